/*
 * Builds the type-mapping registry for the setContactInfo service. It starts from the standard
 * registry and adds serializers for four types to the SOAP 1.1 encoding mapping: the response
 * struct, a repository exception, a security exception and the request struct. Each serializer is
 * wrapped in a ReferenceableSerializerImpl for SOAP 1.1 and registered both to write and to read
 * its type. Each call to getRegistry builds a new registry with new serializer instances.
 */
package webservices;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;
import com.sun.xml.rpc.soap.SOAPVersion;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

public class SetContactInfoSEIService_SerializerRegistry implements SerializerConstants {
    public TypeMappingRegistry getRegistry() {
        
        TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
        TypeMapping mapping = registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
        // All four registrations below go into the mapping for the SOAP 1.1 encoding namespace.
        mapping = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");  
        registry.getTypeMapping("");  
        
        QName xmlType;
        CombinedSerializer ser;
        
        
        //class "SetContactInfoSEI_setContactInfo_ResponseStruct"
        xmlType = new QName("http://www.atg.com/webservices", "setContactInfoResponse");
        // The two structs are built with encodeType false and the two exceptions with true; all
        // four are nillable and use SOAP 1.1 encoding.
        ser = new SetContactInfoSEI_setContactInfo_ResponseStruct_SOAPSerializer(xmlType, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
            // The wrapped serializer is what gets registered, so readers and writers use the
            // wrapper rather than the inner serializer.
            ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
           
            registerSerializer(mapping,
            SetContactInfoSEI_setContactInfo_ResponseStruct.class, xmlType , ser);
        //class "RepositoryException"
        xmlType = new QName("http://www.atg.com/atg.repository", "RepositoryException");
        // The exception types are registered under XML types in their own package namespaces,
        // while the structs use the webservices namespace.
        ser = new atg.repository.RepositoryException_SOAPSerializer(xmlType, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
            ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
           
            registerSerializer(mapping,
            atg.repository.RepositoryException.class, xmlType , ser);
        
        //class "SecurityException"
        xmlType = new QName("http://www.atg.com/atg.security", "SecurityException");
        ser = new atg.security.SecurityException_SOAPSerializer(xmlType, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
            ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
           
            registerSerializer(mapping,
            atg.security.SecurityException.class, xmlType , ser);
        
        //class "SetContactInfoSEI_setContactInfo_RequestStruct"
        xmlType = new QName("http://www.atg.com/webservices", "setContactInfo");
        ser = new SetContactInfoSEI_setContactInfo_RequestStruct_SOAPSerializer(xmlType, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
            ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
           
            registerSerializer(mapping,
            SetContactInfoSEI_setContactInfo_RequestStruct.class, xmlType , ser);
        
        
        
        return registry;
    }
    
    /**
     * Uses one instance for both directions: the singleton factories hand out that same
     * serializer, and the cast requires it to also be a Deserializer, or a ClassCastException is
     * thrown.
     */
    private static void registerSerializer(TypeMapping mapping, Class javaType, QName xmlType, Serializer ser) {
        mapping.register(javaType,
            xmlType,
            new SingletonSerializerFactory(ser),
            new SingletonDeserializerFactory((Deserializer)ser));
    }
}
