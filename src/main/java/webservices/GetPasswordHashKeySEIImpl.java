/*
 * Exposes the profile services' password-hash-key lookup as a web service operation. The component
 * registers itself once, on init or on the first call, and refuses every call if that registration
 * left it disabled. Each call then asks the security manager whether the caller may use the
 * "loginOperation" function before looking up the profile-services component through JNDI and
 * returning its key. Naming failures become RemoteException, while ServletException and runtime
 * exceptions are logged and rethrown unchanged.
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

/**
 * Web service for {@link GetPasswordHashKeySEI}.
 */
public class GetPasswordHashKeySEIImpl
  extends ManagedComponentProperties
  implements ServiceLifecycle, GetPasswordHashKeySEI
{
  /*
   * Public Constants
   */
  public static final String sServiceName = "getPasswordHashKey";
  /**
   * Nucleus path used both for the JNDI lookup and in the access check.
   */
  public static final String sNucleusPath = "/atg/userprofiling/ProfileServices";
  public static final String sFunctionalName = "loginOperation";

  /*
   * Public Static Variables
   */
  public static boolean sRegistered = false;
  /**
   * Holds the result of register; static, so one registration decides this for all instances.
   */
  public static boolean sEnabled = true;

  /**
   * Gets the secret hash key.
   *
   * @see atg.userprofiling.ProfileServices#getPasswordHashKey()
   */
  @Override
  public java.lang.String getPasswordHashKey()
    throws RemoteException, atg.security.SecurityException, ServletException
  {
    // Covers a call that arrives before init has registered the component.
    if (!sRegistered) {
      sEnabled = register(null);
      sRegistered = true;
    }

    if (!sEnabled) {
      if (isLoggingDebug()) {
        logDebug(sServiceName + " error: disabled");
      }
      throw new RemoteException("disabled");
    }

    // The check is skipped only when the functional name is the literal string "null"; the
    // operation takes no parameters, so an empty name/value map is passed.
    if (!"null".equals(sFunctionalName) &&
        !getNucleusSecurityManager().hasAccess(sFunctionalName, sNucleusPath, sServiceName,
            getParameterNameValueMap(new String[] {}, new Object[] {}))) {

      if (isLoggingDebug()) {
        logDebug(sServiceName + " error: Access denied using " + sFunctionalName);
      }
      throw new atg.security.SecurityException("Access denied.");
    }
    try {
      // The "dynamo:" prefix resolves the Nucleus path through JNDI, using a new InitialContext on
      // each call.
      ProfileServices inst = (ProfileServices) 
          (new InitialContext().lookup("dynamo:" + sNucleusPath));
      
      if (isLoggingDebug()) {
        logDebug(sServiceName + " debug: executing " +
            ProfileServices.class.getName() + '.' + sServiceName);
      }
      
      return inst.getPasswordHashKey();
    }
    catch (NamingException e) {
      if (isLoggingError()) {
        logError(sServiceName + " error: " + e, e);
      }
      // Wraps the naming failure so the caller sees a remote error carrying the original cause.
      throw new RemoteException(e.getMessage(), e);
    }
    catch (ServletException e) {
      if (isLoggingDebug()) {
        logDebug(sServiceName + " error: " + e, e);
      }

      if (isLoggingAllExceptions()) {
        logInfo("Exception in " + sServiceName + ": " + e.toString());
      }

      throw e;
    }
    catch (RuntimeException e) {
      if (isLoggingAllExceptions()) {
        logInfo("Exception in " + sServiceName + ": " + e.toString());
      }

      throw e;
    }
  }

  @Override
  public void destroy() {
  }

  @Override
  public void init(Object context) throws ServiceException {
    // Same once-only registration as in the operation, so whichever of init or the first call runs
    // first performs it.
    if (!sRegistered) {
      sEnabled = register(context);
      sRegistered = true;
    }
  }

  public String getComponentName() {
    return sServiceName;
  }
  
}
