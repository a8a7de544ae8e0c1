/*
 * Completes an updateUser request struct that has one member, the profile as an XML string, at
 * index 0. setMember casts the value to String and stores it through setProfileAsXML. The other
 * lifecycle methods are empty, so the struct is finished as soon as that one member is set.
 */
package webservices;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Fills in the members of the struct that were unresolved when it was read; setInstance must be
 * called before setMember.
 */
public class UpdateUserSEI_updateUser_RequestStruct_SOAPBuilder
    implements SOAPInstanceBuilder {
    private UpdateUserSEI_updateUser_RequestStruct _instance;
    /**
     * The only member index. memberGateType and setMember both reject every other index.
     */
    private static final int PROFILE_AS_XML_INDEX = 0;

    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
            case PROFILE_AS_XML_INDEX :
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
                case PROFILE_AS_XML_INDEX :
                    // A null value is stored as null. Any non-String value throws
                    // ClassCastException, which propagates unchanged.
                    _instance.setProfileAsXML((String)memberValue);
                    break;
                default :
                    throw new IllegalArgumentException();
            }
        }
        catch (RuntimeException e) {
            // Runtime exceptions propagate as they are, and only other exceptions become
            // DeserializationException.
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
        _instance = (UpdateUserSEI_updateUser_RequestStruct)instance;
    }

    public Object getInstance() {
        return _instance;
    }
}
