/*
 * Empty response body, since sendClickThrough returns no values.
 */
package webservices;

public class SendClickThroughSEI_sendClickThrough_ResponseStruct {
    /**
     * no args constructor
     */
    public SendClickThroughSEI_sendClickThrough_ResponseStruct() {}

}
