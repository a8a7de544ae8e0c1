package webservices;

import atg.repository.xml.GetException;
import atg.targeting.TargetingException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote endpoint interface for the executeRepositoryTargeter service. The three checked
 * exceptions have SOAP serializers registered in the service's serializer registry.
 */
public interface ExecuteRepositoryTargeterSEI
    extends Remote
{


    /**
     * Executes the repository targeter or slot at the given component path.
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
    ;

}
