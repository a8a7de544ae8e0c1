/*
 * Dispatches requests on the server side for the one-operation updateUser service.
 * peekFirstBodyElement maps the body element name to opcode 0. readFirstBodyElement uses that
 * opcode to deserialize the request struct into the request body, and processingHook uses it to
 * call invoke_updateUser. invoke_updateUser passes the struct's profile XML to the target and
 * writes either an empty response struct or a SOAP fault into the response. Serializers come from
 * the registry built in the constructor and are held in instance fields that initialize fills, so
 * initialize must finish before any request is handled.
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

import java.lang.reflect.Method;

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;

public class UpdateUserSEI_Tie extends TieBase implements SerializerConstants
{

    
    public UpdateUserSEI_Tie() throws Exception
    {
        // The registry is built and handed to the base class first, because initialize reads
        // serializers from the inherited internalTypeMappingRegistry field.
        super(
            (new UpdateUserSEIService_SerializerRegistry()).getRegistry());
        
        initialize(internalTypeMappingRegistry);
    }

    
    private void invoke_updateUser(StreamingHandlerState state)
        throws Exception
    {
        
        UpdateUserSEI_updateUser_RequestStruct myUpdateUserSEI_updateUser_RequestStruct = null;
        // The body value that deserialize_updateUser stored may be a SOAPDeserializationState
        // instead of the struct; in that case the finished instance is taken from it.
        Object myUpdateUserSEI_updateUser_RequestStructObj = state.getRequest().getBody().getValue();
        if (myUpdateUserSEI_updateUser_RequestStructObj instanceof SOAPDeserializationState) {
            myUpdateUserSEI_updateUser_RequestStruct = (UpdateUserSEI_updateUser_RequestStruct) 
            ((SOAPDeserializationState)myUpdateUserSEI_updateUser_RequestStructObj).getInstance();    
        } else {
            myUpdateUserSEI_updateUser_RequestStruct = (UpdateUserSEI_updateUser_RequestStruct) myUpdateUserSEI_updateUser_RequestStructObj;    
        }

        // Only the two checked exceptions declared by the interface and SOAPFaultException are
        // turned into faults here; RemoteException and runtime exceptions propagate out of this
        // method.
        try {
            ((UpdateUserSEI)getTarget()).updateUser(myUpdateUserSEI_updateUser_RequestStruct.getProfileAsXML());
        } catch (atg.security.SecurityException e) {
            // FAULT_CODE_SERVER marks a server-side failure. The fault string is the exception
            // class name, and the exception itself is the detail that the fault serializer writes.
            SOAPFaultInfo fault =
                new SOAPFaultInfo(
                    SOAPConstants.FAULT_CODE_SERVER,
                    "atg.security.SecurityException",
                    null, e);
            
            
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(
                SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(
                myUpdateUserSEI_updateUser_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            // setFailure marks the response as a fault, and returning here skips building the
            // normal response.
            state.getResponse().setFailure(true);
            return;
            
        } catch (javax.servlet.ServletException e) {
            SOAPFaultInfo fault =
                new SOAPFaultInfo(
                    SOAPConstants.FAULT_CODE_SERVER,
                    "javax.servlet.ServletException",
                    null, e);
            
            
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(
                SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(
                myUpdateUserSEI_updateUser_Fault_SOAPSerializer);
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
            return;
            
        } catch (SOAPFaultException e) {
            // The code, string, actor and detail supplied by the SOAPFaultException are passed on
            // as given.
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(),
                                                    e.getFaultString(),
                                                    e.getFaultActor(),
                                                    e.getDetail());
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(
                SOAPConstants.QNAME_SOAP_FAULT);
            
            
            faultBlock.setValue(fault);
            faultBlock.setSerializer(
                new SOAPFaultInfoSerializer(false, e.getDetail() == null));
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
            return;
        }
        
        // The operation returns void, so success is reported as an empty response struct under the
        // updateUserResponse element.
        UpdateUserSEI_updateUser_ResponseStruct myUpdateUserSEI_updateUser_ResponseStruct = new UpdateUserSEI_updateUser_ResponseStruct();
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(
            ns1_updateUser_updateUserResponse_QNAME);
        bodyBlock.setValue(myUpdateUserSEI_updateUser_ResponseStruct);
        bodyBlock.setSerializer(
            ns1_myUpdateUserSEI_updateUser_ResponseStruct_SOAPSerializer);
        state.getResponse().setBody(bodyBlock);
      
    }

    protected void peekFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception
    {
        // Only an updateUser body element is accepted; any other name is rejected before the body
        // is read. The opcode stored here is what readFirstBodyElement and processingHook switch
        // on.
        if (bodyReader.getName().equals(
                ns1_updateUser_updateUser_QNAME))
            state.getRequest().setOperationCode(
                UpdateUserSEI_Tie.updateUser_OPCODE);
        else {
            throw new SOAPProtocolViolationException(
                "soap.operation.unrecognized",
                bodyReader.getName().toString());
        }
    }

    protected void readFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception
    {
        int opcode = state.getRequest().getOperationCode();
        switch (opcode) {
        case UpdateUserSEI_Tie.updateUser_OPCODE:
            deserialize_updateUser(bodyReader, deserializationContext, state);
            break;
        default :
            throw new SOAPProtocolViolationException(
                "soap.operation.unrecognized",
                Integer.toString(opcode));
        }
    }

    
    private void deserialize_updateUser(
        XMLReader bodyReader,
        SOAPDeserializationContext deserializationContext,
        StreamingHandlerState state)
        throws Exception
    {
        // The element name passed here is the same QName that serves as the struct's XML type.
        Object myUpdateUserSEI_updateUser_RequestStructObj = ns1_myUpdateUserSEI_updateUser_RequestStruct_SOAPSerializer.deserialize(
            ns1_updateUser_updateUser_QNAME,
            bodyReader,
            deserializationContext);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(
            ns1_updateUser_updateUser_QNAME);
        bodyBlock.setValue(myUpdateUserSEI_updateUser_RequestStructObj);
        state.getRequest().setBody(bodyBlock);
        
    }


    protected void processingHook(StreamingHandlerState state) throws Exception
    {
        switch (state.getRequest().getOperationCode()) {     
        case UpdateUserSEI_Tie.updateUser_OPCODE :
            invoke_updateUser(state);
            break;
        default :
            throw new SOAPProtocolViolationException(
                "soap.operation.unrecognized",
                Integer.toString(
                    state.getRequest().getOperationCode()));
        } 
    }
    
    

    public String getDefaultEnvelopeEncodingStyle()
    {
        // SOAP 1.1 encoding, matching the only mapping that the service registry fills.
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }

    public String getImplicitEnvelopeEncodingStyle() {
        return "";
    }

    
    public int getOpcodeForFirstBodyElementName(QName fqName)
    {
        // A null name yields -1, which matches no opcode; names other than updateUser are left to
        // the base class.
        if (fqName == null)
            return -1;
        if (fqName.equals(
                ns1_updateUser_updateUser_QNAME)) {
            return UpdateUserSEI_Tie.updateUser_OPCODE;
        }
        return super.getOpcodeForFirstBodyElementName(fqName);
    }

    
    
    
    /**
     * Resolves the interface method by reflection; any opcode other than updateUser_OPCODE yields
     * null.
     */
    private Method internalGetMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException
    {
        Method theMethod = null;
        switch (opcode) {
        case updateUser_OPCODE:
        {
            Class[] parameterTypes = new Class[] {
                java.lang.String.class
            };
            theMethod = UpdateUserSEI.class.getMethod(
                "updateUser",
                parameterTypes);
            break;
        }
        default:
            break;
        }
        
        return theMethod;
    }
    
    /**
     * Cache with one slot per opcode, filled on first use; its length is 1 because the only opcode
     * is 0.
     */
    private Method[] methodMap = new Method[1];
    
    public Method getMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException
    {
        // Only opcode 0 passes; 1 or -1, for example, return null, which keeps the array index
        // below in range.
        if (opcode <= -1 || opcode >= 1) return null;
        // The first request for an opcode resolves and stores the Method, and later requests reuse
        // it.
        if (methodMap[opcode] == null)
        {
           methodMap[opcode] = internalGetMethodForOpcode(opcode);
        }
        return methodMap[opcode];	
    }

    protected String[] getNamespaceDeclarations() {
        return myNamespace_declarations;
    }

    
    
    
    public QName[] getUnderstoodHeaders()
    {
        return UpdateUserSEI_Tie.understoodHeaderNames;
    }

    

    
    private void initialize(InternalTypeMappingRegistry registry) throws Exception {
        
        
        // Fetches the request and response serializers that
        // UpdateUserSEIService_SerializerRegistry registered, keyed by SOAP 1.1 encoding, Java
        // class and XML type. The fault serializer is not in the registry: a field initializer
        // creates it, and here it is only initialized with the registry.
        ns1_myUpdateUserSEI_updateUser_ResponseStruct_SOAPSerializer = (CombinedSerializer) 
        registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                           webservices.UpdateUserSEI_updateUser_ResponseStruct.class,
                           ns1_updateUserResponse_TYPE_QNAME);
        ns1_myUpdateUserSEI_updateUser_RequestStruct_SOAPSerializer = (CombinedSerializer) 
        registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                           webservices.UpdateUserSEI_updateUser_RequestStruct.class,
                           ns1_updateUser_TYPE_QNAME);
        ((Initializable) myUpdateUserSEI_updateUser_Fault_SOAPSerializer).initialize(registry);
        
    }

    

    
    private static final QName portName = new QName(
        "http://www.atg.com/webservices",
        "UpdateUserSEIPort");
    
    
    private static final int updateUser_OPCODE = 0;
    /**
     * Writes the faults for the two declared exceptions. Field initializers run before the rest of
     * the constructor body, so this object exists by the time initialize uses it.
     */
    private final CombinedSerializer myUpdateUserSEI_updateUser_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new UpdateUserSEI_updateUser_Fault_SOAPSerializer(true, false));
    
    
    
    /**
     * Equal in value to the type QName below: this one is matched against the body element name
     * for dispatch, while the type constant is the key for serializer lookup.
     */
    private static final QName ns1_updateUser_updateUser_QNAME = new QName(
        "http://www.atg.com/webservices",
        "updateUser");
    private static final QName ns1_updateUser_TYPE_QNAME = new QName(
        "http://www.atg.com/webservices", "updateUser");
    /**
     * Set in initialize and null until then.
     */
    private CombinedSerializer ns1_myUpdateUserSEI_updateUser_RequestStruct_SOAPSerializer;
    private static final QName ns1_updateUser_updateUserResponse_QNAME = new QName(
        "http://www.atg.com/webservices",
        "updateUserResponse");
    private static final QName ns1_updateUserResponse_TYPE_QNAME = new QName(
        "http://www.atg.com/webservices", "updateUserResponse");
    /**
     * Set in initialize and null until then.
     */
    private CombinedSerializer ns1_myUpdateUserSEI_updateUser_ResponseStruct_SOAPSerializer;
    
    
    /**
     * Pairs of a prefix followed by its namespace.
     */
    private static final String[] myNamespace_declarations = new String[]{"ns0", "http://www.atg.com/atg.security", "ns1", "http://www.atg.com/javax.servlet", "ns2", "http://www.atg.com/webservices"};
    
    /**
     * Empty, so no SOAP header is reported as understood.
     */
    private static final QName[] understoodHeaderNames = new QName[] {
    };
    
}
