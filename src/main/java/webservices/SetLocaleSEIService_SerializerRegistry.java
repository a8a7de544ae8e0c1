/*
 * Builds the type mapping registry for the setLocale endpoint. It starts from the standard JAX-RPC
 * registry and adds serializers to the SOAP 1.1 encoding mapping for the request struct, the
 * response struct, and the security and repository exception types. Each serializer is wrapped in
 * ReferenceableSerializerImpl for SOAP 1.1 and registered as a singleton used for both serializing
 * and deserializing its Java type.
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

public class SetLocaleSEIService_SerializerRegistry implements SerializerConstants {
  public TypeMappingRegistry getRegistry() {
    TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
    
    // This lookup and the one for the empty encoding discard their results; only the SOAP 1.1
    // encoding mapping receives registrations.
    registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
    TypeMapping mapping = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
    registry.getTypeMapping("");
    
    QName xmlType=new QName("http://www.atg.com/atg.security", "SecurityException");
    // Exception serializers are built with encodeType true, while the request and response struct
    // serializers pass false.
    CombinedSerializer serializer=new SecurityException_SOAPSerializer(xmlType,true, true,"http://schemas.xmlsoap.org/soap/encoding/");
    serializer=new ReferenceableSerializerImpl (false, serializer,SOAPVersion.SOAP_11);
    registerSerializer(mapping,
                       atg.security.SecurityException.class,
                       xmlType, serializer );

    xmlType=new QName("http://www.atg.com/webservices", "setLocale");
    serializer=new SetLocaleSEI_setLocale_RequestStruct_SOAPSerializer(xmlType,false, true,"http://schemas.xmlsoap.org/soap/encoding/");
    serializer=new ReferenceableSerializerImpl (false, serializer,SOAPVersion.SOAP_11);
    registerSerializer(mapping,
                       SetLocaleSEI_setLocale_RequestStruct.class,
                       xmlType, serializer );

    xmlType=new QName("http://www.atg.com/webservices", "setLocaleResponse");
    serializer=new SetLocaleSEI_setLocale_ResponseStruct_SOAPSerializer(xmlType,false, true,"http://schemas.xmlsoap.org/soap/encoding/");
    serializer=new ReferenceableSerializerImpl (false, serializer,SOAPVersion.SOAP_11);
    registerSerializer(mapping,
                       SetLocaleSEI_setLocale_ResponseStruct.class,
                       xmlType, serializer );

    xmlType=new QName("http://www.atg.com/atg.repository", "RepositoryException");
    serializer=new RepositoryException_SOAPSerializer(xmlType,true, true,"http://schemas.xmlsoap.org/soap/encoding/");
    serializer=new ReferenceableSerializerImpl (false, serializer,SOAPVersion.SOAP_11);
    registerSerializer(mapping,
                       RepositoryException.class,
                       xmlType, serializer );


    return registry;
  }
  /**
   * Registers the same serializer object as both serializer and deserializer for one Java type and
   * XML type pair.
   */
  private static void registerSerializer(TypeMapping mapping,
                                         Class javaType,
                                         QName xmlType,
                                         Serializer ser) {
    // The cast requires every serializer passed here to also implement Deserializer; the
    // CombinedSerializer instances built above satisfy this, but a plain Serializer would throw
    // ClassCastException.
    mapping.register(javaType, xmlType, new SingletonSerializerFactory(ser),  new SingletonDeserializerFactory((Deserializer)ser));
    }
}
