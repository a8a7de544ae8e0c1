/*
 * Converts the setPassword request struct to and from SOAP-encoded XML. The struct has three
 * string members, ProfileId, OldPassword and NewPassword, all handled by one string serializer
 * that initialize fetches. That fetch must happen before either reading or writing. Reading
 * accepts the members in any order and sets each one as it arrives, deferring to a SOAPBuilder
 * when a value is still pending. Writing always emits all three members in a fixed order.
 */
package webservices;

public class SetPasswordSEI_setPassword_RequestStruct_SOAPSerializer
    extends com.sun.xml.rpc.encoding.ObjectSerializerBase
    implements com.sun.xml.rpc.encoding.Initializable {

    public SetPasswordSEI_setPassword_RequestStruct_SOAPSerializer(
        javax.xml.namespace.QName type,
        boolean encodeType,
        boolean isNullable,
        java.lang.String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    public void initialize(
        com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
        throws Exception {
        // Fetches one string serializer under SOAP encoding. All three members share it.
        ns2_myns2_string__java_lang_String_String_Serializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
                "http://schemas.xmlsoap.org/soap/encoding/",
                java.lang.String.class,
                ns2_string_TYPE_QNAME);
    }
    /**
     * Reads at most three child elements, one per pass, and stops early at the closing tag, so a
     * missing member simply never has its setter called. A repeated name is accepted and the later
     * value wins; for example, ProfileId, ProfileId, NewPassword sets ProfileId twice and never
     * calls setOldPassword.
     */
    public java.lang.Object doDeserialize(
        com.sun.xml.rpc.encoding.SOAPDeserializationState state,
        com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
        throws Exception {
        SetPasswordSEI_setPassword_RequestStruct instance =
            new SetPasswordSEI_setPassword_RequestStruct();
        SetPasswordSEI_setPassword_RequestStruct_SOAPBuilder builder = null;
        boolean isComplete = true;
        java.lang.Object member;
        // Steps from the struct's start tag to its first child.
        reader.nextElementContent();
        for (int i = 0; i < 3; i++) {
            javax.xml.namespace.QName elementName = reader.getName();
            // An early end tag ends the loop. For example, a request with only ProfileId exits on
            // the second pass.
            if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) {
                break;
            }
            if (elementName.equals(ns1_ProfileId_QNAME)) {
                member =
                    ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
                        ns1_ProfileId_QNAME,
                        reader,
                        context);
                // One builder is shared by all pending members of this struct and is created the
                // first time a member is pending.
                if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                    if (builder == null) {
                        builder =
                            new SetPasswordSEI_setPassword_RequestStruct_SOAPBuilder();
                    }
                    state =
                        registerWithMemberState(
                            instance,
                            state,
                            member,
                            myPROFILEID_INDEX,
                            builder);
                    isComplete = false;
                }
                else {
                    instance.setProfileId((java.lang.String) member);
                }
                // Moves past the member so the next pass sees the following element or the closing
                // tag.
                reader.nextElementContent();
            }
            else if (elementName.equals(ns1_OldPassword_QNAME)) {
                member =
                    ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
                        ns1_OldPassword_QNAME,
                        reader,
                        context);
                if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                    if (builder == null) {
                        builder =
                            new SetPasswordSEI_setPassword_RequestStruct_SOAPBuilder();
                    }
                    state =
                        registerWithMemberState(
                            instance,
                            state,
                            member,
                            myOLDPASSWORD_INDEX,
                            builder);
                    isComplete = false;
                }
                else {
                    instance.setOldPassword((java.lang.String) member);
                }
                reader.nextElementContent();
            }
            else if (elementName.equals(ns1_NewPassword_QNAME)) {
                member =
                    ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
                        ns1_NewPassword_QNAME,
                        reader,
                        context);
                if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                    if (builder == null) {
                        builder =
                            new SetPasswordSEI_setPassword_RequestStruct_SOAPBuilder();
                    }
                    state =
                        registerWithMemberState(
                            instance,
                            state,
                            member,
                            myNEWPASSWORD_INDEX,
                            builder);
                    isComplete = false;
                }
                else {
                    instance.setNewPassword((java.lang.String) member);
                }
                reader.nextElementContent();
            }
            else {
                // Any unexpected element name throws. The message always cites NewPassword as the
                // expected name, whatever position was being read.
                throw new com.sun.xml.rpc.encoding.DeserializationException(
                    "soap.unexpectedElementName",
                    new Object[] {
                        ns1_NewPassword_QNAME,
                        elementName });
            }
        }
        // After the loop the reader must be on the struct's end tag. A fourth child element makes
        // this check throw.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(
            reader,
            com.sun.xml.rpc.streaming.XMLReader.END);
        // When any member is still pending, the state is returned so the builder can finish the
        // instance later.
        return isComplete ? (java.lang.Object) instance : state;
    }
    /**
     * Writes no attributes. The cast only enforces the struct type.
     */
    public void doSerializeAttributes(
        java.lang.Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws Exception {
        SetPasswordSEI_setPassword_RequestStruct instance =
            (SetPasswordSEI_setPassword_RequestStruct) obj;
    }
    /**
     * Writes the members in the fixed order ProfileId, OldPassword, NewPassword, each passed to
     * the string serializer exactly as the getter returns it.
     */
    public void doSerializeInstance(
        java.lang.Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws Exception {
        SetPasswordSEI_setPassword_RequestStruct instance =
            (SetPasswordSEI_setPassword_RequestStruct) obj;
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(
            instance.getProfileId(),
            ns1_ProfileId_QNAME,
            null,
            writer,
            context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(
            instance.getOldPassword(),
            ns1_OldPassword_QNAME,
            null,
            writer,
            context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(
            instance.getNewPassword(),
            ns1_NewPassword_QNAME,
            null,
            writer,
            context);
    }
    /**
     * Member element names, compared with the reader's current name when reading and used as
     * element names when writing.
     */
    private static final javax.xml.namespace.QName ns1_ProfileId_QNAME =
        new javax.xml.namespace.QName("", "ProfileId");
    private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME =
        com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final javax.xml.namespace.QName ns1_OldPassword_QNAME =
        new javax.xml.namespace.QName("", "OldPassword");
    private static final javax.xml.namespace.QName ns1_NewPassword_QNAME =
        new javax.xml.namespace.QName("", "NewPassword");
    /**
     * Slot numbers passed to registerWithMemberState so that a value completed later is tied to
     * its member.
     */
    private static final int myPROFILEID_INDEX = 0;
    private static final int myOLDPASSWORD_INDEX = 1;
    private static final int myNEWPASSWORD_INDEX = 2;
}
