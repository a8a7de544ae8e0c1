/*
 * Reads and writes the createUser request wrapper as a SOAP-encoded struct with a single
 * ProfileAsXML string member. initialize must be called before either direction so that the string
 * serializer is fetched from the registry. On reading, the member may come back as a deferred
 * state; the struct is then finished later by CreateUserSEI_createUser_RequestStruct_SOAPBuilder.
 */
package webservices;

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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class CreateUserSEI_createUser_RequestStruct_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable
{
    /**
     * The member element is unqualified (empty namespace), so a ProfileAsXML element in some other
     * namespace does not match and is rejected.
     */
    private final static QName ns1_ProfileAsXML_QNAME =
        new QName("",
                  "ProfileAsXML");

    private final static QName ns2_string_TYPE_QNAME =
        SchemaConstants.QNAME_TYPE_STRING;

    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;

    /**
     * Slot number passed to registerWithMemberState for the only member.
     */
    private final static int myPROFILEASXML_INDEX = 0;

    public CreateUserSEI_createUser_RequestStruct_SOAPSerializer(
        QName type,
        boolean encodeType,
        boolean isNullable,
        String encodingStyle)
    {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            String.class,
            ns2_string_TYPE_QNAME);
    }

    public Object doDeserialize(SOAPDeserializationState state,
                                XMLReader reader,
                                SOAPDeserializationContext context)
        throws Exception
    {
        CreateUserSEI_createUser_RequestStruct instance = new CreateUserSEI_createUser_RequestStruct();
        CreateUserSEI_createUser_RequestStruct_SOAPBuilder builder = null;
        boolean isComplete = true;
        reader.nextElementContent();
        // The name is read before the state check but used only when the reader is on a start tag;
        // at END it would be the struct's own closing element.
        QName elementName = reader.getName();
        // For an empty struct this block is skipped and the returned instance keeps a null
        // ProfileAsXML.
        if (reader.getState() == XMLReader.START) {
            if (!elementName.equals(ns1_ProfileAsXML_QNAME)) {
                throw new DeserializationException("soap.unexpectedElementName",
                    new Object[] { ns1_ProfileAsXML_QNAME, elementName });
            }
            Object member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_ProfileAsXML_QNAME,
                reader,
                context);
            // A deferred member, such as a reference to a multi-ref value not yet read, is
            // registered so the builder sets ProfileAsXML once it resolves; the builder is created
            // only on this path.
            if (member instanceof SOAPDeserializationState) {
                if (builder == null) builder = new CreateUserSEI_createUser_RequestStruct_SOAPBuilder();
                state = registerWithMemberState(instance,
                    state,
                    member,
                    myPROFILEASXML_INDEX,
                    builder);
                isComplete = false;
            } else {
                instance.setProfileAsXML((String)member);
            }
            reader.nextElementContent();
        }
        // Only one member is allowed: a second child element leaves the reader on a start tag, and
        // this check throws.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Returns the finished struct, or the state while its member is still pending.
        return isComplete ? (Object)instance : (Object)state;
    }

    public void doSerializeAttributes(Object obj,
                                      XMLWriter writer,
                                      SOAPSerializationContext context)
        throws Exception
    {
        CreateUserSEI_createUser_RequestStruct instance = (CreateUserSEI_createUser_RequestStruct)obj;
    }

    public void doSerializeInstance(Object obj,
                                    XMLWriter writer,
                                    SOAPSerializationContext context)
        throws Exception
    {
        CreateUserSEI_createUser_RequestStruct instance = (CreateUserSEI_createUser_RequestStruct)obj;
        // Writes the single ProfileAsXML element from the getter's current value.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getProfileAsXML(),
            ns1_ProfileAsXML_QNAME,
            null,
            writer,
            context);
    }
}
