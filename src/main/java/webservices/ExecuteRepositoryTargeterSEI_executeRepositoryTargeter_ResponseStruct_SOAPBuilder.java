/*
 * Completes an executeRepositoryTargeter response struct whose return value, a String array, was
 * an unresolved reference when it was read. The runtime gives the struct through setInstance, then
 * the resolved array through setMember at index 0, which stores it with set_return. construct and
 * initialize are empty.
 */
package webservices;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Fills in the members of the struct that were unresolved when it was read; setInstance must be
 * called before setMember.
 */
public class ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_ResponseStruct_SOAPBuilder
    implements SOAPInstanceBuilder {
    private ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_ResponseStruct _instance;
    private static final int RETURN_INDEX = 0;

    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
            case RETURN_INDEX :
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
                case RETURN_INDEX :
                    // The value must be a String array. A single String or any other type throws
                    // ClassCastException, and that runtime exception is rethrown unchanged.
                    _instance.set_return((String[])memberValue);
                    break;
                default :
                    throw new IllegalArgumentException();
            }
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (Exception e) {
            // Checked exceptions alone are wrapped here into DeserializationException.
            throw new DeserializationException(
                new LocalizableExceptionAdapter(e));
        }
    }

    public void initialize() {
    }

    public void setInstance(Object instance) {
        _instance = (ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_ResponseStruct)instance;
    }

    public Object getInstance() {
        return _instance;
    }
}
