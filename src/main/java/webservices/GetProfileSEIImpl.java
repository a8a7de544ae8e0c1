/*
 * Serves the getProfile web service call by handing it to a ProfileServices component looked up
 * through JNDI. On first use the class registers itself and keeps the outcome in static flags that
 * gate every call. A disabled endpoint fails with a RemoteException, and a caller without access
 * to the named function fails with a SecurityException. Naming failures become RemoteExceptions,
 * while repository and unchecked exceptions are logged and rethrown unchanged.
 */
package webservices;

import atg.webservice.ManagedComponentProperties;

import javax.xml.rpc.ServiceException;
import javax.xml.rpc.server.ServiceLifecycle;

/**
 * Implementation Class for Endpoint
 */
public class GetProfileSEIImpl extends ManagedComponentProperties
    implements ServiceLifecycle, GetProfileSEI
{
    public static final String sServiceName = "getProfile";
    public static final String sNucleusPath = "/atg/userprofiling/ProfileServices";
    public static final String sFunctionalName = "profileInfoOperation";
    /**
     * Static, so registration runs once per loaded class for all instances, in init or on the
     * first getProfile call, whichever comes first.
     */
    public static boolean sRegistered = false;
    /**
     * Holds the value register returned; it stays true until registration has run and says
     * otherwise.
     */
    public static boolean sEnabled = true;
    
    public java.lang.String getProfile( java.lang.String profileId)
        throws java.rmi.RemoteException, atg.security.SecurityException, atg.repository.RepositoryException {
        
        // Register the component the first time we execute a method
        if( !sRegistered )
        {
            sEnabled = register( null );
            sRegistered = true;
        }
        
        if( !sEnabled )
        {	
            // Log, and return a web service fault.
            if( isLoggingDebug() )
                logDebug( "getProfile" + " error: disabled" );
            throw new java.rmi.RemoteException( "disabled" );
        }
        
        // If sFunctionalName is set, perform access control.
        if( !"null".equals( sFunctionalName ) )
        {
            // sFunctionalName is not the string "null", so this check always runs; the single
            // argument is passed to the security manager as the pair ProfileId to profileId.
            if( !getNucleusSecurityManager().hasAccess( sFunctionalName,  sNucleusPath, "getProfile",
            getParameterNameValueMap( new String[] { "ProfileId" }, new Object[] { profileId} ) ) )
            {
                if( isLoggingDebug() )
                    logDebug( "getProfile" + " error: Access denied using " + sFunctionalName);
                throw new atg.security.SecurityException( "Access denied." );
            }
        }
        
        // The JNDI name is the Nucleus path after a "dynamo:" prefix, here
        // dynamo:/atg/userprofiling/ProfileServices, and a new InitialContext is created on each
        // call.
        try{
            // Look up the Nucleus component through JNDI.
            atg.userprofiling.ProfileServices 
                    component = (atg.userprofiling.ProfileServices)
                    new javax.naming.InitialContext().lookup( 
                        "dynamo:" + sNucleusPath );
            if( isLoggingDebug() )
                logDebug( "getProfile" + " debug: executing atg.userprofiling.ProfileServices." + "getProfile");
            return component.getProfile(profileId);
        
        
        }
        catch( javax.naming.NamingException nie )
        {
            // Logged at error level with its cause, then rethrown as a RemoteException that
            // carries the naming message and the original exception.
            if( isLoggingError() )
                logError( "getProfile" + " error: " + nie, nie );
            // Convert to a remote exception.
            throw new java.rmi.RemoteException( nie.getMessage(), nie );
        }
        catch( atg.repository.RepositoryException repositoryException) {
            // Repository failures are logged only at debug level, plus an info line when
            // all-exceptions logging is on, and they reach the caller unchanged so the Tie can
            // turn them into a fault.
            if( isLoggingDebug() )
                logDebug( "getProfile" + " error: " + repositoryException, repositoryException );
            if( isLoggingAllExceptions() )
                logInfo("Exception in getProfile: " + repositoryException.toString() );
            // Rethrow the ATG exception.
            throw repositoryException;
        }
        
        catch( java.lang.RuntimeException runtimeException) 
        {	
            // Rethrow any unchecked exceptions.
            if(  isLoggingAllExceptions() )
                logInfo("Exception in getProfile: " + runtimeException.toString() );
            throw runtimeException;
        }
     }
    public void destroy() {}
    
    /**
     * Registration here passes the lifecycle context, while the lazy path in getProfile passes
     * null; the sRegistered check skips it once either path has run.
     */
    public void init(Object context)
        throws ServiceException {
        
        
        // Register the component when the reference starts
        if( !sRegistered )
        {
            sEnabled = register( context );
            sRegistered = true;
        }
    }
    
    /**************************************************************
     * Component ID and Properties
     **************************************************************/
    /** Returns the name of the WebService Property component. */
    public String getComponentName() { return sServiceName; }
    
}
