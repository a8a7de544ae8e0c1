/*
 * Exposes the targeting service's executeRepositoryTargeter as a web-service endpoint. Each call
 * ensures the service has been registered once and rejects the call when registration left it
 * disabled. It then checks access through the security manager, looks up the targeting component
 * by name and returns its results. The registration flags are static, so every instance shares
 * them, and both init and the first call register only while sRegistered is false.
 */
package webservices;

import atg.repository.xml.GetException;
import atg.targeting.TargetingException;
import atg.targeting.TargetingServices;
import atg.webservice.ManagedComponentProperties;

import java.rmi.RemoteException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.server.ServiceLifecycle;

public class ExecuteRepositoryTargeterSEIImpl
    extends ManagedComponentProperties
    implements ServiceLifecycle, ExecuteRepositoryTargeterSEI
{
    public static final String sServiceName = "executeRepositoryTargeter";

    public static final String sNucleusPath = "/atg/targeting/TargetingServices";

    public static final String sFunctionalName = "targetingOperation";

    /**
     * Set once register has run, either from init or from the first call; later calls skip
     * registration.
     */
    public static boolean sRegistered = false;

    /**
     * Holds the result of register; a false result makes every later call fail with
     * RemoteException.
     */
    public static boolean sEnabled = true;

    /**
     * Executes the repository targeter or slot at the given component path, after checking
     * that the service is enabled and that access is granted.
     * @param targeterOrSlotComponentPath - The path of the Targeter or Slot on which to execute
     * @param startingIndex - The starting index
     * @param maxNumber - The maximum number
     * @throws RemoteException
     * @throws atg.security.SecurityException
     * @throws TargetingException
     * @throws GetException
     */
    public String[] executeRepositoryTargeter(String targeterOrSlotComponentPath, int startingIndex, int maxNumber)
        throws RemoteException, atg.security.SecurityException, TargetingException, GetException
    {
        // Handles the case where init was never called: registration then runs with a null
        // context.
        if (!sRegistered) {
            sEnabled = register(null);
            sRegistered = true;
        }
        if (!sEnabled) {
            if (isLoggingDebug())
                logDebug("executeRepositoryTargeter error: disabled");
            throw new RemoteException("disabled");
        }
        // The access check is skipped only when the functional name is the string "null".
        // Otherwise the three arguments go into a name-to-value map, with the ints boxed by
        // toObject, and a denial raises SecurityException.
        if ((!"null".equals(sFunctionalName))
            && !getNucleusSecurityManager().hasAccess(sFunctionalName, sNucleusPath, "executeRepositoryTargeter", getParameterNameValueMap(new String[] {"TargeterOrSlotComponentPath", "StartingIndex", "MaxNumber"}, new Object[] {targeterOrSlotComponentPath, toObject(startingIndex), toObject(maxNumber)}))) {
            if (isLoggingDebug())
                logDebug("executeRepositoryTargeter error: Access denied using " + sFunctionalName);
            throw new atg.security.SecurityException("Access denied.");
        }
        try {
            // A new InitialContext is built on each call and the component is found by its nucleus
            // path; a lookup failure is logged as an error and rethrown as RemoteException.
            TargetingServices targetingServices = (TargetingServices)new InitialContext().lookup("dynamo:" + sNucleusPath);
            if (isLoggingDebug())
                logDebug("executeRepositoryTargeter debug: executing atg.targeting.TargetingServices.executeRepositoryTargeter");
            return targetingServices.executeRepositoryTargeter(targeterOrSlotComponentPath, startingIndex, maxNumber);
        }
        catch (NamingException ex) {
            if (isLoggingError())
                logError("executeRepositoryTargeter error: " + ex, ex);
            throw new RemoteException(ex.getMessage(), ex);
        }
        catch (TargetingException ex) {
            // TargetingException and GetException are declared by the interface, so they are
            // logged only at debug or info level and rethrown unchanged to the client.
            if (isLoggingDebug())
                logDebug("executeRepositoryTargeter error: " + ex, ex);
            if (isLoggingAllExceptions()) logInfo("Exception in executeRepositoryTargeter: " + ex.toString());
            throw (ex);
        }
        catch (GetException ex) {
            if (isLoggingDebug())
                logDebug("executeRepositoryTargeter error: " + ex, ex);
            if (isLoggingAllExceptions()) logInfo("Exception in executeRepositoryTargeter: " + ex.toString());
            throw (ex);
        }
        catch (RuntimeException ex) {
            // Runtime exceptions are rethrown unwrapped, with only an optional info log.
            if (isLoggingAllExceptions()) logInfo("Exception in executeRepositoryTargeter: " + ex.toString());
            throw (ex);
        }
    }

    public void destroy() {}

    /**
     * Lifecycle hook that registers with the supplied context unless an earlier call has already
     * done so.
     */
    public void init(Object context)
        throws ServiceException
    {
        if (!sRegistered) {
            sEnabled = register(context);
            sRegistered = true;
        }
    }

    /**
     * Returns the service name, not the nucleus path.
     */
    public String getComponentName() {
        return sServiceName;
    }
}
