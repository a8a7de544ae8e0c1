/*
 * Encodes and decodes a RepositoryException as a SOAP struct with one child element, message, and
 * hands the string itself to the registry's SOAP-encoded string serializer. Deserializing returns
 * either the finished exception or, when the message is an unresolved reference, a deserialization
 * state tied to a RepositoryException_SOAPBuilder that builds the exception once the reference
 * resolves. Serializing writes no attributes and only the message element.
 */
package atg.repository;

import com.sun.xml.rpc.encoding.CombinedSerializer;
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

public class RepositoryException_SOAPSerializer extends ObjectSerializerBase
  implements Initializable
{
  /**
   * The namespace is empty, so when reading only an unqualified message child matches; a qualified
   * one fails the end-tag check.
   */
  private static final QName MESSAGE_QNAME = new QName("", "message");

  private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;

  private CombinedSerializer stringSerializer;
  private static final int MESSAGE_INDEX = 0;

  public RepositoryException_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle)
  {
    super(type, encodeType, isNullable, encodingStyle);
  }

  /**
   * Must run before any serialize or deserialize call, since stringSerializer stays null until
   * then.
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception
  {
    this.stringSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, STRING_TYPE_QNAME));
  }

  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    RepositoryException instance = null;
    Object messageTemp = null;
    RepositoryException_SOAPBuilder builder = null;
    // Set to false only in the deferred branch. It decides whether the exception is built here or
    // by the builder, and which object is returned.
    boolean isComplete = true;

    // The message element is optional; when it is absent, the exception is built with a null
    // message.
    reader.nextElementContent();
    QName elementName = reader.getName();
    // State 1 is a start tag, so a message element is read only when one actually follows.
    if ((reader.getState() == 1) && (elementName.equals(MESSAGE_QNAME))) {
      Object member = this.stringSerializer.deserialize(MESSAGE_QNAME, reader, context);

      // A state object means the message is a reference not yet resolved. The builder then
      // finishes the instance later, and the state is returned in place of the exception.
      if ((member instanceof SOAPDeserializationState)) {
        if (builder == null) {
          builder = new RepositoryException_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, MESSAGE_INDEX, builder);

        isComplete = false;
      } else {
        messageTemp = member;
      }
      // Moves past the message element so the reader stands on the next tag, which the check below
      // requires to be the end tag.
      reader.nextElementContent();
    }

    if (isComplete)
      instance = new RepositoryException((String)messageTemp);
    else {
      // messageTemp is still null here because the deferred branch never assigns it. The real
      // value reaches the builder through its setMember.
      builder.setMessage((String)messageTemp);
    }
    // State 2 must be the closing tag of the exception element, so any unexpected child element
    // fails here.
    XMLReaderUtil.verifyReaderState(reader, 2);
    return isComplete ? instance : state;
  }

  /**
   * Writes nothing, because this type carries no XML attributes.
   */
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception
  {
    RepositoryException instance = (RepositoryException)obj;
  }

  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception
  {
    RepositoryException instance = (RepositoryException)obj;

    // Writes getMessage under the unqualified message name with no explicit type argument, so
    // decoding reads it back through the same element name.
    this.stringSerializer.serialize(instance.getMessage(), MESSAGE_QNAME, null, writer, context);
  }
}
