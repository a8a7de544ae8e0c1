/*
 * Serves one SOAP operation that returns the name of the password hash algorithm as a String, on
 * top of the JAX-RPC TieBase. peekFirstBodyElement maps the first body element's name to an
 * opcode, readFirstBodyElement uses that opcode to deserialize the request into the request body,
 * and processingHook calls the target and writes a response or fault body. The serializer fields
 * it uses are set by initialize, which the constructor runs, so none of these methods can work
 * before construction completes. A SecurityException or ServletException thrown by the target
 * becomes a server fault, and a SOAPFaultException is passed through field by field.
 */
package webservices;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException;

import java.lang.reflect.Method;

import javax.xml.namespace.QName;

public class GetPasswordHashAlgorithmSEI_Tie
  extends com.sun.xml.rpc.server.TieBase
  implements SerializerConstants
{
  /**
   * The fault serializer field is set by its field initializer, which runs after super(...)
   * returns and before initialize, so initialize can safely cast and initialize it. initialize
   * then fills the request and response serializer fields from the inherited registry.
   */
  public GetPasswordHashAlgorithmSEI_Tie() throws Exception {
    super(new GetPasswordHashAlgorithmSEIService_SerializerRegistry().getRegistry());
    initialize( internalTypeMappingRegistry );
  }

  /**
   * The body value stored by deserialize_getPasswordHashAlgorithm is either the struct itself or a
   * SOAPDeserializationState when deserialization was deferred, and getInstance then yields the
   * struct. The struct has no fields, so it is only unwrapped, and the target call takes no
   * arguments.
   */
  private void invoke_getPasswordHashAlgorithm(com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
    GetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_RequestStruct myGetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_RequestStruct = null;
    Object myGetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_RequestStructObj =
      state.getRequest().getBody().getValue();
    if (myGetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_RequestStructObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
      myGetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_RequestStruct =
        (GetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_RequestStruct)((com.sun.xml.rpc.encoding.SOAPDeserializationState)myGetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_RequestStructObj).getInstance();
    } else {
      myGetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_RequestStruct =
        (GetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_RequestStruct)myGetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_RequestStructObj;
    }


    // Exceptions other than the three caught below propagate out of this method and skip building
    // any response body.
    try {
      String _return = ((GetPasswordHashAlgorithmSEI) getTarget()).getPasswordHashAlgorithm();
      // The returned String, including null, is wrapped in the response struct, which the response
      // serializer writes under the response element name.
      GetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_ResponseStruct myGetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_ResponseStruct = new GetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_ResponseStruct();
      myGetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_ResponseStruct.set_return(_return);

      com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_getPasswordHashAlgorithm_getPasswordHashAlgorithmResponse_QNAME);
      bodyBlock.setValue(myGetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_ResponseStruct);
      bodyBlock.setSerializer(ns1_myGetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_ResponseStruct_SOAPSerializer);
      state.getResponse().setBody(bodyBlock);
    } catch (atg.security.SecurityException e) {
      com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "atg.security.SecurityException", null, e);
      com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(myGetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      // Marks the response as a failure in addition to putting the fault block in the body.
      state.getResponse().setFailure(true);
    } catch (javax.servlet.ServletException e) {
      com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.FAULT_CODE_SERVER, "javax.servlet.ServletException", null, e);
      com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(myGetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
    } catch (javax.xml.rpc.soap.SOAPFaultException e) {
      com.sun.xml.rpc.soap.message.SOAPFaultInfo fault = new com.sun.xml.rpc.soap.message.SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      com.sun.xml.rpc.soap.message.SOAPBlockInfo faultBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(new com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer(false, e.getDetail() == null));
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
    }
  }

  /**
   * Reads only the element name: the request element name sets opcode 0, and any other name raises
   * a protocol violation that carries that name.
   */
  protected void peekFirstBodyElement(com.sun.xml.rpc.streaming.XMLReader bodyReader, com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext, com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
    if(bodyReader.getName().equals(ns1_getPasswordHashAlgorithm_getPasswordHashAlgorithm_QNAME)) {
      state.getRequest().setOperationCode(getPasswordHashAlgorithm_OPCODE);
      return;
    } else {
      throw new SOAPProtocolViolationException("soap.operation.unrecognized", bodyReader.getName().toString());
    }
  }

  /**
   * Relies on the opcode set by peekFirstBodyElement. An unknown opcode is reported by its number.
   */
  protected void readFirstBodyElement(com.sun.xml.rpc.streaming.XMLReader bodyReader, com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext, com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
    switch(state.getRequest().getOperationCode()) {
    case getPasswordHashAlgorithm_OPCODE:
      deserialize_getPasswordHashAlgorithm(bodyReader, deserializationContext, state);
      return;
    default:
      throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(state.getRequest().getOperationCode()));
    }
  }

  /**
   * The deserialized value may still be a pending state, so it is stored as is in the request body
   * block for invoke_getPasswordHashAlgorithm to unwrap.
   */
  private void deserialize_getPasswordHashAlgorithm(com.sun.xml.rpc.streaming.XMLReader bodyReader, com.sun.xml.rpc.encoding.SOAPDeserializationContext deserializationContext, com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
    Object myGetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_RequestStructObj =
      ns1_myGetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_RequestStruct_SOAPSerializer.deserialize(ns1_getPasswordHashAlgorithm_getPasswordHashAlgorithm_QNAME, bodyReader, deserializationContext);
    com.sun.xml.rpc.soap.message.SOAPBlockInfo bodyBlock = new com.sun.xml.rpc.soap.message.SOAPBlockInfo(ns1_getPasswordHashAlgorithm_getPasswordHashAlgorithm_QNAME);
    bodyBlock.setValue(myGetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_RequestStructObj);
    state.getRequest().setBody(bodyBlock);
  }

  /**
   * Only opcode 0 is dispatched, and any other opcode is rejected with its number.
   */
  protected void processingHook(com.sun.xml.rpc.server.StreamingHandlerState state) throws Exception {
    switch(state.getRequest().getOperationCode()) {
    case getPasswordHashAlgorithm_OPCODE:
      invoke_getPasswordHashAlgorithm(state);
      break;
    default:
      throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(state.getRequest().getOperationCode()));
    }
  }

  /**
   * SOAP encoding, the same style URI that initialize passes to the registry lookups.
   */
  public String getDefaultEnvelopeEncodingStyle() {
    return "http://schemas.xmlsoap.org/soap/encoding/";
  }

  public String getImplicitEnvelopeEncodingStyle() {
    return "";
  }

  /**
   * A null name gives -1, which getMethodForOpcode turns into null. The request element name gives
   * 0, and any other name is left to the base class.
   */
  public int getOpcodeForFirstBodyElementName(QName name) {
    if(name == null) {
      return -1;
    }
    if(name.equals(ns1_getPasswordHashAlgorithm_getPasswordHashAlgorithm_QNAME)) {
      return getPasswordHashAlgorithm_OPCODE;
    }
    return super.getOpcodeForFirstBodyElementName(name);
  }

  /**
   * The operation has no parameters, so the lookup uses an empty parameter-type array. Any opcode
   * other than 0 returns null.
   */
  private java.lang.reflect.Method internalGetMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException {
    Method theMethod = null;
    switch(opcode) {
    case getPasswordHashAlgorithm_OPCODE:
      {

                Class[] carray = new Class[0];
        theMethod = GetPasswordHashAlgorithmSEI.class.getMethod("getPasswordHashAlgorithm", carray);
      }
      break;
    }
    return theMethod;
  }

  /**
   * One cache slot per opcode, filled lazily on first lookup.
   */
  private Method[] methodMap = new Method[1];
  /**
   * Only opcode 0 passes the bounds checks, so -1 and 1 both return null before the array is
   * indexed. The first call resolves the Method by reflection, and later calls return the cached
   * one.
   */
  public Method getMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException {
    if(opcode <= -1) {
      return null;
    }
    if(opcode >= 1) {
      return null;
    }
    if(methodMap[opcode] == null) {
      methodMap[opcode] = internalGetMethodForOpcode(opcode);
    }
    return methodMap[opcode];
  }

  /**
   * Flat prefix and URI pairs: even indexes hold prefixes and odd indexes hold namespace URIs.
   */
  protected String[] getNamespaceDeclarations() {
    return myNamespace_declarations;
  }

  /**
   * Empty array: no SOAP header is declared as understood.
   */
  public QName[] getUnderstoodHeaders() {
    return understoodHeaderNames;
  }

  /**
   * Each serializer is found by SOAP encoding style, Java class and XML type QName, then cast to
   * CombinedSerializer. The fault serializer is then initialized with the same registry so it can
   * resolve its own detail serializers.
   */
  private void initialize(InternalTypeMappingRegistry registry) throws Exception {
    ns1_myGetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_ResponseStruct_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer(
               "http://schemas.xmlsoap.org/soap/encoding/",
               webservices.GetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_ResponseStruct.class,
               ns1_getPasswordHashAlgorithmResponse_TYPE_QNAME);
  ns1_myGetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_RequestStruct_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer(
               "http://schemas.xmlsoap.org/soap/encoding/",
               webservices.GetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_RequestStruct.class,
               ns1_getPasswordHashAlgorithm_TYPE_QNAME);

  ((com.sun.xml.rpc.encoding.Initializable)myGetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_Fault_SOAPSerializer).initialize(registry);
  }


  private static final QName portName = new QName("http://www.atg.com/webservices","GetPasswordHashAlgorithmSEIPort");
  /**
   * The sole operation code, also used as the index into methodMap.
   */
  private static final int getPasswordHashAlgorithm_OPCODE = 0;
  /**
   * Wrapped in ReferenceableSerializerImpl. Built at field initialization, but usable only after
   * initialize has run on it.
   */
  private final CombinedSerializer myGetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new GetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_Fault_SOAPSerializer(true, false));
  /**
   * Element name that peekFirstBodyElement and getOpcodeForFirstBodyElementName match against. The
   * type QName below shares its local name but is used only for the serializer lookup.
   */
  private static final QName ns1_getPasswordHashAlgorithm_getPasswordHashAlgorithm_QNAME = new QName("http://www.atg.com/webservices", "getPasswordHashAlgorithm");
  private static final QName ns1_getPasswordHashAlgorithm_TYPE_QNAME = new QName("http://www.atg.com/webservices", "getPasswordHashAlgorithm");
  private CombinedSerializer ns1_myGetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_RequestStruct_SOAPSerializer;
  /**
   * Element name written for the response body block, distinct from the type QName that selects
   * its serializer.
   */
  private static final QName ns1_getPasswordHashAlgorithm_getPasswordHashAlgorithmResponse_QNAME = new QName("http://www.atg.com/webservices", "getPasswordHashAlgorithmResponse");
  private static final QName ns1_getPasswordHashAlgorithmResponse_TYPE_QNAME = new QName("http://www.atg.com/webservices", "getPasswordHashAlgorithmResponse");
  private CombinedSerializer ns1_myGetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_ResponseStruct_SOAPSerializer;
  /**
   * Three prefix and URI pairs, read as described at getNamespaceDeclarations.
   */
  private static final String[] myNamespace_declarations = new String[] {
     "ns0", "http://www.atg.com/atg.security",
     "ns1", "http://www.atg.com/javax.servlet",
     "ns2", "http://www.atg.com/webservices"
  };
  /**
   * No understood headers, so getUnderstoodHeaders returns this empty array.
   */
  private static final QName[] understoodHeaderNames = new QName[0];
  }
