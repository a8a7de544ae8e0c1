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

    public TypeMappingRegistry getRegistry() {
        TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
        // The SOAP 1.2 and empty-namespace mappings are fetched, but nothing is registered in
        // them; every registration goes into the SOAP 1.1 encoding mapping.
        registry.getTypeMapping("http://www.w3.org/2002/06/soap-encoding");
        TypeMapping mapping = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        registry.getTypeMapping("");
        QName type1 = new QName("http://www.atg.com/webservices", "executeRepositoryTargeter");
        CombinedSerializer ser1 = new ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_RequestStruct_SOAPSerializer(type1, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        // Each serializer is wrapped in ReferenceableSerializerImpl for SOAP 1.1. The first
        // argument is true only for the string array.
        ser1 = new ReferenceableSerializerImpl(false, ser1, SOAPVersion.SOAP_11);
        registerSerializer(mapping, ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_RequestStruct.class, type1, ser1);
        QName type2 = new QName("http://www.atg.com/webservices", "ArrayOfString");
        QName elemName3 = new QName("", "item");
        // String[] maps to ArrayOfString, a rank-1 array of unqualified "item" elements typed
        // xsd:string.
        CombinedSerializer ser = new ObjectArraySerializer(type2, true, true, "http://schemas.xmlsoap.org/soap/encoding/", elemName3, SchemaConstants.QNAME_TYPE_STRING, java.lang.String.class, 1, null, SOAPVersion.SOAP_11);
        ser = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
        registerSerializer(mapping, java.lang.String[].class, type2, ser);
        QName type3 = new QName("http://www.atg.com/atg.security", "SecurityException");
        CombinedSerializer ser2 = new SecurityException_SOAPSerializer(type3, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser2 = new ReferenceableSerializerImpl(false, ser2, SOAPVersion.SOAP_11);
        registerSerializer(mapping, atg.security.SecurityException.class, type3, ser2);
        QName type4 = new QName("http://www.atg.com/webservices", "executeRepositoryTargeterResponse");
        CombinedSerializer ser4 = new ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_ResponseStruct_SOAPSerializer(type4, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser4 = new ReferenceableSerializerImpl(false, ser4, SOAPVersion.SOAP_11);
        registerSerializer(mapping, ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_ResponseStruct.class, type4, ser4);
        QName type5 = new QName("http://www.atg.com/atg.targeting", "TargetingException");
        CombinedSerializer ser6 = new TargetingException_SOAPSerializer(type5, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser6 = new ReferenceableSerializerImpl(false, ser6, SOAPVersion.SOAP_11);
        registerSerializer(mapping, atg.targeting.TargetingException.class, type5, ser6);
        QName type6 = new QName("http://www.atg.com/atg.repository.xml", "GetException");
        CombinedSerializer ser7 = new GetException_SOAPSerializer(type6, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ser7 = new ReferenceableSerializerImpl(false, ser7, SOAPVersion.SOAP_11);
        registerSerializer(mapping, atg.repository.xml.GetException.class, type6, ser7);
        return registry;
    }

    /**
     * The same instance handles both directions, and each singleton factory returns that one
     * instance. The serializer must also implement Deserializer, or the cast fails.
     */
    private static void registerSerializer(TypeMapping mapping, Class javaType, QName xmlType, Serializer ser) {
        mapping.register(javaType, xmlType, new SingletonSerializerFactory(ser), new SingletonDeserializerFactory(((Deserializer) ser)));
    }
}
