/*
 * Serializes and deserializes the setPassword response struct, which has no fields, under SOAP
 * encoding. Reading creates a new struct once it confirms that the element closes at once. Writing
 * emits no attributes and no content. Registry initialization does nothing, and verifyName is
 * overridden to do nothing, so the incoming element name is accepted as is.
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

public class SetPasswordSEI_setPassword_ResponseStruct_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable
{

    /**
     * All four values go unchanged to the base class: the XML type, whether a type attribute is
     * written, whether nil is allowed, and the encoding style.
     */
    public SetPasswordSEI_setPassword_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, 
    boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    
    /**
     * There are no member serializers to fetch from the registry, so nothing is initialized here.
     */
    public void initialize(
            InternalTypeMappingRegistry registry) throws Exception {
    }
    
    
    /**
     * Left empty, so the element read is never compared with expectName.
     */
    protected void verifyName(XMLReader reader, 
    QName expectName) throws Exception {
    }
    
    
    public Object doDeserialize(
            SOAPDeserializationState state,
            XMLReader reader,
            SOAPDeserializationContext context) throws Exception {
        SetPasswordSEI_setPassword_ResponseStruct instance = 
        new SetPasswordSEI_setPassword_ResponseStruct();
        
        // The response has no members; only the closing tag is expected.
        reader.nextElementContent();
        // Throws if the next event is anything other than the end tag, so a response that carries
        // child elements is rejected rather than skipped.
        XMLReaderUtil.verifyReaderState(reader,
                XMLReader.END);
        
        return instance;
    }
    
    
    /**
     * No attributes are written because the struct holds no values.
     */
    public void doSerializeAttributes(
            Object obj,
            XMLWriter writer,
            SOAPSerializationContext context) throws Exception {
        SetPasswordSEI_setPassword_ResponseStruct instance = (SetPasswordSEI_setPassword_ResponseStruct)obj;
        
    }
    
    
    /**
     * Writes nothing, so the struct is always sent as an empty element.
     */
    public void doSerializeInstance(
            Object obj,
            XMLWriter writer,
            SOAPSerializationContext context) throws Exception {
        SetPasswordSEI_setPassword_ResponseStruct instance = (SetPasswordSEI_setPassword_ResponseStruct)obj;
        
    }
}
