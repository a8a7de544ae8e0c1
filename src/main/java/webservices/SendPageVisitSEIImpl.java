/*
 * Receives a page-visit message over the web service and passes it to the message importer
 * component. Registration runs from init, or from the first sendPageVisit call if init has not
 * run. Its result sets the static enabled flag that every instance shares. Each call then checks
 * that flag, asks the security manager for access, looks up the importer by JNDI name and hands it
 * the message.
 */
package webservices;

import atg.dms.patchbay.MessageImporter;
import atg.webservice.ManagedComponentProperties;

import java.rmi.RemoteException;

import javax.jms.JMSException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.server.ServiceLifecycle;

public class SendPageVisitSEIImpl
       extends ManagedComponentProperties 
	  implements ServiceLifecycle, SendPageVisitSEI {

    public static final String sServiceName = "SendPageVisit";
    public static final String sNucleusPath = "/atg/dynamo/messaging/MessageImporter";
    public static final String sFunctionalName = "messagingOperation";
    /**
     * Static, so the registration outcome is shared by every instance; sEnabled starts true and is
     * overwritten by the value register returns.
     */
    public static boolean sRegistered = false;
    public static boolean sEnabled = true;

    public void init(Object context) throws ServiceException {
       if (! sRegistered) {
          sEnabled = register(context);
          sRegistered = true;
       }
    }

    public void destroy() {
    }

    public void sendPageVisit(atg.userprofiling.dms.PageVisitMessage message) 
                    throws RemoteException, atg.security.SecurityException, JMSException {
       if (! sRegistered) {
          // Covers calls that arrive before init; in that case register receives a null context.
          sEnabled = register(null);
          sRegistered = true;
       }
       if (! sEnabled) {
          if (isLoggingDebug())
             logDebug( sServiceName + " error: disabled");
          throw new RemoteException("disabled");
       }
       // The access check is skipped only when the functional name is the literal string "null";
       // otherwise hasAccess gets a map pairing the message class name with the message.
       if ("null".equals(sFunctionalName) ||
          getNucleusSecurityManager().hasAccess(sFunctionalName, sNucleusPath, 
                    "receiveObjectMessage", 
                    getParameterNameValueMap(new String [] {"atg.userprofiling.dms.PageVisitMessage"},
                                              new Object [] {message}))) {
          try {
             Context ctx = new InitialContext();
             // The JNDI name is the component path with a "dynamo:" prefix, giving
             // "dynamo:/atg/dynamo/messaging/MessageImporter".
             MessageImporter importer = (MessageImporter)ctx.lookup("dynamo:" + sNucleusPath);
             if (isLoggingDebug())
                logDebug(sServiceName + " debug: executing atg.dms.patchbay.MessageImporter.receiveObjectMessage");
             importer.receiveObjectMessage(message, "atg.dps.PageVisit", "IndividualEvents");
          } catch (NamingException exc) {
             if (isLoggingError())
                logError(sServiceName + " error: " + exc, exc);
             // A lookup failure is logged at error level and wrapped, with its cause, in the
             // RemoteException the interface declares.
             throw new RemoteException(exc.getMessage(), exc);
          } catch (JMSException exc) {
             if (isLoggingDebug())
                logDebug(sServiceName + " error: " + exc, exc);
             if (isLoggingAllExceptions()) {
                logInfo("Exception in " + sServiceName + ": " + exc.toString());
             }
             // JMS failures are logged only at debug or all-exceptions level and are rethrown
             // unchanged, so the caller sees the original JMSException.
             throw exc;
          } catch (RuntimeException runExc) {
             if (isLoggingAllExceptions()) {
                logInfo("Exception in " + sServiceName + ": " + runExc.toString());
             }
             throw runExc;
          }
       } else {
          if (isLoggingDebug())
             logDebug( sServiceName + " error: Access denied using " 
	                              + sFunctionalName);
          throw new atg.security.SecurityException("Access denied.");
       }
    }

    public String getComponentName() {
       return "receiveObjectMessage";
    }
}
