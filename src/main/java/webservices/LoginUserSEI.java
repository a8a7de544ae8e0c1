/*
 * Declares one remote call that takes a login, a password and an encrypted-password flag and
 * returns a string.
 */
package webservices;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.servlet.ServletException;

public abstract interface LoginUserSEI extends Remote
{
  public abstract String loginUser(String pLogin, String pPassword, boolean pIsPasswordEncrypted)
    throws ServletException, atg.security.SecurityException, RemoteException;
}
