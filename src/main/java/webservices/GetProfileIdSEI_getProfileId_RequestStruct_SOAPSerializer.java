/*
 * Converts the getProfileId request struct to and from SOAP-encoded XML with a single Login string
 * element. initialize must run before doDeserialize or doSerializeInstance, because both use the
 * string serializer it fetches from the registry. doDeserialize reads at most one Login child, and
 * a pending value makes it return the deserialization state in place of the instance;
 * doSerializeInstance writes that one element.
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

public class GetProfileIdSEI_getProfileId_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

    public GetProfileIdSEI_getProfileId_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    // Cached deserializers
    private static final QName ns1_Login_QNAME = new QName("", "Login");
    /**
     * This is the XML Schema string type, used to look up the serializer for Login.
     */
    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Looks up the serializer for java.lang.String under the SOAP encoding URI; the Login
        // value is both read and written with it.
        this.ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, ns2_string_TYPE_QNAME);
    }

    //--------------------------------------------------------------------------------------------------------------
    //-----------------------------------------  Deserialization  --------------------------------------------------
    //--------------------------------------------------------------------------------------------------------------
    private static final int myLOGIN_INDEX = 0;

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader,
            SOAPDeserializationContext context) throws Exception {
        GetProfileIdSEI_getProfileId_RequestStruct instance = new GetProfileIdSEI_getProfileId_RequestStruct();
        Object member = null;
        GetProfileIdSEI_getProfileId_RequestStruct_SOAPBuilder builder = null;
        boolean isComplete = true;
        QName elementName;

        // Moves into the struct's content: either the first child element or the struct's end tag.
        reader.nextElementContent();
        elementName = reader.getName();

        // With no child element the struct is returned with Login left unset.
        if (reader.getState() == XMLReader.START) {
            // The single child must be Login; for example, a child named User fails with
            // soap.unexpectedElementName, which reports both the expected and the found name.
            if (elementName.equals(ns1_Login_QNAME)) {
                member =  this.ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_Login_QNAME, reader, context);
                // A pending string is registered with a builder so that Login can be set later.
                // Returning the state marks the struct as incomplete, which invoke_getProfileId on
                // the tie then unwraps.
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null)
                        builder = new GetProfileIdSEI_getProfileId_RequestStruct_SOAPBuilder();
                    state = this.registerWithMemberState(instance, state, member, myLOGIN_INDEX, builder);
                    isComplete = false;
                } else {
                    instance.setLogin((String)member);
                }
                // Moves past Login so the next check sees the struct's end tag.
                reader.nextElementContent();
            } else {
                throw new DeserializationException("soap.unexpectedElementName",new Object[] { ns1_Login_QNAME, elementName });
            }
        }

        // The reader must be at the struct's end tag, so a second child element after Login fails
        // here.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return isComplete ? (Object)instance : state;
    }

    //--------------------------------------------------------------------------------------------------------------
    //-----------------------------------------  Serialization  ----------------------------------------------------
    //--------------------------------------------------------------------------------------------------------------

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        GetProfileIdSEI_getProfileId_RequestStruct instance = (GetProfileIdSEI_getProfileId_RequestStruct)obj;

    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        GetProfileIdSEI_getProfileId_RequestStruct instance = (GetProfileIdSEI_getProfileId_RequestStruct)obj;

        // Login is written under the same element name that doDeserialize expects, using the
        // string serializer fetched in initialize.
        this.ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getLogin(), ns1_Login_QNAME, null, writer, context);

    }

}
