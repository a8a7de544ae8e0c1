/*
 * Declares the remote getPasswordHashAlgorithm operation, which returns a string or fails with
 * security, servlet or remote exceptions.
 */
package webservices;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.servlet.ServletException;

@SuppressWarnings("all")
public interface GetPasswordHashAlgorithmSEI extends Remote {
  public java.lang.String getPasswordHashAlgorithm()
                  throws atg.security.SecurityException, ServletException, RemoteException;
}
