/*
 * Reads and writes the getPasswordHashKey response struct under SOAP encoding. Its only member is
 * the string return value, held in an unqualified return element. initialize must run first to
 * fetch the string serializer. On reading, the return element is optional, and a value that
 * depends on unresolved references is handed to a builder instead of being set directly.
 */
package webservices;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class GetPasswordHashKeySEI_getPasswordHashKey_ResponseStruct_SOAPSerializer
  extends ObjectSerializerBase
  implements Initializable
{
  public GetPasswordHashKeySEI_getPasswordHashKey_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle)
  {
    super(type, encodeType, isNullable, encodingStyle);
  }
  
  @Override
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    // The xsd:string serializer for SOAP 1.1 encoding; until this runs the field is null and both
    // reading and writing fail.
    this.stringSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, STRING_TYPE_QNAME));
  }
  
  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    GetPasswordHashKeySEI_getPasswordHashKey_ResponseStruct instance = new GetPasswordHashKeySEI_getPasswordHashKey_ResponseStruct();
    GetPasswordHashKeySEI_getPasswordHashKey_ResponseStruct_SOAPBuilder builder = null;
    boolean isComplete = true;
    
    reader.nextElementContent();
    QName elementName = reader.getName();
    Object member;
    // Only a start tag (state 1) is taken as the return element; if the wrapper is already at its
    // end tag, return is left unset.
    if (reader.getState() == 1)
    {
      // Any other child name is an error that reports both the expected and the found name.
      if (!elementName.equals(RETURN_QNAME)) {
        throw new DeserializationException("soap.unexpectedElementName", new Object[] { RETURN_QNAME, elementName });
      }
      member = this.stringSerializer.deserialize(RETURN_QNAME, reader, context);
      // A pending result registers the instance with a builder for RETURN_INDEX, and the method
      // then returns the state rather than the instance.
      if ((member instanceof SOAPDeserializationState))
      {
        if (builder == null) {
          builder = new GetPasswordHashKeySEI_getPasswordHashKey_ResponseStruct_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, RETURN_INDEX, builder);
        
        isComplete = false;
      }
      else
      {
        instance.set_return((String)member);
      }
      reader.nextElementContent();
    }
    // At most one child is allowed, so the wrapper must end after the optional return element.
    XMLReaderUtil.verifyReaderState(reader, 2);
    return isComplete ? instance : state;
  }
  
  /**
   * Empty override, so the wrapper's element name is not checked against the expected name.
   */
  protected void verifyName(XMLReader reader, QName expectedName)
    throws Exception
  {}
  
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    GetPasswordHashKeySEI_getPasswordHashKey_ResponseStruct instance = (GetPasswordHashKeySEI_getPasswordHashKey_ResponseStruct)obj;
  }
  
  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    GetPasswordHashKeySEI_getPasswordHashKey_ResponseStruct instance = (GetPasswordHashKeySEI_getPasswordHashKey_ResponseStruct)obj;
    this.stringSerializer.serialize(instance.get_return(), RETURN_QNAME, null, writer, context);
  }
  
  /**
   * Empty namespace URI, so the return element is unqualified.
   */
  private static final QName RETURN_QNAME = new QName("", "return");
  private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  private CombinedSerializer stringSerializer;
  private static final int RETURN_INDEX = 0;
}
