/*
 * Writes and reads the detail part of loginUserOnRealm faults, where the detail is either a
 * SecurityException or a ServletException. initialize must run before either direction is used,
 * because it fills the per-type serializers that both methods read. Writing goes through the
 * innermost serializer for the exception's type. Reading decodes only the first detail entry,
 * matched by element name and type, and anything unmatched falls back to the base class's generic
 * detail handling.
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

import javax.xml.namespace.QName;

public class LoginUserOnRealmSEI_loginUserOnRealm_Fault_SOAPSerializer
    extends SOAPFaultInfoSerializer {
    private static final QName securityExceptionElementQName =
        new QName(
            "http://www.atg.com/webservices", "SecurityException");
    private static final QName securityExceptionTypeQName =
        new QName("http://www.atg.com/atg.security", "SecurityException");
    private CombinedSerializer securityExceptionSerializer;
    private CombinedSerializer securityExceptionInnerSerializer;
    private static final QName servletExceptionElementQName =
        new QName("http://www.atg.com/webservices", "ServletException");
    private static final QName servletExceptionTypeQName =
        new QName("http://www.atg.com/javax.servlet", "ServletException");
    private CombinedSerializer servletExceptionSerializer;
    private CombinedSerializer servletExceptionInnerSerializer;

    public LoginUserOnRealmSEI_loginUserOnRealm_Fault_SOAPSerializer(
        boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        // The base setup runs first. Then each exception type gets its outer serializer, which is
        // used for reading, and the innermost one beneath it, which is used for writing and for
        // the array check in deserializeDetail.
        super.initialize(registry);
        securityExceptionSerializer =
            (CombinedSerializer)registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                atg.security.SecurityException.class,
                securityExceptionTypeQName);
        securityExceptionInnerSerializer =
            securityExceptionSerializer.getInnermostSerializer();
        servletExceptionSerializer =
            (CombinedSerializer)registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                javax.servlet.ServletException.class,
                servletExceptionTypeQName);
        servletExceptionInnerSerializer =
            servletExceptionSerializer.getInnermostSerializer();
    }

    // Returns the DETAIL object.
    protected Object deserializeDetail(
        SOAPDeserializationState state, XMLReader reader,
        SOAPDeserializationContext context, SOAPFaultInfo instance)
        throws Exception {
        boolean isComplete = true;
        QName elementType = null;
        SOAPInstanceBuilder builder = null;
        Object detail = null;
        Object obj = null;
        // Moves into the detail element; an empty detail falls back to the base class handling.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        QName elementName = reader.getName();
        elementType = getType(reader);
        // The entry is accepted when it has no xsi type, the serializer's own type, or the SOAP
        // array type while the inner serializer is an array serializer. A matching name with any
        // other type drops to the generic handling at the end.
        if (elementName.equals(securityExceptionElementQName)) {
            if (elementType == null
                || elementType.equals(securityExceptionSerializer.getXmlType())
                || (securityExceptionInnerSerializer instanceof ArraySerializerBase
                    && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
                obj =
                    securityExceptionSerializer.deserialize(
                        securityExceptionElementQName, reader, context);
                // If the exception still waits on referenced parts, a builder is registered for
                // member index 0. The pending state is then returned instead of the detail, so the
                // caller finishes the fault later.
                if (obj instanceof SOAPDeserializationState) {
                    builder =
                        new LoginUserOnRealmSEI_loginUserOnRealm_Fault_SOAPBuilder();
                    state =
                        registerWithMemberState(
                            instance, state, obj,
                            ATG_SECURITY_SECURITYEXCEPTION_INDEX, builder);
                    isComplete = false;
                }
                else {
                    detail = obj;
                }
                // Only the first entry is decoded; later entries are skipped, and the reader must
                // then sit on the detail's end tag.
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return isComplete ? detail : state;
            }
        }
        else if (
            elementName.equals(servletExceptionElementQName)
                && (elementType == null
                    || elementType.equals(servletExceptionSerializer.getXmlType())
                    || (servletExceptionInnerSerializer instanceof
                    ArraySerializerBase
                        && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            obj =
                servletExceptionSerializer.deserialize(
                    servletExceptionElementQName, reader, context);
            // Same pending-state path as above, using member index 1 for ServletException.
            if (obj instanceof SOAPDeserializationState) {
                builder = new LoginUserOnRealmSEI_loginUserOnRealm_Fault_SOAPBuilder();
                state =
                    registerWithMemberState(
                        instance, state, obj,
                        JAVAX_SERVLET_SERVLETEXCEPTION_INDEX, builder);
                isComplete = false;
            }
            else {
                detail = obj;
            }
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return isComplete ? detail : state;
        }
        // No known element name and type matched, so the detail is left to the base class.
        return deserializeDetail(reader, context);
    }

    // Serializes the DETAIL object.
    protected void serializeDetail(
        Object detail, XMLWriter writer, SOAPSerializationContext context)
        throws Exception {
        // A null detail is an error rather than an empty detail element.
        if (detail == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        // The style is pushed only when one is set. It is popped after the end tag only if the
        // push returned true, which keeps the context's style stack balanced.
        if (encodingStyle != null) {
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
        }
        // Dispatch is by runtime type, and the innermost serializer writes an element named for
        // the exception; a detail of any other type yields an empty detail element.
        if (detail
            instanceof
            atg.security.SecurityException) {
            securityExceptionInnerSerializer.serialize(
                detail,
                securityExceptionElementQName,
                null, writer, context);
        }
        else if (detail instanceof javax.servlet.ServletException) {
            servletExceptionInnerSerializer.serialize(
                detail,
                servletExceptionElementQName,
                null, writer, context);
        }
        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }

    /**
     * Member indices passed to registerWithMemberState, naming which exception a pending state
     * completes.
     */
    final private static int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 0;
    final private static int JAVAX_SERVLET_SERVLETEXCEPTION_INDEX = 1;
}
