/*
 * Serves the single SOAP login operation over the JAX-RPC streaming runtime. peekFirstBodyElement
 * turns the first body element's name into an operation code. readFirstBodyElement reads that code
 * back and deserializes the request struct into the request body. processingHook then calls the
 * target's loginUser and replaces the response body with either a result struct or a fault. The
 * opcode and body stored on the shared StreamingHandlerState link these steps, so they only work
 * in that order on the same state. Serializers are looked up once in the constructor and kept in
 * instance fields reused by every request.
 */
package webservices;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;

public class LoginUserSEI_Tie extends com.sun.xml.rpc.server.TieBase implements com.sun.xml.rpc.encoding.SerializerConstants {
    private static final javax.xml.namespace.QName portName = new javax.xml.namespace.QName("http://www.atg.com/webservices", "LoginUserSEIPort");
    /**
     * The only operation code, used both as a switch label and as the index into methodMap, so it
     * must stay below that array's length of 1.
     */
    private static final int loginUser_OPCODE = 0;

    /**
     * initialize reads from internalTypeMappingRegistry, which the base constructor receives
     * through super, so it can only run after super. It must finish before any request arrives, or
     * the serializer fields used by deserialize_loginUser and invoke_loginUser are still null.
     */
    public LoginUserSEI_Tie() throws Exception {
        super(new webservices.LoginUserSEIService_SerializerRegistry().getRegistry());
        initialize(this.internalTypeMappingRegistry);
    }

    /**
     * Unpacks the request struct, calls the target, and writes either the response block or a
     * fault block into the response of the same state.
     */
    private void invoke_loginUser(com.sun.xml.rpc.server.StreamingHandlerState state) throws java.lang.Exception {
        webservices.LoginUserSEI_loginUser_RequestStruct myLoginUserSEI_loginUser_RequestStruct = null;
        Object myLoginUserSEI_loginUser_RequestStructObj = state.getRequest().getBody().getValue();
        // A SOAPDeserializationState is what deserialize_loginUser stores when a member was still
        // a pending reference; the struct is then taken from its getInstance. Otherwise the stored
        // value is the struct itself.
        if (myLoginUserSEI_loginUser_RequestStructObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            com.sun.xml.rpc.encoding.SOAPDeserializationState thisState =
                (com.sun.xml.rpc.encoding.SOAPDeserializationState) myLoginUserSEI_loginUser_RequestStructObj;
            myLoginUserSEI_loginUser_RequestStruct =
                    (webservices.LoginUserSEI_loginUser_RequestStruct) thisState.getInstance();
        } else { myLoginUserSEI_loginUser_RequestStruct =
                    (webservices.LoginUserSEI_loginUser_RequestStruct) myLoginUserSEI_loginUser_RequestStructObj; }
        try {
            // The three struct fields become loginUser's arguments in the order String, String,
            // boolean, matching the parameter types looked up in internalGetMethodForOpcode.
            java.lang.String _return =
                ((LoginUserSEI)getTarget()).loginUser(myLoginUserSEI_loginUser_RequestStruct.getLogin(), myLoginUserSEI_loginUser_RequestStruct.getPassword(), myLoginUserSEI_loginUser_RequestStruct.isIsPasswordEncrypted());

            webservices.LoginUserSEI_loginUser_ResponseStruct myLoginUserSEI_loginUser_ResponseStruct =
                new webservices.LoginUserSEI_loginUser_ResponseStruct();
            myLoginUserSEI_loginUser_ResponseStruct.set_return(_return);
            // The result is wrapped in a loginUserResponse element and written with the response
            // serializer fetched in initialize.
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_loginUser_loginUserResponse_QNAME);
            bodyBlock.setValue(myLoginUserSEI_loginUser_ResponseStruct);
            bodyBlock.setSerializer(ns1_myLoginUserSEI_loginUser_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (atg.security.SecurityException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault =
                new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "atg.security.SecurityException", null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(myLoginUserSEI_loginUser_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            // setFailure marks the response as a fault rather than a normal result.
            state.getResponse().setFailure(true);
        } catch (javax.servlet.ServletException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault =
                new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "javax.servlet.ServletException", null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(myLoginUserSEI_loginUser_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault =
                new com.sun.xml.rpc.soap.message.SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            // A fresh generic fault serializer is used here. Its second argument, which a fault
            // serializer constructor takes as isNullable, is true only when the exception carries
            // no detail.
            faultBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, (e.getDetail() == null)));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } 
    }

    /**
     * Only an element named loginUser in the service namespace is accepted. Any other first body
     * element fails the request with soap.operation.unrecognized before the body is read.
     */
    protected void peekFirstBodyElement(com.sun.xml.rpc.streaming.XMLReader bodyReader, com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext, com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
        if (bodyReader.getName().equals(ns1_loginUser_loginUser_QNAME)) {
            state.getRequest().setOperationCode(loginUser_OPCODE);
            return;
        }
        throw new com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException("soap.operation.unrecognized", bodyReader.getName().toString());
    }

    /**
     * Relies on the opcode stored by peekFirstBodyElement; any value other than 0 is rejected.
     */
    protected void readFirstBodyElement(com.sun.xml.rpc.streaming.XMLReader bodyReader, com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext, com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
        int opcode = state.getRequest().getOperationCode();
        switch (opcode) {
            case loginUser_OPCODE:
                deserialize_loginUser(bodyReader, deserializationContext, state);
                return;
            default:
                throw new com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException("soap.operation.unrecognized", java.lang.Integer.toString(opcode));
        }
    }

    /**
     * The request serializer consumes the whole loginUser element. Its result, a finished struct
     * or a pending deserialization state, is stored as the request body that invoke_loginUser
     * unwraps.
     */
    private void deserialize_loginUser(com.sun.xml.rpc.streaming.XMLReader bodyReader, com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext, com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
        Object myLoginUserSEI_loginUser_RequestStructObj = ns1_myLoginUserSEI_loginUser_RequestStruct_SOAPSerializer.deserialize(ns1_loginUser_loginUser_QNAME, bodyReader, deserializationContext);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_loginUser_loginUser_QNAME);
        bodyBlock.setValue(myLoginUserSEI_loginUser_RequestStructObj);
        state.getRequest().setBody(bodyBlock);
    }

