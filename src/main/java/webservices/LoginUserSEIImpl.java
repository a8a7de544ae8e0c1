/*
 * Exposes the profile service's login as a SOAP endpoint that forwards the call to the
 * ProfileServices Nucleus component. Either init or the first loginUser call runs registration,
 * and static flags shared by all instances record that it happened and whether the service is
 * enabled. Each call then checks that flag, runs the Nucleus security access check, looks up the
 * component through JNDI and delegates to it. A naming failure is logged and rethrown as a
 * RemoteException. Servlet and runtime exceptions pass through as they are.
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

public class LoginUserSEIImpl extends ManagedComponentProperties
  implements ServiceLifecycle, LoginUserSEI
{
  public static final String sServiceName = "loginUser";
  public static final String sNucleusPath = "/atg/userprofiling/ProfileServices";
  public static final String sFunctionalName = "loginOperation";
  /**
   * sEnabled starts true, and the first registration's result overwrites it.
   */
  public static boolean sRegistered = false; public static boolean sEnabled = true;

  /**
   * Registration runs once per class, here or in init. Its result enables or disables the service
   * for every instance.
   */
  public String loginUser(String pLogin, String pPassword, boolean pIsPasswordEncrypted)
    throws RemoteException, atg.security.SecurityException, ServletException
  {
    if (!sRegistered) {
      sEnabled = register(null);
      sRegistered = true;
    }
    if (!sEnabled) {
      if (isLoggingDebug()) {
        logDebug("loginUser error: disabled");
      }
      // A disabled service fails before the access check or the lookup runs.
      throw new RemoteException("disabled");
    }
    // The parameter names passed to the access check match the request element names.
    if ((!"null".equals(sFunctionalName)) && (!getNucleusSecurityManager().hasAccess(sFunctionalName, sNucleusPath, "loginUser", getParameterNameValueMap(new String[] { "Login", "Password", "IsPasswordEncrypted" }, new Object[] { pLogin, pPassword, toObject(pIsPasswordEncrypted) })))) {
      if (isLoggingDebug()) {
        logDebug("loginUser error: Access denied using " + sFunctionalName);
      }
      throw new atg.security.SecurityException("Access denied.");
    }

    try
    {
      // The component is looked up again on every call.
      ProfileServices componentRef = (ProfileServices)new InitialContext().lookup("dynamo:" + sNucleusPath);
      if (isLoggingDebug()) {
        logDebug("loginUser debug: executing atg.userprofiling.ProfileServices.loginUser");
      }
      return componentRef.loginUser(pLogin, pPassword, pIsPasswordEncrypted);
    }
    catch (NamingException exception) {
      if (isLoggingError()) {
        logError("loginUser error: " + exception, exception);
      }
      // The NamingException is kept as the cause.
      throw new RemoteException(exception.getMessage(), exception);
    }
    catch (ServletException exception)
    {
      // Only NamingException is translated. ServletException and RuntimeException reach the caller
      // unchanged, after optional logging.
      if (isLoggingDebug()) {
        logDebug("loginUser error: " + exception, exception);
      }
      if (isLoggingAllExceptions()) {
        logInfo("Exception in loginUser: " + exception.toString());
      }
      throw exception;
    } catch (RuntimeException exception) {
      if (isLoggingAllExceptions()) {
        logInfo("Exception in loginUser: " + exception.toString());
      }
      throw exception;
    }
  }

  public void destroy()
  {
  }

  public void init(Object pContext) throws ServiceException
  {
    // Unlike the lazy path in loginUser, this passes the container context to register.
    if (!sRegistered) {
      sEnabled = register(pContext);
      sRegistered = true;
    }
  }

  public String getComponentName() {
    return sServiceName;
  }
}
