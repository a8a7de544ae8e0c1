/*
 * Builds a new JAX-RPC type mapping registry for the executeRepositoryTargeter operation each time
 * getRegistry is called. It starts from the standard registry and creates one serializer per type.
 * Each serializer is wrapped in a ReferenceableSerializerImpl and passed to registerSerializer,
 * which binds the Java class and XML type to factories that return that one instance for both
 * writing and reading. No registration here looks up another serializer, so the order of the
 * registrations carries no dependency.
 */
package webservices;

import atg.repository.xml.GetException;
import atg.repository.xml.GetException_SOAPSerializer;
import atg.security.SecurityException_SOAPSerializer;
import atg.targeting.TargetingException;
import atg.targeting.TargetingException_SOAPSerializer;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.ObjectArraySerializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;
import com.sun.xml.rpc.soap.SOAPVersion;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

/**
 * Builds the JAX-RPC type mapping registry for executeRepositoryTargeter: the request and response
 * wrappers, the String[] result and three fault types, all under SOAP 1.1 encoding.
 */
public class ExecuteRepositoryTargeterSEIService_SerializerRegistry
    implements SerializerConstants
{

    /**
     * Nothing is cached: every call builds new serializer objects and a new registry, so a caller
     * that wants one shared registry must keep the result itself.
     */
    public TypeMappingRegistry getRegistry() {
        TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
        // The SOAP 1.2 and empty-namespace mappings are fetched, but nothing is registered in
        // them; every registration goes into the SOAP 1.1 encoding mapping.
        registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
        TypeMapping mapping = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        registry.getTypeMapping("");
        // The request type is named after the operation itself, and the response type below adds
        // "Response". Both live in the webservices namespace, as does ArrayOfString.
        QName requestType = new QName("http://www.atg.com/webservices", "executeRepositoryTargeter");
        // The wrapper serializers get false as their second constructor argument, while the three
        // exception serializers below get true. Every serializer gets the SOAP 1.1 encoding URI as
        // its encoding style.
        CombinedSerializer requestSerializer = new ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_RequestStruct_SOAPSerializer(requestType, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        // Each serializer is wrapped in ReferenceableSerializerImpl for SOAP 1.1. The first
        // argument is true only for the string array.
        requestSerializer = new ReferenceableSerializerImpl(false, requestSerializer, SOAPVersion.SOAP_11);
        registerSerializer(mapping, ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_RequestStruct.class, requestType, requestSerializer);
        QName arrayType = new QName("http://www.atg.com/webservices", "ArrayOfString");
        QName itemName = new QName("", "item");
        // String[] maps to ArrayOfString, a rank-1 array of unqualified "item" elements typed
        // xsd:string.
        CombinedSerializer arraySerializer = new ObjectArraySerializer(arrayType, true, true, "http://schemas.xmlsoap.org/soap/encoding/", itemName, SchemaConstants.QNAME_TYPE_STRING, java.lang.String.class, 1, null, SOAPVersion.SOAP_11);
        arraySerializer = new ReferenceableSerializerImpl(true, arraySerializer, SOAPVersion.SOAP_11);
        // The array serializer is registered for String[].class, the return type of
        // executeRepositoryTargeter, under the ArrayOfString name.
        registerSerializer(mapping, java.lang.String[].class, arrayType, arraySerializer);
        // Each exception type sits in a namespace formed from its Java package name. This
        // SecurityException name is the same QName that the createUser fault serializer asks its
        // registry for in initialize.
        QName securityExceptionType = new QName("http://www.atg.com/atg.security", "SecurityException");
        CombinedSerializer securityExceptionSerializer = new SecurityException_SOAPSerializer(securityExceptionType, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        securityExceptionSerializer = new ReferenceableSerializerImpl(false, securityExceptionSerializer, SOAPVersion.SOAP_11);
        registerSerializer(mapping, atg.security.SecurityException.class, securityExceptionType, securityExceptionSerializer);
        QName responseType = new QName("http://www.atg.com/webservices", "executeRepositoryTargeterResponse");
        CombinedSerializer responseSerializer = new ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_ResponseStruct_SOAPSerializer(responseType, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        responseSerializer = new ReferenceableSerializerImpl(false, responseSerializer, SOAPVersion.SOAP_11);
        registerSerializer(mapping, ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_ResponseStruct.class, responseType, responseSerializer);
        QName targetingExceptionType = new QName("http://www.atg.com/atg.targeting", "TargetingException");
        CombinedSerializer targetingExceptionSerializer = new TargetingException_SOAPSerializer(targetingExceptionType, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        targetingExceptionSerializer = new ReferenceableSerializerImpl(false, targetingExceptionSerializer, SOAPVersion.SOAP_11);
        registerSerializer(mapping, atg.targeting.TargetingException.class, targetingExceptionType, targetingExceptionSerializer);
        QName getExceptionType = new QName("http://www.atg.com/atg.repository.xml", "GetException");
        CombinedSerializer getExceptionSerializer = new GetException_SOAPSerializer(getExceptionType, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        getExceptionSerializer = new ReferenceableSerializerImpl(false, getExceptionSerializer, SOAPVersion.SOAP_11);
        registerSerializer(mapping, atg.repository.xml.GetException.class, getExceptionType, getExceptionSerializer);
        // Only the SOAP 1.1 mapping was changed, so the returned registry still holds whatever the
        // standard registry supplied for the other encodings.
        return registry;
    }

    /**
     * The same instance handles both directions, and each singleton factory returns that one
     * instance. The serializer must also implement Deserializer, or the cast fails.
     */
    private static void registerSerializer(TypeMapping mapping, Class javaType, QName xmlType, Serializer ser) {
        // Both factories hand out the registered object, so every lookup of this class and XML
        // type returns the ReferenceableSerializerImpl wrapper rather than the inner serializer.
        // That same instance serves every message that uses this mapping.
        mapping.register(javaType, xmlType, new SingletonSerializerFactory(ser), new SingletonDeserializerFactory(((Deserializer) ser)));
    }
}
