/*
 * Remote interface for one operation that sets a profile's locale by name.
 */
package webservices;

public interface SetLocaleSEI extends java.rmi.Remote {    
    public void setLocale (String profileId, String localeName) throws atg.repository.RepositoryException, atg.security.SecurityException, java.rmi.RemoteException;
}
