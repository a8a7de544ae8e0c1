package webservices;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.servlet.ServletException;

/**
 * Remote interface for the createUser operation. As JAX-RPC requires, each method declares
 * RemoteException.
 */
public  interface CreateUserSEI extends Remote {

    /**
     * Creates a new user with the specified XML profile.
     *
     * @param profileAsXML A profile represented as an XML document.
     */
    public String createUser(
        String profileAsXML
    ) 
        throws atg.security.SecurityException,javax.servlet.ServletException,RemoteException;

}
