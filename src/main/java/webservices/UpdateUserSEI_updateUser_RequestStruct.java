/*
 * Bean holding the single updateUser request value, the profile as an XML string, filled and read
 * by the request serializer.
 */
package webservices;

public class UpdateUserSEI_updateUser_RequestStruct {
	protected String profileAsXML;

	public UpdateUserSEI_updateUser_RequestStruct() {
	}

	public UpdateUserSEI_updateUser_RequestStruct(String _profileAsXML) {
		this.profileAsXML = _profileAsXML;
	}

	public String getProfileAsXML() {
		return this.profileAsXML;
	}

	public void setProfileAsXML(String _value) {
		this.profileAsXML = _value;
	}
}
