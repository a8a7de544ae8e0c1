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
 * Exposes ProfileServices.createUser as a web service. Each call first checks the one-time
 * registration, then the enabled flag, then access.
 */
public class CreateUserSEIImpl
  extends ManagedComponentProperties
  implements ServiceLifecycle,CreateUserSEI {
  /**
   * Name of the service.
   */
  public static final String sServiceName="createUser";

  /**
   * Nucleus path of the target component.
   */
  public static final String sNucleusPath="/atg/userprofiling/ProfileServices";

  /**
   * functional area used for authorization purposes.
   */
  public static final String sFunctionalName="createOperation";

  /**
   * True once registration has been attempted.
   */
  public static boolean sRegistered=false;

  /**
   * True if the createUser operation is enabled.
   */
  public static boolean sEnabled=true;

  /**
   * Creates a new user with the specified XML profile.
   *
   * @param profileAsXML A profile represented as an XML document.
   */
  public String createUser (
      String profileAsXML
      )
      throws RemoteException,atg.security.SecurityException,ServletException {
    /* if this is our first execution, register this operation.
    */
    if (!sRegistered) {
      // No context exists on this path, so null is passed. register is not called again once
      // sRegistered is true, so a false result disables every later call.
      sEnabled=register(null); 
      sRegistered=true;
    }
    /* if we aren't enabled, return a remote exception with disabled message
     */
    if (!sEnabled) {
      if (isLoggingDebug()) {
        logDebug("createUser error: disabled");
      }
      // A disabled service fails with a RemoteException whose message is "disabled".
      throw new RemoteException("disabled");
    }
    /* check access for the functional area of this operation,
       unless the functional area is "null".
    */
    if (!"null".equals(sFunctionalName)) {
      // The profile XML goes to the security manager under the name "ProfileAsXML", so access
      // rules can inspect the argument.
      if (!getNucleusSecurityManager().hasAccess(sFunctionalName,sNucleusPath,
                                              "createUser",
                                              getParameterNameValueMap(new String[] {
                                          "ProfileAsXML",
                                          
                                         },new Object[] {
                                           profileAsXML,
                                           
                                         })))
    {
      if (isLoggingDebug()) {
        logDebug("createUser error: Access denied using "+sFunctionalName);
      }
      throw new atg.security.SecurityException("Access denied.");
    }
    }
    try {
      // A new InitialContext is made on each call. The "dynamo:" prefix resolves the Nucleus path;
      // a wrong component type fails the cast as a RuntimeException below.
      ProfileServices targetComponent=(ProfileServices)(new InitialContext()).lookup("dynamo:"+sNucleusPath);
      if (isLoggingDebug()) {
        logDebug("createUser debug: executing atg.userprofiling.ProfileServices.createUser");
      }
      return targetComponent.createUser(profileAsXML);
    } catch (NamingException e) {
      if (isLoggingError()) {
        logError("createUser error: "+e,e);
      }
      // Lookup failures are logged at error level and rewrapped as RemoteException, keeping the
      // cause.
      throw new RemoteException(e.getMessage(),e);
    } catch (ServletException e) {
      if (isLoggingDebug()) {
       logDebug("createUser error: "+e,e);
      }
      if (isLoggingAllExceptions()) {
       logInfo("Exception in createUser: "+e.toString());
      }
      // ServletException is rethrown unchanged so the tie can turn it into a SOAP fault.
      throw e;
    } catch (RuntimeException e) {
      if (isLoggingAllExceptions()) {
        logInfo("Exception in createUser: "+e.toString());
      }
      throw e;
    }
  }

  public void destroy () {
  }

  /**
   * Receives the service context from the JAX-RPC runtime. Whichever runs first, this or the first
   * createUser, does the single registration.
   */
  public void init (Object context)
      throws ServiceException {
    if (!sRegistered) {
      sEnabled=register(context); 
      sRegistered=true;
    }
  }

  public String getComponentName(){
    return sServiceName;
  }

}
