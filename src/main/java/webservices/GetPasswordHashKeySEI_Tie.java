/*
 * Server-side dispatcher for the single getPasswordHashKey SOAP operation. The constructor builds
 * the type registry and then calls initialize, which pulls the request, response and fault
 * serializers out of it; every other method relies on that having run. For each request,
 * peekFirstBodyElement maps the body's first element name to opcode 0, readFirstBodyElement
 * deserializes the request wrapper into the request body, and processingHook calls
 * invoke_getPasswordHashKey. That method calls the target service and stores either a response
 * body or a fault body with the failure flag set.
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

public class GetPasswordHashKeySEI_Tie extends TieBase implements SerializerConstants
{

  public GetPasswordHashKeySEI_Tie () throws Exception {

    super(
      (new GetPasswordHashKeySEIService_SerializerRegistry()).getRegistry()
    );

    // Must come after super, because internalTypeMappingRegistry is set up by the base constructor
    // from the registry passed in.
    initialize(internalTypeMappingRegistry);
  }

  private void invoke_getPasswordHashKey(StreamingHandlerState state) throws Exception {

    webservices.GetPasswordHashKeySEI_getPasswordHashKey_RequestStruct myGetPasswordHashKeySEI_getPasswordHashKey_RequestStruct = null;

    Object myGetPasswordHashKeySEI_getPasswordHashKey_RequestStructObj = state.getRequest().getBody().getValue();
    // A deferred deserialization state holds the actual wrapper, which getInstance returns.
    if (myGetPasswordHashKeySEI_getPasswordHashKey_RequestStructObj instanceof SOAPDeserializationState)
      myGetPasswordHashKeySEI_getPasswordHashKey_RequestStruct = (webservices.GetPasswordHashKeySEI_getPasswordHashKey_RequestStruct)((SOAPDeserializationState)myGetPasswordHashKeySEI_getPasswordHashKey_RequestStructObj).getInstance();

    else
      myGetPasswordHashKeySEI_getPasswordHashKey_RequestStruct = (webservices.GetPasswordHashKeySEI_getPasswordHashKey_RequestStruct)myGetPasswordHashKeySEI_getPasswordHashKey_RequestStructObj;

    // Only the two declared exceptions and SOAPFaultException become fault bodies here;
    // RemoteException and runtime exceptions propagate out of this method.
    try {
      // getTarget returns the bound implementation; the cast requires it to implement
      // GetPasswordHashKeySEI.
      java.lang.String _return = ((webservices.GetPasswordHashKeySEI)getTarget()).getPasswordHashKey();

      webservices.GetPasswordHashKeySEI_getPasswordHashKey_ResponseStruct myGetPasswordHashKeySEI_getPasswordHashKey_ResponseStruct = new webservices.GetPasswordHashKeySEI_getPasswordHashKey_ResponseStruct();
      myGetPasswordHashKeySEI_getPasswordHashKey_ResponseStruct.set_return(_return);

      // The reply goes under the getPasswordHashKeyResponse element and is written by the response
      // serializer obtained in initialize.
      SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getPasswordHashKey_getPasswordHashKeyResponse_QNAME);
      bodyBlock.setValue(myGetPasswordHashKeySEI_getPasswordHashKey_ResponseStruct);
      bodyBlock.setSerializer(ns1_myGetPasswordHashKeySEI_getPasswordHashKey_ResponseStruct_SOAPSerializer);
      state.getResponse().setBody(bodyBlock);
    }
    catch (atg.security.SecurityException e) {
      // A declared exception becomes a Server fault whose fault string is the exception's class
      // name, with the exception itself carried as detail.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,"atg.security.SecurityException",null,e);
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(myGetPasswordHashKeySEI_getPasswordHashKey_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      // Flags the response as a failure so the fault body is sent as a fault.
      state.getResponse().setFailure(true);

    }
    catch (ServletException e) {
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER,"javax.servlet.ServletException",null,e);
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(myGetPasswordHashKeySEI_getPasswordHashKey_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);

    }
 catch (SOAPFaultException e) {
      // A fault raised by the service passes through with its own code, string, actor and detail;
      // the serializer is told whether the detail is absent.
      SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail()==null));
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
    }

  }

  protected void peekFirstBodyElement(
    XMLReader bodyReader, 
    SOAPDeserializationContext deserializationContext, 
    StreamingHandlerState state
  ) throws Exception {

    // Only the operation's own element name is accepted; any other first body element is rejected
    // before anything is deserialized.
    if (bodyReader.getName().equals(ns1_getPasswordHashKey_getPasswordHashKey_QNAME)) {
      state.getRequest().setOperationCode(getPasswordHashKey_OPCODE);
      return;
    }

    else {
      throw new SOAPProtocolViolationException("soap.operation.unrecognized", bodyReader.getName().toString());
    }
  }

  protected void readFirstBodyElement(
    XMLReader bodyReader, 
    SOAPDeserializationContext deserializationContext, 
    StreamingHandlerState state
  ) throws Exception {

    // The opcode was set by peekFirstBodyElement, so the default branch covers any code it did not
    // set.
    int opcode = state.getRequest().getOperationCode();
    switch (opcode) {
      case getPasswordHashKey_OPCODE:
        deserialize_getPasswordHashKey(bodyReader, deserializationContext, state);
        break;
      default:
        throw new SOAPProtocolViolationException(
          "soap.operation.unrecognized", 
          Integer.toString(opcode));
    }

  }

  private void deserialize_getPasswordHashKey(
    XMLReader bodyReader, 
    SOAPDeserializationContext deserializationContext, 
    StreamingHandlerState state
  ) throws Exception {

    // The result may be the wrapper or a state still waiting on references; it is stored as is and
    // unwrapped in invoke_getPasswordHashKey.
    Object myGetPasswordHashKeySEI_getPasswordHashKey_RequestStructObj = ns1_myGetPasswordHashKeySEI_getPasswordHashKey_RequestStruct_SOAPSerializer.deserialize(ns1_getPasswordHashKey_getPasswordHashKey_QNAME, bodyReader, deserializationContext);


    SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getPasswordHashKey_getPasswordHashKey_QNAME);
    bodyBlock.setValue(myGetPasswordHashKeySEI_getPasswordHashKey_RequestStructObj);

    state.getRequest().setBody(bodyBlock);

  }

  protected void processingHook(StreamingHandlerState state) throws Exception {
    // The same opcode check as in reading, so only opcode 0 reaches the service.
    switch (state.getRequest().getOperationCode()) {
      case getPasswordHashKey_OPCODE:
        invoke_getPasswordHashKey(state);
        break;
      default:
        throw new SOAPProtocolViolationException(
          "soap.operation.unrecognized", 
          Integer.toString(state.getRequest().getOperationCode()));
    }
  }

  public String getDefaultEnvelopeEncodingStyle() {
    // Matches the SOAP 1.1 encoding used by every serializer in the registry.
    return "http://schemas.xmlsoap.org/soap/encoding/";
  }

  public String getImplicitEnvelopeEncodingStyle() {
    // An empty string declares no implicit encoding style.
    return "";
  }

  public int getOpcodeForFirstBodyElementName(QName name) {

    // A null name gives -1, which getMethodForOpcode turns into null.
    if (name == null) {return -1;}

    if (name.equals(ns1_getPasswordHashKey_getPasswordHashKey_QNAME)) {
      return getPasswordHashKey_OPCODE;

    }
    else {
      // Names this tie does not know are left to the base class.
      return super.getOpcodeForFirstBodyElementName(name);
    }
  }

  // opcode to java.lang.reflect.Method mappings
  private Method internalGetMethodForOpcode(int opcode)
    throws ClassNotFoundException, NoSuchMethodException
  {
    // An unknown opcode leaves theMethod null.
    Method theMethod = null;
    switch (opcode) {

    case getPasswordHashKey_OPCODE:
      // Empty parameter list, because the operation takes no arguments.
      Class[] carray = new Class[] {
        
      };

      theMethod = webservices.GetPasswordHashKeySEI.class.getMethod("getPasswordHashKey", carray);
      break;
    }
    return theMethod;
  }

  /**
   * Cache with one slot per opcode, filled lazily by getMethodForOpcode.
   */
  private Method[] methodMap = new Method[1];

  public Method getMethodForOpcode(int opcode) 
    throws ClassNotFoundException, NoSuchMethodException
  {
    // Only opcode 0 passes these bounds; for example -1 and 1 both return null without touching
    // the array, which also keeps the index in range.
    if (opcode <= -1) { return null; }
    if (opcode >= 1) { return null; }

    // Reflection runs on the first request for an opcode; later calls reuse the cached Method.
    if (this.methodMap[opcode] == null) {
      this.methodMap[opcode] = internalGetMethodForOpcode(opcode);
    }
    return this.methodMap[opcode];
  }

  protected String[] getNamespaceDeclarations() {
    // Prefix and URI pairs for the security, servlet and service namespaces.
    return myNamespace_declarations;
  }

  public QName[] getUnderstoodHeaders() {
    // Empty, so the service declares no SOAP header it understands.
    return understoodHeaderNames;
  }

  private void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    // The encoding, class and XML type must match the entries the serializer registry created for
    // the wrappers.
    this.ns1_myGetPasswordHashKeySEI_getPasswordHashKey_RequestStruct_SOAPSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", webservices.GetPasswordHashKeySEI_getPasswordHashKey_RequestStruct.class, ns1_getPasswordHashKey_TYPE_QNAME));
    this.ns1_myGetPasswordHashKeySEI_getPasswordHashKey_ResponseStruct_SOAPSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", webservices.GetPasswordHashKeySEI_getPasswordHashKey_ResponseStruct.class, ns1_getPasswordHashKeyResponse_TYPE_QNAME));
    ((Initializable)this.myGetPasswordHashKeySEI_getPasswordHashKey_Fault_SOAPSerializer).initialize(registry);

  }

  private static final QName portName = new QName("http://www.atg.com/webservices", "GetPasswordHashKeySEIPort");

  /**
   * The only opcode; it also serves as the index into methodMap.
   */
  private static final int getPasswordHashKey_OPCODE = 0;

  /**
   * Built when the instance is created, before the constructor body runs initialize, which then
   * initializes it against the registry.
   */
  private final CombinedSerializer myGetPasswordHashKeySEI_getPasswordHashKey_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new webservices.GetPasswordHashKeySEI_getPasswordHashKey_Fault_SOAPSerializer(true, false));

  /**
   * Element name of the request, identical to the request wrapper's type name below.
   */
  private static final QName ns1_getPasswordHashKey_getPasswordHashKey_QNAME = new QName("http://www.atg.com/webservices", "getPasswordHashKey");
  private static final QName ns1_getPasswordHashKey_TYPE_QNAME = new QName("http://www.atg.com/webservices", "getPasswordHashKey");
  /**
   * Set by initialize and used by deserialize_getPasswordHashKey.
   */
  private CombinedSerializer ns1_myGetPasswordHashKeySEI_getPasswordHashKey_RequestStruct_SOAPSerializer;
  /**
   * Element name the reply is written under.
   */
  private static final QName ns1_getPasswordHashKey_getPasswordHashKeyResponse_QNAME = new QName("http://www.atg.com/webservices", "getPasswordHashKeyResponse");
  private static final QName ns1_getPasswordHashKeyResponse_TYPE_QNAME = new QName("http://www.atg.com/webservices", "getPasswordHashKeyResponse");
  /**
   * Set by initialize and used when building the response body.
   */
  private CombinedSerializer ns1_myGetPasswordHashKeySEI_getPasswordHashKey_ResponseStruct_SOAPSerializer;
  /**
   * Prefix and URI pairs in alternating order, returned by getNamespaceDeclarations.
   */
  private static final String[] myNamespace_declarations = new String[] {
    "ns0", "http://www.atg.com/atg.security", 
    "ns1", "http://www.atg.com/javax.servlet", 
    "ns2", "http://www.atg.com/webservices"
  };
  private static final QName[] understoodHeaderNames =     new QName[] {
    
  };
}
