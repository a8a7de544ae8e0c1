/*
 * Reads and writes the detail of SOAP faults raised by sendClickThrough, which carries either an
 * atg.security.SecurityException or a javax.jms.JMSException. initialize must run first, because
 * it fills the four serializer fields that both deserializeDetail and serializeDetail use. On
 * input, the element name of the detail's first child picks one of the two exception serializers,
 * and anything else goes to the inherited generic detail handling. On output, the class of the
 * detail object picks the serializer and the element name.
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

public class SendClickThroughSEI_sendClickThrough_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

    public SendClickThroughSEI_sendClickThrough_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    /**
     * The base initialize runs before the exception serializers are looked up. Each innermost
     * serializer is kept in its own field because it is the one checked for array support and used
     * to write the detail.
     */
    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {

        super.initialize(registry);

        ns2_mySecurityException_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", atg.security.SecurityException.class, ns2_SecurityException_TYPE_QNAME);

        ns2_mySecurityException_SOAPSerializer_Serializer = ns2_mySecurityException_SOAPSerializer.getInnermostSerializer();

        ns3_myJMSException_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", JMSException.class, ns3_JMSException_TYPE_QNAME);

        ns3_myJMSException_SOAPSerializer_Serializer = ns3_myJMSException_SOAPSerializer.getInnermostSerializer();
    }

    /**
     * Returns the finished exception object, or the deserialization state when the exception still
     * waits on forward references, so the caller can resolve it later. For example, a detail
     * holding one JMSException element with no xsi:type is read by the JMS serializer and, if it
     * is complete, returned as the detail object.
     */
    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance) throws Exception {

        boolean isComplete = true;
        QName elementType = null;
        SOAPInstanceBuilder builder = null;
        Object detail = null;
        Object obj = null;

        // use common detail deserialization code for most cases
        // if detail does not contain a single element then
        // deserializeDetail returns after reading <detail></detail>
        // but before reading any subelements
        reader.nextElementContent();
        // An empty detail element has no child to match, so the generic reader handles it.
        if (reader.getState() ==  XMLReader.END) {
            return deserializeDetail(reader, context);
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);

        QName elementName = reader.getName();
        // getType reads the element's xsi:type, which is null when the sender leaves it out.
        elementType = getType(reader);

        if (elementName.equals(ns1_JMSException_QNAME)) {
            // The branch accepts a missing type, the serializer's own XML type, or a SOAP-encoded
            // array type (the last only when the innermost serializer handles arrays). Any other
            // type skips the branch and falls through to the generic handling at the end.
            if ((elementType == null)
                || (elementType.equals(ns3_myJMSException_SOAPSerializer.getXmlType()))
                || (ns3_myJMSException_SOAPSerializer_Serializer instanceof ArraySerializerBase && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))
                ) {
                obj = ns3_myJMSException_SOAPSerializer.deserialize(ns1_JMSException_QNAME, reader, context);
                // A SOAPDeserializationState means the exception is not yet complete. Registering
                // it at JAVAX_JMS_JMSEXCEPTION_INDEX with a builder lets the fault instance be
                // completed once references resolve, and the state is returned instead of the
                // object.
                if (obj instanceof SOAPDeserializationState) {
                    builder = new SendClickThroughSEI_sendClickThrough_Fault_SOAPBuilder();
                    state = registerWithMemberState(instance, state, obj, JAVAX_JMS_JMSEXCEPTION_INDEX, builder);
                    isComplete = false;
                } else {
                    detail = obj;
                }

                reader.nextElementContent();
                // Only the first detail entry is decoded. Further entries are skipped so that the
                // reader ends on the closing detail tag.
                skipRemainingDetailEntries(reader);

                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

                return (isComplete ? detail : state);
            }

        } else

        if (elementName.equals(ns1_SecurityException_QNAME)) {
            // Uses the same acceptance rule as the JMSException branch, with the SecurityException
            // serializers.
            if ((elementType == null)
                || (elementType.equals(ns2_mySecurityException_SOAPSerializer.getXmlType()))
                || (ns2_mySecurityException_SOAPSerializer_Serializer instanceof ArraySerializerBase && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))
                ) {
                obj = ns2_mySecurityException_SOAPSerializer.deserialize(ns1_SecurityException_QNAME, reader, context);
                if (obj instanceof SOAPDeserializationState) {
                    builder = new SendClickThroughSEI_sendClickThrough_Fault_SOAPBuilder();
                    state = registerWithMemberState(instance, state, obj, ATG_SECURITY_SECURITYEXCEPTION_INDEX, builder);
                      isComplete = false;
                } else {
                    detail = obj;
                }

                reader.nextElementContent();
                skipRemainingDetailEntries(reader);

                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

                return (isComplete ? detail : state);
            }

        }

        // this may be an unknownDetailEntry
        return deserializeDetail(reader, context);
    }


    /**
     * Writes the detail element around one exception. A null detail is rejected with
     * soap.unexpectedNull before anything is written.
     */
    protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context) throws Exception {

        if (detail == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);

        boolean pushedEncodingStyle = false;

        // The encoding style is pushed only when set and not already current, and popped after the
        // element closes only if it was pushed, so pushes and pops stay paired.
        if (encodingStyle != null) {
        pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
        }

        // SecurityException is tested first. The element names come from the webservices
        // namespace, while the type names use the package-based namespaces.
        if (detail instanceof atg.security.SecurityException) {
            ns2_mySecurityException_SOAPSerializer_Serializer.serialize(detail, ns1_SecurityException_QNAME, null, writer, context);
        } else

        if (detail instanceof JMSException) {
            ns3_myJMSException_SOAPSerializer_Serializer.serialize(detail, ns1_JMSException_QNAME, null, writer, context);
        }

        // The detail element is closed before the encoding style is popped, so the style covers
        // the whole element.
        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }


    private static final QName ns1_SecurityException_QNAME =
      new QName("http://www.atg.com/webservices", "SecurityException");
    private static final QName ns2_SecurityException_TYPE_QNAME =
      new QName("http://www.atg.com/atg.security", "SecurityException");
    private CombinedSerializer ns2_mySecurityException_SOAPSerializer;
    private CombinedSerializer ns2_mySecurityException_SOAPSerializer_Serializer;
    private static final QName ns1_JMSException_QNAME =
      new QName("http://www.atg.com/webservices", "JMSException");
    private static final QName ns3_JMSException_TYPE_QNAME =
      new QName("http://www.atg.com/javax.jms", "JMSException");
    private CombinedSerializer ns3_myJMSException_SOAPSerializer;
    private CombinedSerializer ns3_myJMSException_SOAPSerializer_Serializer;

    /**
     * These are member slots passed to registerWithMemberState to say which exception an
     * incomplete state fills.
     */
    private static final int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 0;
    private static final int JAVAX_JMS_JMSEXCEPTION_INDEX = 1;
}
