/*
 * Converts the fault detail of the logout operation between SOAP XML and one of two exception
 * types, a security exception or a servlet exception. initialize must run before either direction,
 * because it fetches from the type-mapping registry a serializer for each exception type and keeps
 * both the returned serializer and its innermost one. Reading picks a serializer by the detail
 * entry's element name and declared type, and writing picks one by the detail object's Java class.
 * When the read member is not complete yet, the read returns a deserialization state with a
 * builder registered on it, rather than the detail object.
 */
package webservices;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class LogoutUserSEI_logoutUser_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    
    public LogoutUserSEI_logoutUser_Fault_SOAPSerializer (boolean encodeType,
        boolean isNullable) {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        // The lookup is keyed by the SOAP 1.1 encoding namespace, the Java class and the XML type
        // QName; the cast requires the registered serializer to be a CombinedSerializer, or a
        // ClassCastException is thrown.
        ns2_myServletException_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            javax.servlet.ServletException.class, ns2_ServletException_TYPE_QNAME);
        // The outer serializer is the one used to read, while the innermost one is used to write
        // and for the array check on read.
        ns2_myServletException_SOAPSerializer_Serializer = 
            ns2_myServletException_SOAPSerializer.getInnermostSerializer();
        
        
        ns3_mySecurityException_SOAPSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            atg.security.SecurityException.class, ns3_SecurityException_TYPE_QNAME);
        ns3_mySecurityException_SOAPSerializer_Serializer = 
            ns3_mySecurityException_SOAPSerializer.getInnermostSerializer();
    }
 
    /**
     * Reads at most one detail entry. If the first child is the end tag, there is no entry and the
     * base class handles it. Otherwise the element name chooses a branch, and the type check
     * accepts a missing type, the serializer's own XML type, or the SOAP-encoded array type when
     * the innermost serializer is array-based. A name or type that matches neither branch falls
     * through to the base class's deserializeDetail.
     */
    protected Object deserializeDetail(SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context,
        SOAPFaultInfo instance) throws Exception {
        
        boolean memberResolved = true;
        QName elementName = null;
        QName elementType = null;
        SOAPInstanceBuilder builder = null;
        java.lang.Object member = null;
        java.lang.Object detail = null;
        
        // Moves from the detail start tag to its first child or to its end tag.
        reader.nextElementContent();
        if(reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        elementName = reader.getName();
        elementType = getType(reader);
        if (elementName.equals(ns1_SecurityException_QNAME)) {
            if (elementType == null ||
                elementType.equals(ns3_mySecurityException_SOAPSerializer.getXmlType()) ||
                    (ns3_mySecurityException_SOAPSerializer_Serializer instanceof ArraySerializerBase &&
                    elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
                member = ns3_mySecurityException_SOAPSerializer.deserialize(ns1_SecurityException_QNAME, reader, context);
                // A SOAPDeserializationState result means the member is not complete yet; the
                // builder is registered under the security slot index so the instance is filled in
                // later, and the state is returned in place of the detail.
                if(member instanceof SOAPDeserializationState) {
                    builder = new LogoutUserSEI_logoutUser_Fault_SOAPBuilder();
                    state = registerWithMemberState(instance, state, member, ATG_SECURITY_SECURITYEXCEPTION_INDEX, builder);
                    memberResolved = false;
                } else {
                    detail = member;
                }
                
                // Only the first entry is used, and any later entries are skipped; the reader must
                // then be on the detail end tag, or verifyReaderState throws.
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return memberResolved ? detail : state;
            } 
        }
        if (elementName.equals(ns1_ServletException_QNAME)) {
            if (elementType == null ||
                elementType.equals(ns2_myServletException_SOAPSerializer.getXmlType()) ||
                    (ns2_myServletException_SOAPSerializer_Serializer instanceof ArraySerializerBase &&
                    elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
                member = ns2_myServletException_SOAPSerializer.deserialize(ns1_ServletException_QNAME, reader, context);
                // Same deferral as the security branch, but the builder fills the servlet slot,
                // index 0.
                if(member instanceof SOAPDeserializationState) {
                    builder = new LogoutUserSEI_logoutUser_Fault_SOAPBuilder();
                    state = registerWithMemberState(instance, state, member, JAVAX_SERVLET_SERVLETEXCEPTION_INDEX, builder);
                    memberResolved = false;
                } else {
                    detail = member;
                }
                
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return memberResolved ? detail : state;
            } 
        }
        // Reached when there are children but neither the name nor the type matched.
        return deserializeDetail(reader, context);
    }

    /**
     * A null detail throws SerializationException with "soap.unexpectedNull". The detail element
     * is always opened and closed, so an object of neither exception type produces an empty detail
     * element.
     */
    protected void serializeDetail(Object detail,
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        if (detail == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        if (encodingStyle != null) {
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
        }
        // The security type is tested first, so an object that is an instance of both types is
        // written as a security exception.
        if (detail instanceof atg.security.SecurityException) {
            ns3_mySecurityException_SOAPSerializer_Serializer.serialize(detail, ns1_SecurityException_QNAME, null,
                    writer, context);
        } else {
            if (detail instanceof javax.servlet.ServletException) {
                ns2_myServletException_SOAPSerializer_Serializer.serialize(detail, ns1_ServletException_QNAME, null,
                        writer, context);
            } 
        }
        writer.endElement();
        // Pops only when the push above happened, keeping the context's encoding-style stack
        // balanced.
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }    
    }

    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myServletException_SOAPSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myServletException_SOAPSerializer_Serializer;

    /**
     * Element names used for detail entries; the type QNames next to them are in separate
     * namespaces and only select serializers from the registry.
     */
    private static final QName ns1_ServletException_QNAME = new QName("http://www.atg.com/webservices", 
        "ServletException");
    private static final QName ns2_ServletException_TYPE_QNAME = new QName("http://www.atg.com/javax.servlet", 
        "ServletException");
  
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_mySecurityException_SOAPSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_mySecurityException_SOAPSerializer_Serializer;

    private static final QName ns1_SecurityException_QNAME = new QName("http://www.atg.com/webservices", 
        "SecurityException");
    private static final QName ns3_SecurityException_TYPE_QNAME = new QName("http://www.atg.com/atg.security", 
        "SecurityException");
    
    /**
     * Slot indexes passed to registerWithMemberState to tell the builder which member it fills.
     */
    private static final int JAVAX_SERVLET_SERVLETEXCEPTION_INDEX = 0;
    private static final int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 1;
}
