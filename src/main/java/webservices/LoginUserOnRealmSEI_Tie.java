/*
 * Serves the loginUserOnRealm SOAP operation on the server side. It recognizes the first body
 * element and decodes it into a request struct. It then calls the target's loginUserOnRealm with
 * the struct's five fields and puts either a response struct or a SOAP fault into the handler
 * state. The hooks share the operation code stored on the request: peekFirstBodyElement sets it,
 * and readFirstBodyElement and processingHook switch on it and reject any value but 0.
 */
package webservices;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.server.TieBase;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException;
import com.sun.xml.rpc.streaming.XMLReader;

import javax.xml.namespace.QName;

public class LoginUserOnRealmSEI_Tie extends TieBase implements SerializerConstants {
    /**
     * Instance field initializers, faultSerializer among them, run after super returns and before
     * this body, so initialize can already cast faultSerializer and hand it the registry kept in
     * the inherited internalTypeMappingRegistry field.
     */
    public LoginUserOnRealmSEI_Tie() throws Exception {
        super(
            (new LoginUserOnRealmSEIService_SerializerRegistry()).getRegistry());
        initialize(internalTypeMappingRegistry);
    }

    /**
     * Exceptions other than the three caught below are not turned into faults; they propagate out
     * of this method.
     */
    private void invoke_loginUserOnRealm(StreamingHandlerState state)
        throws Exception {
        LoginUserOnRealmSEI_loginUserOnRealm_RequestStruct requestStruct =
            null;
        Object requestStructObject = state.getRequest().getBody().getValue();
        // When deserialization left a pending state object, the finished struct is taken from it;
        // otherwise the body value is the struct itself.
        if (requestStructObject instanceof SOAPDeserializationState) {
            requestStruct = (LoginUserOnRealmSEI_loginUserOnRealm_RequestStruct)
                (
                (SOAPDeserializationState)requestStructObject).getInstance();
        }
        else {
            requestStruct =
                (LoginUserOnRealmSEI_loginUserOnRealm_RequestStruct)
                requestStructObject;
        }
        try {
            // Arguments follow the order login, password, encryption flag, realm, site, the same
            // order as the parameter types in internalGetMethodForOpcode.
            String result =
                ((LoginUserOnRealmSEI)this.getTarget()).loginUserOnRealm(
                    requestStruct.getLogin(), requestStruct.getPassword(),
                    requestStruct.isIsPasswordEncrypted(),
                    requestStruct.getPushRealm(), requestStruct.getPushSite());
            LoginUserOnRealmSEI_loginUserOnRealm_ResponseStruct
                responseStruct = new LoginUserOnRealmSEI_loginUserOnRealm_ResponseStruct();
            responseStruct.set_return(result);
            SOAPBlockInfo bodyBlock =
                new SOAPBlockInfo(loginUserOnRealmResponseQName);
            bodyBlock.setValue(responseStruct);
            bodyBlock.setSerializer(responseStructSerializer);
            state.getResponse().setBody(bodyBlock);
        }
        catch (atg.security.SecurityException e) {
            // A declared service exception becomes a Server fault whose fault string is the
            // exception's class name and whose detail is the exception, written by faultSerializer
            // as a SecurityException or ServletException element.
            SOAPFaultInfo fault = new SOAPFaultInfo(
                SOAPConstants.FAULT_CODE_SERVER,
                "atg.security.SecurityException", null, e);
            SOAPBlockInfo faultBlock =
                new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(faultSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
        catch (javax.servlet.ServletException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(
                SOAPConstants.FAULT_CODE_SERVER,
                "javax.servlet.ServletException", null, e);
            SOAPBlockInfo faultBlock =
                new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(faultSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
        catch (javax.xml.rpc.soap.SOAPFaultException e) {
            // A SOAPFaultException supplies its own code, string, actor and detail, which are
            // copied as given instead of using the Server code.
            SOAPFaultInfo fault = new SOAPFaultInfo(
                e.getFaultCode(), e.getFaultString(), e.getFaultActor(),
                e.getDetail());
            SOAPBlockInfo faultBlock =
                new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            // A fresh serializer is built for each such fault because its second argument depends
            // on this exception: it is true when getDetail() returns null.
            faultBlock.setSerializer(
                new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }

    protected void peekFirstBodyElement(
        XMLReader bodyReader, SOAPDeserializationContext deserializationContext,
        StreamingHandlerState state)
        throws Exception {
        // Only the loginUserOnRealm element is accepted, and its opcode 0 is stored for the later
        // hooks; any other name throws with that name as the message argument.
        if (bodyReader.getName().equals(loginUserOnRealmQName)) {
            state.getRequest().setOperationCode(loginUserOnRealm_OPCODE);
            return;
        }
        throw new SOAPProtocolViolationException(
            "soap.operation.unrecognized",
            bodyReader.getName().toString());
    }

    protected void readFirstBodyElement(
        XMLReader bodyReader, SOAPDeserializationContext deserializationContext,
        StreamingHandlerState state)
        throws Exception {
        // Relies on the opcode left by peekFirstBodyElement; any other value throws with the
        // opcode number as the argument.
        int opcode = state.getRequest().getOperationCode();
        switch (opcode) {
            case loginUserOnRealm_OPCODE :
                this.deserialize_loginUserOnRealm(
                    bodyReader, deserializationContext, state);
                return;
            default :
                throw new SOAPProtocolViolationException(
                    "soap.operation.unrecognized",
                    Integer.toString(opcode));
        }
    }

    private void deserialize_loginUserOnRealm(
        XMLReader bodyReader, SOAPDeserializationContext deserializationContext,
        StreamingHandlerState state)
        throws Exception {
        // The result is either the finished struct or a SOAPDeserializationState still waiting on
        // references; both are stored as they are, and invoke_loginUserOnRealm tells them apart.
        Object requestStructObject =
            requestStructSerializer.deserialize(
                loginUserOnRealmQName, bodyReader, deserializationContext);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(loginUserOnRealmQName);
        bodyBlock.setValue(requestStructObject);
        state.getRequest().setBody(bodyBlock);
    }

    protected void processingHook(StreamingHandlerState state) throws Exception {
        switch (state.getRequest().getOperationCode()) {
            case loginUserOnRealm_OPCODE :
                this.invoke_loginUserOnRealm(state);
                return;
            default :
                throw new SOAPProtocolViolationException(
                    "soap.operation.unrecognized",
                    Integer.toString(state.getRequest().getOperationCode()));
        }
    }

    public String getDefaultEnvelopeEncodingStyle() {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }

    public String getImplicitEnvelopeEncodingStyle() {
        return "";
    }

    /**
     * Maps an element name to an opcode without touching request state: null gives -1, the
     * loginUserOnRealm name gives 0, and any other name is left to the base class.
     */
    public int getOpcodeForFirstBodyElementName(QName name) {
        if (name == null) {
            return -1;
        }
        if (name.equals(loginUserOnRealmQName)) {
            return loginUserOnRealm_OPCODE;
        }
        return super.getOpcodeForFirstBodyElementName(name);
    }

    private java.lang.reflect.Method internalGetMethodForOpcode(int opcode)
        throws
            java.lang.ClassNotFoundException,
            java.lang.NoSuchMethodException {
        java.lang.reflect.Method theMethod = null;
        switch (opcode) {
            case loginUserOnRealm_OPCODE :
                // Boolean.TYPE is the primitive boolean, so the lookup matches a method taking
                // boolean and not Boolean.
                Class[] parameterTypes =
                    new Class[] {
                        String.class, String.class, Boolean.TYPE, String.class,
                        String.class };
                theMethod =
                    LoginUserOnRealmSEI.class.getMethod(
                        "loginUserOnRealm", parameterTypes);
                break;
        }
        return theMethod;
    }

    private java.lang.reflect.Method[] methodMap =
        new java.lang.reflect.Method[1];

    public java.lang.reflect.Method getMethodForOpcode(int opcode)
        throws
            java.lang.ClassNotFoundException,
            java.lang.NoSuchMethodException {
        // Opcodes outside 0 return null before the array is indexed, so -1 or 1 never reach
        // methodMap. For 0, the first call resolves the method by reflection and later calls
        // return the cached Method.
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

    /**
     * Alternating prefix and namespace pairs: ns0, ns1 and ns2 map to the security, servlet and
     * service namespaces.
     */
    protected String[] getNamespaceDeclarations() {
        return namespaceDeclarations;
    }

    public QName[] getUnderstoodHeaders() {
        return understoodHeaderNames;
    }

    private void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        // Both struct serializers are fetched for SOAP encoding by Java class and XML type;
        // faultSerializer then gets the same registry so it can resolve its detail serializers.
        requestStructSerializer =
            (CombinedSerializer)registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/", LoginUserOnRealmSEI_loginUserOnRealm_RequestStruct
                .class, loginUserOnRealmTypeQName);
        responseStructSerializer =
            (CombinedSerializer)registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/", LoginUserOnRealmSEI_loginUserOnRealm_ResponseStruct
                .class, loginUserOnRealmResponseTypeQName);
        ((Initializable)faultSerializer).initialize(registry);
    }




    private static final QName portName =
        new QName("http://www.atg.com/webservices", "LoginUserOnRealmSEIPort");
    /**
     * The sole opcode, which also serves as the index into methodMap.
     */
    private static final int loginUserOnRealm_OPCODE = 0;
    /**
     * Created with each tie instance and reused for every SecurityException or ServletException
     * fault.
     */
    private final CombinedSerializer faultSerializer = new ReferenceableSerializerImpl(false,
        new LoginUserOnRealmSEI_loginUserOnRealm_Fault_SOAPSerializer(
            true, false));
    /**
     * The element name and the XML type share one qualified name; the element name drives
     * operation matching and the type name selects the request serializer.
     */
    private static final QName loginUserOnRealmQName =
        new QName("http://www.atg.com/webservices", "loginUserOnRealm");
    private static final QName loginUserOnRealmTypeQName =
        new QName("http://www.atg.com/webservices", "loginUserOnRealm");
    private CombinedSerializer requestStructSerializer;
    private static final QName loginUserOnRealmResponseQName =
        new QName(
            "http://www.atg.com/webservices", "loginUserOnRealmResponse");
    private static final QName loginUserOnRealmResponseTypeQName =
        new QName(
            "http://www.atg.com/webservices", "loginUserOnRealmResponse");
    private CombinedSerializer responseStructSerializer;
    private static final String[] namespaceDeclarations =
        new String[] {
            "ns0", "http://www.atg.com/atg.security", "ns1",
            "http://www.atg.com/javax.servlet", "ns2",
            "http://www.atg.com/webservices" };
    private static final QName[] understoodHeaderNames = new QName[] {};
}
