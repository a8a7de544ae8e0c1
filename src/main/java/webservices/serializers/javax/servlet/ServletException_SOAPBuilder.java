/*
 * Holds the message of a ServletException whose decoding had to wait, and creates the exception
 * from it afterwards. setMember or setMessage stores the message, construct builds the exception
 * from the stored value, and getInstance returns it, so construct must follow the member. Before
 * construct or setInstance runs, getInstance returns null.
 */
package webservices.serializers.javax.servlet;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

import javax.servlet.ServletException;

public class ServletException_SOAPBuilder implements SOAPInstanceBuilder 
{
 private ServletException _instance;

 /* java.lang.String java.lang.Throwable.message */
 private String message;

 /* Members */
 private static final int myMESSAGE_INDEX = 0;
    public ServletException_SOAPBuilder() {

    }

    public ServletException_SOAPBuilder(String message) {
        this.message = message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    /**
     * Only index 0, the message, is known; any other index throws IllegalArgumentException.
     */
    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
            case myMESSAGE_INDEX:
                return 9;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void construct () {
        _instance = 
        new ServletException(message);
    }

    /**
     * A non-String value causes a ClassCastException, which is rethrown unchanged because it is a
     * RuntimeException; only checked exceptions are wrapped in DeserializationException.
     */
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
            throw new DeserializationException(new LocalizableExceptionAdapter(e));
        }
    }

    public void initialize() {
        /* do nothing */
    }

    public void setInstance(Object instance) {
        this._instance = (ServletException)instance;
    }

    public Object getInstance() {
        return _instance;
    }
}
