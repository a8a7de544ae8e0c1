/*
 * Carries no data, since a successful setContactInfo reply is an empty element.
 */
package webservices;

public class SetContactInfoSEI_setContactInfo_ResponseStruct {

	public SetContactInfoSEI_setContactInfo_ResponseStruct() {
    }

}
