// Stand-in for the platform's profile services (the platform cannot be had): see README.
package atg.userprofiling;

import atg.repository.RepositoryException;

import java.io.StringReader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpSession;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import stubs.RequestFilter;

/**
 * Profiles in memory, each an id and string properties, read and written as plain XML: one root
 * element whose child elements are the properties, e.g.
 * {@code <user><login>ann</login><password>pw</password><email>ann@example.com</email></user>}.
 * A password is kept as the hex SHA-256 hash of the hash key followed by the password (UTF-8).
 * Login keeps the profile id in the caller's HTTP session. Setting, as a system property:
 * stubs.clientEncryptPasswords=false refuses passwords that the client hashed itself.
 */
public class ProfileServices {
  private static final String ALGORITHM = "SHA-256";

  private final String mHashKey = String.format("%032x", new BigInteger(128, new SecureRandom()));
  /**
   * Profiles live only in this map, keyed by id in order of creation, and are lost when the
   * process ends, unlike the platform, which keeps them in its profile repository.
   */
  private final Map<String, Map<String, String>> mProfiles = new LinkedHashMap<>();
  private int mLastId;

  public synchronized String createUser(String profileAsXML) throws ServletException {
    Element root = parse(profileAsXML);
    if (root == null)
      throw new ServletException("Malformed profile XML");
    Map<String, String> properties = properties(root);
    checkLogin(null, properties.get("login"));
    String id = "u" + ++mLastId;
    mProfiles.put(id, new LinkedHashMap<>());
    setProperties(id, properties);
    return id;
  }

  public synchronized void updateUser(String profileAsXML) throws ServletException {
    Element root = parse(profileAsXML);
    if (root == null)
      throw new ServletException("Malformed profile XML");
    String id = root.getAttribute("id");
    if (!mProfiles.containsKey(id))
      throw new ServletException("No profile " + id);
    Map<String, String> properties = properties(root);
    if (properties.containsKey("login"))
      checkLogin(id, properties.get("login"));
    setProperties(id, properties);
  }

  public synchronized String getProfile(String profileId) throws RepositoryException {
    StringBuilder xml = new StringBuilder("<user id=\"").append(escape(profileId)).append("\">");
    for (Map.Entry<String, String> property : profile(profileId).entrySet()) {
      if (!property.getKey().equals("password"))
        xml.append('<').append(property.getKey()).append('>').append(escape(property.getValue()))
          .append("</").append(property.getKey()).append('>');
    }
    return xml.append("</user>").toString();
  }

  public synchronized String getProfileId(String login) throws RepositoryException {
    String id = findByLogin(login);
    if (id == null)
      throw new RepositoryException("No profile with login " + login);
    return id;
  }

  public synchronized void setContactInfo(String profileId, String contactInfoAsXml) throws RepositoryException {
    profile(profileId);
    Element root = parse(contactInfoAsXml);
    if (root == null)
      throw new RepositoryException("Malformed contact info XML");
    setProperties(profileId, properties(root));
  }

  public synchronized void setLocale(String profileId, String localeName) throws RepositoryException {
    profile(profileId).put("locale", localeName);
  }

  public synchronized String loginUser(String login, String password, boolean isPasswordEncrypted)
      throws ServletException {
    if (isPasswordEncrypted && !canClientEncryptPasswords())
      throw new ServletException("Clients may not send hashed passwords");
    String id = findByLogin(login);
    if (id == null || password == null
        || !(isPasswordEncrypted ? password : hash(password)).equals(mProfiles.get(id).get("password")))
      throw new ServletException("Wrong login or password");
    HttpSession session = RequestFilter.getSession(true);
    if (session == null)
      throw new ServletException("No HTTP session to log in");
    session.setAttribute(RequestFilter.PROFILE_ID, id);
    return id;
  }

  public synchronized String loginUserOnRealm(String login, String password, boolean isPasswordEncrypted,
      String pushRealm, String pushSite) throws ServletException {
    String id = loginUser(login, password, isPasswordEncrypted);
    HttpSession session = RequestFilter.getSession(false);
    session.setAttribute("pushRealm", pushRealm);
    session.setAttribute("pushSite", pushSite);
    return id;
  }

  public void logoutUser() throws ServletException {
    HttpSession session = RequestFilter.getSession(false);
    if (session == null || session.getAttribute(RequestFilter.PROFILE_ID) == null)
      throw new ServletException("Not logged in");
    session.invalidate();
  }

  public synchronized void setPassword(String profileId, String oldPassword, String newPassword)
      throws ServletException {
    Map<String, String> profile = mProfiles.get(profileId);
    if (profile == null || oldPassword == null || !hash(oldPassword).equals(profile.get("password")))
      throw new ServletException("Wrong profile or password");
    if (newPassword == null)
      throw new ServletException("No new password");
    profile.put("password", hash(newPassword));
  }

  public String getPasswordHashAlgorithm() throws ServletException {
    return ALGORITHM;
  }

  public String getPasswordHashKey() throws ServletException {
    return mHashKey;
  }

  public boolean canClientEncryptPasswords() {
    return !"false".equals(System.getProperty("stubs.clientEncryptPasswords"));
  }

  /** The ids of all profiles, oldest first. */
  public synchronized List<String> getProfileIds() {
    return new ArrayList<>(mProfiles.keySet());
  }

  /** The id attribute of the profile XML's root element; null if there is none. */
  public static String idOf(String profileAsXML) {
    Element root = parse(profileAsXML);
    return root == null || root.getAttribute("id").isEmpty() ? null : root.getAttribute("id");
  }

  private Map<String, String> profile(String profileId) throws RepositoryException {
    Map<String, String> profile = mProfiles.get(profileId);
    if (profile == null)
      throw new RepositoryException("No profile " + profileId);
    return profile;
  }

  private String findByLogin(String login) {
    for (Map.Entry<String, Map<String, String>> profile : mProfiles.entrySet()) {
      if (profile.getValue().get("login").equals(login))
        return profile.getKey();
    }
    return null;
  }

  /** Refuses an empty login, and one that a profile other than profileId has. */
  private void checkLogin(String profileId, String login) throws ServletException {
    if (login == null || login.isEmpty())
      throw new ServletException("A profile needs a login");
    String owner = findByLogin(login);
    if (owner != null && !owner.equals(profileId))
      throw new ServletException("Login " + login + " is taken");
  }

  private void setProperties(String profileId, Map<String, String> properties) {
    Map<String, String> profile = mProfiles.get(profileId);
    for (Map.Entry<String, String> property : properties.entrySet()) {
      boolean isPassword = property.getKey().equals("password");
      profile.put(property.getKey(), isPassword ? hash(property.getValue()) : property.getValue());
    }
  }

  private String hash(String password) {
    try {
      byte[] digest = MessageDigest.getInstance(ALGORITHM).digest((mHashKey + password).getBytes(StandardCharsets.UTF_8));
      return String.format("%064x", new BigInteger(1, digest));
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  private static Element parse(String xml) {
    try {
      return DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(new InputSource(new StringReader(xml))).getDocumentElement();
    } catch (Exception e) {
      return null;
    }
  }

  private static Map<String, String> properties(Element root) {
    Map<String, String> properties = new LinkedHashMap<>();
    for (Node child = root.getFirstChild(); child != null; child = child.getNextSibling()) {
      if (child.getNodeType() == Node.ELEMENT_NODE)
        properties.put(child.getNodeName(), child.getTextContent());
    }
    return properties;
  }

  private static String escape(String text) {
    return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }
}
