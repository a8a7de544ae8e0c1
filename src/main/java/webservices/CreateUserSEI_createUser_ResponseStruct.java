/*
 * Mutable holder for the createUser result string. _return starts null until set_return assigns
 * it.
 */
package webservices;

/** Holder class for method createUser of service CreateUserSEI. */
public class CreateUserSEI_createUser_ResponseStruct {
    protected String _return;

    public CreateUserSEI_createUser_ResponseStruct() {
    }

    public String get_return() {
        return _return;
    }

    public void set_return(String _return) {
        this._return = _return;
    }
}
