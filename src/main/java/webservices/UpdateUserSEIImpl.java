/*
 * Serves the updateUser web service: it checks access through the security manager, then hands the
 * XML to the ProfileServices component, which it looks up by JNDI under its Nucleus path.
 * Registration runs once, either from init or lazily on the first call, and its result is stored
 * in the static sEnabled flag that gates every later call. Naming failures become RemoteException,
 * servlet and runtime exceptions are logged and rethrown, and a denied check raises
 * SecurityException.
 */
package webservices;

import atg.userprofiling.ProfileServices;
import atg.webservice.ManagedComponentProperties;

import java.rmi.RemoteException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.servlet.ServletException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.server.ServiceLifecycle;

public class UpdateUserSEIImpl extends ManagedComponentProperties
  implements ServiceLifecycle, UpdateUserSEI {

  public static final String sServiceName = "updateUser";

  public static final String sNucleusPath = "/atg/userprofiling/ProfileServices";

  public static final String sFunctionalName = "xmlProfileOwnerOperation";

  /**
   * Shared by every instance; once it is true, register is not called again.
   */
  public static boolean sRegistered = false;

  /**
   * Holds what register returned; while it is false, every call fails with
   * RemoteException("disabled").
   */
  public static boolean sEnabled = true;

  public void updateUser(String ProfileAsXML)
    throws java.rmi.RemoteException,
           atg.security.SecurityException,
           javax.servlet.ServletException {

    
    // Handles a call that arrives before init has run, in which case register gets a null context.
    if (!sRegistered) {
      sEnabled = register(null);
      sRegistered = true;
    }

    
    if (!sEnabled) {
      if (isLoggingDebug()) {
        logDebug("updateUser error: disabled");
      }
      throw new java.rmi.RemoteException("disabled");
    }

    // A functional name equal to the string "null" skips the check. Otherwise the check receives
    // the operation name and a map from the one parameter name, ProfileAsXML, to its value.
    if ("null".equals(sFunctionalName) ||
        getNucleusSecurityManager().hasAccess(sFunctionalName, sNucleusPath,
                                              "updateUser",
                                              getParameterNameValueMap(new String[] { "ProfileAsXML"},
                                                                       new Object[] { ProfileAsXML}))) {

      try {

        InitialContext context = new InitialContext();
        // The dynamo: prefix sends the Nucleus path through JNDI. A new context and lookup are
        // made on every call.
        ProfileServices component = (ProfileServices) context.lookup("dynamo:" + sNucleusPath);

        if (isLoggingDebug()) {
          logDebug("updateUser debug: executing atg.userprofiling.ProfileServices.updateUser");
        }

        component.updateUser(ProfileAsXML);

        return;
      }
      catch (NamingException e) {
        if (isLoggingError()) {
          logError("updateUser error: " + e, e);
        }
        // The naming failure is wrapped so that callers see it as the RemoteException declared by
        // the interface.
        throw new RemoteException(e.getMessage(), e);
      }
      catch (javax.servlet.ServletException e) {
        if (isLoggingDebug()) {
          logDebug("updateUser error: " + e, e);
        }
        if (isLoggingAllExceptions()) {
          logInfo("Exception in updateUser: " + e.toString());
        }
        throw e;
      }
      catch (RuntimeException e) {
        if (isLoggingAllExceptions()) {
          logInfo("Exception in updateUser: " + e.toString());
        }
        throw e;
      }
    } else {
      if (isLoggingDebug()) {
        logDebug("updateUser error: Access denied using " + sFunctionalName);
      }
      throw new atg.security.SecurityException("Access denied.");
    }
  }

  public void init(Object context) throws ServiceException {
    if (!sRegistered) {
      sEnabled = register(context);
      sRegistered = true;
    }
  }

  public void destroy() {
  }

  public String getComponentName() {
    return sServiceName;
  }
}
