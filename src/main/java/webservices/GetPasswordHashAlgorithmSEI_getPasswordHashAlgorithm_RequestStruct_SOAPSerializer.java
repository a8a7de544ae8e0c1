/*
 * Reads and writes the operation's empty request element through ObjectSerializerBase's hooks.
 * Reading builds a fresh struct and requires the element to close at once, and writing adds
 * neither attributes nor content.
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

public class GetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_RequestStruct_SOAPSerializer
    extends ObjectSerializerBase
    implements Initializable 
{
    /**
     * The type QName, type-encoding flag, nullability and encoding style all go straight to
     * ObjectSerializerBase.
     */
    public GetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * The struct has no members, so there are no nested serializers to look up and nothing to
     * initialize.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }

     /**
      * Advances once and requires the element's END, so any child content makes verifyReaderState
      * throw. isComplete is never cleared, so the new instance is returned and the state never is.
      */
     public Object doDeserialize(SOAPDeserializationState state,
                                XMLReader reader,
                                SOAPDeserializationContext context)
        throws Exception 
    {
        GetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_RequestStruct instance = new GetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_RequestStruct();
        boolean isComplete = true;
        
        
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        
        return isComplete ? (Object) instance : (Object) state;
    }

    /**
     * The struct has no fields, so no attributes are written. The cast still fails for a non-null
     * object of another class.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception 
    {
        GetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_RequestStruct instance = (GetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_RequestStruct)obj;
        
    }

    /**
     * Writes no child content for the same reason, only performing the same cast.
     */
    public void doSerializeInstance(Object obj,
                                      XMLWriter writer,
                                      SOAPSerializationContext context)
        throws Exception 
    {
        GetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_RequestStruct instance = (GetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_RequestStruct)obj;
        
    }
    
}
