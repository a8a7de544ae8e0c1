/*
 * Web-service endpoint that forwards loginUserOnRealm to the ProfileServices component found by
 * JNDI under its nucleus path. Registration happens once per class, through static flags set by
 * whichever comes first, init or the first call, and its result decides whether calls are served.
 * Each call then asks the nucleus security manager for access under the functional name before
 * delegating. Naming failures are turned into RemoteException, while servlet and runtime
 * exceptions pass through after logging.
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

public class LoginUserOnRealmSEIImpl extends ManagedComponentProperties implements ServiceLifecycle, LoginUserOnRealmSEI {

    /**
     * The service name, nucleus path and functional name are all passed to the access check. The
     * nucleus path also forms the JNDI name of the target component.
     */
    public static final String sServiceName = "loginUserOnRealm";
    public static final String sNucleusPath =
        "/atg/userprofiling/ProfileServices";
    public static final String sFunctionalName = "realmLoginOperation";
    
    /**
     * Static, so every instance shares one registration. sEnabled keeps whatever register
     * returned.
     */
    public static boolean sRegistered = false;
    public static boolean sEnabled = true;
    
    /**
    * loginUserOnRealm - 
    * Checks access and then logs the user into a realm through ProfileServices.
     *    @param login - Login name.
     *    @param password - Password.
     *    @param isPasswordEncrypted - Indicates if the password sent in is encrypted.
     *    @param pushRealm - Realm name to push into.
     *    @param pushSite - Site to push into.
   * @return String value -- the result of ProfileServices.loginUserOnRealm.
    **/     
    public  String loginUserOnRealm(String login, String password, 
            boolean isPasswordEncrypted, String pushRealm,
            String pushSite) throws RemoteException, atg.security.SecurityException,
                                    ServletException {
        // When a call arrives before init, register is called with a null context.
        if (!sRegistered) {
           sEnabled = register(null);
           sRegistered = true;
        }
        // A failed registration disables the service for every later call.
        if (!sEnabled) {
           if (isLoggingDebug()) logDebug ("loginUserOnRealm error: disabled");
           throw new RemoteException("disabled");
        }
        
        /* -------------- Access code --------------- */
        if (!"null".equals(sFunctionalName))  {
         // The security manager receives the call's arguments as a name-value map, with the
         // boolean boxed through toObject. A denial throws SecurityException.
         if (!getNucleusSecurityManager().hasAccess(sFunctionalName,
                              sNucleusPath,
                              sServiceName,
                              getParameterNameValueMap(new String[] {"Login","Password","IsPasswordEncrypted","PushRealm","PushSite"},
                              new Object[] {login,password,toObject(isPasswordEncrypted),pushRealm,pushSite})))
         {
          if (isLoggingDebug()) logDebug ("loginUserOnRealm error: Access denied using " + sFunctionalName);
          throw new atg.security.SecurityException("Access denied.");
         }
        }
        /* -------------- End Access code --------------- */
    
        try {
             // A new InitialContext is created on each call, and the component is looked up under
             // the dynamo: prefix plus the nucleus path.
             ProfileServices profileServices = (ProfileServices)
                         new InitialContext().lookup("dynamo:" + sNucleusPath);
            
            if (isLoggingDebug()) logDebug ("loginUserOnRealm debug: executing " + "atg.userprofiling.ProfileServices.loginUserOnRealm");
            return(profileServices.loginUserOnRealm(login,password,
                        isPasswordEncrypted,pushRealm,pushSite));

        } catch (NamingException e) {
            // A failed lookup is logged as an error and wrapped in RemoteException, keeping the
            // cause.
            if (isLoggingError()) logError ("loginUserOnRealm error: " + e.toString(),e);
            throw new RemoteException(e.getMessage(),e);
        } catch (ServletException e) {
            // ServletException from the component is rethrown unchanged after optional logging.
            if (isLoggingDebug()) logDebug ("loginUserOnRealm error: " + e.toString(),e);
            if (isLoggingAllExceptions())
                logInfo("Exception in loginUserOnRealm: " + e.toString());
            throw e;
        } catch (RuntimeException e) {
            // Runtime exceptions are logged only when logging of all exceptions is on, then
            // rethrown.
            if (isLoggingAllExceptions())
                logInfo("Exception in loginUserOnRealm: " + e.toString());
            throw e;
        }
    }

    public void destroy() {
    }
    
    
    /**
     * Performs the one-time registration with the container context, unless a call has already
     * done it.
     */
    public void init(Object context) throws ServiceException {
        if (!sRegistered) {
           sEnabled = register(context);
           sRegistered = true;
        }
    }


	/**
	 * The component name is the service name, loginUserOnRealm.
	 */
	public String getComponentName() {
		return sServiceName;
	}
}
