/*
 * Completes a loginUser request struct whose string members, login at index 0 and password at
 * index 1, were not ready when the struct was first read. setInstance supplies the target,
 * memberGateType reports the gating for each index, setMember routes each value to its own setter,
 * and getInstance returns the same object.
 */
package webservices;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Fills in the members of the struct that were unresolved when it was read; setInstance must be
 * called before setMember.
 */
public class LoginUserSEI_loginUser_RequestStruct_SOAPBuilder
    implements SOAPInstanceBuilder {
    private LoginUserSEI_loginUser_RequestStruct _instance;
    private static final int myLOGIN_INDEX = 0;
    private static final int myPASSWORD_INDEX = 1;

    /**
     * Indexes 0 and 1 both yield the fixed value 6; any other index throws
     * IllegalArgumentException.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
            case myLOGIN_INDEX :
                return 6;
            case myPASSWORD_INDEX :
                return 6;
            default :
                throw new IllegalArgumentException();
        }
    }

    /**
     * Empty, along with initialize, since each member is written directly into the instance.
     */
    public void construct() {
    }

    /**
     * For example, index 1 with a String calls setPassword, and index 1 with null stores a null
     * password; a non-String value throws ClassCastException.
     */
    public void setMember(int index, Object memberValue) {
        try {
            switch (index) {
                case myLOGIN_INDEX :
                    _instance.setLogin((String)memberValue);
                    break;
                case myPASSWORD_INDEX :
                    _instance.setPassword((String)memberValue);
                    break;
                default :
                    throw new IllegalArgumentException();
            }
        }
        catch (RuntimeException e) {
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
        _instance = (LoginUserSEI_loginUser_RequestStruct)instance;
    }

    public Object getInstance() {
        return _instance;
    }
}
