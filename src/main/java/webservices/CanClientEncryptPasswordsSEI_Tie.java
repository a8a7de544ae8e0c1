/*
 * Server-side tie that turns a SOAP request for canClientEncryptPasswords into a call on the
 * target CanClientEncryptPasswordsSEI. It writes back either the boolean result or a fault. The
 * steps depend on each other in this order: peekFirstBodyElement picks the opcode from the first
 * body element name, readFirstBodyElement deserializes the request into the request body block,
 * and processingHook calls the target and sets the response body. Serializers come from the
 * registry built by CanClientEncryptPasswordsSEIService_SerializerRegistry and are fetched once in
 * the constructor. Only opcode 0 exists; any other name or opcode raises
 * SOAPProtocolViolationException.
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

public class CanClientEncryptPasswordsSEI_Tie extends TieBase
  implements SerializerConstants
{
  public CanClientEncryptPasswordsSEI_Tie()
    throws Exception
  {
    super(new CanClientEncryptPasswordsSEIService_SerializerRegistry().getRegistry());
    // Field initializers, including faultSerializer, have already run at this point, because they
    // execute right after super returns. That lets initialize pass the registry to
    // faultSerializer.
    initialize(this.internalTypeMappingRegistry);
  }

  private void invoke_canClientEncryptPasswords(StreamingHandlerState state) throws Exception {
    CanClientEncryptPasswordsSEI_canClientEncryptPasswords_RequestStruct request = null;

    // The body may hold a SOAPDeserializationState when the request struct was a pending
    // reference; in that case its instance is the struct itself. The request carries no
    // parameters, so nothing from it is passed to the target.
    Object requestObj = state.getRequest().getBody().getValue();
    if ((requestObj instanceof SOAPDeserializationState))
      request = (CanClientEncryptPasswordsSEI_canClientEncryptPasswords_RequestStruct)((SOAPDeserializationState)requestObj).getInstance();
    else {
      request = (CanClientEncryptPasswordsSEI_canClientEncryptPasswords_RequestStruct)requestObj;
    }
    try
    {
      // Only SecurityException and SOAPFaultException become faults here; any other exception,
      // including RemoteException, propagates out of this method.
      boolean _return = ((CanClientEncryptPasswordsSEI)getTarget()).canClientEncryptPasswords();

      CanClientEncryptPasswordsSEI_canClientEncryptPasswords_ResponseStruct response = new CanClientEncryptPasswordsSEI_canClientEncryptPasswords_ResponseStruct();

      response.set_return(_return);

      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(RESPONSE_QNAME);
      bodyBlock.setValue(response);
      bodyBlock.setSerializer(this.responseSerializer);
      state.getResponse().setBody(bodyBlock);
    } catch (atg.security.SecurityException ei) {
      // Builds a server fault whose string is the exception class name and whose detail is the
      // exception, and writes it with faultSerializer. setFailure marks the response as a fault.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "atg.security.SecurityException", null, ei);

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(this.faultSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
    } catch (SOAPFaultException ein) {
      SOAPFaultInfo fault = new SOAPFaultInfo(ein.getFaultCode(), ein.getFaultString(), ein.getFaultActor(), ein.getDetail());

      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      // The second flag is true exactly when the fault carries no detail.
      faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, ein.getDetail() == null));

      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
    }
  }

  protected void peekFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state)
    throws Exception
  {
    // Only the operation element is recognised. Its opcode, 0, is stored for readFirstBodyElement
    // and processingHook.
    if (bodyReader.getName().equals(OPERATION_QNAME)) {
      state.getRequest().setOperationCode(canClientEncryptPasswords_OPCODE);

      return;
    }

    throw new SOAPProtocolViolationException("soap.operation.unrecognized", bodyReader.getName().toString());
  }

  protected void readFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state)
    throws Exception
  {
    int opcode = state.getRequest().getOperationCode();
    switch (opcode) {
    case canClientEncryptPasswords_OPCODE:
      deserialize_canClientEncryptPasswords(bodyReader, deserializationContext, state);

      return;
    }
    throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(opcode));
  }

  private void deserialize_canClientEncryptPasswords(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception
  {
    // The result may be the struct or a SOAPDeserializationState; invoke_canClientEncryptPasswords
    // handles both.
    Object requestObj = this.requestSerializer.deserialize(OPERATION_QNAME, bodyReader, deserializationContext);

    SOAPBlockInfo bodyBlock = new SOAPBlockInfo(OPERATION_QNAME);
    bodyBlock.setValue(requestObj);
    state.getRequest().setBody(bodyBlock);
  }

  protected void processingHook(StreamingHandlerState state) throws Exception
  {
    switch (state.getRequest().getOperationCode()) {
    case canClientEncryptPasswords_OPCODE:
      invoke_canClientEncryptPasswords(state);
      break;
    default:
      throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(state.getRequest().getOperationCode()));
    }
  }

  public String getDefaultEnvelopeEncodingStyle()
  {
    return "http://schemas.xmlsoap.org/soap/encoding/";
  }

  public String getImplicitEnvelopeEncodingStyle()
  {
    return "";
  }

  public int getOpcodeForFirstBodyElementName(QName name)
  {
    // A null name maps to -1, the one known name maps to 0, and other names fall back to TieBase.
    if (name == null) {
      return -1;
    }

      if (name.equals(OPERATION_QNAME))
         return canClientEncryptPasswords_OPCODE;
      else {
         return super.getOpcodeForFirstBodyElementName(name);
     }

 }
  /**
   * For opcode 0 it reflects the no-argument interface method; for any other opcode the switch
   * matches nothing and null is returned.
   */
  private Method internalGetMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException {
    Method theMethod = null;

    switch (opcode)
    {
    case canClientEncryptPasswords_OPCODE:
      Class[] carray = new Class[0];
      theMethod = CanClientEncryptPasswordsSEI.class.getMethod("canClientEncryptPasswords", carray);
    }

    return theMethod;
  }

  /**
   * Cache of reflected methods indexed by opcode, sized for the single operation.
   */
  private Method[] methodMap = new Method[1];

  public Method getMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException {
    // Opcodes outside the range 0 to 0 return null before any indexing, which keeps methodMap
    // access in bounds. For example, 1 returns null, while 0 reflects once and then reuses the
    // cached Method.
    if (opcode <= -1) {
      return null;
    }

    if (opcode >= 1) {
      return null;
    }

    if (this.methodMap[opcode] == null) {
      this.methodMap[opcode] = internalGetMethodForOpcode(opcode);
    }
    return this.methodMap[opcode];
  }

  protected String[] getNamespaceDeclarations()
  {
    return namespaceDeclarations;
  }

  public QName[] getUnderstoodHeaders()
  {
    return understoodHeaderNames;
  }

  private void initialize(InternalTypeMappingRegistry registry) throws Exception {
    // Both lookups use the encoding, Java class and QName under which the serializer registry
    // registered these structs.
    this.responseSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", CanClientEncryptPasswordsSEI_canClientEncryptPasswords_ResponseStruct.class, RESPONSE_TYPE_QNAME));

    this.requestSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", CanClientEncryptPasswordsSEI_canClientEncryptPasswords_RequestStruct.class, OPERATION_TYPE_QNAME));

    ((Initializable)this.faultSerializer).initialize(registry);
  }

  private static final QName portName = new QName("http://www.atg.com/webservices", "CanClientEncryptPasswordsSEIPort");

  private static final int canClientEncryptPasswords_OPCODE = 0;
  /**
   * Built directly rather than taken from the registry; it is Initializable, so the constructor's
   * initialize call passes it the registry.
   */
  private final CombinedSerializer faultSerializer = new ReferenceableSerializerImpl(false, new CanClientEncryptPasswordsSEI_canClientEncryptPasswords_Fault_SOAPSerializer(true, false));

  private static final QName OPERATION_QNAME = new QName("http://www.atg.com/webservices", "canClientEncryptPasswords");

  private static final QName OPERATION_TYPE_QNAME = new QName("http://www.atg.com/webservices", "canClientEncryptPasswords");

  private CombinedSerializer requestSerializer;
  private static final QName RESPONSE_QNAME = new QName("http://www.atg.com/webservices", "canClientEncryptPasswordsResponse");

  private static final QName RESPONSE_TYPE_QNAME = new QName("http://www.atg.com/webservices", "canClientEncryptPasswordsResponse");

  private CombinedSerializer responseSerializer;
  /**
   * Prefix and namespace pairs: ns0 for the security exception namespace and ns1 for the service
   * namespace.
   */
  private static final String[] namespaceDeclarations = { "ns0", "http://www.atg.com/atg.security", "ns1", "http://www.atg.com/webservices" };

  /**
   * Empty: no SOAP headers are declared as understood.
   */
  private static final QName[] understoodHeaderNames = new QName[0];
}
