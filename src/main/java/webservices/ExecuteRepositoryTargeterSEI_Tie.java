/*
 * Serves one SOAP operation, executeRepositoryTargeter, by turning an RPC-encoded request into a
 * call on the ExecuteRepositoryTargeterSEI target, and turning the result or exception back into a
 * SOAP response. peekFirstBodyElement matches the first body element name and records the
 * operation code. readFirstBodyElement uses that code to deserialize the request struct into the
 * request body, and processingHook uses it again to run the invocation. Serializers are looked up
 * from the registry once, at construction, and shared by every request; the fault serializer turns
 * the three declared exception types into fault details.
 */
package webservices;

import atg.repository.xml.GetException;
import atg.targeting.TargetingException;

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

public class ExecuteRepositoryTargeterSEI_Tie extends TieBase implements SerializerConstants {

    /**
     * Builds the serializer registry and hands it to the base class, then pulls the request,
     * response and fault serializers out of the inherited internalTypeMappingRegistry. The fault
     * serializer field is already set at this point because instance field initializers run right
     * after super returns.
     */
    public ExecuteRepositoryTargeterSEI_Tie() throws Exception {
        super(new ExecuteRepositoryTargeterSEIService_SerializerRegistry().getRegistry());
        initialize(internalTypeMappingRegistry);
    }
    /**
     * Reads the request struct that deserialize_executeRepositoryTargeter stored in the request
     * body. It calls the target with the struct's path, starting index and maximum count, and
     * wraps the returned string array in a response struct under the
     * executeRepositoryTargeterResponse element.
     */
    private void invoke_executeRepositoryTargeter(StreamingHandlerState state) throws Exception {
        ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_RequestStruct myExecuteRepositoryTargeterSEI_executeRepositoryTargeter_RequestStruct = null;
        Object myExecuteRepositoryTargeterSEI_executeRepositoryTargeter_RequestStructObj = state.getRequest().getBody().getValue();
        // When the request still had unresolved references, the body holds a deserialization state
        // rather than the struct, so the finished instance is taken from that state.
        if (myExecuteRepositoryTargeterSEI_executeRepositoryTargeter_RequestStructObj instanceof SOAPDeserializationState) {
            myExecuteRepositoryTargeterSEI_executeRepositoryTargeter_RequestStruct = (ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_RequestStruct)((SOAPDeserializationState)myExecuteRepositoryTargeterSEI_executeRepositoryTargeter_RequestStructObj).getInstance();
        } else {
            myExecuteRepositoryTargeterSEI_executeRepositoryTargeter_RequestStruct = (ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_RequestStruct)myExecuteRepositoryTargeterSEI_executeRepositoryTargeter_RequestStructObj;
        }
        try {
            String[] _return = ((ExecuteRepositoryTargeterSEI)getTarget()).executeRepositoryTargeter(myExecuteRepositoryTargeterSEI_executeRepositoryTargeter_RequestStruct.getTargeterOrSlotComponentPath(),
            myExecuteRepositoryTargeterSEI_executeRepositoryTargeter_RequestStruct.getStartingIndex(),
            myExecuteRepositoryTargeterSEI_executeRepositoryTargeter_RequestStruct.getMaxNumber());
            ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_ResponseStruct myExecuteRepositoryTargeterSEI_executeRepositoryTargeter_ResponseStruct = new ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_ResponseStruct();
            myExecuteRepositoryTargeterSEI_executeRepositoryTargeter_ResponseStruct.set_return(_return);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_executeRepositoryTargeter_executeRepositoryTargeterResponse_QNAME);
            bodyBlock.setValue(myExecuteRepositoryTargeterSEI_executeRepositoryTargeter_ResponseStruct);
            bodyBlock.setSerializer(ns1_myExecuteRepositoryTargeterSEI_executeRepositoryTargeter_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        }
        catch (GetException e) {
            // Each declared checked exception becomes a Server fault whose fault string is the
            // exception's class name and whose detail is the exception itself; the fault
            // serializer then picks the detail element by the exception's type. setFailure marks
            // the response as a fault.
            SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,"atg.repository.xml.GetException",null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(myExecuteRepositoryTargeterSEI_executeRepositoryTargeter_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
        catch (atg.security.SecurityException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,"atg.security.SecurityException",null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(myExecuteRepositoryTargeterSEI_executeRepositoryTargeter_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
        catch (TargetingException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,"atg.targeting.TargetingException",null, e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(myExecuteRepositoryTargeterSEI_executeRepositoryTargeter_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
        catch (javax.xml.rpc.soap.SOAPFaultException e) {
            // A SOAPFaultException supplies its own code, string, actor and detail. It gets a
            // fresh SOAPFaultInfoSerializer that is nullable only when there is no detail, because
            // the operation's fault serializer refuses a null detail and writes only the three
            // declared exception types.
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false,(e.getDetail() == null)));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }

    protected void peekFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception {
        // Only the executeRepositoryTargeter element in the webservices namespace is accepted; any
        // other first body element is rejected as an unrecognized operation before anything is
        // deserialized.
        if (bodyReader.getName().equals(ns1_executeRepositoryTargeter_executeRepositoryTargeter_QNAME)) {
            state.getRequest().setOperationCode(executeRepositoryTargeter_OPCODE);
            return;
        }
        throw new SOAPProtocolViolationException("soap.operation.unrecognized",bodyReader.getName().toString());
    }

    protected void readFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception {
        // Dispatches on the opcode set by peekFirstBodyElement; with a single operation, only 0 is
        // valid.
        int opcode = state.getRequest().getOperationCode();
        switch (opcode) {
            case executeRepositoryTargeter_OPCODE: 
                deserialize_executeRepositoryTargeter(bodyReader, deserializationContext, state); 
                break;
            default: 
                throw new SOAPProtocolViolationException("soap.operation.unrecognized",Integer.toString(opcode));
        }
    }

    private void deserialize_executeRepositoryTargeter(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception {
        // The request serializer reads the whole element, and its result may be the struct or a
        // deserialization state. invoke_executeRepositoryTargeter handles both forms, so the
        // result is stored unchanged.
        Object myExecuteRepositoryTargeterSEI_executeRepositoryTargeter_RequestStructObj = ns1_myExecuteRepositoryTargeterSEI_executeRepositoryTargeter_RequestStruct_SOAPSerializer.deserialize(ns1_executeRepositoryTargeter_executeRepositoryTargeter_QNAME, bodyReader, deserializationContext);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_executeRepositoryTargeter_executeRepositoryTargeter_QNAME);
        bodyBlock.setValue(myExecuteRepositoryTargeterSEI_executeRepositoryTargeter_RequestStructObj);
        state.getRequest().setBody(bodyBlock);
    }

    protected void processingHook(StreamingHandlerState state) throws Exception {
        // Needs the body set by readFirstBodyElement and dispatches on the same opcode.
        switch (state.getRequest().getOperationCode()) {
            case executeRepositoryTargeter_OPCODE: 
                invoke_executeRepositoryTargeter(state); 
                break;
            default: 
                throw new SOAPProtocolViolationException("soap.operation.unrecognized",Integer.toString(state.getRequest().getOperationCode()));
        }
    }

    public String getDefaultEnvelopeEncodingStyle() {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }

    public String getImplicitEnvelopeEncodingStyle() {
        return "";
    }

    public int getOpcodeForFirstBodyElementName(QName bodyElementName) {
        // A null name yields -1, which getMethodForOpcode treats as no method; names other than
        // the one operation are left to the base class.
        if (bodyElementName == null) {
            return -1;
        }
        if (bodyElementName.equals(ns1_executeRepositoryTargeter_executeRepositoryTargeter_QNAME)) {
            return executeRepositoryTargeter_OPCODE;
        }
        return super.getOpcodeForFirstBodyElementName(bodyElementName);
    }

    /**
     * Resolves the interface method by its exact signature (String, int, int), which must match
     * executeRepositoryTargeter on ExecuteRepositoryTargeterSEI or getMethod throws
     * NoSuchMethodException; an unknown opcode yields null.
     */
    private java.lang.reflect.Method internalGetMethodForOpcode(int opcode) throws java.lang.ClassNotFoundException, java.lang.NoSuchMethodException {
        java.lang.reflect.Method theMethod = null;
        switch (opcode) {
            case executeRepositoryTargeter_OPCODE: 
                Class[] carray = new Class[3];
                carray[0] = String.class;
                carray[1] = java.lang.Integer.TYPE;
                carray[2] = java.lang.Integer.TYPE;
                theMethod = webservices.ExecuteRepositoryTargeterSEI.class.getMethod("executeRepositoryTargeter", carray);
                break;
        }
        return theMethod;
    }

    /**
     * Cache of reflected methods indexed by opcode, with one slot because the only opcode is 0.
     */
    private java.lang.reflect.Method[] methodMap = new java.lang.reflect.Method[1];

    public java.lang.reflect.Method getMethodForOpcode(int opcode) throws java.lang.ClassNotFoundException, java.lang.NoSuchMethodException {
        // Only opcode 0 passes both bounds checks; for example, -1 from a null body name and 1
        // both return null instead of indexing the array.
        if (opcode <= -1) {
            return null;
        }
        if (opcode >= 1) {
            return null;
        }
        // The method is looked up the first time its opcode is asked for and reused afterwards.
        if (methodMap[opcode] == null) {
            methodMap[opcode] = internalGetMethodForOpcode(opcode);
        }
        return methodMap[opcode];
    }

    protected String[] getNamespaceDeclarations() {
        return myNamespace_declarations;
    }

    public QName[] getUnderstoodHeaders() {
        return understoodHeaderNames;
    }

    private void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Both struct serializers are looked up for SOAP encoding by Java class and XML type, and
        // each type QName equals its element QName. The fault serializer is then initialized
        // against the same registry so that it can fetch its exception serializers.
        ns1_myExecuteRepositoryTargeterSEI_executeRepositoryTargeter_ResponseStruct_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_ResponseStruct.class,ns1_executeRepositoryTargeterResponse_TYPE_QNAME);
        ns1_myExecuteRepositoryTargeterSEI_executeRepositoryTargeter_RequestStruct_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_RequestStruct.class,ns1_executeRepositoryTargeter_TYPE_QNAME);
        ((Initializable)myExecuteRepositoryTargeterSEI_executeRepositoryTargeter_Fault_SOAPSerializer).initialize(registry);
    }
    private static final javax.xml.namespace.QName portName = new javax.xml.namespace.QName("http://www.atg.com/webservices","ExecuteRepositoryTargeterSEIPort");
    /**
     * Opcode 0 doubles as the index into methodMap.
     */
    private static final int executeRepositoryTargeter_OPCODE = 0;
    /**
     * Wraps the fault serializer with type encoding on and nulls not allowed. It is created at
     * field initialization so that the constructor's initialize call can set it up.
     */
    private final CombinedSerializer myExecuteRepositoryTargeterSEI_executeRepositoryTargeter_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_Fault_SOAPSerializer(true,false));
    private static final QName ns1_executeRepositoryTargeter_executeRepositoryTargeter_QNAME = new QName("http://www.atg.com/webservices", "executeRepositoryTargeter");
    private static final QName ns1_executeRepositoryTargeter_TYPE_QNAME = new QName("http://www.atg.com/webservices", "executeRepositoryTargeter");
    private CombinedSerializer ns1_myExecuteRepositoryTargeterSEI_executeRepositoryTargeter_RequestStruct_SOAPSerializer;
    private static final QName ns1_executeRepositoryTargeter_executeRepositoryTargeterResponse_QNAME = new QName("http://www.atg.com/webservices", "executeRepositoryTargeterResponse");
    private static final QName ns1_executeRepositoryTargeterResponse_TYPE_QNAME = new QName("http://www.atg.com/webservices", "executeRepositoryTargeterResponse");
    private CombinedSerializer ns1_myExecuteRepositoryTargeterSEI_executeRepositoryTargeter_ResponseStruct_SOAPSerializer;
    /**
     * Alternating prefix and namespace URI pairs, four in all, covering the repository XML,
     * security, targeting and webservices namespaces.
     */
    private static final String[] myNamespace_declarations = { "ns0", "http://www.atg.com/atg.repository.xml",  "ns1", "http://www.atg.com/atg.security",  "ns2", "http://www.atg.com/atg.targeting",  "ns3", "http://www.atg.com/webservices"};
    /**
     * Empty, so this tie declares no SOAP header as understood.
     */
    private static final QName[] understoodHeaderNames = { };
}
