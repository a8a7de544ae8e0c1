/*
 * Turns the detail of a sendPageVisit SOAP fault into an exception object, and turns the exception
 * back into a detail element. initialize must run first, because it looks up the SOAP-encoding
 * serializers for the two exception types and their innermost serializers from the registry.
 * deserializeDetail matches the first detail entry against the two expected element names and
 * hands it to the matching serializer. serializeDetail picks a serializer by the detail's Java
 * type and writes it inside a detail element. Entries with any other name go to the base class's
 * two-argument deserializeDetail.
 */
package webservices;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.jms.JMSException;
import javax.xml.namespace.QName;

public class SendPageVisitSEI_sendPageVisit_Fault_SOAPSerializer
extends SOAPFaultInfoSerializer {
    /**
     * Element name of a SecurityException detail entry, matched when reading and written when
     * serializing.
     */
    private static final QName ns1_SecurityException_QNAME = new QName(
            "http://www.atg.com/webservices",
            "SecurityException");
    /**
     * Schema type used only as the key for looking up the registry serializer in initialize.
     */
    private static final QName ns2_SecurityException_TYPE_QNAME = new QName(
            "http://www.atg.com/atg.security",
            "SecurityException");
    /**
     * The registry's serializer reads the entry and supplies its XML type; the _Serializer field
     * below holds its innermost serializer, which writes the entry and is the one tested for array
     * handling.
     */
    private CombinedSerializer ns2_mySecurityException_SOAPSerializer;
    private CombinedSerializer ns2_mySecurityException_SOAPSerializer_Serializer;

    private static final QName ns1_JMSException_QNAME = new QName(
        "http://www.atg.com/webservices",
        "JMSException");
    private static final QName ns3_JMSException_TYPE_QNAME = new QName(
        "http://www.atg.com/javax.jms",
        "JMSException");
    private CombinedSerializer ns3_myJMSException_SOAPSerializer;
    private CombinedSerializer ns3_myJMSException_SOAPSerializer_Serializer;


    /**
     * Member indexes handed to registerWithMemberState with the builder, so a value completed
     * later is tied to the fault type it came from.
     */
    private static final int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 0;
    private static final int JAVAX_JMS_JMSEXCEPTION_INDEX = 1;

    public SendPageVisitSEI_sendPageVisit_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Base initialization runs before the two lookups, which both use the SOAP encoding
        // namespace.
        super.initialize(registry);
        ns2_mySecurityException_SOAPSerializer = (CombinedSerializer)registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            atg.security.SecurityException.class, ns2_SecurityException_TYPE_QNAME);

        ns2_mySecurityException_SOAPSerializer_Serializer = ns2_mySecurityException_SOAPSerializer.getInnermostSerializer();

        ns3_myJMSException_SOAPSerializer = (CombinedSerializer)registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                JMSException.class, ns3_JMSException_TYPE_QNAME);

            ns3_myJMSException_SOAPSerializer_Serializer = ns3_myJMSException_SOAPSerializer.getInnermostSerializer();

    }

    protected Object deserializeDetail(SOAPDeserializationState state,
        XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance)
        throws Exception {
        boolean isComplete = true;
        QName elementType = null;
        SOAPInstanceBuilder builder = null;

        Object obj = null;
        Object detail = null;
        // Moves to the first child of the detail element; if the detail is empty the reader is
        // already on its end tag, and the generic handling takes over.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        QName detailEntryName = reader.getName();
        // The entry's type may be null, and the checks below accept a null type as a match.
        elementType = getType(reader);

        /* SecurityException -> atg.security.SecurityException */
        if (detailEntryName.equals(ns1_SecurityException_QNAME) &&
            (elementType == null
                || elementType.equals(ns2_mySecurityException_SOAPSerializer.getXmlType())
                || (ns2_mySecurityException_SOAPSerializer_Serializer instanceof ArraySerializerBase && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
                // An entry matches when it has the SecurityException name and its type is absent,
                // equals the serializer's type, or is the SOAP-encoded array type while the
                // innermost serializer handles arrays; for example, an entry named
                // SecurityException in the webservices namespace with no xsi:type is read here.
                obj = ns2_mySecurityException_SOAPSerializer.deserialize(
                        ns1_SecurityException_QNAME, reader, context);
                // A SOAPDeserializationState result means the value is not complete yet, such as a
                // reference resolved later; the builder is registered at index 0, and the state
                // rather than the detail is returned.
                if (obj instanceof SOAPDeserializationState) {
                    builder = new SendPageVisitSEI_sendPageVisit_Fault_SOAPBuilder();
                    state = registerWithMemberState(
                        instance, state, obj, ATG_SECURITY_SECURITYEXCEPTION_INDEX, builder);
                    isComplete = false;
                } else {
                    detail = obj;
                }
            // Steps past the entry's end tag and skips any further entries, so the reader must
            // then be on the detail's end tag.
            reader.nextElementContent();
                skipRemainingDetailEntries(reader);  // Skip any subsequent detail entries.
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            // Example: a fully read SecurityException is returned as the detail, while a pending
            // one returns the registered state.
            return (isComplete) ? detail : state;
        }
        /* JMSException -> javax.jms.JMSException */
        if (detailEntryName.equals(ns1_JMSException_QNAME) &&
            (elementType == null
                || elementType.equals(ns3_myJMSException_SOAPSerializer.getXmlType())
                || (ns3_myJMSException_SOAPSerializer_Serializer instanceof ArraySerializerBase && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
                // Same matching as the SecurityException branch, with the JMSException name and
                // type; a pending value is registered at index 1.
                obj = ns3_myJMSException_SOAPSerializer.deserialize(
                        ns1_JMSException_QNAME, reader, context);
                if (obj instanceof SOAPDeserializationState) {
                    builder = new SendPageVisitSEI_sendPageVisit_Fault_SOAPBuilder();
                    state = registerWithMemberState(
                        instance, state, obj, JAVAX_JMS_JMSEXCEPTION_INDEX, builder);
                    isComplete = false;
                } else {
                    detail = obj;
                }
            reader.nextElementContent();
                skipRemainingDetailEntries(reader);  // Skip any subsequent detail entries.
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return (isComplete) ? detail : state;
        }

        /* unrecognized detail entry: fall back to the generic handling */
        return deserializeDetail(reader, context);
    }

    protected void serializeDetail(Object detail,
        XMLWriter writer, SOAPSerializationContext context) throws Exception {

        // A null detail cannot be written and is rejected with the soap.unexpectedNull key.
        if (detail == null) {
            throw new SerializationException(
                "soap.unexpectedNull");
        }
        // The detail element is always written, so a detail of neither exception type produces an
        // empty one.
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        if (encodingStyle != null) {
            // The push reports whether it took place, so that the pop below stays balanced with it.
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
        }
        // The types are tested in this order, so an object of both types would be written as a
        // SecurityException; each type is written under its own element name by its innermost
        // serializer.
        if (detail instanceof atg.security.SecurityException) {
            ns2_mySecurityException_SOAPSerializer_Serializer.serialize(detail,
                ns1_SecurityException_QNAME,
                null, writer, context);
        } else
            if (detail instanceof JMSException) {
                ns3_myJMSException_SOAPSerializer_Serializer.serialize(detail,
                    ns1_JMSException_QNAME,
                    null, writer, context);
            }
        writer.endElement();
        // The encoding style is popped only after the element closes, so it stays in force for the
        // whole detail.
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }
}
