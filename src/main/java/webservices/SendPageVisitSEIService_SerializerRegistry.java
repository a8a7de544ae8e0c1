/*
 * Builds the type mapping registry for the SendPageVisit SOAP endpoint. It starts from the
 * standard JAX-RPC registry and takes the mapping for the SOAP 1.1 encoding URI. Five serializers
 * are registered there: the page-visit message, JMSException, the request and response wrappers,
 * and SecurityException. Each is wrapped in ReferenceableSerializerImpl for SOAP 1.1 and passed to
 * registerSerializer, keyed by its Java class and XML qualified name. SendPageVisitSEI_Tie builds
 * its dispatcher on this registry and later fetches the request and response serializers by the
 * same class and name pairs.
 */
package webservices;

import atg.security.SecurityException_SOAPSerializer;
import atg.userprofiling.dms.PageVisitMessage_SOAPSerializer;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;
import com.sun.xml.rpc.soap.SOAPVersion;

import javax.jms.JMSException;
import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

import webservices.serializers.javax.jms.JMSException_SOAPSerializer;

public class SendPageVisitSEIService_SerializerRegistry
                        implements SerializerConstants {
public TypeMappingRegistry getRegistry() {
                TypeMappingRegistry registry =
                        BasicService.createStandardTypeMappingRegistry();
                registry.getTypeMapping(
                        "http://www.w3.org/2002/06/soap-encoding");
                // All five registrations below go into this SOAP 1.1 mapping.
                TypeMapping mapping = registry.getTypeMapping(
                        "http://schemas.xmlsoap.org/soap/encoding/");
                registry.getTypeMapping("");
                QName type;
                // Reused for each entry: the concrete serializer is assigned first and then
                // replaced by its wrapper before registration.
                CombinedSerializer serializer=null;
                type = new QName(
                        "http://www.atg.com/atg.userprofiling.dms",
                        "PageVisitMessage");
                // The message serializer is built with encodeType and isNullable both true, as are
                // the two exception serializers.
                serializer = new PageVisitMessage_SOAPSerializer(type,
                        true, true, "http://schemas.xmlsoap.org/soap/encoding/");
                serializer = new ReferenceableSerializerImpl(true,
                        serializer, SOAPVersion.SOAP_11);
                registerSerializer(mapping,atg.userprofiling.dms.PageVisitMessage.class,
                        type, serializer);
                type = new QName(
                        "http://www.atg.com/javax.jms",
                        "JMSException");
                serializer = new JMSException_SOAPSerializer(type,
                        true, true, "http://schemas.xmlsoap.org/soap/encoding/");
                serializer = new ReferenceableSerializerImpl(false,
                        serializer, SOAPVersion.SOAP_11);
                registerSerializer(mapping,JMSException.class,
                        type, serializer);
                type = new QName(
                        "http://www.atg.com/webservices",
                        "sendPageVisitResponse");
                // Only the request and response wrappers are built with encodeType false.
                serializer = new SendPageVisitSEI_sendPageVisit_ResponseStruct_SOAPSerializer(type,
                        false, true, "http://schemas.xmlsoap.org/soap/encoding/");
                serializer = new ReferenceableSerializerImpl(false,
                        serializer, SOAPVersion.SOAP_11);
                // This class and name pair must match the pair SendPageVisitSEI_Tie passes in its
                // initialize method for that lookup to find this entry.
                registerSerializer(mapping,SendPageVisitSEI_sendPageVisit_ResponseStruct.class,
                        type, serializer);
                type = new QName(
                        "http://www.atg.com/webservices",
                        "sendPageVisit");
                serializer = new SendPageVisitSEI_sendPageVisit_RequestStruct_SOAPSerializer(type,
                        false, true, "http://schemas.xmlsoap.org/soap/encoding/");
                serializer = new ReferenceableSerializerImpl(false,
                        serializer, SOAPVersion.SOAP_11);
                registerSerializer(mapping,SendPageVisitSEI_sendPageVisit_RequestStruct.class,
                        type, serializer);
                type = new QName(
                        "http://www.atg.com/atg.security",
                        "SecurityException");
                serializer = new SecurityException_SOAPSerializer(type,
                        true, true, "http://schemas.xmlsoap.org/soap/encoding/");
                serializer = new ReferenceableSerializerImpl(false,
                        serializer, SOAPVersion.SOAP_11);
                registerSerializer(mapping,atg.security.SecurityException.class,
                        type, serializer);
                return registry;
        }
        /**
         * Registers one object under both roles. The same serializer backs a singleton serializer
         * factory and, cast to Deserializer, a singleton deserializer factory, so any object
         * passed in must implement both interfaces or the cast throws ClassCastException.
         */
        private static void registerSerializer(
	            TypeMapping mapping,
	            java.lang.Class javaType, QName xmlType,
	            javax.xml.rpc.encoding.Serializer ser) {
	        mapping.register(javaType, xmlType,
	                new SingletonSerializerFactory(ser),
	                new SingletonDeserializerFactory(
	                        (javax.xml.rpc.encoding.Deserializer) ser));
	    }
 }
