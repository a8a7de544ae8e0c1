package webservices;

/** Holder class for method sendPageVisit of service SendPageVisitSEI. */
public class SendPageVisitSEI_sendPageVisit_ResponseStruct {

    /**
     * The response has no fields. An instance only stands for a completed sendPageVisit call.
     */
    public SendPageVisitSEI_sendPageVisit_ResponseStruct() {
    }

}
