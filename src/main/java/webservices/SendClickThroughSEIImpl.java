package webservices;

import atg.dms.patchbay.MessageImporter;
import atg.userprofiling.dms.ClickThroughMessage;
import atg.webservice.ManagedComponentProperties;

import java.rmi.RemoteException;

import javax.jms.JMSException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.server.ServiceLifecycle;

/**
 * Dynamo component implementing the Service Endpoint Interface
 * for SendClickThrough web service.
 */
public class SendClickThroughSEIImpl extends ManagedComponentProperties implements
  ServiceLifecycle, SendClickThroughSEI
{

  /** service name. */
  public static final String sServiceName = "SendClickThrough";

  /** nucleus path. */
  public static final String sNucleusPath = "/atg/dynamo/messaging/MessageImporter";
  /** functional name used for the access check. */
  public static final String sFunctionalName = "messagingOperation";

  /** whether the service has been registered. */
  public static boolean sRegistered = false;
  
  /** service enabled. */
  public static boolean sEnabled = true;

  /**
   * Executes atg.dms.patchbay.MessageImporter.receiveObjectMessage method.
   * This method is securable if the system is configured to secure web services
   * under sFunctionalName.
   * 
   * @exception java.rmi.RemoteException - if the service is disabled or the component lookup fails
   * @exception javax.jms.JMSException - thrown by the invoked method
   * @exception atg.security.SecurityException - if access is denied
   */
  public void sendClickThrough(ClickThroughMessage message) throws RemoteException, atg.security.SecurityException, JMSException
  {
    // Lazy registration for calls that arrive before init. The flags are static, so registration
    // happens once for the whole class, and its result decides whether the service runs.
    if (!sRegistered) {
      sEnabled = register(null);
      sRegistered = true;
    }

    if (!sEnabled) {
      if (isLoggingDebug()) logDebug("SendClickThrough error: disabled");
      throw new RemoteException("disabled");
    }

    // Only a functional name of literally "null" skips the access check. With the current
    // constant, the check always runs.
    if (!"null".equals(sFunctionalName) &&
      !getNucleusSecurityManager().hasAccess(sFunctionalName,
        sNucleusPath,
        "receiveObjectMessage",
        getParameterNameValueMap(new String[]{ "atg.userprofiling.dms.ClickThroughMessage" }, new Object[] {message})))
    {
      if (isLoggingDebug()) logDebug("SendClickThrough error: Access denied using " + sFunctionalName);
      throw new atg.security.SecurityException("Access denied.");
    }

    try {
      // The importer is looked up on every call through the "dynamo:" JNDI prefix on the nucleus
      // path.
      MessageImporter importer =
        (MessageImporter)new InitialContext().lookup("dynamo:" + sNucleusPath);
      if (isLoggingDebug()) logDebug("SendClickThrough debug: executing atg.dms.patchbay.MessageImporter.receiveObjectMessage");
      importer.receiveObjectMessage(message, "atg.dps.ClickThrough", "IndividualEvents");
    } catch (NamingException nme) {
      if (isLoggingError()) logError("SendClickThrough error: " + nme, nme);
      // A lookup failure reaches the client as a RemoteException that keeps the naming exception
      // as its cause.
      throw new RemoteException(nme.getMessage(), nme);
    } catch (JMSException jms) {
      if (isLoggingDebug()) logDebug("SendClickThrough error: " + jms, jms);
      if (isLoggingAllExceptions())
        logInfo("Exception in SendClickThrough: " + jms.toString());
      // JMS and runtime exceptions are only logged here and are rethrown unchanged.
      throw jms;
    } catch (RuntimeException re) {
      if (isLoggingAllExceptions())
        logInfo("Exception in SendClickThrough: " + re.toString());
      throw re;
    }
  }

  /**
   * Empty implementation.
   */
  public void destroy() {}
  
  public void init(Object configContext) throws ServiceException {
    if (!sRegistered) {
      sEnabled = register(configContext);
      sRegistered = true;
    }
  }
  
 /**
  * Returns the component name.
  */
  public String getComponentName() 
  {
    // Returns the invoked method's name, the same name passed to the access check.
    return "receiveObjectMessage";
  }

}
