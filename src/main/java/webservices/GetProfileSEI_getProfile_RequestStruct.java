/*
 * Carries the single profileId string for a getProfile request; it stays null until setProfileId
 * is called.
 */
package webservices;

/** Holder class for method getProfile of service GetProfileSEI. */
public class GetProfileSEI_getProfile_RequestStruct {
    protected String profileId;

    public GetProfileSEI_getProfile_RequestStruct() {
    }

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }
}
