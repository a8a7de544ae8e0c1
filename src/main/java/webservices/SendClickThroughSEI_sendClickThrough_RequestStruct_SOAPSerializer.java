/*
 * Converts the sendClickThrough request wrapper to and from SOAP-encoded XML, where the wrapper
 * holds one child element, Message, with no namespace. The ClickThroughMessage inside is handled
 * by a serializer looked up in initialize, so initialize has to run before any read or write. The
 * Tie reads the result of deserialize, unwrapping a deserialization state with getInstance when
 * the message was incomplete.
 */
package webservices;

import atg.userprofiling.dms.ClickThroughMessage;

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

import javax.xml.namespace.QName;

public class SendClickThroughSEI_sendClickThrough_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

    public SendClickThroughSEI_sendClickThrough_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {

        ns2_myClickThroughMessage_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", ClickThroughMessage.class, ns2_ClickThroughMessage_TYPE_QNAME);
    }

    /**
     * Returns the filled wrapper, or the state when the message waits on forward references. With
     * no child element the reader is already at END, so a wrapper with a null message comes back.
     * A child with another name throws DeserializationException naming the expected and the actual
     * name.
     */
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {

        SendClickThroughSEI_sendClickThrough_RequestStruct instance = new SendClickThroughSEI_sendClickThrough_RequestStruct();
        SendClickThroughSEI_sendClickThrough_RequestStruct_SOAPBuilder builder = null;
        boolean isComplete = true;

        reader.nextElementContent();
        QName elementName = reader.getName();

        if (reader.getState() == XMLReader.START)  {

            if (elementName.equals(ns1_Message_QNAME))  {

                Object member = ns2_myClickThroughMessage_SOAPSerializer.deserialize(ns1_Message_QNAME, reader, context);
                // The builder is created only when needed, and the member is registered under
                // myMESSAGE_INDEX so that the message is set on the instance later.
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null) {
                        builder = new SendClickThroughSEI_sendClickThrough_RequestStruct_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, myMESSAGE_INDEX, builder);
                    isComplete = false;
                } else {
                    instance.setMessage((ClickThroughMessage)member);
                }

            } else {
                throw new DeserializationException("soap.unexpectedElementName", new Object[] {ns1_Message_QNAME, elementName});
            }

            reader.nextElementContent();
        }

        // A second child element fails this END check.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return (isComplete ? (Object) instance : (Object) state);
    }

    /**
     * The wrapper has no XML attributes, so nothing is written.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        SendClickThroughSEI_sendClickThrough_RequestStruct instance = (SendClickThroughSEI_sendClickThrough_RequestStruct)obj;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        SendClickThroughSEI_sendClickThrough_RequestStruct instance = (SendClickThroughSEI_sendClickThrough_RequestStruct)obj;
        // The Message element is always written, even for a null message, which is passed on to
        // the message serializer as is.
        ns2_myClickThroughMessage_SOAPSerializer.serialize(instance.getMessage(), ns1_Message_QNAME, null, writer, context);
    }

    /**
     * The empty namespace makes Message an unqualified element name.
     */
    private static final QName ns1_Message_QNAME =
      new QName("", "Message");
    private static final QName ns2_ClickThroughMessage_TYPE_QNAME =
      new QName("http://www.atg.com/atg.userprofiling.dms", "ClickThroughMessage");
    private CombinedSerializer ns2_myClickThroughMessage_SOAPSerializer;

    private static final int myMESSAGE_INDEX = 0;
}
