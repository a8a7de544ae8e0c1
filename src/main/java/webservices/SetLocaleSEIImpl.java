/*
 * Serves the setLocale web operation by forwarding it to the ProfileServices component, found
 * through JNDI. Before forwarding, the service registers itself once and checks access.
 * Registration state lives in static fields shared by every instance, and whichever of init or
 * setLocale runs first calls register and records whether the service is enabled.
 */
package webservices;

import atg.webservice.ManagedComponentProperties;

import javax.naming.InitialContext;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.server.ServiceLifecycle;

public class SetLocaleSEIImpl extends ManagedComponentProperties implements ServiceLifecycle, SetLocaleSEI {
    public static final String sServiceName = "setLocale";
    public static final String sNucleusPath = "/atg/userprofiling/ProfileServices";
    public static final String sFunctionalName = "profileOwnerOperation";
    /**
     * Set to true after the first call to register, so registration happens once per class, not
     * once per instance.
     */
    public static boolean sRegistered = false;
    /**
     * Holds the result of register; once it is false, every setLocale call fails with
     * RemoteException.
     */
    public static boolean sEnabled = true;

    public SetLocaleSEIImpl() {
    }

    public void setLocale (String profileId, String localeName) throws java.rmi.RemoteException, atg.security.SecurityException, atg.repository.RepositoryException {
      if (!sRegistered) { sEnabled = register(null); sRegistered = true; }
      if (!sEnabled) { if (isLoggingDebug()) { logDebug ("setLocale error: disabled"); } throw new java.rmi.RemoteException ("disabled"); }
      // The access check is skipped only when the functional name is the literal string "null".
      // Otherwise hasAccess gets the parameter names ProfileId and LocaleName paired with the
      // call's values, in that order.
      if (!"null".equals(sFunctionalName) && !getNucleusSecurityManager().hasAccess (sFunctionalName, sNucleusPath, "setLocale", getParameterNameValueMap (new String[] { "ProfileId", "LocaleName" }, new Object[] { profileId, localeName }))) { 
        if (isLoggingDebug()) { logDebug ("setLocale error: Access denied using "+sFunctionalName); } 
        throw new atg.security.SecurityException("Access denied."); 
      }
      try {
        InitialContext ic = new InitialContext();
        // The JNDI name is the nucleus path prefixed with "dynamo:", giving
        // "dynamo:/atg/userprofiling/ProfileServices".
        atg.userprofiling.ProfileServices target = (atg.userprofiling.ProfileServices)ic.lookup ("dynamo:"+sNucleusPath);
        if (isLoggingDebug()) { logDebug ("setLocale debug: executing atg.userprofiling.ProfileServices.setLocale"); }
        target.setLocale(profileId, localeName);
      } catch (javax.naming.NamingException e) { 
        if (isLoggingError()) { logError ("setLocale error: "+e, e); }
        // A lookup failure is logged as an error and wrapped in RemoteException, with the naming
        // exception kept as the cause.
        throw new java.rmi.RemoteException (e.getMessage(), e);
      } catch (atg.repository.RepositoryException e) {
        if (isLoggingDebug()) { logDebug ("setLocale error: "+e, e); }
        if (isLoggingAllExceptions()) { logInfo ("Exception in setLocale: "+e.toString()); }
        // Repository and runtime exceptions are rethrown unchanged; they are logged at info only
        // when all-exception logging is on.
        throw e;
      } catch (RuntimeException e) {
        if (isLoggingAllExceptions()) { logInfo ("Exception in setLocale: "+e.toString()); }
        throw e;
      }
    }

    public void destroy() { }

    public void init(Object context) throws ServiceException {
      // Registration with the lifecycle context happens only if setLocale has not already
      // registered with a null context.
      if (!sRegistered) { sEnabled = register(context); sRegistered = true; }
    }

    public String getComponentName() { return sServiceName; }
}
