/*
 * Remote interface for sending a ClickThroughMessage; callers must handle security, JMS and remote
 * failures.
 */
package webservices;

import atg.userprofiling.dms.ClickThroughMessage;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.jms.JMSException;

public interface SendClickThroughSEI
  extends Remote
{

  void
  sendClickThrough(
    ClickThroughMessage message)
    throws atg.security.SecurityException, JMSException, RemoteException;

}
