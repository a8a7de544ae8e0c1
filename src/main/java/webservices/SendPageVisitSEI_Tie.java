/*
 * Dispatches SOAP requests for the SendPageVisitSEIPort to the target SendPageVisitSEI. The
 * constructor builds the registry from SendPageVisitSEIService_SerializerRegistry and then fetches
 * the request and response serializers from it. A request is handled in three steps, in order.
 * First, peekFirstBodyElement turns the first body element's name into an opcode. Next,
 * readFirstBodyElement uses that opcode to deserialize the request struct into the request body.
 * Last, processingHook uses it again to call sendPageVisit on the target and set a response or
 * fault body. The port has one operation, opcode 0; any other element name or opcode raises
 * SOAPProtocolViolationException.
 */
package webservices;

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

import javax.jms.JMSException;
import javax.xml.rpc.soap.SOAPFaultException;

public class SendPageVisitSEI_Tie extends
  TieBase
implements
  SerializerConstants {
  private static final javax.xml.namespace.QName portName =
    new javax.xml.namespace.QName("http://www.atg.com/webservices", "SendPageVisitSEIPort");

  /**
   * Zero also serves as the index into methodMap, whose single slot fits this one opcode.
   */
  private static final int sendPageVisit_OPCODE = 0;
  /**
   * Built directly rather than taken from the registry; initialize passes it the registry after
   * construction.
   */
  private final com.sun.xml.rpc.encoding.CombinedSerializer mySendPageVisitSEI_sendPageVisit_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SendPageVisitSEI_sendPageVisit_Fault_SOAPSerializer(true, false));
  private static final javax.xml.namespace.QName ns1_sendPageVisit_sendPageVisit_QNAME = new javax.xml.namespace.QName("http://www.atg.com/webservices", "sendPageVisit");
  private static final javax.xml.namespace.QName ns1_sendPageVisit_TYPE_QNAME = new javax.xml.namespace.QName("http://www.atg.com/webservices", "sendPageVisit");
  /**
   * Null until initialize assigns it from the registry during construction;
   * deserialize_sendPageVisit uses it to read every request.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer ns1_mySendPageVisitSEI_sendPageVisit_RequestStruct_SOAPSerializer;

  private static final javax.xml.namespace.QName ns1_sendPageVisit_sendPageVisitResponse_QNAME = new javax.xml.namespace.QName("http://www.atg.com/webservices", "sendPageVisitResponse");
  private static final javax.xml.namespace.QName ns1_sendPageVisitResponse_TYPE_QNAME = new javax.xml.namespace.QName("http://www.atg.com/webservices", "sendPageVisitResponse");
  private com.sun.xml.rpc.encoding.CombinedSerializer ns1_mySendPageVisitSEI_sendPageVisit_ResponseStruct_SOAPSerializer;

  /**
   * Alternating prefix and namespace pairs, four prefixes in all, returned by
   * getNamespaceDeclarations.
   */
  private static final java.lang.String[] myNamespace_declarations = {
   "ns0", "http://www.atg.com/atg.security", 
   "ns1", "http://www.atg.com/javax.jms", 
   "ns2", "http://www.atg.com/webservices", 
   "ns3", "http://www.atg.com/atg.userprofiling.dms"
  };
  private static final javax.xml.namespace.QName[] understoodHeaderNames = {
  };

  public SendPageVisitSEI_Tie() throws java.lang.Exception {
    super(new SendPageVisitSEIService_SerializerRegistry().getRegistry());
    // Must follow the super call, which receives the registry that initialize then reads
    // serializers from through internalTypeMappingRegistry.
    initialize(internalTypeMappingRegistry);
  }

  private void invoke_sendPageVisit(StreamingHandlerState state) throws java.lang.Exception {

    SendPageVisitSEI_sendPageVisit_RequestStruct mySendPageVisitSEI_sendPageVisit_RequestStruct = null;
    // The stored body value may be the request struct itself or a SOAPDeserializationState holding
    // it; both forms are unwrapped to the struct before the call.
    java.lang.Object mySendPageVisitSEI_sendPageVisit_RequestStructObj = state.getRequest().getBody().getValue();
    if (mySendPageVisitSEI_sendPageVisit_RequestStructObj instanceof SOAPDeserializationState) {
      mySendPageVisitSEI_sendPageVisit_RequestStruct = (SendPageVisitSEI_sendPageVisit_RequestStruct)((SOAPDeserializationState)mySendPageVisitSEI_sendPageVisit_RequestStructObj).getInstance();
    } else {
      mySendPageVisitSEI_sendPageVisit_RequestStruct = (SendPageVisitSEI_sendPageVisit_RequestStruct)mySendPageVisitSEI_sendPageVisit_RequestStructObj;
    }


    // Invoke the bean and serialize the response.
    try {
      ((SendPageVisitSEI)(getTarget())).sendPageVisit(mySendPageVisitSEI_sendPageVisit_RequestStruct.getMessage());

      // Reached only if sendPageVisit returned normally; because the operation returns nothing,
      // the response is an empty struct under the sendPageVisitResponse element.
      SendPageVisitSEI_sendPageVisit_ResponseStruct mySendPageVisitSEI_sendPageVisit_ResponseStruct = new SendPageVisitSEI_sendPageVisit_ResponseStruct();
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_sendPageVisit_sendPageVisitResponse_QNAME);
      bodyBlock.setValue(mySendPageVisitSEI_sendPageVisit_ResponseStruct);
      bodyBlock.setSerializer(ns1_mySendPageVisitSEI_sendPageVisit_ResponseStruct_SOAPSerializer);
      state.getResponse().setBody(bodyBlock);
    } catch (atg.security.SecurityException e) { 
      // A SecurityException becomes a server fault whose fault string is the exception's class
      // name and whose detail is the exception, written by the fault serializer; setFailure marks
      // the response as failed.
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
        "atg.security.SecurityException", 
        null, 
        (e)
      );
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(faultInfo);
      faultBlock.setSerializer(mySendPageVisitSEI_sendPageVisit_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
    } catch (JMSException e) { 
      // A JMSException becomes a server fault in the same way, with its own class name as the
      // fault string.
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,
        "javax.jms.JMSException", 
        null, 
        (e)
      );
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(faultInfo);
      faultBlock.setSerializer(mySendPageVisitSEI_sendPageVisit_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
    } catch (SOAPFaultException e) {
      // A SOAPFaultException from the target keeps its own code, string, actor and detail, and the
      // serializer is told whether the detail is null. Other exceptions, such as RemoteException,
      // leave this method uncaught.
      SOAPFaultInfo faultInfo = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(faultInfo);
      faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
    }
  }

  protected void peekFirstBodyElement(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws java.lang.Exception {

      // Only a name equal to ns1_sendPageVisit_sendPageVisit_QNAME is accepted, and its opcode is
      // stored on the request for the later steps.
      if (reader.getName().equals(ns1_sendPageVisit_sendPageVisit_QNAME)) {
        state.getRequest().setOperationCode(sendPageVisit_OPCODE);
        return;
      } else {
        throw new SOAPProtocolViolationException("soap.operation.unrecognized", reader.getName().toString());
      }
  }

  protected void readFirstBodyElement(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws java.lang.Exception {
    // Reads the opcode that peekFirstBodyElement stored, so this step depends on that one having
    // run first.
    int opcode = state.getRequest().getOperationCode();
    switch (opcode) {
    case sendPageVisit_OPCODE:
      deserialize_sendPageVisit(reader, context, state);
      break;
    default:
      throw new SOAPProtocolViolationException("soap.operation.unrecognized", java.lang.Integer.toString(opcode));
    }
  }

  private void deserialize_sendPageVisit(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws java.lang.Exception {
    java.lang.Object mySendPageVisitSEI_sendPageVisit_RequestStructObj =  ns1_mySendPageVisitSEI_sendPageVisit_RequestStruct_SOAPSerializer.deserialize(ns1_sendPageVisit_sendPageVisit_QNAME, reader, context);
    // The value is stored as returned, possibly as a deserialization state, and
    // invoke_sendPageVisit later unwraps it.
    SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_sendPageVisit_sendPageVisit_QNAME);
    bodyBlock.setValue(mySendPageVisitSEI_sendPageVisit_RequestStructObj);
    state.getRequest().setBody(bodyBlock);
  }

  protected void processingHook(StreamingHandlerState state) throws java.lang.Exception {
    switch (state.getRequest().getOperationCode()) {
    case sendPageVisit_OPCODE:
      invoke_sendPageVisit(state);
      break;
    default:
      throw new SOAPProtocolViolationException("soap.operation.unrecognized", java.lang.Integer.toString(state.getRequest().getOperationCode()));
    }
  }

  public java.lang.String getDefaultEnvelopeEncodingStyle() { 
    return "http://schemas.xmlsoap.org/soap/encoding/";
  }

  public java.lang.String getImplicitEnvelopeEncodingStyle() { 
    return "";
  }

  /**
   * Maps a body element name to an opcode without reading the body: null gives -1, the
   * sendPageVisit name gives 0, and other names are passed to TieBase.
   */
  public int getOpcodeForFirstBodyElementName(javax.xml.namespace.QName firstBodyElementName) {
    if (firstBodyElementName == null) {
      return -1;
    } else if (firstBodyElementName.equals(ns1_sendPageVisit_sendPageVisit_QNAME)) {
      return sendPageVisit_OPCODE;
    } else {
      return super.getOpcodeForFirstBodyElementName(firstBodyElementName);
    }
  }

  /**
   * Resolves the interface method by reflection; an unknown opcode leaves theMethod null.
   */
  private java.lang.reflect.Method internalGetMethodForOpcode(int opcode) throws java.lang.ClassNotFoundException, java.lang.NoSuchMethodException {
    java.lang.reflect.Method theMethod = null;
    switch (opcode) {
    case sendPageVisit_OPCODE:
      java.lang.Class[] carray = { atg.userprofiling.dms.PageVisitMessage.class };
      theMethod = SendPageVisitSEI.class.getMethod("sendPageVisit", carray);
      break;
    default:
      break;
    }
    return theMethod;
  }

  // method array
  private java.lang.reflect.Method[] methodMap = new java.lang.reflect.Method[1];

  public java.lang.reflect.Method getMethodForOpcode(int opcode) throws java.lang.ClassNotFoundException, java.lang.NoSuchMethodException {
    // Bounds check for the one-slot array: opcode 0 passes, while -1, 1 or any other value returns
    // null.
    if (opcode <= -1) return null;
    if (opcode >= 1) return null;
                
    // Lazy cache: the first call for opcode 0 does the reflective lookup, and later calls reuse
    // the stored Method.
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

  private void initialize(InternalTypeMappingRegistry registry) throws java.lang.Exception {
    // Each lookup uses the SOAP 1.1 encoding URI, the struct class and the type name, which must
    // match the entries SendPageVisitSEIService_SerializerRegistry registered; the result is cast
    // to CombinedSerializer.
    ns1_mySendPageVisitSEI_sendPageVisit_RequestStruct_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", SendPageVisitSEI_sendPageVisit_RequestStruct.class, ns1_sendPageVisit_TYPE_QNAME);
    ns1_mySendPageVisitSEI_sendPageVisit_ResponseStruct_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", SendPageVisitSEI_sendPageVisit_ResponseStruct.class, ns1_sendPageVisitResponse_TYPE_QNAME);
    ((Initializable)mySendPageVisitSEI_sendPageVisit_Fault_SOAPSerializer).initialize(registry);
  }
}
