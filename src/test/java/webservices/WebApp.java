/*
 * Serves src/main/webapp from embedded Jetty and talks RPC-encoded SOAP to it over
 * HttpURLConnection. base starts the server on first use and caches its address in a static field,
 * so every test class in the JVM shares one server and its data. Each WebApp instance is one
 * client. call wraps the operation in an envelope, posts it, and keeps the session cookie. values,
 * result and param build requests and pick responses apart with string operations rather than an
 * XML parser.
 */
package webservices;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * The web application in embedded Jetty on a free port, started once for all tests, and a SOAP
 * client that keeps one session cookie.
 */
public class WebApp {
  /**
   * Null until the first call to base. After that it is set once and never changed.
   */
  private static String sBase;
  /**
   * The name=value part of the last Set-Cookie header seen. It is null until the server sets one,
   * so a client's first call carries no session.
   */
  private String mCookie;

  /**
   * Synchronized so that concurrent first calls start only one server. Port 0 lets the OS choose a
   * free port, which is read back from the first connector after start.
   */
  public static synchronized String base() throws Exception {
    if (sBase == null) {
      Server server = new Server(new InetSocketAddress("localhost", 0));
      WebAppContext context = new WebAppContext("src/main/webapp", "/");
      server.setHandler(context);
      server.start();
      sBase = "http://localhost:" + ((ServerConnector)server.getConnectors()[0]).getLocalPort();
    }
    return sBase;
  }

  /** Posts the operation with its parameters (element XML) to the endpoint; answers the response. */
  public String call(String endpoint, String operation, String parameters) throws Exception {
    String envelope = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\""
      + " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
      + " xmlns:soapenc=\"http://schemas.xmlsoap.org/soap/encoding/\" xmlns:ws=\"http://www.atg.com/webservices\""
      + " xmlns:dms=\"http://www.atg.com/atg.userprofiling.dms\"><soapenv:Body><ws:" + operation
      + " soapenv:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">" + parameters
      + "</ws:" + operation + "></soapenv:Body></soapenv:Envelope>";
    // The endpoint name is appended to the base address as its single path segment, for example
    // /LoginUser.
    HttpURLConnection http = (HttpURLConnection)new URL(base() + "/" + endpoint).openConnection();
    http.setDoOutput(true);
    http.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
    http.setRequestProperty("SOAPAction", "\"\"");
    if (mCookie != null)
      http.setRequestProperty("Cookie", mCookie);
    try (OutputStream out = http.getOutputStream()) {
      out.write(envelope.getBytes(StandardCharsets.UTF_8));
    }
    // getHeaderField finishes the exchange. Only the text before the first semicolon is kept,
    // which drops cookie attributes such as Path.
    String setCookie = http.getHeaderField("Set-Cookie");
    if (setCookie != null)
      mCookie = setCookie.split(";")[0];
    // Status codes of 400 or above have their body on the error stream, so the text of a SOAP
    // fault can still be returned and checked.
    InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream();
    ByteArrayOutputStream body = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    // Reads until read stops returning data. The body is decoded as UTF-8 whatever the response
    // header says.
    for (int n; (n = in.read(buffer)) > 0; )
      body.write(buffer, 0, n);
    return body.toString("UTF-8");
  }

  /** The text of each element of the response with the given name, unescaped. */
  public static List<String> values(String response, String element) {
    List<String> values = new ArrayList<>();
    // The pattern needs at least one attribute after the element name and text with no child tags.
    // It therefore matches the xsi-typed leaf elements the service writes, such as a return
    // element holding an id, and escaped markup in the text still matches.
    Matcher m = Pattern.compile("<" + element + " [^>]*>([^<]*)</" + element + ">").matcher(response);
    while (m.find())
      values.add(m.group(1).replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&"));
    return values;
  }

  /** The operation's result. */
  public static String result(String response) {
    List<String> values = values(response, "return");
    // Zero matches, as with a fault, or more than one match fail the test, and the whole response
    // goes into the message.
    if (values.size() != 1)
      throw new AssertionError("No result in " + response);
    return values.get(0);
  }

  /** A string parameter element. */
  public static String param(String name, String value) {
    // The value is inserted as it is, so callers must escape markup themselves, as ProfileTest.xml
    // does.
    return "<" + name + " xsi:type=\"xsd:string\">" + value + "</" + name + ">";
  }
}
