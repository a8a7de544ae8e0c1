/*
 * Builds the type mapping registry that the service tie uses. Starting from the standard registry,
 * it adds SOAP 1.1 encoded serializers for the security exception, the request struct and the
 * response struct. Each serializer is wrapped in a ReferenceableSerializerImpl and registered as
 * both serializer and deserializer, so one object handles both directions for its pair of Java
 * type and XML type. A new registry is built on every call.
 */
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
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

public class CanClientEncryptPasswordsSEIService_SerializerRegistry
  implements SerializerConstants
{
  public TypeMappingRegistry getRegistry()
  {
    TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();

    registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
    // Only this mapping, the SOAP 1.1 encoding one, receives the serializers registered below.
    TypeMapping mapping = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
    registry.getTypeMapping("");

    QName qname = new QName("http://www.atg.com/atg.security", "SecurityException");
    // The exception is written with its type encoded and may be nil; the two structs below pass
    // false for type encoding.
    CombinedSerializer _SecurityException_SOAPSerializer = new SecurityException_SOAPSerializer(qname, true, true, "http://schemas.xmlsoap.org/soap/encoding/");

    // The wrapper replaces the bare serializer in this variable, so the registry holds the
    // ReferenceableSerializerImpl rather than the SecurityException serializer itself.
    _SecurityException_SOAPSerializer = new ReferenceableSerializerImpl(false, _SecurityException_SOAPSerializer, SOAPVersion.SOAP_11);

    registerSerializer(mapping, atg.security.SecurityException.class, qname, _SecurityException_SOAPSerializer);

    // The request struct is keyed by the operation name, the same QName the tie uses as
    // OPERATION_TYPE_QNAME when it looks up its request serializer.
    qname = new QName("http://www.atg.com/webservices", "canClientEncryptPasswords");
    CombinedSerializer _CanClientEncryptPasswordsSEI_canClientEncryptPasswords_RequestStruct_SOAPSerializer = new CanClientEncryptPasswordsSEI_canClientEncryptPasswords_RequestStruct_SOAPSerializer(qname, false, true, "http://schemas.xmlsoap.org/soap/encoding/");

    _CanClientEncryptPasswordsSEI_canClientEncryptPasswords_RequestStruct_SOAPSerializer = new ReferenceableSerializerImpl(false, _CanClientEncryptPasswordsSEI_canClientEncryptPasswords_RequestStruct_SOAPSerializer, SOAPVersion.SOAP_11);

    registerSerializer(mapping, CanClientEncryptPasswordsSEI_canClientEncryptPasswords_RequestStruct.class, qname, _CanClientEncryptPasswordsSEI_canClientEncryptPasswords_RequestStruct_SOAPSerializer);

    // Keyed by the response element name, which the tie also uses as RESPONSE_TYPE_QNAME.
    qname = new QName("http://www.atg.com/webservices", "canClientEncryptPasswordsResponse");
    CombinedSerializer _CanClientEncryptPasswordsSEI_canClientEncryptPasswords_ResponseStruct_SOAPSerializer = new CanClientEncryptPasswordsSEI_canClientEncryptPasswords_ResponseStruct_SOAPSerializer(qname, false, true, "http://schemas.xmlsoap.org/soap/encoding/");

    _CanClientEncryptPasswordsSEI_canClientEncryptPasswords_ResponseStruct_SOAPSerializer = new ReferenceableSerializerImpl(false, _CanClientEncryptPasswordsSEI_canClientEncryptPasswords_ResponseStruct_SOAPSerializer, SOAPVersion.SOAP_11);

    registerSerializer(mapping, CanClientEncryptPasswordsSEI_canClientEncryptPasswords_ResponseStruct.class, qname, _CanClientEncryptPasswordsSEI_canClientEncryptPasswords_ResponseStruct_SOAPSerializer);

    return registry;
  }

  /**
   * The cast to Deserializer relies on ser being a CombinedSerializer, as every caller here
   * passes. The singleton factories supply that one instance for both serializing and
   * deserializing.
   */
  private static void registerSerializer(TypeMapping mapping, Class javaType, QName xmlType, Serializer ser)
  {
    mapping.register(javaType, xmlType, new SingletonSerializerFactory(ser), new SingletonDeserializerFactory((Deserializer)ser));
  }
}
