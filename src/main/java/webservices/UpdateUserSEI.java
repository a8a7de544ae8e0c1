/*
 * Remote interface for one operation that updates a user profile from an XML string.
 */
package webservices;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.servlet.ServletException;

public interface UpdateUserSEI
extends Remote
{

    public void updateUser(String ProfileAsXML)
        throws ServletException, atg.security.SecurityException, RemoteException;
}
