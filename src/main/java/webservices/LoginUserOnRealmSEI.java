/*
 * Remote interface for logging a user into a realm, optionally pushing a realm and site, and
 * returning a string result.
 */
package webservices;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.servlet.ServletException;

public interface LoginUserOnRealmSEI extends Remote {


    public String loginUserOnRealm(String login, String password, boolean isPasswordEncrypted, String pushRealm, String pushSite) throws atg.security.SecurityException, ServletException, RemoteException;

}
