/*
 * Declares the remote setPassword operation, which takes a profile id, the old password and the
 * new password.
 */
package webservices;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.servlet.ServletException;

public interface SetPasswordSEI extends Remote {
  void setPassword(String profileId, String oldPassword, String newPassword) throws ServletException, atg.security.SecurityException, RemoteException;
}
