/*
 * Builds the type mapping registry used by the createUser service. It starts from the standard
 * registry, then binds four Java classes to XML type names in the SOAP 1.1 encoding mapping: the
 * ServletException and SecurityException faults, and the createUser request and response wrappers.
 * Each binding creates a specific SOAP serializer, wraps it in a ReferenceableSerializerImpl for
 * SOAP 1.1, and registers the wrapper through registerSerializer. Every call to getRegistry builds
 * a fresh registry with new serializer instances.
 */
package webservices;

import atg.security.SecurityException_SOAPSerializer;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

import webservices.serializers.javax.servlet.ServletException_SOAPSerializer;

public class CreateUserSEIService_SerializerRegistry implements SerializerConstants {

public TypeMappingRegistry getRegistry(){

    TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry ();

    registry.getTypeMapping ("http://www.w3.org/2002/06/soap-encoding");

    // Every registration below goes into this SOAP 1.1 encoding mapping, so lookups elsewhere must
    // use that encoding namespace to find these serializers.
    TypeMapping mapping = registry.getTypeMapping ("http://schemas.xmlsoap.org/soap/encoding/");

    registry.getTypeMapping ("");

            QName ns4_ServletException_QNAME = new QName ("http://www.atg.com/javax.servlet", "ServletException");

            // Fault serializers get encodeType true, while the request and response wrappers below
            // get false; all four pass isNullable true.
            CombinedSerializer myns4_ServletException__javax_servlet_ServletException_Serializer = new ServletException_SOAPSerializer (ns4_ServletException_QNAME, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
            // Reassigning the variable means the wrapper, not the bare serializer, is what gets
            // registered. The same pattern repeats for each of the four types.
            myns4_ServletException__javax_servlet_ServletException_Serializer = new ReferenceableSerializerImpl (false, myns4_ServletException__javax_servlet_ServletException_Serializer, com.sun.xml.rpc.soap.SOAPVersion.SOAP_11);
            registerSerializer (mapping, javax.servlet.ServletException.class, ns4_ServletException_QNAME, myns4_ServletException__javax_servlet_ServletException_Serializer);

            // The element and type name share the local name createUser in the webservices
            // namespace, which is the type name the tie later passes when it looks up this
            // serializer.
            QName ns7_createUser_QNAME = new QName ("http://www.atg.com/webservices", "createUser");

            CombinedSerializer myns7_createUser__atgwebservices_CreateUserSEI_createUser_RequestStruct_Serializer = new CreateUserSEI_createUser_RequestStruct_SOAPSerializer (ns7_createUser_QNAME, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
            myns7_createUser__atgwebservices_CreateUserSEI_createUser_RequestStruct_Serializer = new ReferenceableSerializerImpl (false, myns7_createUser__atgwebservices_CreateUserSEI_createUser_RequestStruct_Serializer, com.sun.xml.rpc.soap.SOAPVersion.SOAP_11);
            registerSerializer (mapping, webservices.CreateUserSEI_createUser_RequestStruct.class, ns7_createUser_QNAME, myns7_createUser__atgwebservices_CreateUserSEI_createUser_RequestStruct_Serializer);

            QName ns7_createUserResponse_QNAME = new QName ("http://www.atg.com/webservices", "createUserResponse");

            CombinedSerializer myns7_createUserResponse__atgwebservices_CreateUserSEI_createUser_ResponseStruct_Serializer = new CreateUserSEI_createUser_ResponseStruct_SOAPSerializer (ns7_createUserResponse_QNAME, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
            myns7_createUserResponse__atgwebservices_CreateUserSEI_createUser_ResponseStruct_Serializer = new ReferenceableSerializerImpl (false, myns7_createUserResponse__atgwebservices_CreateUserSEI_createUser_ResponseStruct_Serializer, com.sun.xml.rpc.soap.SOAPVersion.SOAP_11);
            registerSerializer (mapping, webservices.CreateUserSEI_createUser_ResponseStruct.class, ns7_createUserResponse_QNAME, myns7_createUserResponse__atgwebservices_CreateUserSEI_createUser_ResponseStruct_Serializer);

            QName ns3_SecurityException_QNAME = new QName ("http://www.atg.com/atg.security", "SecurityException");

            CombinedSerializer myns3_SecurityException__atgatgsecurity_SecurityException_Serializer = new SecurityException_SOAPSerializer (ns3_SecurityException_QNAME, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
            myns3_SecurityException__atgatgsecurity_SecurityException_Serializer = new ReferenceableSerializerImpl (false, myns3_SecurityException__atgatgsecurity_SecurityException_Serializer, com.sun.xml.rpc.soap.SOAPVersion.SOAP_11);
            registerSerializer (mapping, atg.security.SecurityException.class, ns3_SecurityException_QNAME, myns3_SecurityException__atgatgsecurity_SecurityException_Serializer);

    return registry;
}



/**
 * Registers one object for both directions, and the singleton factories hand out that same
 * instance every time. The cast to Deserializer throws ClassCastException if ser is not also a
 * Deserializer.
 */
private static void registerSerializer(TypeMapping mapping, Class javaType, QName xmlType, Serializer ser) {
  mapping.register(
      javaType,
      xmlType, 
      new SingletonSerializerFactory(ser),
      new SingletonDeserializerFactory((Deserializer)ser)
  );
}

}
