/*
 * Web service endpoint that updates contact information for a profile. Each call first makes sure
 * registration has run, then rejects the call if registration disabled the service, then asks the
 * security manager for access with the call's parameters. When access is granted, it looks up the
 * profile services component by JNDI and forwards the id and XML to it. The registration flags are
 * static, so they are shared by all instances of this endpoint.
 */
package webservices;

import atg.webservice.ManagedComponentProperties;

import javax.naming.InitialContext;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.server.ServiceLifecycle;

public class SetContactInfoSEIImpl
    extends ManagedComponentProperties    
    implements 
        ServiceLifecycle, 
        SetContactInfoSEI
{
    public static final String sServiceName = "setContactInfo";
    public static final String sNucleusPath = "/atg/userprofiling/ProfileServices";
    public static final String sFunctionalName = "profileOwnerOperation";
    
    /**
     * Once sRegistered is true, register is not called again and sEnabled keeps the result of that
     * one registration.
     */
    public static boolean sRegistered = false;
    public static boolean sEnabled = true;
    
    public SetContactInfoSEIImpl() {
    }
    
    public void destroy() {
    }
    
    /**
     * Registers with the lifecycle context; if a call arrives before init, setContactInfo
     * registers with a null context instead.
     */
    public void init(Object context) throws ServiceException {
        if (!sRegistered) {
            sEnabled = register(context);
            sRegistered = true;
        }
    }
    
    public void setContactInfo(java.lang.String id, java.lang.String xml) throws java.rmi.RemoteException, atg.security.SecurityException,atg.repository.RepositoryException {

        if (!sRegistered) {
            sEnabled = register(null);
            sRegistered = true;
        }
        if (!sEnabled) {
            if (isLoggingDebug())
                logDebug("setContactInfo error: disabled");
            throw new java.rmi.RemoteException("disabled");
        }
        // A functional name equal to the string "null" skips the check; with the current constant
        // the security manager is always asked. The id and xml are passed to it under the names
        // ProfileId and ContactInfoAsXml.
        if ( ("null".equals(sFunctionalName)) || getNucleusSecurityManager().hasAccess(sFunctionalName, sNucleusPath, sServiceName, getParameterNameValueMap(new String[]{"ProfileId", "ContactInfoAsXml"}, new Object[]{id, xml})))
        {
            try {
                InitialContext ctx = new InitialContext();
                // The JNDI name is "dynamo:" followed by the component path.
                atg.userprofiling.ProfileServices nucleusRef =
                    (atg.userprofiling.ProfileServices)ctx.lookup("dynamo:" + sNucleusPath);
            
                
                    if (isLoggingDebug()) {
                        logDebug("setContactInfo debug: executing atg.userprofiling.ProfileServices.setContactInfo");
                    }
                    nucleusRef.setContactInfo(id, xml);
                    
                
                    
            } catch (javax.naming.NamingException ne) {
                // A lookup failure is logged and wrapped in a RemoteException that keeps the
                // message and cause.
                if (isLoggingError()) {
                    logError("setContactInfo error: " + ne, ne);
                }
                throw new java.rmi.RemoteException(ne.getMessage(), ne);
            } catch (atg.repository.RepositoryException re) {
                // Repository failures are rethrown unchanged, after a debug log and an info line
                // when all exceptions are logged.
                if (isLoggingDebug()) {
                    logDebug("setContactInfo error: " + re, re);
                }
                if (isLoggingAllExceptions()) {
                    logInfo("Exception in " +  "setContactInfo" + ": " +  re.toString());
                }
                throw re;
            } catch (RuntimeException re) {
                // Runtime exceptions also pass through unchanged, logged only when all exceptions
                // are logged.
                if (isLoggingAllExceptions()) {
                    logInfo("Exception in " +  "setContactInfo" + ": " +  re.toString());
                }
                throw re;
            }
            
            
            
        } else {
            if (isLoggingDebug()) {
                logDebug("setContactInfo error: Access denied using " + sFunctionalName);
            }
            // Denied access is reported to the caller as a SecurityException with the message
            // "Access denied.".
            throw new atg.security.SecurityException("Access denied.");
        }
            
    }

    /**
     * Returns the service name rather than the component path.
     */
    public String getComponentName() {
        return sServiceName;
    }
}
