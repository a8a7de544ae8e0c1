/*
 * Remote service interface with one operation that returns a profile string for a given profile
 * ID.
 */
package webservices;

/**
 * Interface Declaration for Generated SEI
 */
public interface GetProfileSEI extends java.rmi.Remote {
    public java.lang.String getProfile(java.lang.String profileId)
        throws atg.repository.RepositoryException, atg.security.SecurityException, java.rmi.RemoteException;
    
}
