/*
 * Remote contract for delivering one page-visit message, which may fail with security, JMS or
 * remote errors.
 */
package webservices;

import javax.jms.JMSException;

public interface SendPageVisitSEI extends java.rmi.Remote {
    void sendPageVisit(atg.userprofiling.dms.PageVisitMessage message) throws atg.security.SecurityException,
        JMSException,

        java.rmi.RemoteException;
}
