/*
 * Empty bean for the updateUser response, which carries no values.
 */
package webservices;

public class UpdateUserSEI_updateUser_ResponseStruct {
	public UpdateUserSEI_updateUser_ResponseStruct() {
	}
}
