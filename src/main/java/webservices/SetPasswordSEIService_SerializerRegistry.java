/*
 * Builds the type mapping registry for the setPassword service, starting from the standard JAX-RPC
 * registry. It adds SOAP 1.1 encoded serializers for ServletException, SecurityException and the
 * request and response structs. Each serializer is wrapped in ReferenceableSerializerImpl and
 * registered through singleton factories, so one object handles both writing and reading for its
 * type. The Java classes are tied to their XML type names in the SOAP encoding mapping.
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

public class SetPasswordSEIService_SerializerRegistry implements SerializerConstants {
  public TypeMappingRegistry getRegistry() {
    TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
    registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
    TypeMapping mapping = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
    registry.getTypeMapping("");
    QName xmlType = new QName("http://www.atg.com/javax.servlet", "ServletException");
    // Exception serializers are built with encodeType true, so they write xsi:type. The request
    // and response struct serializers below pass false.
    CombinedSerializer ser = new ServletException_SOAPSerializer(xmlType, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
    ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
    registerSerializer(mapping, ServletException.class, xmlType, ser);
    xmlType = new QName("http://www.atg.com/atg.security", "SecurityException");
    ser = new SecurityException_SOAPSerializer(xmlType, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
    ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
    registerSerializer(mapping, atg.security.SecurityException.class, xmlType, ser);
    // The response and request types are named after the operation in the webservices namespace.
    xmlType = new QName("http://www.atg.com/webservices", "setPasswordResponse");
    ser = new SetPasswordSEI_setPassword_ResponseStruct_SOAPSerializer(xmlType, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
    ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
    registerSerializer(mapping, SetPasswordSEI_setPassword_ResponseStruct.class, xmlType, ser);
    xmlType = new QName("http://www.atg.com/webservices", "setPassword");
    ser = new SetPasswordSEI_setPassword_RequestStruct_SOAPSerializer(xmlType, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
    ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
    registerSerializer(mapping, SetPasswordSEI_setPassword_RequestStruct.class, xmlType, ser);
    return registry;
  }
  
  /**
   * The cast needs the serializer to be a Deserializer too; a CombinedSerializer is both, so the
   * same object backs both factories.
   */
  private static void registerSerializer(TypeMapping myTypeMapping, Class javaType, QName xmlType, Serializer ser) {
    myTypeMapping.register(javaType, xmlType, new SingletonSerializerFactory(ser), new SingletonDeserializerFactory((Deserializer)ser));
  }
}
