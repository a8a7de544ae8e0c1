package webservices;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.servlet.ServletException;

/**
 * Gets the secret hash key.
 */
public interface GetPasswordHashKeySEI extends Remote {
  /**
   * Gets the secret hash key.
   *
   * @return the secret hash key
   */
  public java.lang.String getPasswordHashKey()
    throws ServletException, atg.security.SecurityException, RemoteException;
}
