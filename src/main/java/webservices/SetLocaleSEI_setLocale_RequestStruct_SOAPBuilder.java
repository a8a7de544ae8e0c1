/*
 * Completes a setLocale request struct from its profile id (index 0) and locale name (index 1).
 * The deserializer supplies the struct through setInstance and then sends each resolved string
 * through setMember. construct and initialize do nothing, so getInstance returns the struct as the
 * setters left it.
 */
package webservices;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Fills in the members of the struct that were unresolved when it was read; setInstance must be
 * called before setMember.
 */
public class SetLocaleSEI_setLocale_RequestStruct_SOAPBuilder
    implements SOAPInstanceBuilder {
    private SetLocaleSEI_setLocale_RequestStruct _instance;
    private static final int myPROFILEID_INDEX = 0;
    private static final int myLOCALENAME_INDEX = 1;

    /**
     * Both members share gate type 6. An unknown index throws here and also in setMember.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
            case myPROFILEID_INDEX :
                return 6;
            case myLOCALENAME_INDEX :
                return 6;
            default :
                throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    public void setMember(int index, Object memberValue) {
        try {
            switch (index) {
                case myPROFILEID_INDEX :
                    _instance.setProfileId((String)memberValue);
                    break;
                case myLOCALENAME_INDEX :
                    // The locale name is stored exactly as received, for example fr_FR. No parsing
                    // or checking happens at this point.
                    _instance.setLocaleName((String)memberValue);
                    break;
                default :
                    throw new IllegalArgumentException();
            }
        }
        catch (RuntimeException e) {
            // IllegalArgumentException from an unknown index and ClassCastException from a wrong
            // value type both reach the caller unchanged.
            throw e;
        }
        catch (Exception e) {
            throw new DeserializationException(
                new LocalizableExceptionAdapter(e));
        }
    }

    public void initialize() {
    }

    public void setInstance(Object instance) {
        _instance = (SetLocaleSEI_setLocale_RequestStruct)instance;
    }

    public Object getInstance() {
        return _instance;
    }
}
