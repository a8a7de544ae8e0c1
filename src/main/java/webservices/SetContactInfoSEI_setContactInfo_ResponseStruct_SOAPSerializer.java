/*
 * Reads and writes the SOAP-encoded response of setContactInfo, a struct with no fields.
 * Deserializing creates an empty instance and requires the element to close at once. Serializing
 * adds nothing to the element beyond what ObjectSerializerBase emits. initialize and verifyName
 * have empty bodies, so this class neither resolves other serializers nor checks the element name.
 */
package webservices;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class SetContactInfoSEI_setContactInfo_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    public SetContactInfoSEI_setContactInfo_ResponseStruct_SOAPSerializer(
        QName type,
        boolean encodeType,
        boolean isNullable,
        String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }

    protected void verifyName(XMLReader reader, QName name) throws Exception {
    }

    public Object doDeserialize(SOAPDeserializationState state,
                                XMLReader reader,
                                SOAPDeserializationContext context) throws Exception {
        SetContactInfoSEI_setContactInfo_ResponseStruct instance = new SetContactInfoSEI_setContactInfo_ResponseStruct();
        boolean isComplete=true;
        // Steps past the start tag to the next content event; for an empty response that event is
        // the closing tag.
        reader.nextElementContent();
        
        // Requires the reader to be at END, so a response element with any child content makes
        // deserialization throw instead of skipping it.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // isComplete is never set to false, so the new instance is returned and the state branch
        // is not taken.
        return (isComplete ? (Object)instance : (Object)state);
    }

    public void doSerializeAttributes(Object obj,
                                      XMLWriter writer,
                                      SOAPSerializationContext context) throws Exception {
        // The cast throws ClassCastException for any object of another type; no attributes are
        // written for this struct.
        SetContactInfoSEI_setContactInfo_ResponseStruct instance = (SetContactInfoSEI_setContactInfo_ResponseStruct)obj;
    }

    public void doSerializeInstance(Object obj,
                                    XMLWriter writer,
                                    SOAPSerializationContext context) throws Exception {
        // No child elements are written, so the serialized response element is empty.
        SetContactInfoSEI_setContactInfo_ResponseStruct instance = (SetContactInfoSEI_setContactInfo_ResponseStruct)obj;
    }
}
