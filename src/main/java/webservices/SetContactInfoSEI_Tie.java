/*
 * Serves the single setContactInfo SOAP operation on top of the JAX-RPC TieBase. The constructor
 * builds the type-mapping registry and resolves the request, response and fault serializers, and
 * every request depends on them. For each request, peekFirstBodyElement maps the body's first
 * element name to an opcode. readFirstBodyElement uses that opcode to decode the element into a
 * request struct, which it stores as the request body. processingHook then dispatches on the same
 * opcode to invoke_setContactInfo, which calls the target and writes either an empty response
 * element or a SOAP fault. The opcode on the request is the state that links these steps.
 */
package webservices;

import atg.repository.RepositoryException;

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

import java.lang.reflect.Method;

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;

public class SetContactInfoSEI_Tie extends TieBase implements SerializerConstants {

    public SetContactInfoSEI_Tie(
    ) throws Exception { 
        // The serializer registry is created inline and handed to the base constructor.
        super(new
                webservices.SetContactInfoSEIService_SerializerRegistry().
                getRegistry());
 
        // Field initializers have already run at this point, so the fault serializer exists;
        // internalTypeMappingRegistry is the inherited registry field, and the request and
        // response serializer fields stay null until initialize returns.
        initialize(internalTypeMappingRegistry); 
    }

