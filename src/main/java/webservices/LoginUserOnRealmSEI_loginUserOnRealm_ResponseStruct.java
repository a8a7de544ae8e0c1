/*
 * Carries the single string result of loginUserOnRealm; _return stays null until set_return is
 * called.
 */
package webservices;

/** Holder class for method loginUserOnRealm of service LoginUserOnRealmSEI. */
public class LoginUserOnRealmSEI_loginUserOnRealm_ResponseStruct {
    protected String _return;

    public LoginUserOnRealmSEI_loginUserOnRealm_ResponseStruct() {
    }

    public String get_return() {
        return _return;
    }

    public void set_return(String _return) {
        this._return = _return;
    }
}
