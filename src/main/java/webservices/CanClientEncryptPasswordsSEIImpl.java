/*
 * Serves the canClientEncryptPasswords web service call. It checks that the service is enabled and
 * that the caller passes the security manager's access check, then looks up the ProfileServices
 * component through JNDI and returns that component's answer. Registration state lives in static
 * fields, so every instance shares it. Registration is done by whichever of init or the service
 * call first sees sRegistered as false.
 */
package webservices;

import atg.userprofiling.ProfileServices;
import atg.webservice.ManagedComponentProperties;

import java.rmi.RemoteException;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.server.ServiceLifecycle;

public class CanClientEncryptPasswordsSEIImpl extends ManagedComponentProperties
  implements ServiceLifecycle, CanClientEncryptPasswordsSEI
{
  public static final String sServiceName = "canClientEncryptPasswords";
  public static final String sNucleusPath = "/atg/userprofiling/ProfileServices";
  public static final String sFunctionalName = "loginOperation";
  /**
   * These fields are static, so one registration result covers every instance; sEnabled holds the
   * value register returned.
   */
  public static boolean sRegistered = false;
  public static boolean sEnabled = true;

  public void init(Object context) throws ServiceException
  {
    if (!sRegistered) {
      sEnabled = register(context);
      sRegistered = true;
    }
  }

  public void destroy()
  {
  }

  public String getComponentName()
  {
    return sServiceName; } 
  /**
   * Registers with a null context when init never ran. The checks run in this order: enabled, then
   * access, then lookup. A disabled service therefore throws RemoteException before any access
   * check happens.
   */
  public boolean canClientEncryptPasswords() throws RemoteException, atg.security.SecurityException { if (!sRegistered) {
      sEnabled = register(null);
      sRegistered = true;
    }
    if (!sEnabled) {
      if (isLoggingDebug())
        logDebug("canClientEncryptPasswords error: disabled");
      throw new RemoteException("disabled");
    }

    // The functional name is never "null", so the access check always runs, with an empty
    // parameter map.
    if ((!"null".equals(sFunctionalName)) && 
      (!getNucleusSecurityManager().hasAccess(sFunctionalName, sNucleusPath, "canClientEncryptPasswords", getParameterNameValueMap(new String[0], new Object[0])))) {
      if (isLoggingDebug())
        logDebug("canClientEncryptPasswords error: Access denied using " + sFunctionalName);
      throw new atg.security.SecurityException("Access denied.");
    }

    try {
      Context ctx = new InitialContext();
      // Looks up the component by its Nucleus path under the dynamo: JNDI prefix. A
      // NamingException is logged and rethrown as a RemoteException.
      ProfileServices service = (ProfileServices)ctx.lookup("dynamo:" + sNucleusPath);

      if (isLoggingDebug())
        logDebug("canClientEncryptPasswords debug: executing " + "atg.userprofiling.ProfileServices" + ".canClientEncryptPasswords");
      return service.canClientEncryptPasswords();
    } catch (NamingException e) {
      if (isLoggingError())
        logError("canClientEncryptPasswords error: " + e, e);
      throw new RemoteException(e.getMessage(), e);
    }
  }
}
