/*
 * Web service implementation that returns the profile id for a login by delegating to the
 * ProfileServices Nucleus component. Each call makes sure the service has registered, and fails
 * with RemoteException if registration left it disabled. It then asks the Nucleus security manager
 * whether profileInfoOperation may call getProfileId with this Login. Granted calls reach the
 * component through JNDI. A naming failure becomes a RemoteException, while repository and runtime
 * exceptions are logged and rethrown. Denied calls end in a SecurityException.
 */
package webservices;

import atg.repository.RepositoryException;
import atg.userprofiling.ProfileServices;
import atg.webservice.ManagedComponentProperties;

import java.rmi.RemoteException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.server.ServiceLifecycle;

public class GetProfileIdSEIImpl
  extends ManagedComponentProperties
  implements ServiceLifecycle, GetProfileIdSEI
{
  public static final String sServiceName = "getProfileId";
  public static final String sNucleusPath = "/atg/userprofiling/ProfileServices";
  public static final String sFunctionalName = "profileInfoOperation";
  
  @Override
  public String getProfileId(String login)
    throws RemoteException, atg.security.SecurityException, RepositoryException
  {
    // Registration state is static and shared by every instance: whichever of init or the first
    // call comes first registers, and a call passes a null context.
    if (!sRegistered)
    {
      sEnabled = register(null);
      sRegistered = true;
    }
    if (!sEnabled)
    {
      if (isLoggingDebug()) {
        logDebug("getProfileId error: disabled");
      }
      throw new RemoteException("disabled");
    }
    // Access is decided on each call, with the login given to the security manager under the
    // parameter name Login.
    if (("null".equals(sFunctionalName)) || (getNucleusSecurityManager().hasAccess(sFunctionalName, sNucleusPath, "getProfileId", getParameterNameValueMap(new String[] { "Login" }, new Object[] { login })))) {
      try
      {
        InitialContext context = new InitialContext();
        
        // Looked up on every call, not cached, through the dynamo: JNDI prefix and the component's
        // Nucleus path.
        ProfileServices profileServices = (ProfileServices)context.lookup("dynamo:" + sNucleusPath);
        if (isLoggingDebug()) {
          logDebug("getProfileId debug: executing atg.userprofiling.ProfileServices.getProfileId");
        }
        return profileServices.getProfileId(login);
      }
      catch (NamingException namingException)
      {
        if (isLoggingError()) {
          logError("getProfileId error: " + namingException, namingException);
        }
        throw new RemoteException(namingException.getMessage(), namingException);
      }
      catch (RepositoryException repositoryException)
      {
        if (isLoggingDebug()) {
          logDebug("getProfileId error: " + repositoryException, repositoryException);
        }
        if (isLoggingAllExceptions()) {
          logInfo("Exception in getProfileId: " + repositoryException.toString());
        }
        // The original exception is rethrown, so the client gets the declared RepositoryException
        // and not a RemoteException.
        throw repositoryException;
      }
      catch (RuntimeException runtimeException)
      {
        if (isLoggingAllExceptions()) {
          logInfo("Exception in getProfileId: " + runtimeException.toString());
        }
        throw runtimeException;
      }
    }
    if (isLoggingDebug()) {
      logDebug("getProfileId error: Access denied using " + sFunctionalName);
    }
    throw new atg.security.SecurityException("Access denied.");
  }
  
  public void destroy() {}
  
  public void init(Object context)
    throws ServiceException
  {
    if (!sRegistered)
    {
      sEnabled = register(context);
      sRegistered = true;
    }
  }
  
  public String getComponentName()
  {
    return sServiceName;
  }
  
  public static boolean sRegistered = false;
  public static boolean sEnabled = true;
}
