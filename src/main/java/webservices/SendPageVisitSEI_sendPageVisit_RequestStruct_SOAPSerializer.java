/*
 * Reads and writes the sendPageVisit request struct, whose only member is a PageVisitMessage
 * carried in an element named Message with no namespace. initialize must run before either
 * direction, because it fetches the SOAP-encoding serializer for PageVisitMessage that
 * doDeserialize and doSerializeInstance both delegate to. Reading accepts zero or one Message
 * child, and writing always emits exactly one.
 */
package webservices;

import atg.userprofiling.dms.PageVisitMessage;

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

public class SendPageVisitSEI_sendPageVisit_RequestStruct_SOAPSerializer
extends
ObjectSerializerBase implements Initializable {
    private static final QName ns1_Message_QNAME = new QName(
            "",
            "Message");
    private static final QName ns2_PageVisitMessage_TYPE_QNAME = new QName(
            "http://www.atg.com/atg.userprofiling.dms",
            "PageVisitMessage");
    /**
     * Set by initialize and null until then, so reading or writing before initialize fails.
     */
    private CombinedSerializer ns2_myPageVisitMessage_SOAPSerializer;

    /**
     * Slot the builder fills when the message value arrives after the struct has been created.
     */
    private static final int myMESSAGE_INDEX = 0;

    public SendPageVisitSEI_sendPageVisit_RequestStruct_SOAPSerializer(QName type,
        boolean encodeType, boolean isNullable, String encodingStyle
    ) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    @Override
    public void initialize(
        InternalTypeMappingRegistry registry
    ) throws Exception {
        ns2_myPageVisitMessage_SOAPSerializer =
            (CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                PageVisitMessage.class,
                ns2_PageVisitMessage_TYPE_QNAME);
    }

    public Object doDeserialize(
        SOAPDeserializationState state, XMLReader reader,
        SOAPDeserializationContext context
    ) throws Exception {
        SendPageVisitSEI_sendPageVisit_RequestStruct instance =
            new SendPageVisitSEI_sendPageVisit_RequestStruct();
        Object member;
        QName elementName;
        SendPageVisitSEI_sendPageVisit_RequestStruct_SOAPBuilder builder = null;
        boolean isComplete = true;
        // Moves to the first child; an immediate end tag skips the block below and leaves the
        // message null, so an empty struct element yields an instance with no message.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            // Message
            if (!elementName.equals(ns1_Message_QNAME)) {
                // Any other first child is rejected and reported with the expected and found
                // names; this includes an element named Message that sits in a namespace.
                throw new DeserializationException(
                    "soap.unexpectedElementName",
                    new Object[] {
                        ns1_Message_QNAME, elementName
                    });
            }
            member = ns2_myPageVisitMessage_SOAPSerializer.
                deserialize(ns1_Message_QNAME, reader, context);
            // A pending member means the message is not complete yet, so the struct is registered
            // for the builder to set at index 0 later, and the state is returned in place of the
            // instance.
            if (member instanceof SOAPDeserializationState) {
                if (builder == null)
                    builder =
                        new SendPageVisitSEI_sendPageVisit_RequestStruct_SOAPBuilder();
                state = registerWithMemberState(instance, state, member,
                    myMESSAGE_INDEX, builder);
                isComplete = false;
            } else {
                instance.setMessage((PageVisitMessage)member);
            }
            reader.nextElementContent();
        }
        // After at most one child the reader must be on the struct's end tag, so a second child
        // element fails here.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (isComplete) ? instance : state;
    }

    public void doSerializeAttributes(
        Object obj, XMLWriter writer, SOAPSerializationContext context
    ) throws Exception {
        // No attributes are written; the cast only rejects objects of another type.
        SendPageVisitSEI_sendPageVisit_RequestStruct instance =
            (SendPageVisitSEI_sendPageVisit_RequestStruct)obj;
    }

    public void doSerializeInstance(
        Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        SendPageVisitSEI_sendPageVisit_RequestStruct instance =
            (SendPageVisitSEI_sendPageVisit_RequestStruct)obj;
        // Writes the message under the Message name with no namespace, which is what doDeserialize
        // expects.
        ns2_myPageVisitMessage_SOAPSerializer.serialize(instance.getMessage(),
            ns1_Message_QNAME, null, writer, context);
    }
}
