/*
 * Reads and writes a JMSException as a SOAP-encoded structure with one child element, "message",
 * of XML Schema string type. initialize must run before either direction, because it looks up the
 * string serializer used for that element. When reading, a message that is not yet resolved makes
 * doDeserialize return a deserialization state and leave construction to JMSException_SOAPBuilder.
 * Otherwise the exception is built at once.
 */
package webservices.serializers.javax.jms;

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

import javax.jms.JMSException;
import javax.xml.namespace.QName;

public class JMSException_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    private static final QName ns1_message_QNAME = new QName("", "message");
    private static final QName ns3_string_TYPE_QNAME;

    static {
        ns3_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    }

    private CombinedSerializer ns3_myns3_string__java_lang_String_String_Serializer;
    private static final int myMESSAGE_INDEX = 0;

    public JMSException_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Looks up the String serializer for the SOAP encoding namespace; until this runs, the field
     * is null and both serialize and deserialize would throw NullPointerException.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns3_myns3_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, ns3_string_TYPE_QNAME);
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        javax.jms.JMSException instance = null;
        Object messageTemp = null;
        JMSException_SOAPBuilder builder = null;
        boolean isComplete = true;
        reader.nextElementContent();
        QName elementName = reader.getName();
        // The member is read only when the reader is in state 1 on a child named message with an
        // empty namespace; otherwise messageTemp stays null and the exception gets a null message.
        if (reader.getState() == 1 && elementName.equals(ns1_message_QNAME)) {
            Object member = ns3_myns3_string__java_lang_String_String_Serializer.deserialize(ns1_message_QNAME, reader, context);
            // A SOAPDeserializationState result means the string value is still pending. The
            // builder is registered with the base class under index 0, and the result is marked
            // incomplete.
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new JMSException_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myMESSAGE_INDEX, builder);
                isComplete = false;
            } else {
                messageTemp = member;
            }
            reader.nextElementContent();
        }
        // In the complete case the exception is built directly, so <message>timeout</message>
        // yields new JMSException("timeout").
        if (isComplete) {
            instance = new JMSException((String)messageTemp);
        } else {
            builder.setMessage((String)messageTemp);
        }
        // Checks that the reader has reached state 2; the caller receives either the finished
        // exception or the pending state object.
        XMLReaderUtil.verifyReaderState(reader, 2);
        return isComplete ? instance : state;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        JMSException instance = (JMSException)obj;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        JMSException instance = (JMSException)obj;
        // Only getMessage is written, as a string element named message with no namespace.
        ns3_myns3_string__java_lang_String_String_Serializer.serialize(instance.getMessage(), ns1_message_QNAME, null, writer, context);
    }
}
