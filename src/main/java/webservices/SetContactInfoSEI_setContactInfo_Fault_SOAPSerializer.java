/*
 * Writes and reads the detail part of setContactInfo faults, where the detail is a
 * RepositoryException or a SecurityException. initialize must run before use: it calls the base
 * initialize, then looks up a SOAP-encoded serializer for each exception type and also keeps that
 * serializer's innermost serializer. serializeDetail picks a serializer by the detail's Java type.
 * deserializeDetail picks one by the first detail entry's element name and xsi type, and falls
 * back to the inherited detail parsing when neither matches. Detail values that cannot be built
 * yet are registered with a builder so the fault can be completed later.
 */
package webservices;

import atg.repository.RepositoryException;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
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

@SuppressWarnings("unused")
public class SetContactInfoSEI_setContactInfo_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {

    /**
     * Element names of the detail entries are in the service namespace, while the type names use
     * each exception's own namespace.
     */
    private final static QName ns1_SecurityException_QNAME =  new QName("http://www.atg.com/webservices", "SecurityException");
    private final static QName ns2_SecurityException_TYPE_QNAME =  new QName("http://www.atg.com/atg.security", "SecurityException");
    /**
     * Registry serializer for SecurityException; the _Serializer field holds its innermost
     * serializer, which is used for writing and for the array check.
     */
    private CombinedSerializer ns2_mySecurityException_SOAPSerializer;
    private CombinedSerializer ns2_mySecurityException_SOAPSerializer_Serializer;
    private final static QName ns1_RepositoryException_QNAME =  new QName("http://www.atg.com/webservices", "RepositoryException");
    private final static QName ns3_RepositoryException_TYPE_QNAME =  new QName("http://www.atg.com/atg.repository", "RepositoryException");
    private CombinedSerializer ns3_myRepositoryException_SOAPSerializer;
    private CombinedSerializer ns3_myRepositoryException_SOAPSerializer_Serializer;
    /**
     * Member indices passed to registerWithMemberState, telling the builder which exception a
     * pending value belongs to.
     */
    private final static int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 0;
    private final static int ATG_REPOSITORY_REPOSITORYEXCEPTION_INDEX = 1;

    public SetContactInfoSEI_setContactInfo_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType, isNullable); 
    } 

    public void initialize(InternalTypeMappingRegistry registry) throws Exception { 
        super.initialize(registry);
        ns2_mySecurityException_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", atg.security.SecurityException.class, ns2_SecurityException_TYPE_QNAME);
        ns2_mySecurityException_SOAPSerializer_Serializer = ns2_mySecurityException_SOAPSerializer.getInnermostSerializer();
        ns3_myRepositoryException_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", RepositoryException.class, ns3_RepositoryException_TYPE_QNAME);
        ns3_myRepositoryException_SOAPSerializer_Serializer = ns3_myRepositoryException_SOAPSerializer.getInnermostSerializer();
    } 

    /**
     * Returns the decoded detail, or the registration state when the value is still pending, so
     * the fault can be finished later. Only the first detail entry is decoded, and any later
     * entries are skipped.
     */
    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance) throws Exception {
        boolean isComplete = true;
        QName elementType = null;
        QName elementName;
        Object detail = null;
        SOAPInstanceBuilder builder = null;
        Object obj = null;
        // Moves from the detail element to its first child, or to its end tag when the detail is
        // empty.
        reader.nextElementContent();

        // An empty detail goes to the inherited two-argument deserializeDetail.
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);

        elementName = reader.getName();
        // The xsi type, if the element carries one; null means no type was given.
        elementType = getType(reader);

        if (elementName.equals(ns1_RepositoryException_QNAME)) {
            // The entry is accepted when it has no type, when its type matches the serializer's
            // XML type, or when it is a SOAP-encoded array and the innermost serializer is an
            // array serializer. An element with the RepositoryException name but some other type
            // falls through to the generic path at the end.
            if (((elementType == null) ||
                (elementType.equals(ns3_myRepositoryException_SOAPSerializer.getXmlType()))) ||
                ((ns3_myRepositoryException_SOAPSerializer_Serializer instanceof ArraySerializerBase) &&
                (elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
                obj = ns3_myRepositoryException_SOAPSerializer.deserialize(ns1_RepositoryException_QNAME, reader, context);
                // A pending value is registered under index 1 with a new builder, and the state is
                // returned in place of a detail.
                if (obj instanceof SOAPDeserializationState) {
                    builder = new SetContactInfoSEI_setContactInfo_Fault_SOAPBuilder();
                    state = registerWithMemberState(instance, state, obj,ATG_REPOSITORY_REPOSITORYEXCEPTION_INDEX, builder);
                    isComplete = false;
                } else {
                    detail = obj;
                }
                reader.nextElementContent();
                // Consumes any further detail entries so the reader ends on the detail end tag,
                // which is then verified.
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return isComplete ? detail : state;
            }
        } else if (elementName.equals(ns1_SecurityException_QNAME)) {
            if (((elementType == null) ||
                (elementType.equals(ns2_mySecurityException_SOAPSerializer.getXmlType()))) ||
                ((ns2_mySecurityException_SOAPSerializer_Serializer instanceof ArraySerializerBase) &&
                (elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
                obj = ns2_mySecurityException_SOAPSerializer.deserialize(ns1_SecurityException_QNAME, reader, context);
                if (obj instanceof SOAPDeserializationState) {
                    builder = new SetContactInfoSEI_setContactInfo_Fault_SOAPBuilder();
                    state = registerWithMemberState(instance, state, obj, ATG_SECURITY_SECURITYEXCEPTION_INDEX, builder);
                    isComplete = false;
                } else {
                    detail = obj;
                }
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);

                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return isComplete ? detail : state;
            }
        }

    // Unknown element names and mismatched types are decoded by the inherited detail handling.
    return deserializeDetail(reader, context);

    }

    /**
     * A null detail is an error. The entry is written inside a detail element, with
     * RepositoryException checked first; an object of neither type produces an empty detail
     * element.
     */
    protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        if (detail == null)
            throw new SerializationException("soap.unexpectedNull");

         writer.startElement(DETAIL_QNAME);
         boolean pushedEncodingStyle = false;
         // pushEncodingStyle returns whether a style was actually pushed, and this flag limits the
         // pop below to that case so the context's style stack stays balanced.
         if (encodingStyle != null) {
             pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
         }
        if (detail instanceof atg.repository.RepositoryException) {
            ns3_myRepositoryException_SOAPSerializer_Serializer.serialize(detail,ns1_RepositoryException_QNAME,null,writer,context);
        } else if (detail instanceof atg.security.SecurityException) {
            ns2_mySecurityException_SOAPSerializer_Serializer.serialize(detail,ns1_SecurityException_QNAME,null,writer,context);
        } 
        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }

}
