/*
 * Server-side dispatcher for the getProfile SOAP operation. The base handler calls
 * peekFirstBodyElement to map the first body element to an opcode, readFirstBodyElement to
 * deserialize the request struct for that opcode, and processingHook to invoke the target and put
 * a response or a fault in the outgoing body. Serializers are resolved once, in the constructor,
 * from the registry built by GetProfileSEIService_SerializerRegistry. Only one opcode, 0, is
 * known, and any other element or code raises a protocol violation.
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

/**
 * Tie for Generated Classes for GetProfileSEI
 * Implementation of the invoke() method as well as the deserialization
 * switches.
 */
public class GetProfileSEI_Tie extends TieBase
  implements SerializerConstants
{
    // Constructor that builds interface's type mapping registry
  public GetProfileSEI_Tie() throws Exception {
    super(new GetProfileSEIService_SerializerRegistry().getRegistry());

    // initialize reads serializers from internalTypeMappingRegistry, which is inherited from
    // TieBase; the faultSerializer field initializer has already run by now, because Java runs
    // field initializers right after super returns.
    initialize(internalTypeMappingRegistry);
  }

  // Invokes getProfile on the target and sets the response or fault body
  private void invoke_getProfile(StreamingHandlerState state)
      throws Exception {

    GetProfileSEI_getProfile_RequestStruct _params_getProfile = null;
    // The deserializer returns a SOAPDeserializationState instead of the struct when a member
    // could not be completed inline, so both shapes are handled.
    Object requestStructObj = state.getRequest().getBody().getValue();
    if (requestStructObj instanceof SOAPDeserializationState)
      _params_getProfile = (GetProfileSEI_getProfile_RequestStruct)((SOAPDeserializationState)requestStructObj).getInstance();
    else
      _params_getProfile = (GetProfileSEI_getProfile_RequestStruct)requestStructObj;

    try {
    java.lang.String _return = 
      ((GetProfileSEI)(getTarget())).getProfile(
            _params_getProfile.getProfileId());

    // The target's String result is wrapped in the response struct and sent under the
    // getProfileResponse element, written by responseStructSerializer.
    GetProfileSEI_getProfile_ResponseStruct _result = 
        new GetProfileSEI_getProfile_ResponseStruct();
    _result.set_return(_return);

    SOAPBlockInfo bodyBlock = new SOAPBlockInfo(getProfileResponseQName);
    bodyBlock.setValue(_result);
    bodyBlock.setSerializer(responseStructSerializer);
    state.getResponse().setBody(bodyBlock);

    }
    catch (RepositoryException e) {
    // Both ATG exception types become Server faults, with the exception's class name as the fault
    // string and the exception itself as detail, written by the shared faultSerializer; setFailure
    // marks the response as a fault.
    SOAPFaultInfo fault =
      new SOAPFaultInfo(
        SOAPConstants.FAULT_CODE_SERVER,
        "atg.repository.RepositoryException",
        null,
        e);
    SOAPBlockInfo faultBlock = new SOAPBlockInfo(
       SOAPConstants.QNAME_SOAP_FAULT);
    faultBlock.setValue(fault);
    faultBlock.setSerializer(faultSerializer);
    state.getResponse().setBody(faultBlock);
    state.getResponse().setFailure(true);
    return;
    }
    catch (atg.security.SecurityException e) {
    SOAPFaultInfo fault =
      new SOAPFaultInfo(
        SOAPConstants.FAULT_CODE_SERVER,
        "atg.security.SecurityException",
        null,
        e);
    SOAPBlockInfo faultBlock = new SOAPBlockInfo(
       SOAPConstants.QNAME_SOAP_FAULT);
    faultBlock.setValue(fault);
    faultBlock.setSerializer(faultSerializer);
    state.getResponse().setBody(faultBlock);
    state.getResponse().setFailure(true);
    return;
    }
    catch(SOAPFaultException e){
    // A SOAPFaultException keeps its own code, string, actor and detail; a new fault serializer is
    // made for each such fault, with its second flag set when there is no detail.
    SOAPFaultInfo fault = 
        new SOAPFaultInfo(e.getFaultCode(),e.getFaultString(),e.getFaultActor(),e.getDetail());
    SOAPBlockInfo faultBlock = new SOAPBlockInfo(
         SOAPConstants.QNAME_SOAP_FAULT);
    faultBlock.setValue(fault);
    faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, 
        e.getDetail()==null));
    state.getResponse().setBody(faultBlock);
    state.getResponse().setFailure(true);
    }
  }

  // Checks first body element to makes sure it's a known operation
  protected void peekFirstBodyElement(
        XMLReader bodyReader,
        SOAPDeserializationContext deserializationContext,
        StreamingHandlerState state)
        throws Exception {

    // Stores the opcode on the request so that readFirstBodyElement and processingHook can switch
    // on it later.
    if (bodyReader.getName().equals(getProfileQName)) {
      state.getRequest().setOperationCode(getProfile_OPCODE);
    } else {
      throw new SOAPProtocolViolationException(
        "soap.operation.unrecognized",
        bodyReader.getName().toString());
    }
  }

  // Deserializes first element of body based upon between operation
  // alternatives
  protected void readFirstBodyElement(
        XMLReader bodyReader,
        SOAPDeserializationContext deserializationContext,
        StreamingHandlerState state)
        throws Exception {

    // Relies on the opcode stored by peekFirstBodyElement and rejects any value other than
    // getProfile_OPCODE.
    switch (state.getRequest().getOperationCode()) {

      case getProfile_OPCODE:
          deserialize_getProfile(
              bodyReader,
              deserializationContext,
              state);
          break;
      default:
          throw new SOAPProtocolViolationException(
            "soap.operation.unrecognized",
            Integer.toString(state.getRequest().getOperationCode()));
    }
  }

  private void deserialize_getProfile(
      XMLReader bodyReader,
      SOAPDeserializationContext deserializationContext,
      StreamingHandlerState state)
      throws Exception {

    // invoke the deserializer. The resulting request class is then 
    // an object with a single field.
    Object requestStructObj =
          requestStructSerializer.deserialize(getProfileQName, bodyReader, deserializationContext);

    // setup the request info
    SOAPBlockInfo bodyBlock = new SOAPBlockInfo(getProfileQName);
    // The raw result of the deserializer, which may still be a SOAPDeserializationState, is stored
    // as the body value, and invoke_getProfile unwraps it.
    bodyBlock.setValue(requestStructObj);
    state.getRequest().setBody(bodyBlock);
  }

  // Creates operation instance and invokes method
  protected void processingHook(StreamingHandlerState state) throws Exception {
    // Runs after the body is read; any exception that invoke_getProfile does not catch itself
    // propagates out of this hook.
    switch (state.getRequest().getOperationCode()) {
      case getProfile_OPCODE:
          invoke_getProfile(state);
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

  /**
   * Null gives -1, the getProfile element gives 0, and any other name is left to TieBase.
   */
  public int getOpcodeForFirstBodyElementName(QName firstBodyElementName) {
	if (firstBodyElementName == null) {
		return -1;
	}
	if (firstBodyElementName.equals(getProfileQName)) {
        return getProfile_OPCODE;
	}
    return super.getOpcodeForFirstBodyElementName(firstBodyElementName);
  }

  /*
  * The following method constructs a Method object for the given operation code.
  */
  private Method internalGetMethodForOpcode(int opcode)
      throws ClassNotFoundException, NoSuchMethodException
  {
    // An unknown opcode falls through the switch and gives null.
    Method theMethod = null;
    switch (opcode) {
    case getProfile_OPCODE:
          Class[] paramClasses_getProfile = { java.lang.String.class };
          theMethod = GetProfileSEI.class.getMethod("getProfile", paramClasses_getProfile);
          break;
    default:
          break; 
    }
    return(theMethod);
  }

  /**
   * Sized to the single known opcode and filled lazily by getMethodForOpcode.
   */
  private Method[] methodMap = new Method[1];

  /*
  * The following method returns the cached Method object for the given
  * operation code, or null if the code is out of range.
  */
  public Method getMethodForOpcode(int opcode)
      throws ClassNotFoundException, NoSuchMethodException
  {
    // Only opcode 0 passes both bounds checks. For example, 1 or -1 returns null without touching
    // methodMap, while the first call with 0 resolves GetProfileSEI.getProfile(String) by
    // reflection and later calls reuse it.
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
    return namespaceDeclarations;
  }

  public QName[] getUnderstoodHeaders() {
    return understoodHeaderNames;
  }

  private void initialize(InternalTypeMappingRegistry registry)
      throws Exception {
    
    // Both lookups use the same encoding URI, classes and type names that
    // GetProfileSEIService_SerializerRegistry registers.
    responseStructSerializer = (CombinedSerializer) registry.getSerializer(
      "http://schemas.xmlsoap.org/soap/encoding/",
      GetProfileSEI_getProfile_ResponseStruct.class, getProfileResponseTypeQName);

    requestStructSerializer = (CombinedSerializer) registry.getSerializer(
      "http://schemas.xmlsoap.org/soap/encoding/",
      GetProfileSEI_getProfile_RequestStruct.class, getProfileTypeQName);

    ((Initializable) faultSerializer).initialize(registry);

  }

  private static final QName portName = new QName("http://www.atg.com/webservices", "GetProfileSEIPort");

  private static final int getProfile_OPCODE = 0;

  /**
   * Created when the instance is built, initialized against the registry in initialize, and then
   * reused for every repository and security fault.
   */
  private final CombinedSerializer faultSerializer = new ReferenceableSerializerImpl(
    false,
    new GetProfileSEI_getProfile_Fault_SOAPSerializer(true, false));

  private static final QName getProfileQName = new QName("http://www.atg.com/webservices", "getProfile");
  /**
   * Same name as getProfileQName: one is the body element name, the other is the XML type under
   * which the request serializer is registered.
   */
  private static final QName getProfileTypeQName = new QName("http://www.atg.com/webservices", "getProfile");

  private CombinedSerializer requestStructSerializer;

  private static final QName getProfileResponseQName = new QName("http://www.atg.com/webservices", "getProfileResponse");
  private static final QName getProfileResponseTypeQName = new QName("http://www.atg.com/webservices", "getProfileResponse");

  private CombinedSerializer responseStructSerializer;

  /**
   * Pairs of prefix then namespace URI: ns0 for the repository types, ns1 for the security types
   * and ns2 for the service's own types.
   */
  private static final String[] namespaceDeclarations = {
    "ns0", "http://www.atg.com/atg.repository", "ns1", "http://www.atg.com/atg.security", "ns2", "http://www.atg.com/webservices",  };

  /**
   * Empty, so this endpoint declares no SOAP header as understood.
   */
  private static final QName[] understoodHeaderNames = {};
}
