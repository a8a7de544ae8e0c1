/*
 * Remote service interface whose one operation maps a login to a profile id string.
 */
package webservices;

import atg.repository.RepositoryException;

import java.rmi.Remote;
import java.rmi.RemoteException;

public abstract interface GetProfileIdSEI
  extends Remote
{
  public abstract String getProfileId(String login)
    throws atg.security.SecurityException, RepositoryException, RemoteException;
}
