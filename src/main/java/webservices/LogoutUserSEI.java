/*
 * Remote endpoint interface for a logout call that takes no arguments.
 */
package webservices;

public interface LogoutUserSEI extends java.rmi.Remote {
    public void logoutUser() throws javax.servlet.ServletException, atg.security.SecurityException, java.rmi.RemoteException;
}
