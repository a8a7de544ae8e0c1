/*
 * Remote contract for updating a profile's contact information from an id and an XML string.
 */
package webservices;

import java.rmi.Remote;

public interface SetContactInfoSEI extends Remote {
    void setContactInfo(java.lang.String id, java.lang.String xml) throws atg.security.SecurityException,atg.repository.RepositoryException, java.rmi.RemoteException; 
}
