/*
 * Mutable holder for the getPasswordHashAlgorithm result string. _return is null until set_return
 * assigns a value.
 */
package webservices;

/** Holder class for method getPasswordHashAlgorithm of service GetPasswordHashAlgorithmSEI. */
public class GetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_ResponseStruct {
    protected String _return;

    public GetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_ResponseStruct() {
    }

    public String get_return() {
        return _return;
    }

    public void set_return(String _return) {
        this._return = _return;
    }
}
