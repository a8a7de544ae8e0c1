package webservices;

import atg.userprofiling.dms.ClickThroughMessage;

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

import javax.jms.JMSException;
import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;

/**
 * Server-side tie for the one-operation SendClickThroughSEI endpoint. It reads the rpc/encoded
 * request, calls the target's sendClickThrough, and writes either an empty response body or a SOAP
 * fault.
 */
public class SendClickThroughSEI_Tie extends TieBase implements SerializerConstants {

    public SendClickThroughSEI_Tie() throws Exception {
        super(new SendClickThroughSEIService_SerializerRegistry().getRegistry());

        // This must run before any request is handled. Until it does, the request and response
        // serializer fields are null and the fault serializer has no detail serializers.
        initialize(internalTypeMappingRegistry);
    }

    /**
     * Reached only through processingHook for sendClickThrough_OPCODE, after
     * deserialize_sendClickThrough has set the request body.
     */
    private void invoke_sendClickThrough(StreamingHandlerState state) throws Exception {
        SendClickThroughSEI_sendClickThrough_RequestStruct mySendClickThroughSEI_sendClickThrough_RequestStruct = null;

        // get request value from request object
        Object mySendClickThroughSEI_sendClickThrough_RequestStructObj = state.getRequest().getBody().getValue();
        // The body holds a SOAPDeserializationState instead of the struct when the Message member
        // could not be completed in one pass; the struct is then taken from that state.
        if (mySendClickThroughSEI_sendClickThrough_RequestStructObj instanceof SOAPDeserializationState) {
            mySendClickThroughSEI_sendClickThrough_RequestStruct = (SendClickThroughSEI_sendClickThrough_RequestStruct) ((SOAPDeserializationState) mySendClickThroughSEI_sendClickThrough_RequestStructObj).getInstance();
        } else {
            mySendClickThroughSEI_sendClickThrough_RequestStruct = (SendClickThroughSEI_sendClickThrough_RequestStruct) mySendClickThroughSEI_sendClickThrough_RequestStructObj;
        }

        // send request to handler instance
        try {

            // invoke the endpoint
            ((SendClickThroughSEI) getTarget()).sendClickThrough(mySendClickThroughSEI_sendClickThrough_RequestStruct.getMessage());

            // fill return object with response values
            SendClickThroughSEI_sendClickThrough_ResponseStruct mySendClickThroughSEI_sendClickThrough_ResponseStruct = new SendClickThroughSEI_sendClickThrough_ResponseStruct();

            // construct SOAPBlockInfo to hold the response
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_sendClickThrough_sendClickThroughResponse_QNAME);
            // The response struct has no fields, so the body carries only an empty
            // sendClickThroughResponse element.
            bodyBlock.setValue(mySendClickThroughSEI_sendClickThrough_ResponseStruct);
            bodyBlock.setSerializer(ns1_mySendClickThroughSEI_sendClickThrough_ResponseStruct_SOAPSerializer);

            // set response block in response object
            state.getResponse().setBody(bodyBlock);

            // declared exception: atg.security.SecurityException
        } catch (atg.security.SecurityException e) {
            // For the two declared exceptions, the fault code is Server, the fault string is the
            // exception class name and the exception itself is the detail. The fault serializer's
            // typed detail branches write that detail.
            SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "atg.security.SecurityException", null, e);

            // construct SOAPBlockInfo to hold the fault
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(mySendClickThroughSEI_sendClickThrough_Fault_SOAPSerializer);

