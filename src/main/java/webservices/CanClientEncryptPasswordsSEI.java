/*
 * Remote service interface for one call that reports whether clients may encrypt passwords.
 */
package webservices;

import java.rmi.Remote;
import java.rmi.RemoteException;

public abstract interface CanClientEncryptPasswordsSEI extends Remote
{
  public abstract boolean canClientEncryptPasswords()
    throws atg.security.SecurityException, RemoteException;
}
