/*
 * Holds the two string arguments of a setContactInfo call: a profile id and the contact info as
 * XML text. The no-argument constructor and setters let the request serializer fill it one member
 * at a time, and members never set remain null.
 */
package webservices;

public class SetContactInfoSEI_setContactInfo_RequestStruct {

	protected java.lang.String profileId;
    protected java.lang.String contactInfoAsXml;

    public SetContactInfoSEI_setContactInfo_RequestStruct() {
    }

    public SetContactInfoSEI_setContactInfo_RequestStruct(java.lang.String profileId,java.lang.String contactInfoAsXml) {
        this.profileId = profileId;
        this.contactInfoAsXml = contactInfoAsXml;
    }

    public java.lang.String getProfileId() {
        return profileId;
    }
    public void setProfileId(java.lang.String profileId) {
        this.profileId = profileId;
    }
    public java.lang.String getContactInfoAsXml() {
        return contactInfoAsXml;
    }
    public void setContactInfoAsXml(java.lang.String contactInfoAsXml) {
        this.contactInfoAsXml = contactInfoAsXml;
    }
}
