/*
 * Drives the page-visit and click-through endpoints through the embedded web app. Each test
 * checks, through the MessageImporter component, that the request was delivered as a typed message
 * with every field intact. The message element names its class with xsi:type and fills its string
 * fields with WebApp.param. The assertions then read the newest entry received under
 * IndividualEvents and compare its JMS type and fields with what was sent.
 */
package webservices;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static webservices.WebApp.param;

import java.util.List;

import org.junit.Test;

import atg.dms.patchbay.MessageImporter;
import atg.userprofiling.dms.ClickThroughMessage;
import atg.userprofiling.dms.PageVisitMessage;
import stubs.Components;

/** Part 001: the messaging services, over SOAP/HTTP. */
public class MessagingTest {
  private final WebApp client = new WebApp();

  /**
   * Returns only the last delivery, so a test depends on its own call being the most recent one
   * delivered. If nothing has been received, get(-1) throws IndexOutOfBoundsException.
   */
  private static MessageImporter.Delivery lastDelivery() throws Exception {
    MessageImporter importer = (MessageImporter)Components.lookup("/atg/dynamo/messaging/MessageImporter");
    List<MessageImporter.Delivery> received = importer.getReceived("IndividualEvents");
    return received.get(received.size() - 1);
  }

  @Test
  public void sendPageVisitDeliversTheMessage() throws Exception {
    String response = client.call("SendPageVisit", "sendPageVisit",
      "<Message xsi:type=\"dms:PageVisitMessage\">" + param("parentSessionId", "parent1") + param("path", "/home.jsp")
      + param("profileId", "user1") + param("realmId", "realm1") + param("scenarioPathInfo", "info1")
      + param("sessionId", "session1") + param("siteId", "site1") + "</Message>");
    assertTrue(response, response.contains("sendPageVisitResponse"));
    MessageImporter.Delivery delivery = lastDelivery();
    assertEquals("atg.dps.PageVisit", delivery.jmsType);
    PageVisitMessage message = (PageVisitMessage)delivery.message;
    // Joining the seven getters with spaces checks every field in a single assertion. The getters
    // are listed in the same order as the params were sent.
    assertEquals("parent1 /home.jsp user1 realm1 info1 session1 site1",
      String.join(" ", message.getParentSessionId(), message.getPath(), message.getProfileId(), message.getRealmId(),
        message.getScenarioPathInfo(), message.getSessionId(), message.getSiteId()));
  }

  @Test
  public void sendClickThroughDeliversTheMessage() throws Exception {
    // sourceNames is sent as a SOAP-encoded string array of length 2 with item elements. It must
    // come back as the array banner, promo in that order.
    String response = client.call("SendClickThrough", "sendClickThrough",
      "<Message xsi:type=\"dms:ClickThroughMessage\">" + param("destinationPath", "/b.jsp")
      + "<sourceNames xsi:type=\"soapenc:Array\" soapenc:arrayType=\"xsd:string[2]\">"
      + param("item", "banner") + param("item", "promo") + "</sourceNames>"
      + param("sourcePath", "/a.jsp") + "</Message>");
    assertTrue(response, response.contains("sendClickThroughResponse"));
    MessageImporter.Delivery delivery = lastDelivery();
    assertEquals("atg.dps.ClickThrough", delivery.jmsType);
    ClickThroughMessage message = (ClickThroughMessage)delivery.message;
    assertEquals("/a.jsp", message.getSourcePath());
    assertEquals("/b.jsp", message.getDestinationPath());
    assertArrayEquals(new String[] {"banner", "promo"}, message.getSourceNames());
  }

  @Test
  public void aRequestWithoutMessageAnswersTheJMSExceptionFault() throws Exception {
    // Sends the operation element with no Message child. The service must answer a fault whose
    // faultstring and detail element both name JMSException.
    String response = client.call("SendPageVisit", "sendPageVisit", "");
    assertTrue(response, response.contains("<faultstring>javax.jms.JMSException</faultstring>"));
    assertTrue(response, response.contains("<detail><ns2:JMSException xsi:type=\"ns1:JMSException\"><message"));
  }
}
