/*
 * Converts a SecurityException to and from SOAP-encoded XML holding one message element.
 * initialize must run first, because both directions use the string serializer it looks up.
 * doDeserialize either builds the exception at once or, when the message is still an unresolved
 * reference, registers a SecurityException_SOAPBuilder and returns the pending state instead.
 */
package atg.security;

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

public class SecurityException_SOAPSerializer
  extends ObjectSerializerBase
  implements Initializable
{
  private static final javax.xml.namespace.QName messageQName = new QName("", "message");
  private static final javax.xml.namespace.QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
  private CombinedSerializer stringSerializer;
  /**
   * Slot number handed to registerWithMemberState, so a resolved value can be matched back to the
   * message member.
   */
  private static final int MESSAGE_INDEX = 0;

  public SecurityException_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, String encodingStyle)
  {
    super(type, encodeType, isNullable, encodingStyle);
  }

  public void initialize(InternalTypeMappingRegistry registry) throws Exception
  {
    // Looks up the serializer registered for String under SOAP encoding with the XML Schema string
    // type.
    stringSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, stringTypeQName));
  }

  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception
  {
    SecurityException instance = null;
    Object messageTemp = null;

    SecurityException_SOAPBuilder builder = null;
    boolean isComplete = true;

    reader.nextElementContent();
    javax.xml.namespace.QName elementName = reader.getName();

    // The message is optional: if the first child is not a start tag (state 1) named message,
    // nothing is read and the exception gets a null message.
    if ((reader.getState() == 1) && (elementName.equals(messageQName)))
    {
      Object member = stringSerializer.deserialize(messageQName, reader, context);

      // An unresolved member is completed later through the builder
      if ((member instanceof SOAPDeserializationState))
      {
        if (builder == null) {
          builder = new SecurityException_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, MESSAGE_INDEX, builder);
        isComplete = false;
      }
      else
      {
        messageTemp = member;
      }
      reader.nextElementContent();
    }

    if (isComplete)
      instance = new SecurityException((String)messageTemp);
    else {
      builder.setMessage((String)messageTemp);
    }
    // The reader must now be on the enclosing end tag (state 2), so any extra child element makes
    // this check fail.
    XMLReaderUtil.verifyReaderState(reader, 2);

    return isComplete ? instance : state;
  }

  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception
  {
    // No attributes are written; the cast only rejects an object of another type.
    SecurityException instance = (SecurityException)obj;
  }

  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception
  {
    SecurityException instance = (SecurityException)obj;

    stringSerializer.serialize(instance.getMessage(), messageQName, null, writer, context);
  }
}
