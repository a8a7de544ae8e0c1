/*
 * Reads and writes the detail part of setPassword faults, which carries either a SecurityException
 * or a ServletException. initialize must run first. It looks up each exception's serializer in the
 * registry and keeps that serializer's innermost serializer, which is used both for writing and
 * for the array-type test. When reading, the first detail entry's element name picks the
 * exception, and unknown names or types go to the base class's generic handling. When writing, the
 * detail's runtime class picks the element name.
 */
package webservices;

public class SetPasswordSEI_setPassword_Fault_SOAPSerializer
    extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {

    public SetPasswordSEI_setPassword_Fault_SOAPSerializer(
            boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable);
    }
    /**
     * super.initialize runs first so the inherited fault handling is set up before the two
     * exception serializers are fetched.
     */
    public void initialize(
        com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
        throws Exception {
        super.initialize(registry);
        ns2_myServletException_SOAPSerializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                javax.servlet.ServletException.class,
                ns2_ServletException_TYPE_QNAME);
        ns2_myServletException_SOAPSerializer_Serializer =
            ns2_myServletException_SOAPSerializer.getInnermostSerializer();
        ns3_mySecurityException_SOAPSerializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                atg.security.SecurityException.class,
                ns3_SecurityException_TYPE_QNAME);
        ns3_mySecurityException_SOAPSerializer_Serializer =
            ns3_mySecurityException_SOAPSerializer.getInnermostSerializer();
    }
    /**
     * Returns the exception object when it is complete. When it still has pending parts, it
     * returns the updated SOAPDeserializationState instead, with a builder registered to finish
     * the fault instance.
     */
    protected java.lang.Object deserializeDetail(
        com.sun.xml.rpc.encoding.SOAPDeserializationState state,
        com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context,
        com.sun.xml.rpc.soap.message.SOAPFaultInfo instance)
        throws Exception {
        boolean isComplete = true;
        javax.xml.namespace.QName elementType = null;
        com.sun.xml.rpc.encoding.SOAPInstanceBuilder builder = null;
        Object detail = null;
        Object obj = null;
        // Moves to the first child of the detail element. A detail that closes at once goes
        // straight to the two-argument deserializeDetail.
        reader.nextElementContent();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(
            reader,
            com.sun.xml.rpc.streaming.XMLReader.START);
        // An entry is accepted if it has no xsi type, has the serializer's own type, or is a
        // SOAP-encoded array when the serializer handles arrays. Because && binds tighter than ||,
        // the array test applies only to the last clause. Anything else drops through to the
        // generic handler.
        javax.xml.namespace.QName elementName = reader.getName();
        elementType = getType(reader);
        if (elementName.equals(ns1_SecurityException_QNAME)) {

            // Should deserialize this detail block 
            if (elementType == null
                || elementType.equals(
                    ns3_mySecurityException_SOAPSerializer.getXmlType())
                || ns3_mySecurityException_SOAPSerializer_Serializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase
                && elementType.equals(
                    com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)) {
                obj = ns3_mySecurityException_SOAPSerializer.deserialize(
                    ns1_SecurityException_QNAME,
                    reader,
                    context);
                // A pending value is registered against the SecurityException slot (1) with a
                // fresh builder, and the method returns the state rather than the detail.
                if (obj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                    builder =
                        new SetPasswordSEI_setPassword_Fault_SOAPBuilder();
                    state =
                        registerWithMemberState(
                            instance,
                            state,
                            obj,
                            ATG_SECURITY_SECURITYEXCEPTION_INDEX,
                            builder);
                    isComplete = false;
                }
                else {
                    detail = obj;
                }
                // Only the first matching entry is deserialized. Later detail entries are skipped,
                // and the reader must then sit on the closing detail tag or verifyReaderState
                // throws.
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(
                    reader,
                    com.sun.xml.rpc.streaming.XMLReader.END);
                return isComplete ? detail : state;
            }
        }
        else if (elementName.equals(ns1_ServletException_QNAME)) {

            // Should deserialize this detail block 
            if (elementType == null
                || elementType.equals(
                    ns2_myServletException_SOAPSerializer.getXmlType())
                || ns2_myServletException_SOAPSerializer_Serializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase
                && elementType.equals(
                    com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)) {
                // Same path as the SecurityException branch, using the ServletException serializer
                // and slot 0.
                obj = ns2_myServletException_SOAPSerializer.deserialize(
                    ns1_ServletException_QNAME,
                    reader,
                    context);
                if (obj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                    builder =
                        new SetPasswordSEI_setPassword_Fault_SOAPBuilder();
                    state =
                        registerWithMemberState(
                            instance,
                            state,
                            obj,
                            JAVAX_SERVLET_SERVLETEXCEPTION_INDEX,
                            builder);
                    isComplete = false;
                }
                else {
                    detail = obj;
                }
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(
                    reader,
                    com.sun.xml.rpc.streaming.XMLReader.END);
                return isComplete ? detail : state;
            }
        }
        // Reached for an unrecognised first element or a type that fails the acceptance test. The
        // detail is then handed to the generic two-argument deserializeDetail.
        return deserializeDetail(reader, context);
    }
    /**
     * Rejects a null detail with soap.unexpectedNull. The detail element is always opened and
     * closed. The encoding style is pushed only when one is set, and popped only if the push
     * returned true.
     */
    protected void serializeDetail(
        Object detail,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws Exception {
        if (detail == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException(
                "soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        if (encodingStyle != null) {
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
        }
        // SecurityException is tested first. A detail of any other class produces an empty detail
        // element.
        if (detail instanceof atg.security.SecurityException) {
            ns3_mySecurityException_SOAPSerializer_Serializer.serialize(
                detail,
                ns1_SecurityException_QNAME,
                null,
                writer,
                context);
        }
        else if (detail instanceof javax.servlet.ServletException) {
            ns2_myServletException_SOAPSerializer_Serializer.serialize(
                detail,
                ns1_ServletException_QNAME,
                null,
                writer,
                context);
        }
        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }
    /**
     * Detail element names sit in the webservices namespace, while the matching type names use a
     * namespace per exception. Reading compares element names, and registry lookup uses type
     * names.
     */
    private static final javax.xml.namespace.QName ns1_ServletException_QNAME =
        new javax.xml.namespace.QName(
            "http://www.atg.com/webservices",
            "ServletException");
    private static final javax.xml.namespace.QName ns2_ServletException_TYPE_QNAME =
        new javax.xml.namespace.QName(
            "http://www.atg.com/javax.servlet",
            "ServletException");
    /**
     * The registry's serializer, kept for reading and for its getXmlType.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myServletException_SOAPSerializer;
    /**
     * The innermost serializer, used for writing and for the ArraySerializerBase check.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myServletException_SOAPSerializer_Serializer;
    private static final javax.xml.namespace.QName ns1_SecurityException_QNAME =
        new javax.xml.namespace.QName(
            "http://www.atg.com/webservices",
            "SecurityException");
    private static final javax.xml.namespace.QName ns3_SecurityException_TYPE_QNAME =
        new javax.xml.namespace.QName(
            "http://www.atg.com/atg.security",
            "SecurityException");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_mySecurityException_SOAPSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_mySecurityException_SOAPSerializer_Serializer;
    /**
     * Slot numbers passed to registerWithMemberState for a pending ServletException (0) or
     * SecurityException (1).
     */
    private static final int JAVAX_SERVLET_SERVLETEXCEPTION_INDEX = 0;
    private static final int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 1;
}
