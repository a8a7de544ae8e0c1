/*
 * Builds a JMSException during SOAP deserialization when its message is not available right away.
 * The message is stored through setMember or setMessage under member index 0. construct then
 * creates the exception from the stored message, and getInstance returns it. setInstance replaces
 * the held instance directly.
 */
package webservices.serializers.javax.jms;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

import javax.jms.JMSException;

public class JMSException_SOAPBuilder implements SOAPInstanceBuilder {
    private JMSException _instance;
    private String message;
    /**
     * Index 0 is the only member index that memberGateType and setMember accept; any other index
     * raises IllegalArgumentException.
     */
    private static final int myMESSAGE_INDEX = 0;

    public JMSException_SOAPBuilder() {
    }

    public JMSException_SOAPBuilder(String message) {
        this.message = message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns a fixed code for the message member and rejects every other index.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
        case myMESSAGE_INDEX:
            return 9;
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * Uses whichever message was set last, so setMember or setMessage must run first; if neither
     * has run, the exception gets a null message.
     */
    public void construct() {
        _instance = new JMSException(message);
    }

    public void setMember(int index, Object memberValue) {
        try {
            switch (index) {
            case myMESSAGE_INDEX:
                setMessage((String)memberValue);
                return;
            default:
                throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new DeserializationException(
                new LocalizableExceptionAdapter(e));
        }
    }

    public void initialize() {}

    public void setInstance(Object instance) {
        _instance = (JMSException)instance;
    }

    public Object getInstance() {
        return _instance;
    }

}