    /**
     * Dispatches on the same opcode a second time, now to run the operation after the body has
     * been read.
     */
    protected void processingHook(com.sun.xml.rpc.server.StreamingHandlerState state) throws java.lang.Exception {
        switch (state.getRequest().getOperationCode()) {
            case loginUser_OPCODE:
                invoke_loginUser(state);
                return;
            default:
                throw new com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException("soap.operation.unrecognized", java.lang.Integer.toString(state.getRequest().getOperationCode()));
        }
    }

    /**
     * Declares SOAP section 5 encoding as the envelope's default, matching the encoding style used
     * for every serializer lookup in initialize.
     */
    public String getDefaultEnvelopeEncodingStyle() {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }

    public String getImplicitEnvelopeEncodingStyle() {
        return "";
    }

    /**
     * A null name gives -1, which getMethodForOpcode turns into null. Names other than loginUser
     * are left to the base class.
     */
    public int getOpcodeForFirstBodyElementName(javax.xml.namespace.QName name) {
        if (name == null) { return -1; }
        if (name.equals(ns1_loginUser_loginUser_QNAME)) { return loginUser_OPCODE; }
        return super.getOpcodeForFirstBodyElementName(name);
    }

    /**
     * Looks up the interface method reflectively, using parameter types that match the call in
     * invoke_loginUser. An opcode without a case yields null.
     */
    private java.lang.reflect.Method internalGetMethodForOpcode(int opcode) throws java.lang.ClassNotFoundException, java.lang.NoSuchMethodException {
        java.lang.reflect.Method theMethod = null;
        switch (opcode) {
            case loginUser_OPCODE: {
                Class[] carray = { java.lang.String.class, java.lang.String.class, Boolean.TYPE };
                theMethod = LoginUserSEI.class.getMethod("loginUser", carray);
            
                break;
            }
        }
        return theMethod;
    }
    /**
     * Lazily filled cache with one slot per opcode.
     */
    private java.lang.reflect.Method[] methodMap = new java.lang.reflect.Method[1];
    /**
     * Only opcode 0 passes both bounds checks. For example, -1 or 1 returns null, while 0 looks up
     * loginUser once and then serves it from methodMap.
     */
    public java.lang.reflect.Method getMethodForOpcode(final int opcode) throws java.lang.ClassNotFoundException, java.lang.NoSuchMethodException {
        if (opcode <= -1) { return null; }
        if (opcode >= 1) { return null; }
        if (methodMap[opcode] == null) {
            methodMap[opcode] = internalGetMethodForOpcode(opcode);
        }
        return methodMap[opcode];
    }

