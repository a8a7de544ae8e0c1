/*
 * Holds the single ClickThroughMessage argument of sendClickThrough. The request serializer fills
 * it through setMessage, and the Tie reads it with getMessage.
 */
package webservices;

import atg.userprofiling.dms.ClickThroughMessage;

public class SendClickThroughSEI_sendClickThrough_RequestStruct {

    public SendClickThroughSEI_sendClickThrough_RequestStruct() {
    }

    public SendClickThroughSEI_sendClickThrough_RequestStruct(ClickThroughMessage message) {
        this.message = message;
    }

    public ClickThroughMessage getMessage() {
        return message;
    }

    public void setMessage(ClickThroughMessage message) {
        this.message = message;
    }

    protected ClickThroughMessage message;
}
