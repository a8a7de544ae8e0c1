/*
 * Carries the single string result of getProfile; _return stays null until set_return is called.
 */
package webservices;

/** Holder class for method getProfile of service GetProfileSEI. */
public class GetProfileSEI_getProfile_ResponseStruct {
    protected String _return;

    public GetProfileSEI_getProfile_ResponseStruct() {
    }

    public String get_return() {
        return _return;
    }

    public void set_return(String _return) {
        this._return = _return;
    }
}