    /**
     * The element name and the type name share the same namespace and local part. The element name
     * matches and deserializes the body, and the type name keys the registry lookup in initialize.
     */
    private static final javax.xml.namespace.QName ns1_loginUser_loginUser_QNAME = new javax.xml.namespace.QName("http://www.atg.com/webservices", "loginUser");
    private static final javax.xml.namespace.QName ns1_loginUser_TYPE_QNAME = new javax.xml.namespace.QName("http://www.atg.com/webservices", "loginUser");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myLoginUserSEI_loginUser_RequestStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_loginUser_loginUserResponse_QNAME = new javax.xml.namespace.QName("http://www.atg.com/webservices", "loginUserResponse");
    private static final javax.xml.namespace.QName ns1_loginUserResponse_TYPE_QNAME = new javax.xml.namespace.QName("http://www.atg.com/webservices", "loginUserResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myLoginUserSEI_loginUser_ResponseStruct_SOAPSerializer;

    /**
     * Built eagerly and wrapped in ReferenceableSerializerImpl, but only usable after initialize
     * has passed it the registry through the Initializable cast.
     */
    private final com.sun.xml.rpc.encoding.CombinedSerializer myLoginUserSEI_loginUser_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new webservices.LoginUserSEI_loginUser_Fault_SOAPSerializer(true, false));

    /**
     * Alternating prefix and namespace URI pairs, returned as-is by getNamespaceDeclarations.
     */
    private static final java.lang.String[] myNamespace_declarations =
        {"ns0", "http://www.atg.com/atg.security", "ns1", "http://www.atg.com/javax.servlet", "ns2", "http://www.atg.com/webservices"};
    /**
     * Empty, so no header is reported as understood.
     */
    private static final javax.xml.namespace.QName[] understoodHeaderNames =
        { };

    protected java.lang.String[] getNamespaceDeclarations() { return myNamespace_declarations; }

    public javax.xml.namespace.QName[] getUnderstoodHeaders() { return understoodHeaderNames; }

    /**
     * Each lookup is keyed by encoding style, Java class and XML type name. The fault serializer
     * must also be initialized here so its exception serializers are set before any fault is
     * written.
     */
    private void initialize(final InternalTypeMappingRegistry registry) throws Exception {

        ns1_myLoginUserSEI_loginUser_ResponseStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", webservices.LoginUserSEI_loginUser_ResponseStruct.class, ns1_loginUserResponse_TYPE_QNAME);
        ns1_myLoginUserSEI_loginUser_RequestStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", webservices.LoginUserSEI_loginUser_RequestStruct.class, ns1_loginUser_TYPE_QNAME);

        ((com.sun.xml.rpc.encoding.Initializable)myLoginUserSEI_loginUser_Fault_SOAPSerializer).initialize(registry);
    }
}
