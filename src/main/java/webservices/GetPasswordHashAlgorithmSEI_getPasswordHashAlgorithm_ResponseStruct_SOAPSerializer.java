/*
 * Reads and writes the SOAP-encoded response wrapper of the password-hash-algorithm call, whose
 * only member is a string under the unqualified element "return". initialize must run before
 * either direction, because it fetches the string serializer that both doDeserialize and
 * doSerializeInstance delegate to. When reading, a member that cannot be resolved yet is parked
 * through a builder, and the deserialization state is returned in place of the instance.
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

public class GetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_ResponseStruct_SOAPSerializer extends ObjectSerializerBase
  implements Initializable
{
  /**
   * Unqualified name of the single member element; the incoming child must match it exactly.
   */
  private static final QName ns1_return_QNAME = new QName("", "return");
  private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  /**
   * Filled by initialize and null until then, so serializing or deserializing before initialize
   * fails.
   */
  private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
  /**
   * Member index handed to the builder so a value that arrives later is stored in the right field.
   */
  private static final int my_RETURN_INDEX = 0;

  public GetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle)
  {
    super(type, encodeType, isNullable, encodingStyle);
  }

  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    // Fetches the SOAP 1.1 encoded serializer for xsd:string from the shared registry.
    this.ns2_myns2_string__java_lang_String_String_Serializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, ns2_string_TYPE_QNAME));
  }

  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    GetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_ResponseStruct instance = new GetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_ResponseStruct();
    GetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_ResponseStruct_SOAPBuilder builder = null;

    boolean isComplete = true;
    // Moves past the wrapper's start tag onto its first child or onto its end tag.
    reader.nextElementContent();

    QName elementName = reader.getName();

    // Only a start element is read as the member; an empty wrapper goes straight to the end check
    // and leaves the return value unset.
    if (reader.getState() == 1)
    {
      if (!(elementName.equals(ns1_return_QNAME))) {
        throw new DeserializationException("soap.unexpectedElementName", new Object[] { ns1_return_QNAME, elementName });
      }

      Object member = this.ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_return_QNAME, reader, context);
      // A state object instead of a string means the value refers to data not yet read.
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new GetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_ResponseStruct_SOAPBuilder();
        }
        // Ties the pending member to this instance; the returned state then stands for the whole
        // wrapper.
        state = registerWithMemberState(instance, state, member, my_RETURN_INDEX, builder);
        isComplete = false;
      }
      else {
        instance.set_return((String)member);
      }
      // Steps past the member so the reader should now sit on the wrapper's end tag.
      reader.nextElementContent();
    }

    // Throws if anything other than the end tag follows, such as a second child element.
    XMLReaderUtil.verifyReaderState(reader, 2);
    // When a member was deferred the caller gets the state and must obtain the instance from it
    // once it is complete.
    return ((isComplete) ? instance : state);
  }

  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // The wrapper has no XML attributes, so nothing is written here.
    GetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_ResponseStruct instance = (GetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_ResponseStruct)obj;
  }

  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    GetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_ResponseStruct instance = (GetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_ResponseStruct)obj;
    // Writes the single member as the "return" child through the string serializer.
    this.ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.get_return(), ns1_return_QNAME, null, writer, context);
  }

  /**
   * Left empty so the outer element's name is not checked against an expected name.
   */
  protected void verifyName(XMLReader reader, QName expectedName)
    throws Exception
  {
  }
}
