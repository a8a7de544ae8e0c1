/*
 * Converts the loginUser request struct to and from its SOAP-encoded element, whose children are
 * Login, Password and IsPasswordEncrypted. initialize must run first to fetch the string and
 * boolean serializers from the registry. doDeserialize reads up to three children in any order
 * into a new struct, and doSerializeInstance writes the three fields in a fixed order. When a
 * string member is still an unresolved reference, it is registered with a builder and the pending
 * state is returned instead of the struct.
 */
package webservices;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;

public class LoginUserSEI_loginUser_RequestStruct_SOAPSerializer extends com.sun.xml.rpc.encoding.ObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    /**
     * Child elements are unqualified, so they are matched with an empty namespace URI.
     */
    private final static javax.xml.namespace.QName ns1_Login_QNAME =
        new javax.xml.namespace.QName("", "Login");
    private final static javax.xml.namespace.QName ns2_string_TYPE_QNAME =
        com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private final static javax.xml.namespace.QName ns1_Password_QNAME =
        new javax.xml.namespace.QName("", "Password");
    private final static javax.xml.namespace.QName ns1_IsPasswordEncrypted_QNAME =
        new javax.xml.namespace.QName("", "IsPasswordEncrypted");
    private final static javax.xml.namespace.QName ns2_boolean_TYPE_QNAME =
        com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_BOOLEAN;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2__boolean__boolean_Boolean_Serializer;

    /**
     * Member slots passed to registerWithMemberState so the builder knows which field a resolved
     * reference belongs to.
     */
    private static final int myLOGIN_INDEX = 0;
    private static final int myPASSWORD_INDEX = 1;
    private static final int myISPASSWORDENCRYPTED_INDEX = 2;

    public LoginUserSEI_loginUser_RequestStruct_SOAPSerializer(javax.xml.namespace.QName type,
                                                        							boolean encodeType,
                                                        							boolean isNullable,
                                                        							java.lang.String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Both serializer fields are null until this runs, so every serialize and deserialize call
     * depends on it.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, ns2_string_TYPE_QNAME);
        ns2_myns2__boolean__boolean_Boolean_Serializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", boolean.class, ns2_boolean_TYPE_QNAME);
    }

    /**
     * Returns the filled struct, or the deserialization state when some member is still pending.
     */
    public Object doDeserialize(com.sun.xml.rpc.encoding.SOAPDeserializationState state,
                                        			com.sun.xml.rpc.streaming.XMLReader reader,
													com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
                                        					throws java.lang.Exception {
        LoginUserSEI_loginUser_RequestStruct instance =
            new webservices.LoginUserSEI_loginUser_RequestStruct();
        LoginUserSEI_loginUser_RequestStruct_SOAPBuilder builder =
            null;
        boolean isComplete = true;
        // Moves from the struct's start tag to its first child, or to its end tag if it has none.
        reader.nextElementContent();
        // Reads at most three children and stops early at the end tag, so missing members keep
        // whatever the new struct holds. For example, with only a Login child, the second pass
        // sees END and breaks, and Password and the flag stay unset. A repeated name overwrites
        // the earlier value and still uses up one of the three passes.
        for (int i = 0; i < 3; i++) {
            javax.xml.namespace.QName elementName = reader.getName();
            if (reader.getState() == XMLReader.END) {
                break;
            }

            java.lang.Object member;
            if (elementName.equals(ns1_Login_QNAME)) {
                member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_Login_QNAME, reader, context);
                if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                    // One builder is shared by every pending member of this struct.
                    if (builder == null) {
                        builder = new LoginUserSEI_loginUser_RequestStruct_SOAPBuilder();
			        }
                    state = registerWithMemberState(instance, state, member, myLOGIN_INDEX, builder);
			        isComplete = false;
				} else {
					instance.setLogin((java.lang.String) member);
                }
                reader.nextElementContent();

			} else if (elementName.equals(ns1_Password_QNAME)) {
				member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_Password_QNAME, reader, context);

				if (member instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
					if (builder == null) {
                        builder = new LoginUserSEI_loginUser_RequestStruct_SOAPBuilder();
			        }
                    state = registerWithMemberState(instance, state, member, myPASSWORD_INDEX, builder);
			        isComplete = false;
				} else {
					instance.setPassword((java.lang.String) member);
                }
				reader.nextElementContent();

			} else if (elementName.equals(ns1_IsPasswordEncrypted_QNAME)) {
				member = ns2_myns2__boolean__boolean_Boolean_Serializer.deserialize(ns1_IsPasswordEncrypted_QNAME, reader, context);

				// The boolean result is used only when it is non-null, and it is never treated as
				// a pending reference. A null leaves the flag unchanged.
				if (member != null) {
					instance.setIsPasswordEncrypted(((java.lang.Boolean)member).booleanValue());
                }
				reader.nextElementContent();

			} else {
				// Any other child name aborts. The error carries the IsPasswordEncrypted name as
				// the expected element, alongside the name actually found.
				throw new com.sun.xml.rpc.encoding.DeserializationException("soap.unexpectedElementName", new java.lang.Object[] {ns1_IsPasswordEncrypted_QNAME, elementName});
			}
        }

        // After at most three children, the reader must be on the struct's end tag. For example,
        // Login, Login, Password, IsPasswordEncrypted uses three passes and then fails here on the
        // fourth child.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        // isComplete is false only when a string member was registered as pending.
        return (isComplete) ? instance : state;
    }

    /**
     * The struct has no attributes, so nothing is written. The cast only rejects objects of the
     * wrong type.
     */
    public void doSerializeAttributes(java.lang.Object obj,
        final com.sun.xml.rpc.streaming.XMLWriter writer,
        final com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws java.lang.Exception {
        final LoginUserSEI_loginUser_RequestStruct instance = (LoginUserSEI_loginUser_RequestStruct)obj;

    }

    /**
     * Children are always written in the same order and matched by name when read back. The
     * boolean field is boxed because the registry's boolean serializer is called with an Object.
     */
    public void doSerializeInstance(java.lang.Object obj,
        final com.sun.xml.rpc.streaming.XMLWriter writer,
        final com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws java.lang.Exception {
        final LoginUserSEI_loginUser_RequestStruct instance = (LoginUserSEI_loginUser_RequestStruct)obj;

        // serialize login
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getLogin(), ns1_Login_QNAME, null, writer, context);
        // serialize password
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getPassword(), ns1_Password_QNAME, null, writer, context);
        // serialize isPasswordEncrypted
        ns2_myns2__boolean__boolean_Boolean_Serializer.serialize(new java.lang.Boolean(instance.isIsPasswordEncrypted()), ns1_IsPasswordEncrypted_QNAME, null, writer, context);
    }
}
