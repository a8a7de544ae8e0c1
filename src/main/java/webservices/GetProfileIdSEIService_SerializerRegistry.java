/*
 * Builds the type mapping registry for the getProfileId service. Starting from the library's
 * standard registry, it adds SOAP 1.1 encoding serializers for the SecurityException and
 * RepositoryException faults and for the request and response wrapper structs. Each serializer is
 * wrapped in a ReferenceableSerializerImpl for SOAP 1.1. It is then registered through
 * registerSerializer for its Java class and XML type.
 */
package webservices;

import atg.repository.RepositoryException;
import atg.repository.RepositoryException_SOAPSerializer;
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
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

public class GetProfileIdSEIService_SerializerRegistry
  implements SerializerConstants
{
  public TypeMappingRegistry getRegistry()
  {
    TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
    registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
    
    // All four registrations below go into this SOAP 1.1 encoding mapping.
    TypeMapping mapping = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
    registry.getTypeMapping("");
    

    QName securityExceptionType = new QName("http://www.atg.com/atg.security", "SecurityException");
    
    // Exception serializers get true as the encodeType argument, so their xsi:type is written; the
    // request and response serializers below get false.
    CombinedSerializer serializer = new SecurityException_SOAPSerializer(securityExceptionType, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
    
    // The mapping holds this wrapper, not the bare type serializer; the same wrapping is repeated
    // for each type.
    serializer = new ReferenceableSerializerImpl(false, serializer, SOAPVersion.SOAP_11);
    

    registerSerializer(mapping, atg.security.SecurityException.class, securityExceptionType, serializer);
    

    QName requestType = new QName("http://www.atg.com/webservices", "getProfileId");
    serializer = new GetProfileIdSEI_getProfileId_RequestStruct_SOAPSerializer(requestType, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
    


    serializer = new ReferenceableSerializerImpl(false, serializer, SOAPVersion.SOAP_11);
    

    registerSerializer(mapping, GetProfileIdSEI_getProfileId_RequestStruct.class, requestType, serializer);
    

    QName responseType = new QName("http://www.atg.com/webservices", "getProfileIdResponse");
    serializer = new GetProfileIdSEI_getProfileId_ResponseStruct_SOAPSerializer(responseType, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
    


    serializer = new ReferenceableSerializerImpl(false, serializer, SOAPVersion.SOAP_11);
    

    registerSerializer(mapping, GetProfileIdSEI_getProfileId_ResponseStruct.class, responseType, serializer);
    

    QName repositoryExceptionType = new QName("http://www.atg.com/atg.repository", "RepositoryException");
    serializer = new RepositoryException_SOAPSerializer(repositoryExceptionType, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
    


    serializer = new ReferenceableSerializerImpl(false, serializer, SOAPVersion.SOAP_11);
    

    registerSerializer(mapping, RepositoryException.class, repositoryExceptionType, serializer);
    
    return registry;
  }
  
  /**
   * The cast requires the serializer to implement Deserializer as well; any other object causes a
   * ClassCastException.
   */
  private static void registerSerializer(TypeMapping mapping, Class javaType, QName xmlType, Serializer serializer)
  {
    // the same object acts as both serializer and deserializer
    mapping.register(javaType, xmlType, new SingletonSerializerFactory(serializer), new SingletonDeserializerFactory((Deserializer)serializer));
  }
}
