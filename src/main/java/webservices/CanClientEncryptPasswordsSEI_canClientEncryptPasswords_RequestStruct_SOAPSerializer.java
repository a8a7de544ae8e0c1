/*
 * Turns the canClientEncryptPasswords request wrapper into SOAP-encoded XML and back. The struct
 * carries no members, so deserializing only creates an empty instance after checking that the
 * wrapper element has no children. The serialize hooks write no content of their own.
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

public class CanClientEncryptPasswordsSEI_canClientEncryptPasswords_RequestStruct_SOAPSerializer extends ObjectSerializerBase 
    implements Initializable {

    public CanClientEncryptPasswordsSEI_canClientEncryptPasswords_RequestStruct_SOAPSerializer (
        QName type, 
        boolean encodeType, boolean isNullable, 
        String encodingStyle 
    ) {
        super (
            type, 
            encodeType, isNullable, 
            encodingStyle
        );
    }

    /**
     * The request has no members, so there is nothing to look up.
     */
    public void initialize (InternalTypeMappingRegistry registry) throws Exception {
    }

    /**
     * Returns an instance of the specified object.
     */
    public Object doDeserialize (
        SOAPDeserializationState state, 
        XMLReader reader, 
        SOAPDeserializationContext context 
    ) throws Exception {
        // A fresh instance is always built because the struct has no fields to fill from the XML.
        CanClientEncryptPasswordsSEI_canClientEncryptPasswords_RequestStruct instance = null;
        instance = new CanClientEncryptPasswordsSEI_canClientEncryptPasswords_RequestStruct ();
        // isComplete is never cleared here, so the final return always yields the instance rather
        // than the deserialization state.
        boolean isComplete = true;
        
        // Moves from the wrapper's start tag to its next content, which for an empty element is
        // the end tag. The check that follows throws if a child element appears instead, for
        // example any unexpected parameter in the request.
        reader.nextElementContent ();
        XMLReaderUtil.verifyReaderState (reader, XMLReader.END);
        return isComplete ? (Object) instance : (Object) state;
    }

    /**
     * Serialize the attributes of the object.
     */
    public void doSerializeAttributes (
        Object obj, 
        XMLWriter writer, 
        SOAPSerializationContext context
    ) throws Exception {
        // The cast throws ClassCastException for any other type, and no attributes are written.
        CanClientEncryptPasswordsSEI_canClientEncryptPasswords_RequestStruct instance = (CanClientEncryptPasswordsSEI_canClientEncryptPasswords_RequestStruct)obj;
    }

    /**
     * Serialize the state of the object.
     */
    public void doSerializeInstance (
        Object obj, 
        XMLWriter writer, 
        SOAPSerializationContext context
    ) throws Exception {
        // No child elements are written, which matches the empty deserialize path.
        CanClientEncryptPasswordsSEI_canClientEncryptPasswords_RequestStruct instance = (CanClientEncryptPasswordsSEI_canClientEncryptPasswords_RequestStruct)obj;
    }

}
