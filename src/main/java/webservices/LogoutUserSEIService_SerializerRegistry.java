/*
 * Builds the type mapping registry for the logout service. It starts from JAX-RPC's standard
 * registry and adds entries to the SOAP 1.1 encoding mapping: serializers for the logout request
 * and response structs, and for the two exceptions the operation can fault with. The tie's
 * constructor calls getRegistry and then looks up its struct serializers by the same class and XML
 * type pairs. Each registration here must therefore match those lookups.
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

import javax.servlet.ServletException;
import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

import webservices.serializers.javax.servlet.ServletException_SOAPSerializer;

public class LogoutUserSEIService_SerializerRegistry implements SerializerConstants
{
  public javax.xml.rpc.encoding.TypeMappingRegistry getRegistry() {

    TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
    // The mappings returned for the other encodings are not kept. Only the SOAP 1.1 mapping gets
    // new entries.
    registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
    TypeMapping mapping = 
      registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
    registry.getTypeMapping("");

    QName typeQName = null;
    Class  javaType = null;
    CombinedSerializer cs = null;

    // Serializers for web service: logoutUser
    typeQName = new QName("http://www.atg.com/webservices", "logoutUserResponse");
    // Struct serializers pass false for encodeType, while the exception serializers below pass
    // true. All of them are nullable.
    cs = new LogoutUserSEI_logoutUser_ResponseStruct_SOAPSerializer(typeQName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
    // Every serializer is wrapped for SOAP 1.1, with the first flag false, before it is
    // registered.
    cs = new ReferenceableSerializerImpl(false, cs, SOAPVersion.SOAP_11);
    javaType = LogoutUserSEI_logoutUser_ResponseStruct.class;
    registerSerializer(mapping, javaType, typeQName, cs);
    typeQName = new QName("http://www.atg.com/javax.servlet", "ServletException");
    cs = new ServletException_SOAPSerializer(typeQName, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
    cs = new ReferenceableSerializerImpl(false, cs, SOAPVersion.SOAP_11);
    javaType = ServletException.class;
    registerSerializer(mapping, javaType, typeQName, cs);
    typeQName = new QName("http://www.atg.com/webservices", "logoutUser");
    cs = new LogoutUserSEI_logoutUser_RequestStruct_SOAPSerializer(typeQName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
    cs = new ReferenceableSerializerImpl(false, cs, SOAPVersion.SOAP_11);
    javaType = LogoutUserSEI_logoutUser_RequestStruct.class;
    registerSerializer(mapping, javaType, typeQName, cs);
    typeQName = new QName("http://www.atg.com/atg.security", "SecurityException");
    cs = new SecurityException_SOAPSerializer(typeQName, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
    cs = new ReferenceableSerializerImpl(false, cs, SOAPVersion.SOAP_11);
    javaType = atg.security.SecurityException.class;
    registerSerializer(mapping, javaType, typeQName, cs);

    return registry;
  }

  /**
   * Registers one object as both serializer and deserializer through singleton factories, so the
   * same instance answers every lookup. The cast requires ser to also be a Deserializer, which
   * holds for the combined serializers passed in above.
   */
  private static void registerSerializer(
    TypeMapping mapping, Class javaType, QName xmlType, Serializer ser)
  {
    mapping.register(
      javaType,
      xmlType,
      new SingletonSerializerFactory(ser),
      new SingletonDeserializerFactory((Deserializer)ser)
      );
  }
}
