/*
 * Reads and writes the logout request, which has no members, so its XML form is an element with no
 * children. The struct has no nested members, so no other serializers are needed, and serializing
 * writes nothing beyond what the base class writes.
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

public class LogoutUserSEI_logoutUser_RequestStruct_SOAPSerializer extends ObjectSerializerBase 
    implements Initializable
{
     public LogoutUserSEI_logoutUser_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean nillable, String encodingStyle) {
        super(type, encodeType, nillable, encodingStyle);
    }

     /**
      * Nothing to fetch from the registry, since the struct has no members needing their own
      * serializers.
      */
     public void initialize(InternalTypeMappingRegistry registry) throws Exception {

    }

     /**
      * Creates an empty instance, moves past the start tag and requires the end tag next, so a
      * child element makes verifyReaderState throw. memberResolved is never cleared, so the new
      * instance is returned rather than the state.
      */
     public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        LogoutUserSEI_logoutUser_RequestStruct instance =
            new LogoutUserSEI_logoutUser_RequestStruct();
         boolean memberResolved = true;
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return memberResolved ? (Object)instance : (Object)state;
    }

     /**
      * Only casts the instance, so an object of another type throws ClassCastException; no
      * attributes are written.
      */
     public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        LogoutUserSEI_logoutUser_RequestStruct obj =     
            (LogoutUserSEI_logoutUser_RequestStruct)instance;
        
    }

     /**
      * Writes no content; the cast still rejects an object of the wrong type.
      */
     public void doSerializeInstance(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        LogoutUserSEI_logoutUser_RequestStruct obj =
            (LogoutUserSEI_logoutUser_RequestStruct)instance;
        
       
    }

 
}
