/*
 * Carries the single string result of getPasswordHashKey; _return stays null until set_return is
 * called.
 */
package webservices;

/** Holder class for method getPasswordHashKey of service GetPasswordHashKeySEI. */
public class GetPasswordHashKeySEI_getPasswordHashKey_ResponseStruct {
    protected String _return;

    public GetPasswordHashKeySEI_getPasswordHashKey_ResponseStruct() {
    }

    public String get_return() {
        return _return;
    }

    public void set_return(String _return) {
        this._return = _return;
    }
}
