/*
 * Converts the fault detail of the createUser operation between SOAP XML and Java exception
 * objects. initialize must run first, because it fetches from the type mapping registry a
 * serializer for each of the two exception types and keeps both the registered serializer and its
 * innermost one. deserializeDetail reads the first detail entry and picks a serializer by its
 * element name and, if present, its xsi type. It returns either the exception or a deferred state
 * that CreateUserSEI_createUser_Fault_SOAPBuilder completes later. serializeDetail writes a detail
 * element holding whichever of the two exception types the object is.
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

import javax.servlet.ServletException;
import javax.xml.namespace.QName;

public class CreateUserSEI_createUser_Fault_SOAPSerializer
    extends SOAPFaultInfoSerializer
{
    /**
     * The detail element names share one namespace, while each matching type name below has its
     * own; deserializeDetail matches entries on the element name, and the type name is used to
     * look up the serializer.
     */
    private final static QName ns1_SecurityException_QNAME =
        new QName("http://www.atg.com/webservices",
                  "SecurityException");

    private final static QName ns2_SecurityException_TYPE_QNAME =
        new QName("http://www.atg.com/atg.security",
                  "SecurityException");

    private CombinedSerializer ns2_mySecurityException_SOAPSerializer;

    private CombinedSerializer ns2_mySecurityException_SOAPSerializer_Serializer;

    private final static QName ns1_ServletException_QNAME =
        new QName("http://www.atg.com/webservices",
                  "ServletException");

    private final static QName ns3_ServletException_TYPE_QNAME =
        new QName("http://www.atg.com/javax.servlet",
                  "ServletException");

    private CombinedSerializer ns3_myServletException_SOAPSerializer;

    private CombinedSerializer ns3_myServletException_SOAPSerializer_Serializer;

    /**
     * Member indexes passed to registerWithMemberState, so the builder knows which of the two
     * exception slots a deferred value fills.
     */
    private final static int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 0;
    private final static int JAVAX_SERVLET_SERVLETEXCEPTION_INDEX = 1;

    public CreateUserSEI_createUser_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        // The outer serializer is kept for reading and for its XML type, and the innermost one for
        // writing and for the array check in deserializeDetail; all four fields stay null until
        // this method runs.
        ns2_mySecurityException_SOAPSerializer = (CombinedSerializer)registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            atg.security.SecurityException.class,
            ns2_SecurityException_TYPE_QNAME);
        ns2_mySecurityException_SOAPSerializer_Serializer = ns2_mySecurityException_SOAPSerializer.getInnermostSerializer();
        ns3_myServletException_SOAPSerializer = (CombinedSerializer)registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            ServletException.class,
            ns3_ServletException_TYPE_QNAME);
        ns3_myServletException_SOAPSerializer_Serializer = ns3_myServletException_SOAPSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(SOAPDeserializationState state,
                                       XMLReader reader,
                                       SOAPDeserializationContext context,
                                       SOAPFaultInfo instance) throws Exception {
        boolean isComplete = true;
        QName elementType = null;
        SOAPInstanceBuilder builder = null;
        Object detail = null;
        Object obj = null;
        // Moves into the detail element; an END state here means the detail has no entries, and
        // that case is left to the base class's generic handling.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        } else {
            XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
            QName elementName = reader.getName();
            // The xsi type is optional: a null type is accepted by both branches below, so an
            // untyped SecurityException element is still read with the SecurityException
            // serializer.
            elementType = getType(reader);
            if (elementName.equals(ns1_SecurityException_QNAME)) {
                // Accepts the entry when the type is missing, equals the registered XML type, or
                // is the SOAP-encoded array type while the inner serializer is an array
                // serializer; a known name with any other type skips this branch and reaches the
                // generic handling at the end.
                if (elementType == null
                    || elementType.equals(ns2_mySecurityException_SOAPSerializer.getXmlType())
                    || ((ns2_mySecurityException_SOAPSerializer_Serializer instanceof ArraySerializerBase) &&
                    elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
                    obj = ns2_mySecurityException_SOAPSerializer.deserialize(ns1_SecurityException_QNAME,
                        reader,
                        context);
                    // A SOAPDeserializationState result means the value is not complete yet, for
                    // example when it refers to a multi-ref element not yet read; it is registered
                    // against the fault instance at index 0 so the builder sets the detail once it
                    // resolves.
                    if (obj instanceof SOAPDeserializationState) {
                        builder = new CreateUserSEI_createUser_Fault_SOAPBuilder();
                        state = registerWithMemberState(instance,
                            state,
                            obj,
                            ATG_SECURITY_SECURITYEXCEPTION_INDEX,
                            builder);
                        isComplete = false;
                    } else {
                        detail = obj;
                    }
                    // Only the first entry is mapped; any further detail entries are skipped, and
                    // the reader must then sit on the detail's end tag or verifyReaderState
                    // throws.
                    reader.nextElementContent();
                    skipRemainingDetailEntries(reader);
                    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                    // Returns the exception itself when it was read at once, otherwise the state
                    // that will produce it.
                    return isComplete ? detail : state;
                }
            } else if (elementName.equals(ns1_ServletException_QNAME)) {
                if (elementType == null
                    || elementType.equals(ns3_myServletException_SOAPSerializer.getXmlType())
                    || ((ns3_myServletException_SOAPSerializer_Serializer instanceof ArraySerializerBase) &&
                    elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
                    obj = ns3_myServletException_SOAPSerializer.deserialize(ns1_ServletException_QNAME,
                        reader,
                        context);
                    if (obj instanceof SOAPDeserializationState) {
                        builder = new CreateUserSEI_createUser_Fault_SOAPBuilder();
                        state = registerWithMemberState(instance,
                            state,
                            obj,
                            JAVAX_SERVLET_SERVLETEXCEPTION_INDEX,
                            builder);
                        isComplete = false;
                    } else {
                        detail = obj;
                    }
                    reader.nextElementContent();
                    skipRemainingDetailEntries(reader);
                    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                    return isComplete ? detail : state;
                }
            }
            // Reached for an unknown first entry or a known name with an unexpected type; the
            // reader is still on that entry's start tag.
            return deserializeDetail(reader, context);
        }
    }

    protected void serializeDetail(Object detail,
                                   XMLWriter writer,
                                   SOAPSerializationContext context) throws Exception {
        // A null detail is rejected rather than written as an empty element.
        if (detail == null) throw new SerializationException("soap.unexpectedNull");
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        // The encoding style is pushed only when one is set, and popped after the element closes
        // only if the push happened, which keeps the context's style stack balanced.
        if (encodingStyle != null) pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
        // Dispatch is by runtime type, with SecurityException tested first; an object of neither
        // type yields an empty detail element.
        if (detail instanceof atg.security.SecurityException) {
            ns2_mySecurityException_SOAPSerializer_Serializer.serialize(detail,
                ns1_SecurityException_QNAME, null, writer, context);
        } else if (detail instanceof ServletException) {
            ns3_myServletException_SOAPSerializer_Serializer.serialize(detail,
                ns1_ServletException_QNAME, null, writer, context);
        }
        writer.endElement();
        if (pushedEncodingStyle) context.popEncodingStyle();
    }
}
