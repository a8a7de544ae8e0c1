/*
 * Converts ServletException to and from SOAP-encoded XML, carrying only its message as one
 * optional message child of type xsd:string. initialize must run first, since both directions use
 * the String serializer it fetches from the registry. Deserializing returns either a finished
 * exception or a pending state. The pending state is returned when the String serializer hands
 * back a deserialization state instead of a value, and it is linked to a
 * ServletException_SOAPBuilder that completes the exception later.
 */
package webservices.serializers.javax.servlet;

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

import javax.servlet.ServletException;
import javax.xml.namespace.QName;

public class ServletException_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable
{
    private static final QName ns1_message_QNAME = new QName("", "message");
    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Null until initialize runs; used for the message in both directions.
     */
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final int myMESSAGE_INDEX = 0;

    public ServletException_SOAPSerializer(
        QName type, boolean encodeType, boolean isNullable, String encodingStyle)
    {
        super(type, encodeType, isNullable, encodingStyle);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) 
        throws Exception
    {
        ns2_myns2_string__java_lang_String_String_Serializer = 
            (CombinedSerializer) registry.getSerializer(
    "http://schemas.xmlsoap.org/soap/encoding/", 
    java.lang.String.class, 
    ns2_string_TYPE_QNAME);
    }

    public Object doDeserialize(
        SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception
    {
        javax.servlet.ServletException instance = null;
        Object messageTemp = null;
        ServletException_SOAPBuilder builder = null;
        boolean isComplete = true;
        Object member = null;

        // The message element is optional: if the first child is not message, nothing is consumed
        // and the exception gets a null message.
        reader.nextElementContent();
        QName elementName = reader.getName();

        if (reader.getState() == XMLReader.START && elementName.equals(ns1_message_QNAME)) {
            member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
    ns1_message_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new ServletException_SOAPBuilder();
                }
                // Registers the builder under index 0 so the message reaches it through setMember
                // once the pending value is ready, and the returned state replaces the caller's.
                state = registerWithMemberState(instance, state, member, myMESSAGE_INDEX, builder);
                isComplete = false;
            }
            else {
               messageTemp = member;
            }
            reader.nextElementContent();
        }
        if (isComplete) {
            instance = 
            new ServletException((java.lang.String)messageTemp);
        } 
        else {
            builder.setMessage((java.lang.String)messageTemp);
        }

        // After the optional message the reader must be at the end of the enclosing element, so
        // any other child makes this check fail.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (isComplete ? (Object)instance : state);
    }


    public void doSerializeAttributes(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception
    {
        // No attributes are written; the message goes out as an element.
        javax.servlet.ServletException instance = (javax.servlet.ServletException)obj;

    }

    public void doSerializeInstance(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception
    {
        javax.servlet.ServletException instance = (javax.servlet.ServletException)obj;
        // A null message is passed on to the String serializer as it stands.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(
            instance.getMessage(), ns1_message_QNAME, null, writer, context);
    }
}
