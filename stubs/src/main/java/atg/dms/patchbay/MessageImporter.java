// Stand-in for the platform's message importer (the platform cannot be had): see README.
package atg.dms.patchbay;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.jms.JMSException;

/**
 * Delivers object messages to named ports. Each port keeps what it received, in order.
 */
public class MessageImporter {

  /** A message as it was delivered to a port, with its JMS type. */
  public static class Delivery {
    public final String jmsType;
    public final Serializable message;

    Delivery(String jmsType, Serializable message) {
      this.jmsType = jmsType;
      this.message = message;
    }
  }

  private final Map<String, List<Delivery>> mPorts = new ConcurrentHashMap<>();

  public void receiveObjectMessage(Serializable message, String jmsType, String portName)
      throws JMSException {
    if (message == null)
      throw new JMSException("No message to deliver as " + jmsType + " to port " + portName);
    // Each delivery is kept here and printed, not sent on through JMS as the platform's importer
    // does.
    List<Delivery> port = mPorts.computeIfAbsent(portName, p -> new ArrayList<>());
    synchronized (port) {
      port.add(new Delivery(jmsType, message));
    }
    System.out.println("MessageImporter: delivered " + jmsType + " to port " + portName + ": " + message);
  }

  /** What the port received so far, oldest first. */
  public List<Delivery> getReceived(String portName) {
    List<Delivery> port = mPorts.getOrDefault(portName, new ArrayList<>());
    synchronized (port) {
      return new ArrayList<>(port);
    }
  }
}
