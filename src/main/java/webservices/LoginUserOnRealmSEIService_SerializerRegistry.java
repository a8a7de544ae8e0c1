/*
 * Builds the type-mapping registry used by the loginUserOnRealm service. It starts from the
 * standard registry and registers four serializers under the SOAP 1.1 encoding mapping: the
 * SecurityException and ServletException fault types, and the request and response wrapper
 * structs. Each serializer is wrapped in a ReferenceableSerializerImpl for SOAP 1.1. It is then
 * registered through singleton factories, so one object both writes and reads its type.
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

public class LoginUserOnRealmSEIService_SerializerRegistry implements SerializerConstants {
  
  public LoginUserOnRealmSEIService_SerializerRegistry() {
  }
  
  public TypeMappingRegistry getRegistry() {
    QName xmlType;
    CombinedSerializer serializer;
    
    // Each getRegistry call builds a fresh registry, so registrations are not shared between
    // callers.
    TypeMappingRegistry tmr = BasicService.createStandardTypeMappingRegistry();
    
    tmr.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
    // Only this SOAP 1.1 encoding mapping receives the registrations below.
    TypeMapping mapping = tmr.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
    tmr.getTypeMapping("");
    
    xmlType = new QName("http://www.atg.com/atg.security", "SecurityException");
    // Fault types pass true for encodeType, while the two wrapper structs pass false.
    serializer = new SecurityException_SOAPSerializer(xmlType, true, true,
                                                      "http://schemas.xmlsoap.org/soap/encoding/");
    serializer =
      new ReferenceableSerializerImpl(false, serializer, SOAPVersion.SOAP_11);
    registerSerializer(mapping, atg.security.SecurityException.class, xmlType, serializer);
    
    // The request wrapper is keyed by the operation name, and the response by the operation name
    // plus Response.
    xmlType = new QName("http://www.atg.com/webservices", "loginUserOnRealm");
    serializer =
      new LoginUserOnRealmSEI_loginUserOnRealm_RequestStruct_SOAPSerializer(xmlType, false, true,
                                                                            "http://schemas.xmlsoap.org/soap/encoding/");
    serializer =
      new ReferenceableSerializerImpl(false, serializer, SOAPVersion.SOAP_11);
    registerSerializer(mapping, LoginUserOnRealmSEI_loginUserOnRealm_RequestStruct.class, xmlType, serializer);
    
    xmlType = new QName("http://www.atg.com/javax.servlet", "ServletException");
    serializer = new ServletException_SOAPSerializer(xmlType, true, true,
                                                     "http://schemas.xmlsoap.org/soap/encoding/");
    serializer =
      new ReferenceableSerializerImpl(false, serializer, SOAPVersion.SOAP_11);
    registerSerializer(mapping, ServletException.class, xmlType, serializer);
    
    xmlType = new QName("http://www.atg.com/webservices", "loginUserOnRealmResponse");
    serializer =
      new LoginUserOnRealmSEI_loginUserOnRealm_ResponseStruct_SOAPSerializer(xmlType, false, true,
                                                                             "http://schemas.xmlsoap.org/soap/encoding/");
    serializer =
      new ReferenceableSerializerImpl(false, serializer, SOAPVersion.SOAP_11);
    registerSerializer(mapping, LoginUserOnRealmSEI_loginUserOnRealm_ResponseStruct.class, xmlType, serializer);
    
    return tmr;
  }
  
  
  /**
   * The same object serves as serializer and deserializer. The cast requires every registered
   * serializer to also implement Deserializer, or registration fails with ClassCastException.
   */
  private static void registerSerializer(TypeMapping tm, Class javaType, QName xmlType, Serializer ser) {
    
    tm.register(javaType, xmlType, new SingletonSerializerFactory(ser),
                new SingletonDeserializerFactory((Deserializer)ser));
  }
  
}
