/*
 * Builds the type-mapping registry for the loginUser service. Starting from the standard registry,
 * it adds serializers for the request and response structs and for two exception types to the SOAP
 * 1.1 encoding mapping. Each serializer is wrapped in ReferenceableSerializerImpl and registered
 * through registerSerializer, so one object handles both directions for its Java class and XML
 * type.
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

public class LoginUserSEIService_SerializerRegistry
  implements SerializerConstants
{
  public TypeMappingRegistry getRegistry()
  {
    // Each call builds a fresh registry with fresh serializer instances.
    TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
    registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");

    // Every registration below goes into this SOAP 1.1 encoding mapping.
    TypeMapping mapping = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");

    registry.getTypeMapping("");

    QName responseType = new QName("http://www.atg.com/webservices", "loginUserResponse");

    CombinedSerializer _loginUser_ResponseStruct_SOAPSerializer = new LoginUserSEI_loginUser_ResponseStruct_SOAPSerializer(responseType, false, true, "http://schemas.xmlsoap.org/soap/encoding/");

    // The wrapper is still a CombinedSerializer, so it can later be cast to Deserializer in
    // registerSerializer.
    _loginUser_ResponseStruct_SOAPSerializer = new ReferenceableSerializerImpl(false, _loginUser_ResponseStruct_SOAPSerializer, SOAPVersion.SOAP_11);

    registerSerializer(mapping, LoginUserSEI_loginUser_ResponseStruct.class, responseType, _loginUser_ResponseStruct_SOAPSerializer);

    QName requestType = new QName("http://www.atg.com/webservices", "loginUser");

    CombinedSerializer _loginUser_RequestStruct_SOAPSerializer = new LoginUserSEI_loginUser_RequestStruct_SOAPSerializer(requestType, false, true, "http://schemas.xmlsoap.org/soap/encoding/");

    _loginUser_RequestStruct_SOAPSerializer = new ReferenceableSerializerImpl(false, _loginUser_RequestStruct_SOAPSerializer, SOAPVersion.SOAP_11);

    registerSerializer(mapping, LoginUserSEI_loginUser_RequestStruct.class, requestType, _loginUser_RequestStruct_SOAPSerializer);

    QName securityExceptionType = new QName("http://www.atg.com/atg.security", "SecurityException");

    // The exception serializers get true as their second constructor argument where the struct
    // serializers get false, and each exception type has its own namespace.
    CombinedSerializer _SecurityException_SOAPSerializer = new SecurityException_SOAPSerializer(securityExceptionType, true, true, "http://schemas.xmlsoap.org/soap/encoding/");

    _SecurityException_SOAPSerializer = new ReferenceableSerializerImpl(false, _SecurityException_SOAPSerializer, SOAPVersion.SOAP_11);

    registerSerializer(mapping, atg.security.SecurityException.class, securityExceptionType, _SecurityException_SOAPSerializer);

    QName servletExceptionType = new QName("http://www.atg.com/javax.servlet", "ServletException");

    CombinedSerializer _ServletException_SOAPSerializer = new ServletException_SOAPSerializer(servletExceptionType, true, true, "http://schemas.xmlsoap.org/soap/encoding/");

    _ServletException_SOAPSerializer = new ReferenceableSerializerImpl(false, _ServletException_SOAPSerializer, SOAPVersion.SOAP_11);

    registerSerializer(mapping, ServletException.class, servletExceptionType, _ServletException_SOAPSerializer);

    return registry;
  }

  private static void registerSerializer(TypeMapping tm, Class javaType, QName xmlType, Serializer ser)
  {
    // Singleton factories hand out this same instance on every lookup. The cast assumes ser is
    // also a Deserializer, which holds for the CombinedSerializer values passed above; any other
    // Serializer would throw ClassCastException.
    tm.register(javaType, 
      xmlType, 
      new SingletonSerializerFactory(ser), 
      new SingletonDeserializerFactory((Deserializer)ser));
  }
}
