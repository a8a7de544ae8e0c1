/*
 * Builds the JAX-RPC type mapping registry for the getProfile service, starting from the standard
 * registry. It adds serializers for the request and response structs and for the two ATG exception
 * types, all under the SOAP 1.1 encoding. Each serializer is wrapped for SOAP 1.1 and registered
 * as both serializer and deserializer, so the Tie can look it up by Java class and XML type.
 */
package webservices;

import atg.repository.RepositoryException;
import atg.repository.RepositoryException_SOAPSerializer;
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
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

/**
 * Implementation of SerializerRegistry for Generated Classes
 * for GetProfileSEI (BasicService)
 */
public class GetProfileSEIService_SerializerRegistry implements SerializerConstants {

    public GetProfileSEIService_SerializerRegistry() {}

    /**
     * Builds a new registry on every call; the Tie constructor takes one for each instance.
     */
    public TypeMappingRegistry getRegistry() {
        // Create registry to contain all mappings
		TypeMappingRegistry registry =
            BasicService.createStandardTypeMappingRegistry();
        TypeMapping mapping;

        // Create and configure type mapping instance.
        CombinedSerializer serializer;
        QName             name;

        // Only the SOAP 1.1 encoding mapping is kept and filled in; the result of this call is
        // discarded.
        registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
        mapping = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
		registry.getTypeMapping(""); // Register No Encoding TypeMapping

        // The exception types pass true as the second constructor argument, while the request and
        // response structs below pass false.
        name = new QName("http://www.atg.com/atg.repository", "RepositoryException");
        serializer = new RepositoryException_SOAPSerializer(
            name, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        // Wraps the serializer for SOAP 1.1; the wrapper, not the inner serializer, is what gets
        // registered.
        serializer = new ReferenceableSerializerImpl(
            false, serializer, SOAPVersion.SOAP_11);
        registerSerializer(mapping, RepositoryException.class, name, serializer);

        // The element name also serves as the XML type name, which matches the getProfileTypeQName
        // the Tie uses to fetch this serializer.
        name = new QName("http://www.atg.com/webservices", "getProfile");
        serializer = new GetProfileSEI_getProfile_RequestStruct_SOAPSerializer(
            name, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        serializer = new ReferenceableSerializerImpl(
            false, serializer, SOAPVersion.SOAP_11);
        registerSerializer(mapping, GetProfileSEI_getProfile_RequestStruct.class, name, serializer);

        name = new QName("http://www.atg.com/webservices", "getProfileResponse");
        serializer = new GetProfileSEI_getProfile_ResponseStruct_SOAPSerializer(
            name, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        serializer = new ReferenceableSerializerImpl(
            false, serializer, SOAPVersion.SOAP_11);
        registerSerializer(mapping, GetProfileSEI_getProfile_ResponseStruct.class, name, serializer);

        name = new QName("http://www.atg.com/atg.security", "SecurityException");
        serializer = new SecurityException_SOAPSerializer(
            name, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        serializer = new ReferenceableSerializerImpl(
            false, serializer, SOAPVersion.SOAP_11);
        registerSerializer(mapping, atg.security.SecurityException.class, name, serializer);

        return registry;
    }    

    /**
     * The serializer is cast to Deserializer, so an object that does not also implement it fails
     * here with a ClassCastException; the singleton factories hand out that one shared instance
     * each time.
     */
    private static void registerSerializer(
        TypeMapping mapping, 
        Class javaType, 
        QName xmlType, 
        Serializer serializer) 
    {
        
        // The serializer also acts as the deserializer
        mapping.register(
            javaType, xmlType,
            new SingletonSerializerFactory(serializer),
            new SingletonDeserializerFactory((Deserializer) serializer));
    }
}
