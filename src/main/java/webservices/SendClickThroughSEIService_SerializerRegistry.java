/*
 * Builds a JAX-RPC type mapping registry for the SendClickThrough service: it starts from the
 * standard registry and adds six SOAP 1.1 encoded types. getRegistry creates each serializer,
 * wraps it in a ReferenceableSerializerImpl and hands it to registerSerializer. registerSerializer
 * binds the Java class and XML type to factories that return that single wrapped instance. Each
 * call builds a new registry.
 */
package webservices;

import atg.security.SecurityException_SOAPSerializer;
import atg.userprofiling.dms.ClickThroughMessage;
import atg.userprofiling.dms.ClickThroughMessage_SOAPSerializer;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.ObjectArraySerializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;
import com.sun.xml.rpc.soap.SOAPVersion;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.jms.JMSException;
import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

import webservices.serializers.javax.jms.JMSException_SOAPSerializer;

/** 
 * Registers the SOAP serializers used by the SendClickThrough service.
 */

public class SendClickThroughSEIService_SerializerRegistry
  implements SerializerConstants
{

  public TypeMappingRegistry
  getRegistry()
  {
    // Every registration below goes into the SOAP 1.1 encoding mapping held in mapping.
    TypeMappingRegistry registry =
      BasicService.createStandardTypeMappingRegistry();
    registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
    TypeMapping mapping = 
      registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
    registry.getTypeMapping("");
    {
      QName type = new QName("http://www.atg.com/atg.security", 
        "SecurityException");
      // The exception and ClickThroughMessage serializers pass true as the encodeType flag, while
      // the request and response structs further down pass false.
      CombinedSerializer ser = new SecurityException_SOAPSerializer(type, 
        true, true, "http://schemas.xmlsoap.org/soap/encoding/");
      // Each serializer is wrapped before registration. The first argument is false here, for
      // JMSException and for both structs, and true only for ClickThroughMessage and the string
      // array.
      ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
      registerSerializer(mapping, atg.security.SecurityException.class,
        type, ser);
  
    }
  
    {
      // The response struct is registered under the operation name with a Response suffix, in the
      // webservices namespace.
      QName type = new QName("http://www.atg.com/webservices", 
        "sendClickThroughResponse");
      CombinedSerializer ser = new SendClickThroughSEI_sendClickThrough_ResponseStruct_SOAPSerializer(type, 
        false, true, "http://schemas.xmlsoap.org/soap/encoding/");
      ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
      registerSerializer(mapping, SendClickThroughSEI_sendClickThrough_ResponseStruct.class,
        type, ser);
  
    }
  
    {
      QName type = new QName("http://www.atg.com/atg.userprofiling.dms", 
        "ClickThroughMessage");
      CombinedSerializer ser = new ClickThroughMessage_SOAPSerializer(type, 
        true, true, "http://schemas.xmlsoap.org/soap/encoding/");
      ser = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
      registerSerializer(mapping, ClickThroughMessage.class,
        type, ser);
  
    }
  
    {
      // String[] maps to ArrayOfString, a rank-one array whose elements are named item and typed
      // xsd:string.
      QName type = new QName("http://www.atg.com/atg.userprofiling.dms", 
        "ArrayOfString");
      QName elemType = new QName("", 
        "item");
      CombinedSerializer ser = new ObjectArraySerializer(type, 
        true, true, "http://schemas.xmlsoap.org/soap/encoding/",
        elemType, SchemaConstants.QNAME_TYPE_STRING, String.class,  
        1, null, SOAPVersion.SOAP_11);
      ser = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
      registerSerializer(mapping, String[].class,
        type, ser);
  
    }
  
    {
      QName type = new QName("http://www.atg.com/javax.jms", 
        "JMSException");
      CombinedSerializer ser = new JMSException_SOAPSerializer(type, 
        true, true, "http://schemas.xmlsoap.org/soap/encoding/");
      ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
      registerSerializer(mapping, JMSException.class,
        type, ser);
  
    }
  
    {
      // The request struct is registered under the bare operation name, sendClickThrough,
      // alongside its response counterpart.
      QName type = new QName("http://www.atg.com/webservices", 
        "sendClickThrough");
      CombinedSerializer ser = new SendClickThroughSEI_sendClickThrough_RequestStruct_SOAPSerializer(type, 
        false, true, "http://schemas.xmlsoap.org/soap/encoding/");
      ser = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
      registerSerializer(mapping, SendClickThroughSEI_sendClickThrough_RequestStruct.class,
        type, ser);
  
    }
 
    // Callers receive the whole registry, which includes the standard mappings as well as the six
    // types added above.
    return registry;
  }

  private static void
  registerSerializer(TypeMapping typeMapping,
    Class javaType,
    QName xmlType,
    Serializer ser)
  {
    // Both factories hand out the same serializer instance on every request. Every serializer
    // built in getRegistry is a CombinedSerializer, which is also a Deserializer, so the cast
    // succeeds for all of them.
    typeMapping.register(javaType, xmlType, 
      new SingletonSerializerFactory(ser),
      new SingletonDeserializerFactory((Deserializer) ser));
  }
}
