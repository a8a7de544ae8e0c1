/*
 * Builds the JAX-RPC type mapping registry for the getPasswordHashAlgorithm service. Starting from
 * the standard registry, it adds serializers to the SOAP 1.1 encoding mapping for the request and
 * response structs and for the two exceptions the operation can throw. Each serializer is wrapped
 * so that it can read and write multi-reference values. Each serializer object also serves as its
 * own deserializer.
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

@SuppressWarnings("all")
public class GetPasswordHashAlgorithmSEIService_SerializerRegistry implements SerializerConstants {
  public TypeMappingRegistry getRegistry() {
      TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
      registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
      TypeMapping mapping = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
      registry.getTypeMapping("");
      QName type;
      CombinedSerializer serializer;
      QName requestType;
      // type is reused for the response and both exceptions.
      type = new QName("http://www.atg.com/webservices", "getPasswordHashAlgorithmResponse");
      // The structs are registered with encodeType false, so no xsi:type is written for them, and
      // as nullable.
      serializer = new GetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_ResponseStruct_SOAPSerializer(type,
      false, true, "http://schemas.xmlsoap.org/soap/encoding/");
      // ReferenceableSerializerImpl adds SOAP 1.1 id and href handling around the inner
      // serializer; all four entries get the same wrapping.
      serializer = new ReferenceableSerializerImpl(false, serializer, SOAPVersion.SOAP_11);
      registerSerializer(mapping, GetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_ResponseStruct.class, type,
      serializer);
      requestType = new QName("http://www.atg.com/webservices", "getPasswordHashAlgorithm");
      serializer = new GetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_RequestStruct_SOAPSerializer(requestType,
      false, true, "http://schemas.xmlsoap.org/soap/encoding/");
      serializer = new ReferenceableSerializerImpl(false, serializer, SOAPVersion.SOAP_11);
      registerSerializer(mapping, GetPasswordHashAlgorithmSEI_getPasswordHashAlgorithm_RequestStruct.class, requestType,
      serializer);
      type = new QName("http://www.atg.com/javax.servlet", "ServletException");
      // Exceptions, unlike the structs, are written with their type encoded (encodeType true).
      serializer = new ServletException_SOAPSerializer(type, true, true,
      "http://schemas.xmlsoap.org/soap/encoding/");
      serializer = new ReferenceableSerializerImpl(false, serializer, SOAPVersion.SOAP_11);
      registerSerializer(mapping, ServletException.class, type,
      serializer);
      type = new QName("http://www.atg.com/atg.security", "SecurityException");
      serializer = new SecurityException_SOAPSerializer(type, true, true,
      "http://schemas.xmlsoap.org/soap/encoding/");
      serializer = new ReferenceableSerializerImpl(false, serializer, SOAPVersion.SOAP_11);
      registerSerializer(mapping, atg.security.SecurityException.class, type,
      serializer);
      // Returns the full registry, with the four entries added to its SOAP 1.1 encoding mapping.
      return registry;
  }

  /**
   * Wraps one serializer instance in singleton factories so every lookup shares it; the
   * Deserializer cast relies on the object also implementing Deserializer, which
   * CombinedSerializer does.
   */
  private static void registerSerializer(TypeMapping mapping, Class type, QName xmlType, Serializer ser) {
      mapping.register(type, xmlType,
      new SingletonSerializerFactory(ser),
      new SingletonDeserializerFactory((Deserializer) ser));
  }
}
