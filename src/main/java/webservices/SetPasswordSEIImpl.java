/*
 * Web service endpoint for setPassword that checks registration and access before handing the call
 * to the ProfileServices component found through JNDI. Registration runs once, from init or from
 * the first call, whichever comes first. Its result is kept in static flags that every instance
 * shares. Naming failures reach the client as RemoteException, while servlet and runtime
 * exceptions are passed on unchanged.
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

public class SetPasswordSEIImpl extends ManagedComponentProperties implements ServiceLifecycle, SetPasswordSEI {
  public static final String sServiceName = "setPassword";
  
  public static final String sNucleusPath = "/atg/userprofiling/ProfileServices";
  
  public static final String sFunctionalName = "profileOwnerOperation";
  
  /**
   * Static, so one registration result covers every instance of this endpoint.
   */
  public static boolean sRegistered = false;
  
  public static boolean sEnabled = true;
  
  public void setPassword(String profileId, String oldPassword, String newPassword) throws RemoteException, atg.security.SecurityException, ServletException {
    if (!sRegistered) {
      // When a call arrives before init, registration runs with a null context.
      sEnabled = register(null);
      sRegistered = true;
    } 
    if (!sEnabled) {
      if (isLoggingDebug())
        logDebug("setPassword error: disabled"); 
      throw new RemoteException("disabled");
    } 
    // The check is skipped only when the functional name is the literal text "null". The three
    // arguments go to the security manager as a map keyed by their SOAP names.
    if (!"null".equals(sFunctionalName) && !getNucleusSecurityManager().hasAccess(sFunctionalName, sNucleusPath, "setPassword", getParameterNameValueMap(new String[] { "ProfileId", "OldPassword", "NewPassword" }, new Object[] { profileId, oldPassword, newPassword }))) {
      if (isLoggingDebug())
        logDebug("setPassword error: Access denied using " + sFunctionalName); 
      throw new atg.security.SecurityException("Access denied.");
    } 
    try {
      InitialContext initialContext = new InitialContext();
      // Resolves the Nucleus component by prefixing its path with "dynamo:".
      ProfileServices service = (ProfileServices)initialContext.lookup("dynamo:" + sNucleusPath);
      if (isLoggingDebug())
        logDebug("setPassword debug: executing atg.userprofiling.ProfileServices.setPassword"); 
      service.setPassword(profileId, oldPassword, newPassword);
    } catch (NamingException ex) {
      if (isLoggingError())
        logError("setPassword error: " + ex, ex); 
      throw new RemoteException(ex.getMessage(), ex);
    } catch (ServletException ex) {
      if (isLoggingDebug())
        logDebug("setPassword error: " + ex, ex); 
      if (isLoggingAllExceptions())
        logInfo("Exception in setPassword: " + ex.toString()); 
      throw ex;
    } catch (RuntimeException runtimeEx) {
      if (isLoggingAllExceptions())
        logInfo("Exception in setPassword: " + runtimeEx.toString()); 
      throw runtimeEx;
    } 
  }
  
  public void destroy() {}
  
  /**
   * Registration here is given the container's context; a later setPassword call then skips
   * registration.
   */
  public void init(Object context) throws ServiceException {
    if (!sRegistered) {
      sEnabled = register(context);
      sRegistered = true;
    } 
  }
  
  /**
   * Returns the service name "setPassword".
   */
  public String getComponentName() {
    return sServiceName;
  }
}
