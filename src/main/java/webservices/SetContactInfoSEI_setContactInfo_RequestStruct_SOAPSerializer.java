/*
 * Converts the setContactInfo request struct to and from SOAP-encoded XML with two unqualified
 * string children, ProfileId and ContactInfoAsXml. initialize must run first to fetch the string
 * serializer from the registry, and both members are read and written with it. Decoding fills a
 * fresh struct member by member. When a member is still pending, it is registered with a builder,
 * and the deserialization state is returned instead of the struct.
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

public class SetContactInfoSEI_setContactInfo_RequestStruct_SOAPSerializer 
    extends ObjectSerializerBase implements Initializable {


     //Constants for member names
    private static final javax.xml.namespace.QName ns1_ProfileId_QNAME =  new QName("", "ProfileId");

    /**
     * XML Schema string type, used to find the string serializer.
     */
    private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private  CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;

    private static final javax.xml.namespace.QName ns1_ContactInfoAsXml_QNAME =  new QName("", "ContactInfoAsXml");


    // Constant for member Indices
    private static final int myPROFILEID_INDEX = 0;
    /**
     * Indices for registerWithMemberState that tell the builder which member a pending value
     * fills.
     */
    private static final int myCONTACTINFOASXML_INDEX = 1;


    public SetContactInfoSEI_setContactInfo_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
 
      }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer) registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            java.lang.String.class, ns2_string_TYPE_QNAME);
    }

    /**
     * Reads at most two child elements, in either order, and an end tag stops the loop early,
     * leaving absent members null. Example: ProfileId followed by ContactInfoAsXml sets both and
     * ends on the struct end tag. A third child fails the END check after the loop, and a repeated
     * ProfileId overwrites the first value.
     */
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {

        webservices.SetContactInfoSEI_setContactInfo_RequestStruct instance =
             new webservices.SetContactInfoSEI_setContactInfo_RequestStruct();

        SetContactInfoSEI_setContactInfo_RequestStruct_SOAPBuilder builder = null;
        javax.xml.namespace.QName elementName = null;
        Object member = null;

        boolean isComplete = true;

        reader.nextElementContent();

        for(int i=0; i < 2; i++) {
            elementName = reader.getName();
            if (reader.getState() == XMLReader.END)  break;
            if (elementName.equals(ns1_ProfileId_QNAME)) {
                member=ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_ProfileId_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    // A single builder serves both members and is created only when the first
                    // pending member appears.
                    if (builder == null){
                        builder = new SetContactInfoSEI_setContactInfo_RequestStruct_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, myPROFILEID_INDEX,builder);
                    isComplete = false;
                } else {
                    instance.setProfileId((java.lang.String)member);
                }
                // Steps past the member's end tag to the next sibling or to the struct end tag.
                reader.nextElementContent();
            } else if (elementName.equals(ns1_ContactInfoAsXml_QNAME)) {
                member=ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_ContactInfoAsXml_QNAME, reader, context);
                if (member instanceof SOAPDeserializationState) {
                    if (builder == null){
                        builder = new SetContactInfoSEI_setContactInfo_RequestStruct_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, myCONTACTINFOASXML_INDEX,builder);
                    isComplete = false;
                } else {
                    instance.setContactInfoAsXml((java.lang.String)member);
                }
                reader.nextElementContent();
            } else {
                // Any other element name aborts decoding.
                throw new DeserializationException("soap.unexpectedElementName", new Object[] {ns1_ContactInfoAsXml_QNAME, elementName});
            }
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // A struct with a pending member is returned as its state, to be completed by the builder.
        return isComplete ? instance : state;
     }

    /**
     * The struct has no XML attributes, so nothing is written.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)  throws Exception {
        webservices.SetContactInfoSEI_setContactInfo_RequestStruct instance = (webservices.SetContactInfoSEI_setContactInfo_RequestStruct) obj;


    }

    /**
     * Writes ProfileId then ContactInfoAsXml; the decoder also accepts them in the reverse order.
     */
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        webservices.SetContactInfoSEI_setContactInfo_RequestStruct instance = (webservices.SetContactInfoSEI_setContactInfo_RequestStruct) obj;

        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getProfileId(), ns1_ProfileId_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getContactInfoAsXml(), ns1_ContactInfoAsXml_QNAME, null, writer, context);
    }

}
