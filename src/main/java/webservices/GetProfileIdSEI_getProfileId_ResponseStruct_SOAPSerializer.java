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

/**
 * SOAP serializer for GetProfileIdSEI_getProfileId_ResponseStruct.
 */
public class GetProfileIdSEI_getProfileId_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    public GetProfileIdSEI_getProfileId_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    /**
     * Looks up the string member serializer in the SOAP 1.1 encoding mapping. It must run before
     * doDeserialize or doSerializeInstance, because both use stringSerializer.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer = (CombinedSerializer) registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, stringTypeQName);
    }
    
    
    /**
     * Reads at most one "return" child. If the member is absent, or is an empty end tag, the
     * return value stays null. Returns the filled instance when every member was read, otherwise
     * the deserialization state that will complete it later.
     */
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        
        GetProfileIdSEI_getProfileId_ResponseStruct instance = new GetProfileIdSEI_getProfileId_ResponseStruct();
        GetProfileIdSEI_getProfileId_ResponseStruct_SOAPBuilder builder = null;
        boolean isComplete = true;
        
        // Unfortunately we don't have any context here as to whether
        // we'll hit an element end or an element itself. While we'd
        // prefer to assume we'll hit an element end, the fact is that
        // empty struct members might be represented as empty elements.
        reader.nextElementContent();
        QName elementName = reader.getName();
        
        
        // If we were naive, we'd directly check the reader state.
        // However, the elements might be empty elements and so we
        // might be at an element end (an empty element). Therefore
        // only check the reader state if it's actually an element start.
        if (reader.getState() == XMLReader.START) {
            
            // return
            
            if (!elementName.equals(returnQName))
                throw new DeserializationException("soap.unexpectedElementName", new Object [] {returnQName, elementName});
            Object member =
            stringSerializer.deserialize(returnQName, reader, context);
            // A state result means the string refers to a value not yet read. The builder sets it
            // on instance later through RETURN_INDEX, and the caller receives the state instead of
            // the instance.
            if (member instanceof SOAPDeserializationState) {
                if (builder == null)
                    builder = new GetProfileIdSEI_getProfileId_ResponseStruct_SOAPBuilder();
                state = registerWithMemberState(instance, state, member, RETURN_INDEX, builder);
                isComplete = false;
            }
            else
                instance.set_return((java.lang.String) member);
            // Move past the member so that the next check sees the struct's closing tag.
            reader.nextElementContent();
        }
        
        // Anything other than a single leading "return" element fails here, so extra, repeated or
        // misnamed members are rejected.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        
        return (isComplete ? instance : state);
    }
    
    /**
     * Left empty, so the enclosing element name is never compared with the expected name.
     */
    protected void verifyName(XMLReader reader, QName expectedName) throws Exception {}
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        GetProfileIdSEI_getProfileId_ResponseStruct instance = (GetProfileIdSEI_getProfileId_ResponseStruct)obj;
        
    }
    
    public void doSerializeInstance(Object inst, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        GetProfileIdSEI_getProfileId_ResponseStruct instance = (GetProfileIdSEI_getProfileId_ResponseStruct)inst;
        // The return element is always written, even when get_return() is null; how null is
        // written is left to the string serializer.
        stringSerializer.serialize(instance.get_return(), returnQName, null, writer, context);
    }
    
    // constants for member names
    private static final QName returnQName = new QName("", "return");
    
    // member type QName objects
    private static final QName stringTypeQName = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    
    // member serializers
    private CombinedSerializer stringSerializer;
    
    
    // member indices for deserialization
    private static final int RETURN_INDEX = 0;
    
}
