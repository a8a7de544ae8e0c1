/*
 * Serves one SOAP operation, setPassword, through a JAX-RPC streaming tie. Requests pass through
 * three steps in order: peekFirstBodyElement maps the first body element name to opcode 0,
 * readFirstBodyElement deserializes the request struct into the request body, and processingHook
 * calls invoke_setPassword. invoke_setPassword passes the struct's three strings to the target and
 * writes either an empty response struct or a fault body. The request and response serializers are
 * fields that stay unset until initialize looks them up in the registry, and the fault serializer
 * also receives that registry there, so the constructor must finish before any request is handled.
 * getMethodForOpcode caches reflected methods in methodMap.
 */
package webservices;

/**
 * This class implements the WSDL port.
 */
public class SetPasswordSEI_Tie extends com.sun.xml.rpc.server.TieBase
    implements com.sun.xml.rpc.encoding.SerializerConstants {

    /**
     * The serializer registry is handed to TieBase first, because initialize reads serializers out
     * of internalTypeMappingRegistry, which TieBase holds.
     */
    public SetPasswordSEI_Tie() throws Exception {
        super(new SetPasswordSEIService_SerializerRegistry().getRegistry());
        initialize(internalTypeMappingRegistry);
    }

    /**
     * Runs after deserialize_setPassword has stored the request in state. The body value is either
     * the finished struct or a SOAPDeserializationState wrapping it, and getInstance yields the
     * struct in that case.
     */
    private void invoke_setPassword(com.sun.xml.rpc.server.StreamingHandlerState state)
            throws Exception {

        // Get the request struct.
        SetPasswordSEI_setPassword_RequestStruct mySetPasswordSEI_setPassword_RequestStruct =
            null;
        Object mySetPasswordSEI_setPassword_RequestStructObj =
            state.getRequest().getBody().getValue();

        if (mySetPasswordSEI_setPassword_RequestStructObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
            mySetPasswordSEI_setPassword_RequestStruct =
                ((SetPasswordSEI_setPassword_RequestStruct) ((com.sun.xml.rpc.encoding.SOAPDeserializationState) mySetPasswordSEI_setPassword_RequestStructObj)
                    .getInstance());
        } else {
            mySetPasswordSEI_setPassword_RequestStruct =
                (SetPasswordSEI_setPassword_RequestStruct) mySetPasswordSEI_setPassword_RequestStructObj;
        }

        // Only SecurityException, ServletException and SOAPFaultException become fault bodies
        // here. Any other exception from the target leaves invoke_setPassword and processingHook
        // unhandled.
        try {

            // Call service method.
            ((SetPasswordSEI) getTarget())
                .setPassword(mySetPasswordSEI_setPassword_RequestStruct.getProfileId(), mySetPasswordSEI_setPassword_RequestStruct.getOldPassword(), mySetPasswordSEI_setPassword_RequestStruct.getNewPassword());

            // Create response struct.
            SetPasswordSEI_setPassword_ResponseStruct mySetPasswordSEI_setPassword_ResponseStruct =
                new SetPasswordSEI_setPassword_ResponseStruct();
            // The response struct has no members, so a successful call writes only an empty
            // setPasswordResponse element.
            com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_setPassword_setPasswordResponse_QNAME);

            bodyBlock.setValue(mySetPasswordSEI_setPassword_ResponseStruct);
            bodyBlock.setSerializer(ns1_mySetPasswordSEI_setPassword_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (atg.security.SecurityException e) {
            // Uses the Server fault code, with the exception's class name as the fault string and
            // the exception itself as the detail. The fault serializer's serializeDetail writes
            // that detail as a SecurityException element.
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault =
                new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER,
                "atg.security.SecurityException", null, e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlock =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);

            faultBlock.setValue(fault);
            faultBlock.setSerializer(mySetPasswordSEI_setPassword_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            // Flags the response as failed, in addition to giving it the fault body.
            state.getResponse().setFailure(true);
        } catch (javax.servlet.ServletException e) {
            // Same shape as the SecurityException branch. Here the detail is written as a
            // ServletException element.
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault =
                new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER,
                "javax.servlet.ServletException", null, e);
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlock =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);

            faultBlock.setValue(fault);
            faultBlock.setSerializer(mySetPasswordSEI_setPassword_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (javax.xml.rpc.soap.SOAPFaultException e) {
            // A SOAPFaultException already carries its own code, string, actor and detail, so they
            // are copied across unchanged.
            com.sun.xml.rpc.soap.message.SOAPFaultInfo fault =
                new com.sun.xml.rpc.soap.message.SOAPFaultInfo(e.getFaultCode(),
                e.getFaultString(), e.getFaultActor(), e.getDetail());
            com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlock =
                new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);

            faultBlock.setValue(fault);
            // The shared fault serializer only writes the two exception details and throws on a
            // null detail, so a plain SOAPFaultInfoSerializer is built instead. Its isNullable
            // argument is true exactly when the detail is null.
            faultBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false,
                    e.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }

    /**
     * Accepts only an element named setPassword in the webservices namespace and records opcode 0.
     * readFirstBodyElement and processingHook both switch on that opcode later. Any other name
     * throws SOAPProtocolViolationException carrying that name.
     */
    protected void peekFirstBodyElement(com.sun.xml.rpc.streaming.XMLReader bodyReader,
                                        com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext,
                                        com.sun.xml.rpc.server.StreamingHandlerState state)
            throws Exception {

        if (bodyReader.getName().equals(ns1_setPassword_setPassword_QNAME)) {
            state.getRequest().setOperationCode(setPassword_OPCODE); 
            return;
        } else {
            throw new com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException("soap.operation.unrecognized",
                bodyReader.getName().toString());
        }
    }

    /**
     * Depends on the opcode set by peekFirstBodyElement. The default branch fires only if some
     * other opcode was stored.
     */
    protected void readFirstBodyElement(com.sun.xml.rpc.streaming.XMLReader bodyReader,
                                        com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext,
                                        com.sun.xml.rpc.server.StreamingHandlerState state)
            throws Exception {

        switch (state.getRequest().getOperationCode()) {
        case setPassword_OPCODE: 
            deserialize_setPassword(bodyReader, deserializationContext, state);
            break;
        default:
            throw new com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException("soap.operation.unrecognized",
                Integer.toString(state.getRequest().getOperationCode()));
        }
    }

    /**
     * The serializer may return a complete struct or a pending deserialization state. Either is
     * stored as-is in the request body, and invoke_setPassword unwraps it.
     */
    private void deserialize_setPassword(com.sun.xml.rpc.streaming.XMLReader bodyReader,
                                         com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext,
                                         com.sun.xml.rpc.server.StreamingHandlerState state)
            throws Exception {

        // Deserialize the request struct and store it in the state.
        Object mySetPasswordSEI_setPassword_RequestStructObj =
            ns1_mySetPasswordSEI_setPassword_RequestStruct_SOAPSerializer.deserialize(ns1_setPassword_setPassword_QNAME,
            bodyReader, deserializationContext);
        com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock =
            new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_setPassword_setPassword_QNAME);

        bodyBlock.setValue(mySetPasswordSEI_setPassword_RequestStructObj);
        state.getRequest().setBody(bodyBlock);
    }

    /**
     * Dispatches on the same opcode as readFirstBodyElement, so opcode 0 always reaches
     * invoke_setPassword.
     */
    protected void processingHook(com.sun.xml.rpc.server.StreamingHandlerState state)
            throws Exception {

        switch (state.getRequest().getOperationCode()) {
        case setPassword_OPCODE: 
            invoke_setPassword(state);
            break;
        default:
            throw new com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException("soap.operation.unrecognized",
                Integer.toString(state.getRequest().getOperationCode()));
        }
    }

    /**
     * Matches the SOAP encoding style used for every registry lookup in initialize.
     */
    public java.lang.String getDefaultEnvelopeEncodingStyle() {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }

    public java.lang.String getImplicitEnvelopeEncodingStyle() {
        return "";
    }

    /**
     * A null name gives -1, which getMethodForOpcode treats as out of range. The setPassword
     * element gives 0, and any other name is left to TieBase.
     */
    public int getOpcodeForFirstBodyElementName(javax.xml.namespace.QName name) {
        if (name == null) {
            return -1;
        } 

        if (name.equals(ns1_setPassword_setPassword_QNAME)) {
            return setPassword_OPCODE;
        }
        return super.getOpcodeForFirstBodyElementName(name);
    }

    /**
     * Resolves setPassword(String, String, String) on SetPasswordSEI by reflection. Any opcode
     * other than 0 falls through the switch and returns null.
     */
    private java.lang.reflect.Method internalGetMethodForOpcode(
            int opcode)
            throws java.lang.ClassNotFoundException, 
                   java.lang.NoSuchMethodException {

        java.lang.reflect.Method theMethod = null;

        switch (opcode) {
        case setPassword_OPCODE: 
            Class[] carray0 =
                {java.lang.String.class,
                 java.lang.String.class,
                 java.lang.String.class};

            theMethod =
                webservices.SetPasswordSEI.class.getMethod("setPassword",
                carray0);
            break;
        }
        return theMethod;
    }
    /**
     * One slot per opcode. Slot 0 holds the setPassword method once it has been looked up.
     */
    private java.lang.reflect.Method[] methodMap =
        new java.lang.reflect.Method[1];

    /**
     * Only opcode 0 passes the bounds checks; for example, -1 or 1 return null without touching
     * methodMap. The first lookup fills the cache and later calls reuse it.
     */
    public java.lang.reflect.Method getMethodForOpcode(
            int opcode)
            throws java.lang.ClassNotFoundException, 
                   java.lang.NoSuchMethodException {

        if (opcode <= -1) {
            return null;
        }
        if (opcode >= 1) {
            return null;
        }
        if (methodMap[opcode] == null) {
            methodMap[opcode] = internalGetMethodForOpcode(opcode);
        }
        return methodMap[opcode];
    }

    protected java.lang.String[] getNamespaceDeclarations() {
        return myNamespace_declarations;
    }

    public javax.xml.namespace.QName[] getUnderstoodHeaders() {
        return understoodHeaderNames;
    }

    /**
     * Fetches the response and request struct serializers under SOAP encoding, keyed by Java class
     * and XML type name, then lets the fault serializer fetch its exception serializers from the
     * same registry. The results are cast to CombinedSerializer.
     */
    private void initialize(
            com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
            throws Exception {
        ns1_mySetPasswordSEI_setPassword_ResponseStruct_SOAPSerializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
            SetPasswordSEI_setPassword_ResponseStruct.class, ns1_setPasswordResponse_TYPE_QNAME);
        ns1_mySetPasswordSEI_setPassword_RequestStruct_SOAPSerializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
            SetPasswordSEI_setPassword_RequestStruct.class, ns1_setPassword_TYPE_QNAME);  
        ((com.sun.xml.rpc.encoding.Initializable)mySetPasswordSEI_setPassword_Fault_SOAPSerializer).initialize(registry);
    }
    private static final javax.xml.namespace.QName portName =
        new javax.xml.namespace.QName("http://www.atg.com/webservices",
        "SetPasswordSEIPort");
    /**
     * The only opcode. It is also the index into methodMap.
     */
    private static final int setPassword_OPCODE = 0;
    /**
     * Wraps the fault serializer with encodeType true and isNullable false. It exists from
     * construction, but it can write exception details only after initialize has given it the
     * registry.
     */
    private final com.sun.xml.rpc.encoding.CombinedSerializer mySetPasswordSEI_setPassword_Fault_SOAPSerializer =
        new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false,
        new SetPasswordSEI_setPassword_Fault_SOAPSerializer(true, false));
    /**
     * The element name and the type name share the local name setPassword. The element name
     * identifies the operation when reading, and the type name selects the request serializer.
     */
    private static final javax.xml.namespace.QName ns1_setPassword_setPassword_QNAME =
        new javax.xml.namespace.QName("http://www.atg.com/webservices",
        "setPassword");
    private static final javax.xml.namespace.QName ns1_setPassword_TYPE_QNAME =
        new javax.xml.namespace.QName("http://www.atg.com/webservices",
        "setPassword");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_mySetPasswordSEI_setPassword_RequestStruct_SOAPSerializer;
    /**
     * Element and type names for the reply, used when writing the body block and when looking up
     * the response serializer.
     */
    private static final javax.xml.namespace.QName ns1_setPassword_setPasswordResponse_QNAME =
        new javax.xml.namespace.QName("http://www.atg.com/webservices",
        "setPasswordResponse");
    private static final javax.xml.namespace.QName ns1_setPasswordResponse_TYPE_QNAME =
        new javax.xml.namespace.QName("http://www.atg.com/webservices",
        "setPasswordResponse");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_mySetPasswordSEI_setPassword_ResponseStruct_SOAPSerializer;
    /**
     * Prefix and namespace pairs in alternating order: ns0, ns1 and ns2, each followed by its URI.
     */
    private static final java.lang.String[] myNamespace_declarations =
        {"ns0", "http://www.atg.com/atg.security", "ns1",
         "http://www.atg.com/javax.servlet", "ns2",
         "http://www.atg.com/webservices"};
    /**
     * Empty array, so no SOAP headers are declared as understood.
     */
    private static final javax.xml.namespace.QName[] understoodHeaderNames =
        new javax.xml.namespace.QName[0];
}
