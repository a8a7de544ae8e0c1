/*
 * Serves the logout web service. Each call first makes sure the service is registered, then
 * rejects the call if the service is disabled or the security manager denies access. Otherwise it
 * looks up the profile services component by JNDI name and calls its logout. Registration state
 * lives in static fields shared by all instances, and whichever of init or the first call runs
 * first sets it.
 */
package webservices;

import atg.webservice.ManagedComponentProperties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.server.ServiceLifecycle;

public class LogoutUserSEIImpl extends ManagedComponentProperties
  implements ServiceLifecycle, LogoutUserSEI {
  public final static String sServiceName = "logoutUser";
  public final static String sNucleusPath = "/atg/userprofiling/ProfileServices";
  public final static String sFunctionalName = "logoutOperation";
  /**
   * Static, so registration happens once per class rather than once per instance. Both init and
   * logoutUser check it.
   */
  public static boolean sRegistered = false;
  /**
   * Holds the result of register. While it is false, every call fails with a RemoteException.
   */
  public static boolean sEnabled = true;

  ///////////////////////////////////////////////////////////////////
  // Method logoutUser
  ///////////////////////////////////////////////////////////////////

  public void logoutUser() 
    throws java.rmi.RemoteException, atg.security.SecurityException, javax.servlet.ServletException {

    // Covers a call that arrives before init has run. In that case register gets no context.
    if (!sRegistered) {
      sEnabled = register(null);
      sRegistered = true;
    }

    if (!sEnabled) {
      if (isLoggingDebug())
        logDebug("logoutUser error: disabled");
      throw new java.rmi.RemoteException ("disabled");
    }

    // The functional name is a constant other than "null", so the access check always runs. The
    // parameter map is built from empty arrays because the operation takes no arguments.
    if (!"null".equals(sFunctionalName)) {
      boolean permissionGranted = getNucleusSecurityManager ().hasAccess(
            sFunctionalName,
            sNucleusPath,
            sServiceName,
            getParameterNameValueMap(new String[] {}, 
                               new Object[] {}));

      if (!permissionGranted) {
        if (isLoggingDebug())
          logDebug("logoutUser error: Access denied using " + sFunctionalName);
        throw new atg.security.SecurityException("Access denied.");
      }
    }

    try {
      // Looks up the component under the "dynamo:" prefix plus the nucleus path. A failed lookup
      // raises NamingException, which is rewrapped as a RemoteException that keeps the cause.
      Context ctx = new InitialContext();
      atg.userprofiling.ProfileServices obj = (atg.userprofiling.ProfileServices)
              ctx.lookup("dynamo:" + sNucleusPath);
      if (isLoggingDebug())
        logDebug("logoutUser debug: executing atg.userprofiling.ProfileServices.logoutUser");
      obj.logoutUser();
      return;
    }
    catch (NamingException nex) {
      if (isLoggingError())
        logError("logoutUser error: " + nex, nex);
      throw new java.rmi.RemoteException (nex.getMessage(), nex);
    }
    catch (javax.servlet.ServletException e) {
      // ServletException and runtime exceptions are logged only when logging is enabled, then
      // rethrown unchanged. This lets the tie turn a ServletException into its declared fault.
      if (isLoggingDebug())
        logDebug ("logoutUser error: " + e, e);
      if (isLoggingAllExceptions())
        logInfo ("Exception in logoutUser: " + e.toString());
      throw (e);
    }
    catch (java.lang.RuntimeException rex) {
      if (isLoggingAllExceptions())
        logInfo ("Exception in logoutUser: " + rex.toString());
      throw (rex);
    }
  }


  ///////////////////////////////////////////////////////////////////
  // ServiceLifeCycle methods
  ///////////////////////////////////////////////////////////////////

  public void destroy() {
  }

  /**
   * Lifecycle hook that registers with the context passed in, unless a call has already registered
   * the service.
   */
  public void init(Object context) throws ServiceException {
    if (!sRegistered) {
      sEnabled = register(context);
      sRegistered = true;
    }
  }

  ///////////////////////////////////////////////////////////////////
  // Naming methods
  ///////////////////////////////////////////////////////////////////

  public String getComponentName() {
    // The service name doubles as the component name.
    return sServiceName;
  }
}