            // if there is a fault block then the endpoint cannot return anything so clear any body block that
            // was already set, and mark the message as a fault
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);


            // declared exception: javax.jms.JMSException
        } catch (JMSException e) {
            SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "javax.jms.JMSException", null, e);

            // construct SOAPBlockInfo to hold the fault
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            faultBlock.setSerializer(mySendClickThroughSEI_sendClickThrough_Fault_SOAPSerializer);

            // if there is a fault block then the endpoint cannot return anything so clear any body block that
            // was already set, and mark the message as a fault
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);


            // handle endpoint raised SOAPFaultException
        } catch (SOAPFaultException e) {
            // An endpoint-raised SOAPFaultException keeps its own code, string, actor and detail.
            // Exceptions not caught here propagate out of processingHook.
            SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(),
                    e.getFaultActor(), e.getDetail());

            // construct SOAPBlockInfo to hold the fault
            SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            faultBlock.setValue(fault);
            // The second argument is the isNullable flag, set only when no detail is present, so a
            // fault without detail can still be written.
            faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));

            // if there is a fault block then the endpoint cannot return anything so clear any body block that
            // was already set, and mark the message as a fault
            state.getResponse().setBody(faultBlock);
            state.getResponse().setFailure(true);
        }
    }

  /**
   * Only one operation exists. Any other first body element is rejected here, before
   * deserialization starts.
   */
  protected void peekFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state)
    throws Exception {

    // peek at first body block to determine operation
    if (bodyReader.getName().equals(ns1_sendClickThrough_sendClickThrough_QNAME)) {
      // This opcode later selects the branch in readFirstBodyElement and processingHook.
      state.getRequest().setOperationCode(sendClickThrough_OPCODE);
    }
    else {
      // first body block is not this endpoint operation
      throw new SOAPProtocolViolationException("soap.operation.unrecognized",
                                               bodyReader.getName().toString());
    }
  }


  protected void readFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state)
    throws Exception {
    // The opcode was set in peekFirstBodyElement, so the default branch is reached only for a
    // value other than sendClickThrough_OPCODE.
    int opcode = state.getRequest().getOperationCode();
    switch (opcode) {
    case sendClickThrough_OPCODE:
      deserialize_sendClickThrough(bodyReader, deserializationContext, state);
      return;
    default:
      // Should not get here
      throw new SOAPProtocolViolationException("soap.operation.unrecognized",
                                               Integer.toString(opcode));
    }
  }

    /**
     * The stored value may still be a SOAPDeserializationState; invoke_sendClickThrough resolves
     * it before calling the endpoint.
     */
    private void deserialize_sendClickThrough(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception {

        // deserialize entire body block in one pass
        Object mySendClickThroughSEI_sendClickThrough_RequestStructObj = ns1_mySendClickThroughSEI_sendClickThrough_RequestStruct_SOAPSerializer.deserialize(ns1_sendClickThrough_sendClickThrough_QNAME, bodyReader, deserializationContext);

        // construct SOAPBlockInfo to hold the request
        //   because this style is rpc, create the block by wrapping
        //   the QName of the operation around the entire request
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_sendClickThrough_sendClickThrough_QNAME);
        bodyBlock.setValue(mySendClickThroughSEI_sendClickThrough_RequestStructObj);

        // add body block to request object
        state.getRequest().setBody(bodyBlock);

        return;
    }

  protected void processingHook(StreamingHandlerState state) throws Exception {

    switch (state.getRequest().getOperationCode()) {
    case sendClickThrough_OPCODE:
      invoke_sendClickThrough(state);
      break;
    default:
      // Should not get here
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
     * Returns -1 for a null name and hands every unknown name to TieBase.
     */
    @Override
    public int getOpcodeForFirstBodyElementName(QName firstBodyElementName) {
        // this method is called to see if the first body element name
        // provided in a request message is understood by the endpoint

        if (firstBodyElementName == null) {
            // the first body element name is always provided in a request to an rpc endpoint
            return -1;
        }

        if (firstBodyElementName.equals(ns1_sendClickThrough_sendClickThrough_QNAME)) {
            return sendClickThrough_OPCODE;
        }
        // first body element not understood by this endpoint
        return super.getOpcodeForFirstBodyElementName(firstBodyElementName);
    }

  /**
   * Found by reflection. This throws NoSuchMethodException if SendClickThroughSEI has no public
   * sendClickThrough(ClickThroughMessage), and returns null for any other opcode.
   */
  private Method internalGetMethodForOpcode(int opcode)
    throws ClassNotFoundException, NoSuchMethodException {

    Method theMethod = null;
    switch (opcode) {
    case sendClickThrough_OPCODE:
      {
        Class[] paramTypes = new Class[] {
          ClickThroughMessage.class
        };
        theMethod = SendClickThroughSEI.class.getMethod("sendClickThrough", paramTypes);
      }
      break;

    default:
      break;
    }

    return theMethod;
  }

    /**
     * One slot per opcode. The size must stay in step with the bounds checks in
     * getMethodForOpcode.
     */
    private Method[] methodMap = new Method[1];

  public Method getMethodForOpcode(int opcode)
    throws ClassNotFoundException, NoSuchMethodException {

    // Opcodes outside 0..0 return null instead of indexing past methodMap.
    if(opcode <= -1)
      return null;

    if(opcode >= 1)
      return null;

    // The method is looked up on the first call for an opcode and cached afterwards.
    if(methodMap[opcode] == null)
      methodMap[opcode] = internalGetMethodForOpcode(opcode);

    return methodMap[opcode];
  }

  protected String[] getNamespaceDeclarations() {
    return myNamespace_declarations;
  }

    public QName[] getUnderstoodHeaders() {
        return understoodHeaderNames;
    }

  /**
   * The fault serializer is created by a field initializer, so it already exists here; this call
   * only gives it its detail serializers.
   */
  private void initialize(InternalTypeMappingRegistry registry) throws Exception {

  // Both serializers are looked up for SOAP encoding by Java class and XML type, and the casts
  // require the registry to return CombinedSerializer instances.
  ns1_mySendClickThroughSEI_sendClickThrough_ResponseStruct_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", SendClickThroughSEI_sendClickThrough_ResponseStruct.class, ns1_sendClickThroughResponse_TYPE_QNAME);
  ns1_mySendClickThroughSEI_sendClickThrough_RequestStruct_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", SendClickThroughSEI_sendClickThrough_RequestStruct.class, ns1_sendClickThrough_TYPE_QNAME);
  ((Initializable)mySendClickThroughSEI_sendClickThrough_Fault_SOAPSerializer).initialize(registry);

  }

  // ----->>>>> Generated private members

    private final static QName portName =
        new QName("http://www.atg.com/webservices", "SendClickThroughSEIPort");

    /**
     * The only opcode; also the index into methodMap.
     */
    private final static int sendClickThrough_OPCODE = 0;

    private final CombinedSerializer mySendClickThroughSEI_sendClickThrough_Fault_SOAPSerializer =
    new ReferenceableSerializerImpl(false, new SendClickThroughSEI_sendClickThrough_Fault_SOAPSerializer(true, false));

    /**
     * The body element name and the type name below are equal QNames. This one names the element,
     * the next is used for the registry lookup.
     */
    private static final QName ns1_sendClickThrough_sendClickThrough_QNAME = new QName("http://www.atg.com/webservices", "sendClickThrough");
    private static final QName ns1_sendClickThrough_TYPE_QNAME = new QName("http://www.atg.com/webservices", "sendClickThrough");
    private CombinedSerializer ns1_mySendClickThroughSEI_sendClickThrough_RequestStruct_SOAPSerializer;

    private static final QName ns1_sendClickThrough_sendClickThroughResponse_QNAME = new QName("http://www.atg.com/webservices", "sendClickThroughResponse");
    private static final QName ns1_sendClickThroughResponse_TYPE_QNAME = new QName("http://www.atg.com/webservices", "sendClickThroughResponse");
    private CombinedSerializer ns1_mySendClickThroughSEI_sendClickThrough_ResponseStruct_SOAPSerializer;

    /**
     * Prefix and URI alternate in pairs, so the array length must stay even.
     */
    private static final String[] myNamespace_declarations = new String[] {
        "ns0", "http://www.atg.com/atg.security",
        "ns1", "http://www.atg.com/javax.jms",
        "ns2", "http://www.atg.com/webservices",
        "ns3", "http://www.atg.com/atg.userprofiling.dms"
    };

    /**
     * Empty: this endpoint understands no SOAP headers.
     */
    private static final QName[] understoodHeaderNames = new QName[0];

}
