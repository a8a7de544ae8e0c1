/*
 * Runs the getProfileId SOAP operation on the server side. It recognizes the request by its first
 * body element, reads it into a request struct, calls getProfileId on the target with the login,
 * and puts either a response struct or a fault into the response body. peekFirstBodyElement stores
 * opcode 0 on the request, and readFirstBodyElement and processingHook both switch on that stored
 * opcode, so the peek has to come first. The body that deserialize_getProfileId stores must be in
 * place before processingHook runs, and every step relies on the serializer fields that the
 * constructor's initialize call fills.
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

public class GetProfileIdSEI_Tie extends TieBase implements SerializerConstants {
    private static final QName portName = new QName("http://www.atg.com/webservices",
                                                    "GetProfileIdSEIPort");
    /**
     * This is the only operation code. getOpcodeForFirstBodyElementName, getMethodForOpcode and
     * all three switches key on it, and methodMap has length 1 to match.
     */
    private static final int getProfileId_OPCODE = 0;

    /**
     * Writes fault bodies for RepositoryException and SecurityException. Its inner serializers
     * come from the registry, so it works only after initialize passes the registry to it.
     */
    private final CombinedSerializer myGetProfileIdSEI_getProfileId_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false,
                                                                                                                           new GetProfileIdSEI_getProfileId_Fault_SOAPSerializer(true,
                                                                                                                                                                                 false));

    private static final QName ns1_getProfileId_getProfileId_QNAME = new QName("http://www.atg.com/webservices",
                                                                               "getProfileId");
    private static final QName ns1_getProfileId_TYPE_QNAME = new QName("http://www.atg.com/webservices",
                                                                       "getProfileId");
    /**
     * Stays null until initialize runs; deserialize_getProfileId uses it to read the request body.
     */
    private CombinedSerializer ns1_myGetProfileIdSEI_getProfileId_RequestStruct_SOAPSerializer;
    private static final QName ns1_getProfileId_getProfileIdResponse_QNAME = new QName("http://www.atg.com/webservices",
                                                                                       "getProfileIdResponse");
    private static final QName ns1_getProfileIdResponse_TYPE_QNAME = new QName("http://www.atg.com/webservices",
                                                                               "getProfileIdResponse");
    /**
     * Stays null until initialize runs; invoke_getProfileId sets it on the response block so the
     * result is written as getProfileIdResponse.
     */
    private CombinedSerializer ns1_myGetProfileIdSEI_getProfileId_ResponseStruct_SOAPSerializer;

    public GetProfileIdSEI_Tie() throws Exception {
        super(new GetProfileIdSEIService_SerializerRegistry().getRegistry());
        // Runs in the constructor so that every serializer field is set before any request is
        // handled; it uses the registry that the super call was given.
        this.initialize(this.internalTypeMappingRegistry);
    }

    private void invoke_getProfileId(StreamingHandlerState state) throws Exception {
        GetProfileIdSEI_getProfileId_RequestStruct myGetProfileIdSEI_getProfileId_RequestStruct = null;

        // Get the mapped Java argument
        Object myGetProfileIdSEI_getProfileId_RequestStructObj = state.getRequest().getBody().getValue();
        // The body value is a SOAPDeserializationState when the request struct could not be
        // completed while it was read (its Login was registered to be filled later). In that case
        // the finished instance is taken from the state; otherwise the value is already the
        // struct.
        if (myGetProfileIdSEI_getProfileId_RequestStructObj instanceof SOAPDeserializationState)
            myGetProfileIdSEI_getProfileId_RequestStruct = (GetProfileIdSEI_getProfileId_RequestStruct)((SOAPDeserializationState)myGetProfileIdSEI_getProfileId_RequestStructObj).getInstance();
        else
            myGetProfileIdSEI_getProfileId_RequestStruct = (GetProfileIdSEI_getProfileId_RequestStruct)myGetProfileIdSEI_getProfileId_RequestStructObj;

        // Invoke the operation on the target and construct the response
        try {
            // The login from the request struct is the only argument, and the returned string
            // becomes the _return member of the response struct.
            String _return =
                ((GetProfileIdSEI)getTarget()).getProfileId(myGetProfileIdSEI_getProfileId_RequestStruct.getLogin());
            GetProfileIdSEI_getProfileId_ResponseStruct myGetProfileIdSEI_getProfileId_ResponseStruct =
                new GetProfileIdSEI_getProfileId_ResponseStruct();
            myGetProfileIdSEI_getProfileId_ResponseStruct.set_return(_return);
            // The response block is named getProfileIdResponse in the webservices namespace.
            SOAPBlockInfo bodyBlock =
                new SOAPBlockInfo(ns1_getProfileId_getProfileIdResponse_QNAME);
            bodyBlock.setValue(myGetProfileIdSEI_getProfileId_ResponseStruct);
            bodyBlock.setSerializer(ns1_myGetProfileIdSEI_getProfileId_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (RepositoryException e) {
            // A RepositoryException becomes a Server fault whose fault string is the exception
            // class name and whose detail is the exception itself. The shared fault serializer
            // then picks the RepositoryException detail writer by instanceof.
            SOAPFaultInfo fault =
                new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                                  "atg.repository.RepositoryException", null,
                                  e);
            SOAPBlockInfo faultBlock =
                new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(myGetProfileIdSEI_getProfileId_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            // The body is replaced first and then the response is flagged as a failure; each catch
            // keeps this order.
            state.getResponse().setFailure(true);
        } catch (atg.security.SecurityException e) {
            // A SecurityException is handled the same way as RepositoryException, but with its own
            // class name as the fault string and the security detail writer.
            SOAPFaultInfo fault =
                new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
                                  "atg.security.SecurityException", null, e);
            SOAPBlockInfo faultBlock =
                new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(myGetProfileIdSEI_getProfileId_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        } catch (SOAPFaultException e) {
            // A SOAPFaultException thrown by the target keeps its own code, string, actor and
            // detail, and a plain SOAPFaultInfoSerializer writes it. That serializer is built with
            // encodeType false and is nullable only when there is no detail. Any other exception
            // leaves this method uncaught.
            SOAPFaultInfo fault =
                new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(),
                                  e.getFaultActor(), e.getDetail());
            SOAPBlockInfo faultBlock =
                new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false,
                                                                 (e.getDetail() ==
                                                                  null)));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }

    protected void peekFirstBodyElement(XMLReader bodyReader,
                                        SOAPDeserializationContext deserializationContext,
                                        StreamingHandlerState state) throws Exception {
        // Only a first body element equal to getProfileId in the webservices namespace is
        // accepted. An element named getProfile, for example, fails with
        // soap.operation.unrecognized before anything is read.
        if (bodyReader.getName().equals(ns1_getProfileId_getProfileId_QNAME))
            state.getRequest().setOperationCode(getProfileId_OPCODE);
        else
            throw new SOAPProtocolViolationException("soap.operation.unrecognized",
                                                     bodyReader.getName().toString());
    }

    protected void readFirstBodyElement(XMLReader bodyReader,
                                        SOAPDeserializationContext deserializationContext,
                                        StreamingHandlerState state) throws Exception {
        // The opcode was stored by peekFirstBodyElement, so any value other than 0 means it was
        // never set and the request is rejected.
        switch (state.getRequest().getOperationCode()) {
        case getProfileId_OPCODE:
            deserialize_getProfileId(bodyReader, deserializationContext,
                                     state);
            break;
        default:
            throw new SOAPProtocolViolationException("soap.operation.unrecognized",
                                                     Integer.toString(state.getRequest().getOperationCode()));
        }
    }

    /**
     * Reads the request body with the request struct serializer and stores the result as the
     * request body for invoke_getProfileId; that result may still be a SOAPDeserializationState.
     */
    private void
    deserialize_getProfileId(XMLReader bodyReader,
                             SOAPDeserializationContext deserializationContext,
                             StreamingHandlerState state) throws Exception {
        // Deserialize body block
        Object myGetProfileIdSEI_getProfileId_RequestStructObj =
            ns1_myGetProfileIdSEI_getProfileId_RequestStruct_SOAPSerializer.deserialize(ns1_getProfileId_getProfileId_QNAME,
                                                                                        bodyReader,
                                                                                        deserializationContext);

        // Set up the body block information for processing by the tie and application code
        SOAPBlockInfo bodyBlock =
            new SOAPBlockInfo(ns1_getProfileId_getProfileId_QNAME);
        // The value is stored as-is, incomplete or not; invoke_getProfileId resolves it.
        bodyBlock.setValue(myGetProfileIdSEI_getProfileId_RequestStructObj);
        state.getRequest().setBody(bodyBlock);

    }

    protected void processingHook(StreamingHandlerState state) throws Exception {
        switch (state.getRequest().getOperationCode()) {
        case getProfileId_OPCODE:
            this.invoke_getProfileId(state);
            break;
        default:
            throw new SOAPProtocolViolationException("soap.operation.unrecognized",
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
     * Returns -1 for a null name, 0 for the getProfileId element, and defers to TieBase for any
     * other name.
     */
    public int getOpcodeForFirstBodyElementName(QName name) {
        if (name == null) {
            return -1;
        } else if (name.equals(ns1_getProfileId_getProfileId_QNAME)) {
            return getProfileId_OPCODE;
        } else {
            return super.getOpcodeForFirstBodyElementName(name);
        }
    }

    /**
     * Resolves getProfileId(String) on GetProfileIdSEI by reflection; any other opcode yields
     * null.
     */
    private Method internalGetMethodForOpcode(int opcode) throws ClassNotFoundException,
                                                                 NoSuchMethodException {
        Method theMethod = null;
        switch (opcode) {
        case getProfileId_OPCODE:
            Class[] carray = new Class[] { String.class };
            theMethod =
                    GetProfileIdSEI.class.getMethod("getProfileId", carray);
            break;
        default:
            break;
        }
        return theMethod;
    }

    /**
     * Holds Method objects indexed by opcode; getMethodForOpcode fills it on first use.
     */
    private Method[] methodMap = new Method[1];

    public Method getMethodForOpcode(int opcode) throws ClassNotFoundException,
                                                        NoSuchMethodException {
        // Only opcode 0 passes this check. For example, -1 and 1 both return null before the array
        // is indexed, so methodMap[opcode] stays in range.
        if (opcode <= -1 || opcode >= 1)
            return null;
        // The first call for opcode 0 resolves the method and stores it, and later calls return
        // the stored Method without reflection.
        if (this.methodMap[opcode] == null) {
            this.methodMap[opcode] =
                    this.internalGetMethodForOpcode(opcode);
        }
        return this.methodMap[opcode];
    }


    protected String[] getNamespaceDeclarations() {
        return myNamespace_declarations;
    }

    public QName[] getUnderstoodHeaders() {
        return understoodHeaderNames;
    }

    /**
     * Looks up the response and request struct serializers by SOAP encoding URI, Java class and
     * XML type, then hands the same registry to the fault serializer so it can look up its detail
     * serializers.
     */
    private void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns1_myGetProfileIdSEI_getProfileId_ResponseStruct_SOAPSerializer =
            (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                                                       GetProfileIdSEI_getProfileId_ResponseStruct.class,
                                                       ns1_getProfileIdResponse_TYPE_QNAME);
        ns1_myGetProfileIdSEI_getProfileId_RequestStruct_SOAPSerializer =
            (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                                                       GetProfileIdSEI_getProfileId_RequestStruct.class,
                                                       ns1_getProfileId_TYPE_QNAME);
        ((Initializable)this.myGetProfileIdSEI_getProfileId_Fault_SOAPSerializer).initialize(registry);
    }

    /**
     * Alternating prefix and namespace URI entries, returned by getNamespaceDeclarations.
     */
    private static final String[] myNamespace_declarations =
    { "ns0", "http://www.atg.com/atg.repository", "ns1",
      "http://www.atg.com/atg.security" ,"ns2",
      "http://www.atg.com/webservices" };
    /**
     * This array is empty, so getUnderstoodHeaders reports no header names.
     */
    private static final QName[] understoodHeaderNames = new QName[] {
    };
}
