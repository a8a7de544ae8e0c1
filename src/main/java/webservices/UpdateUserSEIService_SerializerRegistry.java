/*
 * Builds the type mapping registry for the updateUser service. It starts from the standard JAX-RPC
 * registry and adds four serializers to its SOAP 1.1 encoding mapping: the request struct, the
 * empty response struct, and the servlet and security exceptions that are sent as faults. Each
 * serializer is wrapped in a ReferenceableSerializerImpl for SOAP 1.1 and registered by Java class
 * and XML type through one helper, which uses the same object in both directions. Every call to
 * getRegistry creates a new registry.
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
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

import webservices.serializers.javax.servlet.ServletException_SOAPSerializer;

public class UpdateUserSEIService_SerializerRegistry
    implements SerializerConstants
    {
        public TypeMappingRegistry getRegistry() {
                    
            TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
            // Only the SOAP 1.1 mapping fetched next receives registrations; this lookup and the
            // one for the empty encoding style add nothing to their mappings.
            registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
            TypeMapping soap11Mapping = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
            registry.getTypeMapping("");
            QName  requestType = new QName("http://www.atg.com/webservices", "updateUser");
            // The request and response serializers pass false for encodeType and true for
            // isNullable; the two exception serializers below pass true for both.
            CombinedSerializer requestSerializer = 
              new UpdateUserSEI_updateUser_RequestStruct_SOAPSerializer(requestType, false, true, 
              "http://schemas.xmlsoap.org/soap/encoding/");
            // The first argument, false, has the value written inline rather than as a
            // multi-reference.
            requestSerializer = new  ReferenceableSerializerImpl(false, requestSerializer, SOAPVersion.SOAP_11);
            registerSerializer(soap11Mapping, webservices.UpdateUserSEI_updateUser_RequestStruct.class, 
            requestType, requestSerializer);
              
             
            QName  responseType = new QName("http://www.atg.com/webservices", 
            "updateUserResponse");
            CombinedSerializer responseSerializer = 
              new UpdateUserSEI_updateUser_ResponseStruct_SOAPSerializer(responseType, false, true, 
              "http://schemas.xmlsoap.org/soap/encoding/");
            responseSerializer = new  ReferenceableSerializerImpl(false, responseSerializer, SOAPVersion.SOAP_11);
            registerSerializer(soap11Mapping, webservices.UpdateUserSEI_updateUser_ResponseStruct.class, 
            responseType, responseSerializer);
              
             
            // Each exception type has its own namespace, separate from the service namespace that
            // the request and response use.
            QName  servletExceptionType = new QName("http://www.atg.com/javax.servlet", "ServletException");
            CombinedSerializer servletExceptionSerializer = 
              new ServletException_SOAPSerializer(servletExceptionType, true, true, 
              "http://schemas.xmlsoap.org/soap/encoding/");
            servletExceptionSerializer = new  ReferenceableSerializerImpl(false, servletExceptionSerializer, SOAPVersion.SOAP_11);
            registerSerializer(soap11Mapping, javax.servlet.ServletException.class, 
            servletExceptionType, servletExceptionSerializer);
              
             
            QName  securityExceptionType = new QName("http://www.atg.com/atg.security", "SecurityException");
            CombinedSerializer securityExceptionSerializer = 
              new SecurityException_SOAPSerializer(securityExceptionType, true, true, 
              "http://schemas.xmlsoap.org/soap/encoding/");
            securityExceptionSerializer = new  ReferenceableSerializerImpl(false, securityExceptionSerializer, SOAPVersion.SOAP_11);
            registerSerializer(soap11Mapping, atg.security.SecurityException.class, 
            securityExceptionType, securityExceptionSerializer);
              
        return registry;
    }

     /**
      * One instance serves as both serializer and deserializer, so the wrapped serializer must also
      * implement Deserializer.
      */
     private static void registerSerializer(TypeMapping mapping, java.lang.Class clazz, javax.xml.namespace.QName qName, javax.xml.rpc.encoding.Serializer ser) {
        // Singleton factories return this same instance to every caller, so the serializer is
        // shared across all messages that use this mapping.
        mapping.register(clazz, qName, new SingletonSerializerFactory(ser), new SingletonDeserializerFactory((Deserializer) ser));
    }
                                                     }
