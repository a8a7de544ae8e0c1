/*
 * Completes a SOAP fault for loginUser once its detail object is known. Indexes 0 and 1 are gated
 * alike and both write the single detail field, so the last value wins. initialize hands that
 * value to the fault stored by setInstance, so setInstance must be called earlier.
 */
package webservices;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

/**
 * Completes a loginUser fault whose detail was unresolved when it was read: setMember keeps the
 * detail and initialize sets it on the fault.
 */
public class LoginUserSEI_loginUser_Fault_SOAPBuilder
    implements SOAPInstanceBuilder {
    private SOAPFaultInfo _instance;
    /**
     * Stays null when no member is delivered, leaving the fault with a null detail.
     */
    private Object detail;
    private static final int JAVAX_SERVLET_SERVLETEXCEPTION_INDEX = 0;
    private static final int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 1;

    public int memberGateType(int memberIndex) {
        switch (memberIndex) {
            case JAVAX_SERVLET_SERVLETEXCEPTION_INDEX :
            case ATG_SECURITY_SECURITYEXCEPTION_INDEX :
                // Both indexes get the same combined flags; other indexes throw
                // IllegalArgumentException.
                return GATES_INITIALIZATION | REQUIRES_COMPLETION;
            default :
                throw new IllegalArgumentException();
        }
    }

    public void construct() {
    }

    public void setMember(int index, Object memberValue) {
        switch (index) {
            case JAVAX_SERVLET_SERVLETEXCEPTION_INDEX :
            case ATG_SECURITY_SECURITYEXCEPTION_INDEX :
                detail = memberValue;
                break;
            default :
                throw new IllegalArgumentException();
        }
    }

    public void initialize() {
        // Throws NullPointerException if setInstance has not run yet.
        _instance.setDetail(detail);
    }

    public void setInstance(Object instance) {
        _instance = (SOAPFaultInfo)instance;
    }

    public Object getInstance() {
        return _instance;
    }
}
