/*
 * Writes and reads the detail of the login operation's SOAP faults, which carry one of two
 * exception types. initialize, called from the tie's initialize, resolves a serializer for each
 * exception type plus its innermost serializer. serializeDetail chooses between them by the
 * detail's Java class. deserializeDetail chooses by the first detail entry's element name and xsi
 * type, and falls back to the base class's generic detail handling when neither matches. The two
 * index constants name the member slot under which a still-unresolved detail is registered.
 */
package webservices;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;

public class LoginUserSEI_loginUser_Fault_SOAPSerializer extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {

    /**
     * Detail entries are matched by element names in the service namespace. The type names, each
     * in its own exception namespace, are used only for the registry lookups.
     */
    private static final javax.xml.namespace.QName ns1_ServletException_QNAME = new javax.xml.namespace.QName("http://www.atg.com/webservices", "ServletException");
    private static final javax.xml.namespace.QName ns2_ServletException_TYPE_QNAME = new javax.xml.namespace.QName("http://www.atg.com/javax.servlet", "ServletException");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myServletException_SOAPSerializer;
    /**
     * The innermost serializer found by getInnermostSerializer. serializeDetail writes through it,
     * and deserializeDetail tests it for array support.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myServletException_SOAPSerializer_Serializer;
    private static final javax.xml.namespace.QName ns1_SecurityException_QNAME = new javax.xml.namespace.QName("http://www.atg.com/webservices", "SecurityException");
    private static final javax.xml.namespace.QName ns3_SecurityException_TYPE_QNAME = new javax.xml.namespace.QName("http://www.atg.com/atg.security", "SecurityException");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_mySecurityException_SOAPSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_mySecurityException_SOAPSerializer_Serializer;
    /**
     * Slot numbers passed to registerWithMemberState so the builder knows which pending member was
     * resolved.
     */
    private static final int JAVAX_SERVLET_SERVLETEXCEPTION_INDEX = 0;
    private static final int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 1;

    public LoginUserSEI_loginUser_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }

    /**
     * super.initialize runs first so the base fault serializer is ready. Both detail methods
     * dereference the four serializer fields set here, so this must run before any fault is
     * handled.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        ns2_myServletException_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", javax.servlet.ServletException.class, ns2_ServletException_TYPE_QNAME);
        ns2_myServletException_SOAPSerializer_Serializer = ns2_myServletException_SOAPSerializer.getInnermostSerializer();
        ns3_mySecurityException_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", atg.security.SecurityException.class, ns3_SecurityException_TYPE_QNAME);
        ns3_mySecurityException_SOAPSerializer_Serializer = ns3_mySecurityException_SOAPSerializer.getInnermostSerializer();
    }

    /**
     * Reads the detail element's first child only. A recognized exception is returned directly or
     * as a pending state, and anything else goes to the base two-argument deserializeDetail.
     */
    protected Object deserializeDetail(com.sun.xml.rpc.encoding.SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.soap.message.SOAPFaultInfo instance) throws Exception {
        boolean isComplete = true;
        javax.xml.namespace.QName elementName = null;
        javax.xml.namespace.QName elementType = null;
        com.sun.xml.rpc.encoding.SOAPInstanceBuilder builder = null;
        java.lang.Object detail = null;
        Object obj = null;
        reader.nextElementContent();
        // An empty detail element leaves the reader on the end tag, so it is handed to the generic
        // handling.
        if (reader.getState() == XMLReader.END) { return deserializeDetail(reader, context); }
        XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.START);
        elementName = reader.getName();
        // getType reads the entry's xsi type and can return null when the entry has none.
        elementType = this.getType(reader);
        if (elementName.equals(ns1_SecurityException_QNAME)) {
            // The entry is accepted if it has no type, if its type equals the serializer's XML
            // type, or if it is typed as a SOAP-encoded array and the serializer handles arrays.
            // Any other type drops to the generic handling at the end.
            if (elementType == null ||
                elementType.equals(ns3_mySecurityException_SOAPSerializer.getXmlType()) ||
                ns3_mySecurityException_SOAPSerializer_Serializer instanceof ArraySerializerBase &&
                elementType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)) {
                obj = ns3_mySecurityException_SOAPSerializer.deserialize(ns1_SecurityException_QNAME, reader, context);
                // A pending reference cannot be returned as a value yet. A builder is registered
                // for the member slot, and the state is returned instead of the exception.
                if (obj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                    builder = new webservices.LoginUserSEI_loginUser_Fault_SOAPBuilder();
                    state =
                            registerWithMemberState(instance, state, obj, ATG_SECURITY_SECURITYEXCEPTION_INDEX, builder);
                    isComplete = false;
                } else {
                    detail = obj;
                }
                // Only the first entry is kept; the remaining entries are skipped, and the reader
                // must then sit on the detail end tag.
                reader.nextElementContent();
                this.skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                return (isComplete) ? detail : state;
            }
        } else {
        // Same handling as above for the servlet exception entry, under its own slot index.
        if (elementName.equals(ns1_ServletException_QNAME)) {
            if (elementType == null ||
                elementType.equals(ns2_myServletException_SOAPSerializer.getXmlType()) ||
                ns2_myServletException_SOAPSerializer_Serializer instanceof ArraySerializerBase &&
                elementType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)) {
                obj = ns2_myServletException_SOAPSerializer.deserialize(ns1_ServletException_QNAME, reader, context);
                if (obj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                    builder = new webservices.LoginUserSEI_loginUser_Fault_SOAPBuilder();
                    state =
                            registerWithMemberState(instance, state, obj, JAVAX_SERVLET_SERVLETEXCEPTION_INDEX, builder);
                    isComplete = false;
                } else {
                    detail = obj;
                }
                reader.nextElementContent();
                this.skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                return (isComplete) ? detail : state;
            }
        }
        }
        // Reached for an unknown element name, or a known name with a type that the checks above
        // reject.
        return deserializeDetail(reader, context);
    }

    /**
     * A null detail is rejected. Any non-null detail gets a detail element, but only the two
     * exception types get an entry inside it, so any other object produces an empty detail.
     */
    protected void serializeDetail(java.lang.Object detail, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        if (detail == null) { throw new com.sun.xml.rpc.encoding.SerializationException("soap.unexpectedNull"); }
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        // The encoding style is pushed only when one is set, and it is popped after the detail end
        // tag so it does not apply to elements written later.
        if (encodingStyle != null) { pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer); }
        if (detail instanceof atg.security.SecurityException) {
            ns3_mySecurityException_SOAPSerializer_Serializer.
            serialize(detail, ns1_SecurityException_QNAME, null, writer, context);
        } else if (detail instanceof javax.servlet.ServletException) {
            ns2_myServletException_SOAPSerializer_Serializer.
            serialize(detail, ns1_ServletException_QNAME, null, writer, context);
         }
        writer.endElement();
        // Popping only when pushEncodingStyle returned true keeps the pushes and pops on the
        // context balanced.
        if (pushedEncodingStyle) { context.popEncodingStyle(); }
    }
}
