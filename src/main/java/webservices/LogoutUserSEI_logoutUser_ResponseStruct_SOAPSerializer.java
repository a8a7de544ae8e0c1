/*
 * Reads and writes the logout response, which has no members, so its XML form is an element with
 * no children. It matches the request serializer except that the name check on reading is replaced
 * by one that does nothing. Serializing writes nothing beyond the base class.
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

public class LogoutUserSEI_logoutUser_ResponseStruct_SOAPSerializer extends ObjectSerializerBase 
    implements Initializable
{
     public LogoutUserSEI_logoutUser_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean nillable, String encodingStyle) {
        super(type, encodeType, nillable, encodingStyle);
    }

     /**
      * Nothing to fetch from the registry, as the struct has no members.
      */
     public void initialize(InternalTypeMappingRegistry registry) throws Exception {

    }

     /**
      * Creates an empty instance and requires the end tag right after the start tag; any child
      * element makes verifyReaderState throw. memberResolved stays true, so the instance is what
      * gets returned.
      */
     public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        LogoutUserSEI_logoutUser_ResponseStruct instance =
            new LogoutUserSEI_logoutUser_ResponseStruct();
         boolean memberResolved = true;
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return memberResolved ? (Object)instance : (Object)state;
    }

     /**
      * Only casts; an object of another type throws ClassCastException.
      */
     public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        LogoutUserSEI_logoutUser_ResponseStruct obj =     
            (LogoutUserSEI_logoutUser_ResponseStruct)instance;
        
    }

     public void doSerializeInstance(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        LogoutUserSEI_logoutUser_ResponseStruct obj =
            (LogoutUserSEI_logoutUser_ResponseStruct)instance;
        
       
    }

    /**
     * Overridden with an empty body, so no element name is rejected when the response is read.
     */
    protected void verifyName(XMLReader reader, QName expectedName) throws Exception {}
}
