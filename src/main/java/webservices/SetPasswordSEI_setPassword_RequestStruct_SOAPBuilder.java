/*
 * Completes a setPassword request struct from three string members: the profile id (index 0), the
 * old password (index 1) and the new password (index 2). setMember maps each index to the matching
 * setter on the struct that setInstance supplied. construct and initialize are empty, so the
 * struct needs nothing beyond its setters.
 */
package webservices;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Fills in the members of the struct that were unresolved when it was read; setInstance must be
 * called before setMember.
 */
public class SetPasswordSEI_setPassword_RequestStruct_SOAPBuilder
    implements SOAPInstanceBuilder {
    private SetPasswordSEI_setPassword_RequestStruct _instance;
    private static final int myPROFILEID_INDEX = 0;
    private static final int myOLDPASSWORD_INDEX = 1;
    private static final int myNEWPASSWORD_INDEX = 2;

    /**
     * All three members report gate type 6. Indexes outside 0 to 2 throw IllegalArgumentException.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
            case myPROFILEID_INDEX :
                return 6;
            case myOLDPASSWORD_INDEX :
                return 6;
            case myNEWPASSWORD_INDEX :
                return 6;
            default :
                throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    /**
     * Members can arrive in any order and each setter overwrites only its own field. If the same
     * index is set twice, the later value wins.
     */
    public void setMember(int index, Object memberValue) {
        try {
            switch (index) {
                case myPROFILEID_INDEX :
                    _instance.setProfileId((String)memberValue);
                    break;
                case myOLDPASSWORD_INDEX :
                    _instance.setOldPassword((String)memberValue);
                    break;
                case myNEWPASSWORD_INDEX :
                    // The password strings are passed through as received. This builder does no
                    // checking or hashing.
                    _instance.setNewPassword((String)memberValue);
                    break;
                default :
                    throw new IllegalArgumentException();
            }
        }
        catch (RuntimeException e) {
            // Runtime failures, such as a bad cast or an unknown index, are rethrown as they are.
            // Only other exceptions are converted below.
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
        _instance = (SetPasswordSEI_setPassword_RequestStruct)instance;
    }

    public Object getInstance() {
        return _instance;
    }
}
