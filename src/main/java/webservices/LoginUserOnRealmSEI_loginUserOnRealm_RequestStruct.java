/*
 * Holds the five inputs of a loginUserOnRealm call as a mutable bean; the tie reads them through
 * the getters to call the target.
 */
package webservices;

public class LoginUserOnRealmSEI_loginUserOnRealm_RequestStruct {
    protected String login;
    protected String password;
    protected boolean isPasswordEncrypted;
    protected String pushRealm;
    protected String pushSite;

    /**
     * Lets an empty instance be created and then filled member by member, as the SOAP builder does
     * through these setters.
     */
    public LoginUserOnRealmSEI_loginUserOnRealm_RequestStruct() {
    }

    public LoginUserOnRealmSEI_loginUserOnRealm_RequestStruct(
        String login, String password, boolean isPasswordEncrypted,
        String pushRealm, String pushSite) {
        this.login = login;
        this.password = password;
        this.isPasswordEncrypted = isPasswordEncrypted;
        this.pushRealm = pushRealm;
        this.pushSite = pushSite;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * The tie calls this exact name; the primitive flag is false until it is set.
     */
    public boolean isIsPasswordEncrypted() {
        return isPasswordEncrypted;
    }

    public void setIsPasswordEncrypted(boolean isPasswordEncrypted) {
        this.isPasswordEncrypted = isPasswordEncrypted;
    }

    public String getPushRealm() {
        return pushRealm;
    }

    public void setPushRealm(String pushRealm) {
        this.pushRealm = pushRealm;
    }

    public String getPushSite() {
        return pushSite;
    }

    public void setPushSite(String pushSite) {
        this.pushSite = pushSite;
    }
}
