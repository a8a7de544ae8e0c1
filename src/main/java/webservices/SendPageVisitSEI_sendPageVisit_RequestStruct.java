/*
 * Holds the single PageVisitMessage argument of the sendPageVisit request, set either through the
 * constructor or later through the setter.
 */
package webservices;

import atg.userprofiling.dms.PageVisitMessage;

/** Holder class for method sendPageVisit of service SendPageVisitSEI. */
public class SendPageVisitSEI_sendPageVisit_RequestStruct {

    protected PageVisitMessage message;

    public SendPageVisitSEI_sendPageVisit_RequestStruct() {
    }

    public SendPageVisitSEI_sendPageVisit_RequestStruct(
        PageVisitMessage message) {
        this.message = message;
    }

    public PageVisitMessage
    getMessage() {
        return message;
    }

    public void setMessage(
        PageVisitMessage message) {
        this.message = message;
    }
}
