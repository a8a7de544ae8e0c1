/*
 * Acts as the server-side dispatcher for the single createUser SOAP operation, built on TieBase.
 * The constructor builds the serializer registry and looks up the request, response and fault
 * serializers. peekFirstBodyElement maps the first body element's name to an opcode, and
 * readFirstBodyElement uses that opcode to deserialize the request into the body block.
 * processingHook uses the opcode again to call createUser on the target and store either a
 * response block or a fault block. getMethodForOpcode lazily caches the reflective CreateUserSEI
 * method for the opcode.
 */
package webservices;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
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

import java.lang.reflect.Method;

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;

public class CreateUserSEI_Tie extends TieBase implements SerializerConstants {
    public CreateUserSEI_Tie () throws Exception {
        // The registry built by the service's serializer registry class is handed to TieBase.
        // initialize then reads the inherited internalTypeMappingRegistry field.
        super (new CreateUserSEIService_SerializerRegistry().getRegistry());
        initialize (internalTypeMappingRegistry);
    }

    private void invoke_createUser (StreamingHandlerState state) throws Exception{
        CreateUserSEI_createUser_RequestStruct myCreateUserSEI_createUser_RequestStruct = null;
        // The deserialized body value is either the request struct itself or a
        // SOAPDeserializationState holding it, depending on what the request serializer returned.
        // Both cases are unwrapped to the struct.
        Object myCreateUserSEI_createUser_RequestStructObj = state.getRequest().getBody().getValue();

        if(myCreateUserSEI_createUser_RequestStructObj instanceof SOAPDeserializationState)
            myCreateUserSEI_createUser_RequestStruct = (CreateUserSEI_createUser_RequestStruct)((SOAPDeserializationState)myCreateUserSEI_createUser_RequestStructObj).getInstance();
        else
            myCreateUserSEI_createUser_RequestStruct = (CreateUserSEI_createUser_RequestStruct)myCreateUserSEI_createUser_RequestStructObj;

        try{

            // getTarget must return a CreateUserSEI, otherwise the cast throws. Any
            // RemoteException or runtime exception from the target is not caught here and
            // propagates out of invoke_createUser.
            String _return = ((CreateUserSEI) getTarget()).createUser(myCreateUserSEI_createUser_RequestStruct.getProfileAsXML());
            CreateUserSEI_createUser_ResponseStruct myCreateUserSEI_createUser_ResponseStruct = new CreateUserSEI_createUser_ResponseStruct ();
            myCreateUserSEI_createUser_ResponseStruct.set_return (_return);
            // The response block is named createUserResponse and carries the response wrapper's
            // serializer that initialize looked up.
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo (ns1_createUser_createUserResponse_QNAME);

            bodyBlock.setValue (myCreateUserSEI_createUser_ResponseStruct);
            bodyBlock.setSerializer (ns1_myCreateUserSEI_createUser_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody (bodyBlock);
        }
        catch(atg.security.SecurityException e){
            // Checked service exceptions become Server faults whose fault string is the
            // exception's class name and whose detail is the exception itself. setFailure marks
            // the response as a fault.
            SOAPFaultInfo fault = new SOAPFaultInfo (SOAPConstants.FAULT_CODE_SERVER, "atg.security.SecurityException", null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
                faultBlock.setValue(fault);
                faultBlock.setSerializer(myCreateUserSEI_createUser_Fault_SOAPSerializer);
            state.getResponse().setBody (faultBlock);
            state.getResponse().setFailure (true);
        }
        catch(javax.servlet.ServletException e){
            SOAPFaultInfo fault = new SOAPFaultInfo (SOAPConstants.FAULT_CODE_SERVER, "javax.servlet.ServletException", null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
                faultBlock.setValue(fault);
                faultBlock.setSerializer(myCreateUserSEI_createUser_Fault_SOAPSerializer);
            state.getResponse().setBody (faultBlock);
            state.getResponse().setFailure (true);
        }
        catch(SOAPFaultException e){
            // A SOAPFaultException keeps its own code, string, actor and detail. The second
            // serializer flag is true exactly when there is no detail.
            SOAPFaultInfo fault = new SOAPFaultInfo (e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
                faultBlock.setValue(fault);
                faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody (faultBlock);
            state.getResponse().setFailure (true);
        }
    }

    protected void peekFirstBodyElement (
        XMLReader bodyReader,
        SOAPDeserializationContext deserializationContext,
        StreamingHandlerState state
    ) throws Exception {

        // Only a body element named createUser in the webservices namespace is recognized, and its
        // opcode is stored on the request. Any other name throws SOAPProtocolViolationException
        // carrying that name.
        if (bodyReader.getName().equals(ns1_createUser_createUser_QNAME)) {
            state.getRequest().setOperationCode (CreateUserSEI_Tie.createUser_OPCODE);
            return;
        }

        throw new SOAPProtocolViolationException ("soap.operation.unrecognized", bodyReader.getName().toString());
    }

    protected void readFirstBodyElement (
        XMLReader bodyReader,
        SOAPDeserializationContext deserializationContext,
        StreamingHandlerState state
    ) throws Exception {
        // Relies on the opcode set by peekFirstBodyElement; an unknown value throws rather than
        // leaving the body unset.
        int opcode = state.getRequest().getOperationCode();
        switch (opcode) {
            case CreateUserSEI_Tie.createUser_OPCODE :
                deserialize_createUser (bodyReader, deserializationContext, state);
                break;
            default:
                throw new SOAPProtocolViolationException ("soap.operation.unrecognized", Integer.toString(opcode));
        }
    }

    private void deserialize_createUser (
        XMLReader bodyReader,
        SOAPDeserializationContext deserializationContext,
        StreamingHandlerState state
    ) throws Exception {
        // Uses the request serializer fetched in initialize. The result, whether an instance or a
        // deserialization state, becomes the request body value that invoke_createUser unwraps.
        Object myCreateUserSEI_createUser_RequestStructObj = ns1_myCreateUserSEI_createUser_RequestStruct_SOAPSerializer.deserialize(ns1_createUser_createUser_QNAME, bodyReader, deserializationContext);

        SOAPBlockInfo bodyBlock = new SOAPBlockInfo (ns1_createUser_createUser_QNAME);

        bodyBlock.setValue (myCreateUserSEI_createUser_RequestStructObj);
        state.getRequest().setBody(bodyBlock);
    }

    protected void processingHook (StreamingHandlerState state) throws Exception {
        // Dispatches on the same opcode again, and only createUser_OPCODE reaches the service.
        switch (state.getRequest().getOperationCode()) {
            case CreateUserSEI_Tie.createUser_OPCODE : invoke_createUser (state);
                break;
            default:
                throw new SOAPProtocolViolationException ("soap.operation.unrecognized", Integer.toString(state.getRequest().getOperationCode()));
        }
    }

    public String getDefaultEnvelopeEncodingStyle () {
        return defaultEnvelopeEncodingStyle;
    }

    public String getImplicitEnvelopeEncodingStyle () {
        return explicitOnly;
    }

    /**
     * Null yields -1, and names other than createUser fall through to TieBase.
     */
    public int getOpcodeForFirstBodyElementName (javax.xml.namespace.QName n) {
        if (n == null)
            return -1;

        if (n.equals(ns1_createUser_createUser_QNAME))
            return CreateUserSEI_Tie.createUser_OPCODE;

        return super.getOpcodeForFirstBodyElementName(n);
    }

    /**
     * Any opcode other than createUser_OPCODE leaves theMethod null.
     */
    private java.lang.reflect.Method internalGetMethodForOpcode (int opcode) throws ClassNotFoundException, NoSuchMethodException{
        Method theMethod = null;
        switch (opcode) {
        case CreateUserSEI_Tie.createUser_OPCODE:
            java.lang.Class[] carray = new java.lang.Class[]{
                java.lang.String.class};

            theMethod = webservices.CreateUserSEI.class.getMethod ("createUser", carray);
            break;
        }
        return theMethod;
    }

    /**
     * Has one slot per opcode; index 0 holds createUser's Method once it has been looked up.
     */
    private java.lang.reflect.Method[] methodMap = new java.lang.reflect.Method[1];

   public java.lang.reflect.Method getMethodForOpcode (int opcode) throws ClassNotFoundException, NoSuchMethodException{
        // Only opcode 0 is in range. Opcode -1 and any value of 1 or more return null before the
        // array is indexed, so methodMap is never indexed out of bounds.
        if (opcode <= -1)
            return null;
        else if (opcode >= 1)
            return null;

        // The Method is looked up by reflection on the first request and reused afterwards.
        if(methodMap[opcode] == null)
            methodMap[opcode] = internalGetMethodForOpcode(opcode);

        return methodMap[opcode];
   }

    protected String [] getNamespaceDeclarations () {
        return CreateUserSEI_Tie.myNamespace_declarations;
    }

    public QName [] getUnderstoodHeaders () {
        return CreateUserSEI_Tie.understoodHeaderNames;
    }

    /**
     * Fetches the request and response serializers by class and type name from the SOAP 1.1
     * encoding mapping, and initializes the fault serializer against the same registry.
     * invoke_createUser and deserialize_createUser use these fields without null checks.
     */
    private void initialize (InternalTypeMappingRegistry registry) throws Exception {
        ns1_myCreateUserSEI_createUser_RequestStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer ("http://schemas.xmlsoap.org/soap/encoding/",webservices.CreateUserSEI_createUser_RequestStruct.class, ns1_createUser_TYPE_QNAME);
        ns1_myCreateUserSEI_createUser_ResponseStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer ("http://schemas.xmlsoap.org/soap/encoding/",webservices.CreateUserSEI_createUser_ResponseStruct.class, ns1_createUserResponse_TYPE_QNAME);
        ((Initializable) myCreateUserSEI_createUser_Fault_SOAPSerializer).initialize (registry);
    }


    private static final QName portName = new QName ("http://www.atg.com/webservices", "CreateUserSEIPort");

    private static final int createUser_OPCODE = 0;

    /**
     * This fault serializer instance belongs to the tie; it is initialized in initialize and
     * shared by both checked-exception fault paths.
     */
    private final com.sun.xml.rpc.encoding.CombinedSerializer myCreateUserSEI_createUser_Fault_SOAPSerializer =
        new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
            false,
            new webservices.CreateUserSEI_createUser_Fault_SOAPSerializer(
                true,
                false
            )
        );

    private static final javax.xml.namespace.QName ns1_createUser_createUser_QNAME = new javax.xml.namespace.QName ("http://www.atg.com/webservices", "createUser");
    /**
     * The type name equals the element name above, and initialize uses it for the registry lookup.
     */
    private static final javax.xml.namespace.QName ns1_createUser_TYPE_QNAME = new javax.xml.namespace.QName ("http://www.atg.com/webservices", "createUser");
    private CombinedSerializer ns1_myCreateUserSEI_createUser_RequestStruct_SOAPSerializer;

    private static final javax.xml.namespace.QName ns1_createUser_createUserResponse_QNAME = new javax.xml.namespace.QName ("http://www.atg.com/webservices", "createUserResponse");
    private static final javax.xml.namespace.QName ns1_createUserResponse_TYPE_QNAME = new javax.xml.namespace.QName ("http://www.atg.com/webservices", "createUserResponse");
    private CombinedSerializer ns1_myCreateUserSEI_createUser_ResponseStruct_SOAPSerializer;

    private static final String defaultEnvelopeEncodingStyle = "http://schemas.xmlsoap.org/soap/encoding/";
    private static final String explicitOnly = "";
    /**
     * A flat list of three prefix and namespace pairs, returned as is by getNamespaceDeclarations.
     */
    private static final String[] myNamespace_declarations = {
        "ns0", "http://www.atg.com/atg.security",
        "ns1", "http://www.atg.com/javax.servlet",
        "ns2", "http://www.atg.com/webservices"
    };
    /**
     * Empty, so no header names are reported as understood.
     */
    private static final javax.xml.namespace.QName[] understoodHeaderNames = {
    };

}