    /**
     * Runs the decoded call: it unwraps the request struct, passes its two strings to the target's
     * setContactInfo, and puts either a response block or a fault block into the response body.
     * Exceptions other than the three caught types propagate to the caller.
     */
    private void invoke_setContactInfo(StreamingHandlerState state) 
    throws Exception {

        SetContactInfoSEI_setContactInfo_RequestStruct mySetContactInfoSEI_setContactInfo_RequestStruct = null;

        Object mySetContactInfoSEI_setContactInfo_RequestStructObj =
            state.getRequest().getBody().getValue();

        // When decoding had to wait for referenced values, the body holds a
        // SOAPDeserializationState rather than the struct, and getInstance gives the object it
        // built.
        if (mySetContactInfoSEI_setContactInfo_RequestStructObj instanceof SOAPDeserializationState) {
            mySetContactInfoSEI_setContactInfo_RequestStruct = (SetContactInfoSEI_setContactInfo_RequestStruct) ((SOAPDeserializationState)mySetContactInfoSEI_setContactInfo_RequestStructObj).getInstance();
        }
        else {
            mySetContactInfoSEI_setContactInfo_RequestStruct = (SetContactInfoSEI_setContactInfo_RequestStruct) mySetContactInfoSEI_setContactInfo_RequestStructObj;
        }

        // getTarget is the implementation object bound to the tie; a member that was absent from
        // the request reaches it as null.
        try {
            ((SetContactInfoSEI) getTarget()).setContactInfo(mySetContactInfoSEI_setContactInfo_RequestStruct.getProfileId(),mySetContactInfoSEI_setContactInfo_RequestStruct.getContactInfoAsXml());         
            // The response struct has no members, so a successful reply body is an empty
            // setContactInfoResponse element.
            webservices.SetContactInfoSEI_setContactInfo_ResponseStruct mySetContactInfoSEI_setContactInfo_ResponseStruct=new webservices.SetContactInfoSEI_setContactInfo_ResponseStruct();
            SOAPBlockInfo bodyBlock =
                new SOAPBlockInfo(ns1_setContactInfo_setContactInfoResponse_QNAME);
            bodyBlock.setValue(mySetContactInfoSEI_setContactInfo_ResponseStruct);
            bodyBlock.setSerializer(ns1_mySetContactInfoSEI_setContactInfo_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (atg.repository.RepositoryException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(
                SOAPConstants.FAULT_CODE_SERVER,
                "atg.repository.RepositoryException", 
                null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(mySetContactInfoSEI_setContactInfo_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            // Flags the response as failed, as every fault branch here does.
            state.getResponse().setFailure(true);
        } catch (atg.security.SecurityException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(
                SOAPConstants.FAULT_CODE_SERVER,
                "atg.security.SecurityException", 
                null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(mySetContactInfoSEI_setContactInfo_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), 
                e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            // A new serializer is built for each fault; the second argument makes it nullable
            // exactly when the exception has no detail.
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false,  e.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }


    /**
     * Only reads the first body element's name to pick the opcode; readFirstBodyElement decodes
     * the element later. Any name other than setContactInfo in the service namespace is rejected,
     * and the offending name goes into the error.
     */
    protected void peekFirstBodyElement(
        XMLReader bodyReader,
        SOAPDeserializationContext deserializationContext,
        StreamingHandlerState state)
    throws Exception {
        if (bodyReader.getName().equals(ns1_setContactInfo_setContactInfo_QNAME)) {
                state.getRequest().setOperationCode(setContactInfo_OPCODE);
                return;
        }
        throw new SOAPProtocolViolationException(
            "soap.operation.unrecognized", bodyReader.getName().toString());
    }

    protected void readFirstBodyElement(
        XMLReader bodyReader,
        SOAPDeserializationContext deserializationContext,
        StreamingHandlerState state)
    throws Exception {
        // Relies on the opcode set in peekFirstBodyElement; any other value is a protocol
        // violation.
        int opcode = state.getRequest().getOperationCode();
        switch (opcode) {
            case setContactInfo_OPCODE :
                deserialize_setContactInfo(
                    bodyReader, deserializationContext, state);
                    return;
            default :
                throw new SOAPProtocolViolationException(
                    "soap.operation.unrecognized",
                     Integer.toString(opcode));
        }
    }

    /**
     * Decodes the setContactInfo element with the request struct serializer. The result, either a
     * finished struct or a pending SOAPDeserializationState, becomes the request body that
     * invoke_setContactInfo later reads.
     */
    private void deserialize_setContactInfo(
        XMLReader bodyReader,
        SOAPDeserializationContext deserializationContext,
        StreamingHandlerState state)
    throws Exception {

        Object mySetContactInfoSEI_setContactInfo_RequestStructObj = 
            ns1_mySetContactInfoSEI_setContactInfo_RequestStruct_SOAPSerializer.deserialize(
                ns1_setContactInfo_setContactInfo_QNAME,
                bodyReader,
                deserializationContext);

        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_setContactInfo_setContactInfo_QNAME);
        bodyBlock.setValue(mySetContactInfoSEI_setContactInfo_RequestStructObj);
        state.getRequest().setBody(bodyBlock);
    }


    /**
     * Dispatches on the same opcode to run the call once the body has been read.
     */
    protected void processingHook(StreamingHandlerState state)
    throws Exception {
        switch (state.getRequest().getOperationCode()) {
            case setContactInfo_OPCODE :
                invoke_setContactInfo(state);
                break;
            default :
                throw new SOAPProtocolViolationException(
                    "soap.operation.unrecognized",
                    Integer.toString(
                        state.getRequest().getOperationCode()));
        }
    }

    /**
     * Declares SOAP encoding as the envelope default, the same encoding style used for every
     * serializer lookup in initialize.
     */
    public String getDefaultEnvelopeEncodingStyle() {
        return "http://schemas.xmlsoap.org/soap/encoding/";
            }

    public String getImplicitEnvelopeEncodingStyle() {
        return "";
    }

    /**
     * @return the operation code for the given first body block.
     */
    public int getOpcodeForFirstBodyElementName(QName n) {
        // Null maps to -1, which getMethodForOpcode treats as having no method. The setContactInfo
        // element name maps to opcode 0, and any other name is left to the base class.
        if (n == null)
            return -1;

            if (n.equals(ns1_setContactInfo_setContactInfo_QNAME))
                return setContactInfo_OPCODE;

        return super.getOpcodeForFirstBodyElementName(n);
    }

    /**
     * Resolves the interface method setContactInfo(String, String) by reflection; an unknown
     * opcode yields null rather than an exception.
     */
    private Method internalGetMethodForOpcode(int opcode) 
        throws java.lang.ClassNotFoundException, java.lang.NoSuchMethodException {
            Method theMethod = null;
            switch (opcode) {
                case setContactInfo_OPCODE :
                    Class[] carray = new Class[2];
                    carray[0] = String.class;
                    carray[1] = String.class;
                    theMethod = SetContactInfoSEI.class.getMethod("setContactInfo", carray);
                    break;
                default:
            }

            return theMethod;
    }


    /**
     * Lazy cache of reflected methods indexed by opcode; its length of one matches the single
     * opcode 0.
     */
    private Method[] methodMap = 
    new Method[1];

    /**
     * The getMethodForOpcode returns the method object for the given opcode
     * @param opcode
     * @return Method
     */
    public Method getMethodForOpcode(int opcode) 
        throws java.lang.ClassNotFoundException, java.lang.NoSuchMethodException {
        // Only opcode 0 is valid, since methodMap has one slot, so -1 or 1 return null before any
        // indexing. For opcode 0, the first call fills the slot through internalGetMethodForOpcode
        // and later calls reuse it.
        if (opcode <=  -1) {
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
     * Holds alternating prefix and namespace URI entries, three pairs in all, for the repository,
     * security and service namespaces.
     */
    protected String[] getNamespaceDeclarations() {
        return myNamespace_declarations;
    }

    /**
     * The array is empty, so no SOAP header is declared as understood.
     */
    public QName[] getUnderstoodHeaders() {
        return myTie_understoodHeaderNames;
    }


    /**
     * Looks up the SOAP-encoded serializers for the request and response structs by class and
     * schema type. It then gives the registry to the fault serializer so that serializer can
     * resolve its exception serializers.
     */
    private void initialize(InternalTypeMappingRegistry registry) 
    throws Exception { 
        ns1_mySetContactInfoSEI_setContactInfo_RequestStruct_SOAPSerializer = (CombinedSerializer)
            registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/", webservices.SetContactInfoSEI_setContactInfo_RequestStruct.class,
                ns1_setContactInfo_TYPE_QNAME);
        ns1_mySetContactInfoSEI_setContactInfo_ResponseStruct_SOAPSerializer = (CombinedSerializer)
            registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/", webservices.SetContactInfoSEI_setContactInfo_ResponseStruct.class,
                ns1_setContactInfoResponse_TYPE_QNAME);
        ((Initializable)(mySetContactInfoSEI_setContactInfo_Fault_SOAPSerializer)).initialize(
            registry);
    } 
// Constants and member variables 
private final static javax.xml.namespace.QName portName = new QName("http://www.atg.com/webservices","SetContactInfoSEIPort");
/**
 * Opcode of the only operation, and also its index into methodMap.
 */
private final static int setContactInfo_OPCODE = 0;
/**
 * Both exception branches of invoke_setContactInfo use this serializer; the inner fault serializer
 * is created with type encoding on and nullability off.
 */
private final com.sun.xml.rpc.encoding.CombinedSerializer mySetContactInfoSEI_setContactInfo_Fault_SOAPSerializer =
    new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
        false, new
            SetContactInfoSEI_setContactInfo_Fault_SOAPSerializer(
                true, false));
/**
 * Element name matched against the incoming body and used when decoding it.
 */
private final static javax.xml.namespace.QName ns1_setContactInfo_setContactInfo_QNAME= new QName("http://www.atg.com/webservices", "setContactInfo");
/**
 * Schema type name for the registry lookup; it has the same namespace and local name as the
 * element name.
 */
private final static javax.xml.namespace.QName ns1_setContactInfo_TYPE_QNAME =   new QName("http://www.atg.com/webservices", "setContactInfo");

/**
 * Set by initialize, and null until the constructor finishes.
 */
private CombinedSerializer ns1_mySetContactInfoSEI_setContactInfo_RequestStruct_SOAPSerializer;
/**
 * Element name of the reply body block.
 */
private final static javax.xml.namespace.QName ns1_setContactInfo_setContactInfoResponse_QNAME= new QName("http://www.atg.com/webservices", "setContactInfoResponse");
private final static javax.xml.namespace.QName ns1_setContactInfoResponse_TYPE_QNAME =   new QName("http://www.atg.com/webservices", "setContactInfoResponse");

private CombinedSerializer ns1_mySetContactInfoSEI_setContactInfo_ResponseStruct_SOAPSerializer;

/**
 * Returned by getNamespaceDeclarations.
 */
private final static String[] myNamespace_declarations = 
{"ns0","http://www.atg.com/atg.repository","ns1","http://www.atg.com/atg.security","ns2","http://www.atg.com/webservices"};
private final static QName[] myTie_understoodHeaderNames = new QName[0]; 
}
