/*
 * Completes an executeRepositoryTargeter request struct whose targeterOrSlotComponentPath was an
 * unresolved reference when it was read. The runtime first provides the struct through
 * setInstance. It then provides the resolved string through setMember at index 0, which passes it
 * to setTargeterOrSlotComponentPath. construct and initialize do nothing, because the struct
 * already exists.
 */
package webservices;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Fills in the members of the struct that were unresolved when it was read; setInstance must be
 * called before setMember.
 */
public class ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_RequestStruct_SOAPBuilder
    implements SOAPInstanceBuilder {
    private ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_RequestStruct _instance;
    private static final int TARGETER_OR_SLOT_COMPONENT_PATH_INDEX = 0;

    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
            case TARGETER_OR_SLOT_COMPONENT_PATH_INDEX :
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
                case TARGETER_OR_SLOT_COMPONENT_PATH_INDEX :
                    // A non-String value throws ClassCastException, which the runtime catch passes
                    // on unchanged. Every other index throws IllegalArgumentException.
                    _instance.setTargeterOrSlotComponentPath((String)memberValue);
                    break;
                default :
                    throw new IllegalArgumentException();
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (Exception e) {
            // Only checked exceptions get here, and they are wrapped through
            // LocalizableExceptionAdapter into a DeserializationException.
            throw new DeserializationException(
                new LocalizableExceptionAdapter(e));
        }
    }

    public void initialize() {
    }

    public void setInstance(Object instance) {
        _instance = (ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_RequestStruct)instance;
    }

    public Object getInstance() {
        return _instance;
    }
}
