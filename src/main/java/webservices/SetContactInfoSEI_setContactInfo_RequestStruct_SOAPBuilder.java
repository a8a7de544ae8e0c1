/*
 * Completes a setContactInfo request struct from two string members that were deserialized apart
 * from it. setMember chooses the setter by index: 0 for the profile id and 1 for the contact-info
 * XML. It casts the value to String before storing it. construct and initialize are empty because
 * the setters do all the work, so the struct is complete once both members are set.
 */
package webservices;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Fills in the members of the struct that were unresolved when it was read; setInstance must be
 * called before setMember.
 */
public class SetContactInfoSEI_setContactInfo_RequestStruct_SOAPBuilder
    implements SOAPInstanceBuilder {
    private SetContactInfoSEI_setContactInfo_RequestStruct _instance;
    private static final int myPROFILEID_INDEX = 0;
    private static final int myCONTACTINFOASXML_INDEX = 1;

    /**
     * Both known members report the same gate type, 6. Any index other than 0 or 1 throws
     * IllegalArgumentException.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
            case myPROFILEID_INDEX :
                return 6;
            case myCONTACTINFOASXML_INDEX :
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
                    // A null value is stored as null. A value that is not a String fails the cast
                    // with ClassCastException, which the handler below rethrows unchanged.
                    _instance.setProfileId((String)memberValue);
                    break;
                case myCONTACTINFOASXML_INDEX :
                    _instance.setContactInfoAsXml((String)memberValue);
                    break;
                default :
                    throw new IllegalArgumentException();
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (Exception e) {
            // Any exception that is not a runtime exception reaches the caller wrapped in
            // DeserializationException.
            throw new DeserializationException(
                new LocalizableExceptionAdapter(e));
        }
    }

    public void initialize() {
    }

    public void setInstance(Object instance) {
        _instance = (SetContactInfoSEI_setContactInfo_RequestStruct)instance;
    }

    public Object getInstance() {
        return _instance;
    }
}
