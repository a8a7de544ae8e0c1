package webservices;

import atg.security.SecurityException_SOAPSerializer;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;
import com.sun.xml.rpc.soap.SOAPVersion;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.DeserializerFactory;
import javax.xml.rpc.encoding.SerializerFactory;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

import webservices.serializers.javax.servlet.ServletException_SOAPSerializer;

/**
 * Builds the type mappings for the updateUser service: request struct, response struct and the two
 * exception types, all under the SOAP 1.1 encoding.
 */
public class UpdateUserSEIService_SerializerRegistry
    implements SerializerConstants
    {
        public TypeMappingRegistry getRegistry() {
                    
            TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
            registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
            TypeMapping mapping_2 = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
            registry.getTypeMapping("");
            QName  qname0 = new QName("http://www.atg.com/webservices", "updateUser");
            // encodeType is false for the request and response structs and true for the exception
            // serializers below.
            CombinedSerializer ser0 = 
              new UpdateUserSEI_updateUser_RequestStruct_SOAPSerializer(qname0, false, true, 
              "http://schemas.xmlsoap.org/soap/encoding/");
            // The wrapper lets the serializer take part in SOAP 1.1 multi-reference encoding. The
            // tie looks this serializer up by class, QName and encoding, so those three must stay
            // in step with it.
            ser0 = new  ReferenceableSerializerImpl(false, ser0, SOAPVersion.SOAP_11);
            registerSerializer(mapping_2, webservices.UpdateUserSEI_updateUser_RequestStruct.class, 
            qname0, ser0);
              
             
            QName  qname1 = new QName("http://www.atg.com/webservices", 
            "updateUserResponse");
            CombinedSerializer ser1 = 
              new UpdateUserSEI_updateUser_ResponseStruct_SOAPSerializer(qname1, false, true, 
              "http://schemas.xmlsoap.org/soap/encoding/");
            ser1 = new  ReferenceableSerializerImpl(false, ser1, SOAPVersion.SOAP_11);
            registerSerializer(mapping_2, webservices.UpdateUserSEI_updateUser_ResponseStruct.class, 
            qname1, ser1);
              
             
            // The exception types use their own namespaces rather than the service namespace. They
            // match the ns0 and ns1 prefixes the tie declares.
            QName  qname2 = new QName("http://www.atg.com/javax.servlet", "ServletException");
            CombinedSerializer ser2 = 
              new ServletException_SOAPSerializer(qname2, true, true, 
              "http://schemas.xmlsoap.org/soap/encoding/");
            ser2 = new  ReferenceableSerializerImpl(false, ser2, SOAPVersion.SOAP_11);
            registerSerializer(mapping_2, javax.servlet.ServletException.class, 
            qname2, ser2);
              
             
            QName  qname3 = new QName("http://www.atg.com/atg.security", "SecurityException");
            CombinedSerializer ser3 = 
              new SecurityException_SOAPSerializer(qname3, true, true, 
              "http://schemas.xmlsoap.org/soap/encoding/");
            ser3 = new  ReferenceableSerializerImpl(false, ser3, SOAPVersion.SOAP_11);
            registerSerializer(mapping_2, atg.security.SecurityException.class, 
            qname3, ser3);
              
        return registry;
    }

     /**
      * One instance serves as both serializer and deserializer. The double cast through Object
      * compiles because the wrapped serializer also implements Deserializer.
      */
     private static void registerSerializer(TypeMapping mapping, java.lang.Class clazz, javax.xml.namespace.QName qName, javax.xml.rpc.encoding.Serializer ser) {
        SerializerFactory factory = new SingletonSerializerFactory(ser);
        DeserializerFactory dcf = new SingletonDeserializerFactory((Deserializer) ser);
        mapping.register(clazz, qName, factory, dcf);
    }
                                                     }
