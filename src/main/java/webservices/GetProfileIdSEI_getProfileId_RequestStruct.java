/*
 * Carries the single login string for a getProfileId request; it stays null until setLogin is
 * called.
 */
package webservices;

/** Holder class for method getProfileId of service GetProfileIdSEI. */
public class GetProfileIdSEI_getProfileId_RequestStruct {
    protected String login;

    public GetProfileIdSEI_getProfileId_RequestStruct() {
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }
}
