/*
 * Carries the single string result of loginUser; _return stays null until set_return is called.
 */
package webservices;

/** Holder class for method loginUser of service LoginUserSEI. */
public class LoginUserSEI_loginUser_ResponseStruct {
    protected String _return;

    public LoginUserSEI_loginUser_ResponseStruct() {
    }

    public String get_return() {
        return _return;
    }

    public void set_return(String _return) {
        this._return = _return;
    }
}
