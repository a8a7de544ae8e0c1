/*
 * Holds the single boolean result of canClientEncryptPasswords, which its SOAP serializer reads
 * and writes through is_return and set_return; it defaults to false.
 */
package webservices;

public class CanClientEncryptPasswordsSEI_canClientEncryptPasswords_ResponseStruct {

    protected boolean _return; 

    public CanClientEncryptPasswordsSEI_canClientEncryptPasswords_ResponseStruct () {
    }


    public CanClientEncryptPasswordsSEI_canClientEncryptPasswords_ResponseStruct (
        boolean _return 
    ) {
        this._return = _return;
    }

    public boolean is_return () {
        return _return;
    }

    public void set_return (boolean _return) {
        this._return = _return;
    }

}
