/*
 * Reads and writes the createUser response wrapper as a SOAP-encoded struct holding one string
 * member named return. It follows the same flow as the request serializer. initialize fetches the
 * string serializer, and doDeserialize fills a CreateUserSEI_createUser_ResponseStruct or hands
 * back a deferred state for CreateUserSEI_createUser_ResponseStruct_SOAPBuilder.
 * doSerializeInstance writes the single member. verifyName is overridden with an empty body, so no
 * name check is made there.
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

public class CreateUserSEI_createUser_ResponseStruct_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable
{
    /**
     * The member name is unqualified and must match exactly when reading; the relaxed verifyName
     * below does not affect this check.
     */
    private final static QName ns1_return_QNAME =
        new QName("",
                  "return");

    private final static QName ns2_string_TYPE_QNAME =
        SchemaConstants.QNAME_TYPE_STRING;

    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;

    /**
     * Index of the single member, used when registering a deferred value.
     */
    private final static int my_RETURN_INDEX = 0;

    public CreateUserSEI_createUser_ResponseStruct_SOAPSerializer(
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
        CreateUserSEI_createUser_ResponseStruct instance = new CreateUserSEI_createUser_ResponseStruct();
        CreateUserSEI_createUser_ResponseStruct_SOAPBuilder builder = null;
        boolean isComplete = true;
        // Steps into the struct; when the struct is empty the reader is already at END and the
        // instance keeps a null return value.
        reader.nextElementContent();
        QName elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (!elementName.equals(ns1_return_QNAME)) {
                throw new DeserializationException("soap.unexpectedElementName",
                    new Object[] { ns1_return_QNAME, elementName });
            }
            Object member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_return_QNAME,
                reader,
                context);
            // A pending member is registered so the builder sets the return value once it
            // resolves; the builder is only created on this path.
            if (member instanceof SOAPDeserializationState) {
                if (builder == null)
                    builder = new CreateUserSEI_createUser_ResponseStruct_SOAPBuilder();
                state = registerWithMemberState(instance,
                    state,
                    member,
                    my_RETURN_INDEX,
                    builder);
                isComplete = false;
            } else {
                // The underscore in set_return is needed since return is a Java keyword.
                instance.set_return((String)member);
            }
            reader.nextElementContent();
        }
        // A second child element leaves the reader on a start tag, and this check throws.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? (Object)instance : (Object)state;
    }

    protected void verifyName(XMLReader reader, QName expectedName) throws Exception {
        // any element name is accepted for the return value
    }

    public void doSerializeAttributes(Object obj,
                                      XMLWriter writer,
                                      SOAPSerializationContext context)
        throws Exception
    {
        CreateUserSEI_createUser_ResponseStruct instance = (CreateUserSEI_createUser_ResponseStruct)obj;
    }

    public void doSerializeInstance(Object obj,
                                    XMLWriter writer,
                                    SOAPSerializationContext context)
        throws Exception
    {
        CreateUserSEI_createUser_ResponseStruct instance = (CreateUserSEI_createUser_ResponseStruct)obj;
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.get_return(),
            ns1_return_QNAME,
            null,
            writer,
            context);
    }
}
