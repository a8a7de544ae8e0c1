/*
 * Converts the canClientEncryptPasswords response wrapper to and from SOAP-encoded XML with one
 * child element, return, holding an xsd:boolean. initialize must run first: it fetches the boolean
 * serializer from the registry, and both doDeserialize and doSerializeInstance call that
 * serializer without a null check. Reading accepts an empty wrapper or exactly one return element.
 * Writing always emits the return element from is_return.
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

public class CanClientEncryptPasswordsSEI_canClientEncryptPasswords_ResponseStruct_SOAPSerializer extends ObjectSerializerBase 
    implements Initializable {

    public CanClientEncryptPasswordsSEI_canClientEncryptPasswords_ResponseStruct_SOAPSerializer (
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
     * Looks up the serializer used for the boolean return member.
     */
    public void initialize (InternalTypeMappingRegistry registry) throws Exception {
        // The lookup is keyed by the SOAP 1.1 encoding namespace, the primitive boolean class and
        // the xsd:boolean type name. The cast assumes the registry hands back a
        // CombinedSerializer.
        ns2_myns2__boolean__boolean_Boolean_Serializer = (CombinedSerializer) registry.getSerializer ("http://schemas.xmlsoap.org/soap/encoding/", boolean.class, ns2_boolean_TYPE_QNAME);
    }

    /**
     * Returns an instance of the specified object.
     */
    public Object doDeserialize (
        SOAPDeserializationState state, 
        XMLReader reader, 
        SOAPDeserializationContext context 
    ) throws Exception {
        CanClientEncryptPasswordsSEI_canClientEncryptPasswords_ResponseStruct instance = null;
        instance = new CanClientEncryptPasswordsSEI_canClientEncryptPasswords_ResponseStruct ();
        Object member = null;
        QName elementName = null;
        boolean isComplete = true;
        
        // After stepping inside the wrapper, the reader is either on a child start tag or already
        // on the wrapper's end tag. In the second case the block is skipped and _return stays at
        // its default of false.
        reader.nextElementContent ();
        elementName = reader.getName ();
        if (reader.getState () == XMLReader.START) {
            // Any child other than an unqualified return element is rejected with a
            // DeserializationException naming both the expected and the found element.
            if (!elementName.equals(ns1_return_QNAME)) { 
                throw new DeserializationException(
                    "soap.unexpectedElementName", new Object[] {ns1_return_QNAME, elementName});
            }
             member = ns2_myns2__boolean__boolean_Boolean_Serializer.deserialize (ns1_return_QNAME, reader, context);  
            // A null result leaves _return false instead of unboxing null.
            if (member != null) {
                instance.set_return (((Boolean)member).booleanValue ());
            }
            // Steps past the return element so the following check sees the wrapper's end tag; a
            // second child element makes that check throw.
            reader.nextElementContent ();
        }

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
        CanClientEncryptPasswordsSEI_canClientEncryptPasswords_ResponseStruct instance = (CanClientEncryptPasswordsSEI_canClientEncryptPasswords_ResponseStruct)obj;
    }

    /**
     * Serialize the state of the object.
     */
    public void doSerializeInstance (
        Object obj, 
        XMLWriter writer, 
        SOAPSerializationContext context
    ) throws Exception {
        CanClientEncryptPasswordsSEI_canClientEncryptPasswords_ResponseStruct instance = (CanClientEncryptPasswordsSEI_canClientEncryptPasswords_ResponseStruct)obj;
        Object member = null;

        // The primitive is boxed because the member serializer takes an Object.
        member = new Boolean (instance.is_return ());
        ns2_myns2__boolean__boolean_Boolean_Serializer.serialize (member, ns1_return_QNAME, null, writer, context);
    }

    // Element names are not verified here.
    protected void verifyName (XMLReader reader, QName expectedName) throws Exception{
    }

    /**
     * The namespace URI is empty, so the return element is written and expected unqualified.
     */
    private static final QName ns1_return_QNAME = new QName("", "return");
    private static final QName ns2_boolean_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
    private CombinedSerializer ns2_myns2__boolean__boolean_Boolean_Serializer;

    private static final int my_RETURN_INDEX = 0;
}
