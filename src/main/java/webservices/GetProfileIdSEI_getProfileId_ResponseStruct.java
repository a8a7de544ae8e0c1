/*
 * Carries the single string result of getProfileId; _return stays null until set_return is called.
 */
package webservices;

/** Holder class for method getProfileId of service GetProfileIdSEI. */
public class GetProfileIdSEI_getProfileId_ResponseStruct {
    protected String _return;

    public GetProfileIdSEI_getProfileId_ResponseStruct() {
    }

    public String get_return() {
        return _return;
    }

    public void set_return(String _return) {
        this._return = _return;
    }
}
