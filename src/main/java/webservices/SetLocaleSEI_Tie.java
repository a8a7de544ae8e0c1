/*
 * Server-side tie that dispatches SOAP requests for the single setLocale operation.
 * peekFirstBodyElement maps the body element name to opcode 0. readFirstBodyElement then
 * deserializes the request struct into the request body. processingHook calls invoke_setLocale,
 * which unpacks profileId and localeName, calls the target and sets either an empty response
 * struct or a fault as the response body. The serializer fields are null until the constructor
 * runs initialize, so the constructor must finish before any request is handled.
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

public class SetLocaleSEI_Tie extends TieBase implements SerializerConstants {
    public SetLocaleSEI_Tie () throws Exception {
        // Hands the registry to TieBase; initialize reads the base class's
        // internalTypeMappingRegistry, so it must run after super.
        super(new SetLocaleSEIService_SerializerRegistry().getRegistry());
        initialize(internalTypeMappingRegistry);
    }

    private void invoke_setLocale(StreamingHandlerState state) throws Exception {
        SetLocaleSEI_setLocale_RequestStruct mySetLocaleSEI_setLocale_RequestStruct = null;
        Object mySetLocaleSEI_setLocale_RequestStructObj =
            state.getRequest().getBody().getValue();
        // The body value may still be a SOAPDeserializationState when deserialization was left
        // incomplete; getInstance yields the struct being built.
        if (mySetLocaleSEI_setLocale_RequestStructObj instanceof SOAPDeserializationState) {
            mySetLocaleSEI_setLocale_RequestStruct =
                (SetLocaleSEI_setLocale_RequestStruct)((SOAPDeserializationState)mySetLocaleSEI_setLocale_RequestStructObj).getInstance();
        } else {
            mySetLocaleSEI_setLocale_RequestStruct =
                (SetLocaleSEI_setLocale_RequestStruct)mySetLocaleSEI_setLocale_RequestStructObj;
        }
        // Arguments are passed in declared order, profileId then localeName. Exceptions other than
        // the three caught below, such as RemoteException or runtime exceptions, propagate out of
        // this method.
        try {
            ((SetLocaleSEI)getTarget()).setLocale(
                mySetLocaleSEI_setLocale_RequestStruct.getProfileId(),                    mySetLocaleSEI_setLocale_RequestStruct.getLocaleName());
            SetLocaleSEI_setLocale_ResponseStruct mySetLocaleSEI_setLocale_ResponseStruct =
                new SetLocaleSEI_setLocale_ResponseStruct();
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_setLocale_setLocaleResponse_QNAME);
            bodyBlock.setValue(mySetLocaleSEI_setLocale_ResponseStruct);
            bodyBlock.setSerializer(ns1_mySetLocaleSEI_setLocale_ResponseStruct_SOAPSerializer);
            state.getResponse().setBody(bodyBlock);
        } catch (RepositoryException e) {
            // Declared service exceptions become Server faults. The fault string is the
            // exception's class name and the exception is the detail, written by the shared fault
            // serializer; setFailure marks the response as a failure.
            SOAPFaultInfo fault = 
                new SOAPFaultInfo(
                    SOAPConstants.FAULT_CODE_SERVER,
                    "atg.repository.RepositoryException",
                    null,
                    e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(mySetLocaleSEI_setLocale_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
            
        } catch (atg.security.SecurityException e) {
            SOAPFaultInfo fault = 
                new SOAPFaultInfo(
                    SOAPConstants.FAULT_CODE_SERVER,
                    "atg.security.SecurityException",
                    null,
                    e);
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(mySetLocaleSEI_setLocale_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
            
        } catch (SOAPFaultException e) {
            // A SOAPFaultException carries its own code, string, actor and detail, which are
            // copied as they are. The serializer's second flag is true exactly when there is no
            // detail.
            SOAPFaultInfo fault = 
                new SOAPFaultInfo(
                    e.getFaultCode(),
                    e.getFaultString(),
                    e.getFaultActor(),
                    e.getDetail());
            SOAPBlockInfo faultBlock =
                new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(
                                         false, e.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }
    
    protected void peekFirstBodyElement(
        XMLReader bodyReader, 
        SOAPDeserializationContext deserializationContext,
        StreamingHandlerState state) throws Exception {
        if (bodyReader.getName().equals(ns1_setLocale_setLocale_QNAME)) {
            state.getRequest().setOperationCode(
                SetLocaleSEI_Tie.setLocale_OPCODE);
            return;
        }
        throw new SOAPProtocolViolationException(
                "soap.operation.unrecognized", 
                bodyReader.getName().toString());
    }
    
    protected void readFirstBodyElement(
        XMLReader bodyReader, 
        SOAPDeserializationContext deserializationContext,
        StreamingHandlerState state) throws Exception {
        // The opcode was set by peekFirstBodyElement; any value other than 0 throws.
        int opcode = state.getRequest().getOperationCode();
        switch (opcode) {
        case SetLocaleSEI_Tie.setLocale_OPCODE:
            deserialize_setLocale(
                bodyReader,
                deserializationContext,
                state);
            break;
        default:
            throw new SOAPProtocolViolationException(
                "soap.operation.unrecognized", 
                Integer.toString(opcode));
        }
    }

    private void deserialize_setLocale(
        XMLReader bodyReader, 
        SOAPDeserializationContext deserializationContext,
        StreamingHandlerState state) throws Exception {
        // The result may be a SOAPDeserializationState rather than a finished struct; it is stored
        // as it is and resolved in invoke_setLocale.
        Object mySetLocaleSEI_setLocale_RequestStructObj =
            ns1_mySetLocaleSEI_setLocale_RequestStruct_SOAPSerializer.deserialize(
                ns1_setLocale_setLocale_QNAME,
                bodyReader, 
                deserializationContext);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_setLocale_setLocale_QNAME);
        bodyBlock.setValue(mySetLocaleSEI_setLocale_RequestStructObj);
        state.getRequest().setBody(bodyBlock);
    }

    protected void processingHook(StreamingHandlerState state)
        throws Exception {
        switch (state.getRequest().getOperationCode()) {
        case SetLocaleSEI_Tie.setLocale_OPCODE:
            invoke_setLocale(state);
            break;
        default:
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
    public int getOpcodeForFirstBodyElementName(QName name) {
        // A null name gives -1 and the setLocale element gives 0; other names fall through to
        // TieBase.
        return name == null
            ? -1
            : name.equals(ns1_setLocale_setLocale_QNAME)
                ? SetLocaleSEI_Tie.setLocale_OPCODE
                : super.getOpcodeForFirstBodyElementName(name);
    }

    private Method internalGetMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException {
        Method theMethod = null;
        switch(opcode) {
        case setLocale_OPCODE:
                Class[] carray = new Class[] { String.class, String.class };
                theMethod = SetLocaleSEI.class.getMethod("setLocale",carray);
            break;
        }
        return theMethod;
    }
    /**
     * Lazily filled cache of reflected methods with one slot, indexed by opcode.
     */
    private Method[] methodMap = new Method [1];
    public Method getMethodForOpcode(int opcode)
        throws ClassNotFoundException, NoSuchMethodException {
        // Only opcode 0 is valid; the bounds checks return null instead of indexing outside
        // methodMap. Example: the first call with 0 reflects SetLocaleSEI.setLocale(String,
        // String) and caches it, and later calls return the cached Method.
        if (opcode<=-1) return null;
        if (opcode>=1) return null;
        if (methodMap[opcode] ==null) {
            methodMap[opcode]=internalGetMethodForOpcode(opcode);
        }
        return methodMap[opcode];
    }

    protected String[] getNamespaceDeclarations() {
        return myNamespace_declarations;
    }

    public QName[] getUnderstoodHeaders() {
        return understoodHeaderNames;
    }
    /**
     * Fetches the request and response serializers registered for SOAP 1.1 encoding by class and
     * type name. It then lets the fault serializer resolve what it needs from the same registry.
     */
    private void initialize(InternalTypeMappingRegistry registry) throws Exception {

        ns1_mySetLocaleSEI_setLocale_ResponseStruct_SOAPSerializer=
            (CombinedSerializer)registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                SetLocaleSEI_setLocale_ResponseStruct.class,
                ns1_setLocaleResponse_TYPE_QNAME);
        ns1_mySetLocaleSEI_setLocale_RequestStruct_SOAPSerializer=
            (CombinedSerializer)registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                SetLocaleSEI_setLocale_RequestStruct.class,
                ns1_setLocale_TYPE_QNAME);
        ((Initializable)mySetLocaleSEI_setLocale_Fault_SOAPSerializer).initialize(registry);
    }


    private static final QName portName =
        new QName("http://www.atg.com/webservices", "SetLocaleSEIPort");

    /**
     * Index of setLocale in methodMap and the value stored as the request's operation code.
     */
    private static final int setLocale_OPCODE = 0;
    
    /**
     * Each tie builds its own fault serializer; it is initialized against the registry in
     * initialize.
     */
    private final CombinedSerializer
       mySetLocaleSEI_setLocale_Fault_SOAPSerializer =
           new ReferenceableSerializerImpl(
               false, 
               new SetLocaleSEI_setLocale_Fault_SOAPSerializer(
                   true, 
                   false));
    
    private static final QName ns1_setLocale_setLocale_QNAME =
        new QName(
            "http://www.atg.com/webservices",
            "setLocale");
    
    /**
     * The type name equals the element name, matching the request struct registration in the
     * serializer registry.
     */
    private static final QName ns1_setLocale_TYPE_QNAME =
        new QName(
            "http://www.atg.com/webservices",
            "setLocale");
    
    private CombinedSerializer
        ns1_mySetLocaleSEI_setLocale_RequestStruct_SOAPSerializer;
    
    private static final QName ns1_setLocale_setLocaleResponse_QNAME =
        new QName(
            "http://www.atg.com/webservices",
            "setLocaleResponse");
    
    private static final QName ns1_setLocaleResponse_TYPE_QNAME =
        new QName(
            "http://www.atg.com/webservices",
            "setLocaleResponse");
    
    private CombinedSerializer
        ns1_mySetLocaleSEI_setLocale_ResponseStruct_SOAPSerializer;
    
    /**
     * Alternating prefix and namespace URI pairs: ns0 for repository, ns1 for security and ns2 for
     * webservices.
     */
    private static final String[] 
        myNamespace_declarations =
        { "ns0", 
          "http://www.atg.com/atg.repository", 
          "ns1", 
          "http://www.atg.com/atg.security", 
          "ns2", 
          "http://www.atg.com/webservices"};
    /**
     * Empty, so no SOAP headers are reported as understood.
     */
    private static final QName[] understoodHeaderNames =
    new QName[0];
}
