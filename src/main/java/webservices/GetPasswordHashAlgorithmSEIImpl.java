/*
 * Exposes ProfileServices.getPasswordHashAlgorithm as a web service operation. Registration runs
 * once per class through static flags, either in init or on the first call, and its result decides
 * whether calls are served. Each served call then passes an access check for the login functional
 * name. After that it looks up the Nucleus component through JNDI and returns its result, turning
 * naming failures into RemoteException.
 */
package webservices;

import atg.userprofiling.ProfileServices;
import atg.webservice.ManagedComponentProperties;

import java.rmi.RemoteException;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.servlet.ServletException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.server.ServiceLifecycle;

@SuppressWarnings("all")
public class GetPasswordHashAlgorithmSEIImpl extends ManagedComponentProperties implements ServiceLifecycle, GetPasswordHashAlgorithmSEI {
  public static final String sServiceName = "getPasswordHashAlgorithm";
  public static final String sNucleusPath = "/atg/userprofiling/ProfileServices";
  public static final String sFunctionalName = "loginOperation";
  /**
   * Static, so the registration flag and its enabled result are shared by every instance of this
   * class.
   */
  public static boolean sRegistered = false;
  public static boolean sEnabled = true;

  public java.lang.String getPasswordHashAlgorithm()
                  throws RemoteException, atg.security.SecurityException, ServletException {
      // activate self if not already activated
      if (! sRegistered) {
          // No lifecycle context exists on this path, so register gets null.
          sEnabled = register(null);
          sRegistered = true;
      }

      if (! sEnabled) {
          if (isLoggingDebug()) {
              logDebug("getPasswordHashAlgorithm error: disabled");
          }
          throw new RemoteException("disabled");
      }

      // check security if functional component specified
      if (! "null".equals(sFunctionalName) &&
           ! getNucleusSecurityManager().hasAccess(sFunctionalName, sNucleusPath, "getPasswordHashAlgorithm", getParameterNameValueMap(new String[] { }, new Object[] { }))) {
          if (isLoggingDebug()) {
              logDebug("getPasswordHashAlgorithm error: Access denied using " + sFunctionalName);
          }
          // Denial surfaces as atg.security.SecurityException rather than RemoteException, so
          // callers can tell it apart from a disabled service.
          throw new atg.security.SecurityException("Access denied.");
      }

      try {
          // lookup delegated component
          Context initialContext = new InitialContext();
          // The dynamo: prefix makes the lookup resolve the Nucleus path; a failed lookup lands in
          // the NamingException handler below.
          ProfileServices delegate = (ProfileServices)initialContext.lookup("dynamo:" + sNucleusPath);

          // call delegate
          if (isLoggingDebug()) {
              logDebug("getPasswordHashAlgorithm debug: executing atg.userprofiling.ProfileServices.getPasswordHashAlgorithm");
          }
          return delegate.getPasswordHashAlgorithm();
      } catch (NamingException e) {
          if (isLoggingError()) {
              logError("getPasswordHashAlgorithm error: " + e, e);
          }
          // Of the caught exceptions, only naming failures are wrapped, and the original is kept
          // as the cause.
          throw new RemoteException(e.getMessage(), e);
      } catch (ServletException e) {
          if (isLoggingDebug()) {
              logDebug("getPasswordHashAlgorithm error: " + e, e);
          }
          if (isLoggingAllExceptions())
              logInfo("Exception in getPasswordHashAlgorithm: " + e.toString());
          // ServletException is part of the interface contract, so it is rethrown unchanged after
          // the optional logging.
          throw e;
      } catch (RuntimeException e) {
          if (isLoggingAllExceptions())
              logInfo("Exception in getPasswordHashAlgorithm: " + e.toString());
          throw e;
      }

  }

  public void destroy() {
  }

  /**
   * Called by the JAX-RPC runtime with the endpoint context; whichever of this method and the
   * first operation call runs first performs registration.
   */
  public void init(java.lang.Object context)
              throws ServiceException {
      // activate self if not already activated
      if (! sRegistered) {
          sEnabled = register(context);
          sRegistered = true;
      }
  }


  public java.lang.String getComponentName() {
      return sServiceName;
  }
}
