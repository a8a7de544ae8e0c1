/*
 * Server-side tie that handles SOAP requests for the logout operation. peekFirstBodyElement maps
 * the first body element's name to an opcode. readFirstBodyElement then deserializes the request
 * struct into the request body. processingHook calls the target's logoutUser and puts either an
 * empty response struct or a SOAP fault into the response. The constructor takes its serializers
 * from the registry built by LogoutUserSEIService_SerializerRegistry. Opcode 0 is the only
 * operation, and any other opcode or element name raises a protocol violation.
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

import javax.servlet.ServletException;
import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;

public class LogoutUserSEI_Tie extends TieBase implements SerializerConstants {

  /**
   * Instance field initializers, including the fault serializer, run after super returns and
   * before initialize. That ordering lets initialize reach the fault serializer.
   */
  public LogoutUserSEI_Tie() throws Exception {
    super(new LogoutUserSEIService_SerializerRegistry().getRegistry());
    initialize(internalTypeMappingRegistry);
  }

  private void invoke_logoutUser(
    StreamingHandlerState state) throws Exception{
    LogoutUserSEI_logoutUser_RequestStruct myLogoutUserSEI_logoutUser_RequestStruct = null;
    // The body value is either the finished struct or a deserialization state that still holds it,
    // so both forms are unwrapped to the struct.
    Object myLogoutUserSEI_logoutUser_RequestStructObj = state.getRequest().getBody().getValue();
    if(myLogoutUserSEI_logoutUser_RequestStructObj instanceof SOAPDeserializationState) {
      myLogoutUserSEI_logoutUser_RequestStruct = (LogoutUserSEI_logoutUser_RequestStruct)((SOAPDeserializationState)myLogoutUserSEI_logoutUser_RequestStructObj).getInstance();
    } else {
      myLogoutUserSEI_logoutUser_RequestStruct = (LogoutUserSEI_logoutUser_RequestStruct)myLogoutUserSEI_logoutUser_RequestStructObj;
    }
    // Only a normal return builds a response. The three caught exception types become fault
    // bodies, and any other exception propagates out of this method.
    try {
      ((LogoutUserSEI) getTarget()).logoutUser();
      // The response struct has no members to fill. It only supplies the logoutUserResponse
      // element.
      LogoutUserSEI_logoutUser_ResponseStruct myLogoutUserSEI_logoutUser_ResponseStruct = new LogoutUserSEI_logoutUser_ResponseStruct();
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_logoutUser_logoutUserResponse_QNAME);
      bodyBlock.setValue(myLogoutUserSEI_logoutUser_ResponseStruct);
      bodyBlock.setSerializer(ns1_myLogoutUserSEI_logoutUser_ResponseStruct_SOAPSerializer);
      state.getResponse().setBody(bodyBlock);
    } catch (atg.security.SecurityException  e) {
      // A declared exception becomes a Server fault. Its fault string is the exception's class
      // name, its detail is the exception, and the shared fault serializer writes it. setFailure
      // marks the response as a fault.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "atg.security.SecurityException", null, e);
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(myLogoutUserSEI_logoutUser_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
    } catch (ServletException  e) {
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "javax.servlet.ServletException", null, e);
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(myLogoutUserSEI_logoutUser_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
    } catch (SOAPFaultException  e) {
      // A SOAPFaultException keeps its own code, string, actor and detail. The serializer is told
      // whether a detail is present.
      SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
    }
  }

  protected void peekFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception {
    // Only a first body element named logoutUser in the webservices namespace is accepted. It sets
    // opcode 0, which the later steps rely on.
    if (bodyReader.getName().equals(ns1_logoutUser_logoutUser_QNAME)) {
      state.getRequest().setOperationCode(logoutUser_OPCODE);
    } else {
      throw new SOAPProtocolViolationException(
        "soap.operation.unrecognized",
        bodyReader.getName().toString());
    }
  }

  protected void readFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception {
    // Relies on the opcode set earlier by peekFirstBodyElement.
    int opcode = state.getRequest().getOperationCode();
    switch (opcode) {
    case logoutUser_OPCODE:
      deserialize_logoutUser(bodyReader, deserializationContext, state);
      return;
    default :
      throw new SOAPProtocolViolationException(
        "soap.operation.unrecognized",
        Integer.toString(opcode));
    }
  }

  private void deserialize_logoutUser(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception {
    Object myLogoutUserSEI_logoutUser_RequestStructObj;
    // The result may be a SOAPDeserializationState rather than the struct. invoke_logoutUser
    // unwraps either form.
    myLogoutUserSEI_logoutUser_RequestStructObj = ns1_myLogoutUserSEI_logoutUser_RequestStruct_SOAPSerializer.deserialize(ns1_logoutUser_logoutUser_QNAME, bodyReader, deserializationContext);
    SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_logoutUser_logoutUser_QNAME);
    bodyBlock.setValue(myLogoutUserSEI_logoutUser_RequestStructObj);
    state.getRequest().setBody(bodyBlock);
  }

  protected void processingHook(StreamingHandlerState state) throws Exception {
    // Uses the same opcode switch as readFirstBodyElement, so an unknown opcode fails before the
    // target is ever called.
    switch (state.getRequest().getOperationCode()) {
    case logoutUser_OPCODE:
      invoke_logoutUser(state);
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
   * Returns -1 for a null name and opcode 0 for the logoutUser element. Any other name is answered
   * by TieBase.
   */
  public int getOpcodeForFirstBodyElementName(QName name) {
    if (name == null)
      return -1;
      if (name.equals(ns1_logoutUser_logoutUser_QNAME))
        return logoutUser_OPCODE;
    return super.getOpcodeForFirstBodyElementName(name);
  }

  /**
   * Finds the interface's no-argument logoutUser by reflection. Any other opcode yields null.
   */
  private java.lang.reflect.Method internalGetMethodForOpcode(int opcode)
   throws ClassNotFoundException, NoSuchMethodException {
    java.lang.reflect.Method theMethod = null;
    Class carray[] = null;
    switch (opcode) {
      case logoutUser_OPCODE:
        carray = new Class[0];
        theMethod = LogoutUserSEI.class.getMethod("logoutUser", carray);
        break;
    }
    return theMethod;
  }

  /**
   * Cache indexed by opcode, with one slot because opcode 0 is the only operation.
   */
  private java.lang.reflect.Method methodMap[] = new Method[1];
  public java.lang.reflect.Method getMethodForOpcode(int opcode)
   throws ClassNotFoundException, NoSuchMethodException {
    // Opcodes outside 0..0 return null before the array is indexed. For example, opcode 1 returns
    // null, while opcode 0 fills the slot on first use and reuses it afterwards.
    if (opcode <= -1)
      return null;
    if (opcode >= 1)
      return null;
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

  /**
   * Fetches the request and response struct serializers from the internal registry by class and
   * XML type. It then initializes the fault serializer against the same registry. The two struct
   * fields stay null until this runs.
   */
  private void initialize(InternalTypeMappingRegistry registry) throws Exception {
    ns1_myLogoutUserSEI_logoutUser_RequestStruct_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                                                                      LogoutUserSEI_logoutUser_RequestStruct.class,
                                                                      ns1_logoutUser_TYPE_QNAME);
    ns1_myLogoutUserSEI_logoutUser_ResponseStruct_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                                                                      LogoutUserSEI_logoutUser_ResponseStruct.class,
                                                                      ns1_logoutUserResponse_TYPE_QNAME);
    ((Initializable)myLogoutUserSEI_logoutUser_Fault_SOAPSerializer).initialize(registry);
  }

  private static final QName portName = new QName("http://www.atg.com/webservices", "LogoutUserSEIPort");
  private final static int logoutUser_OPCODE = 0;
  /**
   * Wrapped in a referenceable serializer, like the entries in the registry. Both
   * declared-exception fault cases share it.
   */
  private final CombinedSerializer myLogoutUserSEI_logoutUser_Fault_SOAPSerializer = 
    new ReferenceableSerializerImpl(false, new LogoutUserSEI_logoutUser_Fault_SOAPSerializer (true, false));
  /**
   * The element name and XML type have the same qualified name. The element name drives dispatch,
   * and the type drives the serializer lookup.
   */
  private final static QName ns1_logoutUser_logoutUser_QNAME
     = new QName("http://www.atg.com/webservices", "logoutUser");
  private final static QName ns1_logoutUser_TYPE_QNAME
     = new QName("http://www.atg.com/webservices", "logoutUser");
  private CombinedSerializer ns1_myLogoutUserSEI_logoutUser_RequestStruct_SOAPSerializer;

  private final static QName ns1_logoutUser_logoutUserResponse_QNAME
     = new QName("http://www.atg.com/webservices", "logoutUserResponse");
  private final static QName ns1_logoutUserResponse_TYPE_QNAME
     = new QName("http://www.atg.com/webservices", "logoutUserResponse");
  private CombinedSerializer ns1_myLogoutUserSEI_logoutUser_ResponseStruct_SOAPSerializer;

  /**
   * Flat list of prefix and namespace pairs, declaring three prefixes, returned by
   * getNamespaceDeclarations.
   */
  private static final String[] myNamespace_declarations = {
    "ns0", "http://www.atg.com/atg.security",
    "ns1", "http://www.atg.com/javax.servlet",
    "ns2", "http://www.atg.com/webservices"
  };

  /**
   * Empty, so no SOAP header is reported as understood.
   */
  private static final QName[] understoodHeaderNames = {
  };
}
