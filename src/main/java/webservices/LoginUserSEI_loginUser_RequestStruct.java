/*
 * Carries the three loginUser request values: login, password and a flag telling whether the
 * password is encrypted. All are plain mutable bean properties with no checks.
 */
package webservices;

/** Holder class for method loginUser of service LoginUserSEI. */
public class LoginUserSEI_loginUser_RequestStruct {
    protected String login;
    protected String password;
    /**
     * Defaults to false after the no-argument constructor.
     */
    protected boolean isPasswordEncrypted;

    public LoginUserSEI_loginUser_RequestStruct() {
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
     * Follows the bean pattern of an "is" prefix on the property name isPasswordEncrypted, which
     * gives the doubled name.
     */
    public boolean isIsPasswordEncrypted() {
        return isPasswordEncrypted;
    }

    public void setIsPasswordEncrypted(boolean isPasswordEncrypted) {
        this.isPasswordEncrypted = isPasswordEncrypted;
    }
}
