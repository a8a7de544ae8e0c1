package webservices;

/**
 * This class represents the response struct.
 */
public class SetPasswordSEI_setPassword_ResponseStruct {

    /**
     * No members, because setPassword's reply body is an empty element.
     */
    public SetPasswordSEI_setPassword_ResponseStruct() {
        super();
    }
}
