/*
 * Builds the type-mapping registry for the password-hash-key service. It starts from the standard
 * JAX-RPC registry and adds SOAP 1.1 encoded mappings for the request and response wrappers and
 * for the two exception types the operation declares. Each serializer is wrapped in a
 * ReferenceableSerializerImpl and registered through registerSerializer, which uses the same
 * object as both serializer and deserializer. The tie passes this registry to its base constructor
 * and then looks serializers up in it by class and XML type.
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

public class GetPasswordHashKeySEIService_SerializerRegistry
  implements SerializerConstants
{
  public TypeMappingRegistry getRegistry() {

    // Starting from the standard registry keeps built-in types such as xsd:string available; the
    // SOAP 1.2 and plain mappings below are only fetched, and every registration goes into the
    // SOAP 1.1 mapping.
    TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();

    // SOAP 1.2 encoding
    registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
    
    // SOAP 1.1 encoding
    TypeMapping soap11Mapping = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
    
    // Java <-> XML mappings (not associated with any SOAP version)
    registry.getTypeMapping("");
    
    // Reused for each of the four registrations; each pair is reassigned before use.
    QName type = null;
    CombinedSerializer s = null; 

    // Both exception serializers pass true for the encode-type flag, while the request and
    // response wrappers below pass false.
    type = new QName("http://www.atg.com/javax.servlet", "ServletException");
    // class javax.servlet.ServletException ==> (http://www.atg.com/javax.servlet,ServletException)
    s = new ServletException_SOAPSerializer(type, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
    // The wrapped object is what later registry lookups return, so callers see the SOAP 1.1
    // referenceable form.
    s = new ReferenceableSerializerImpl(false, s, SOAPVersion.SOAP_11);
    registerSerializer(soap11Mapping, ServletException.class, type, s);
    
    // The request wrapper's type name equals the operation's element name, which the tie uses to
    // recognise the call.
    type = new QName("http://www.atg.com/webservices", "getPasswordHashKey");
    // class webservices.GetPasswordHashKeySEI_getPasswordHashKey_RequestStruct ==> (http://www.atg.com/webservices,getPasswordHashKey)
    s = new GetPasswordHashKeySEI_getPasswordHashKey_RequestStruct_SOAPSerializer(type, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
    s = new ReferenceableSerializerImpl(false, s, SOAPVersion.SOAP_11);
    registerSerializer(soap11Mapping, webservices.GetPasswordHashKeySEI_getPasswordHashKey_RequestStruct.class, type, s);
    
    // Response wrapper type, matching the element name the tie writes the reply under.
    type = new QName("http://www.atg.com/webservices", "getPasswordHashKeyResponse");
    // class webservices.GetPasswordHashKeySEI_getPasswordHashKey_ResponseStruct ==> (http://www.atg.com/webservices,getPasswordHashKeyResponse)
    s = new GetPasswordHashKeySEI_getPasswordHashKey_ResponseStruct_SOAPSerializer(type, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
    s = new ReferenceableSerializerImpl(false, s, SOAPVersion.SOAP_11);
    registerSerializer(soap11Mapping, webservices.GetPasswordHashKeySEI_getPasswordHashKey_ResponseStruct.class, type, s);
    
    // Mapping for the security exception thrown when access is denied.
    type = new QName("http://www.atg.com/atg.security", "SecurityException");
    // class atg.security.SecurityException ==> (http://www.atg.com/atg.security,SecurityException)
    s = new SecurityException_SOAPSerializer(type, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
    s = new ReferenceableSerializerImpl(false, s, SOAPVersion.SOAP_11);
    registerSerializer(soap11Mapping, atg.security.SecurityException.class, type, s);
    
    // Returned registry holds the standard entries plus the four SOAP 1.1 additions.
    return registry;
  }

  /**
   * One shared instance backs both factories, so the cast to Deserializer relies on every
   * registered object also being a deserializer, as the combined serializers above are.
   */
  private static void registerSerializer(
    TypeMapping tm, Class javaType, QName xmlType, Serializer ser 
  ) {
    tm.register(
      javaType, 
      xmlType, 
      new SingletonSerializerFactory(ser), 
      new SingletonDeserializerFactory((Deserializer) ser));
  }


}
