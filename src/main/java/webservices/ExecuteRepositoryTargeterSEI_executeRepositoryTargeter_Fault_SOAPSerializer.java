/*
 * Writes and reads the detail part of faults raised by executeRepositoryTargeter, mapping each of
 * GetException, SecurityException and TargetingException to its own detail element in the
 * webservices namespace. initialize must run before either direction, because it fetches from the
 * registry each exception type's SOAP-encoding serializer and that serializer's innermost
 * serializer. serializeDetail chooses the element by the detail's runtime type. deserializeDetail
 * chooses the serializer by element name and xsi type, falling back to the base class for anything
 * else.
 */
package webservices;

import atg.repository.xml.GetException;
import atg.targeting.TargetingException;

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

public class ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_Fault_SOAPSerializer extends SOAPFaultInfoSerializer  {

    /**
     * encodeType and isNullable go straight to the base serializer; the tie passes true and false.
     */
    public ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
        super(encodeType,isNullable);
    }

    /**
     * Each registry serializer is kept along with its innermost serializer: the outer one
     * deserializes, while the inner one is tested for array support and used to write the detail.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);
        ns2_myGetException_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",GetException.class, ns2_GetException_TYPE_QNAME);
        ns2_myGetException_SOAPSerializer_Serializer = ns2_myGetException_SOAPSerializer.getInnermostSerializer();
        ns3_myTargetingException_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",TargetingException.class, ns3_TargetingException_TYPE_QNAME);
        ns3_myTargetingException_SOAPSerializer_Serializer = ns3_myTargetingException_SOAPSerializer.getInnermostSerializer();
        ns4_mySecurityException_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",atg.security.SecurityException.class, ns4_SecurityException_TYPE_QNAME);
        ns4_mySecurityException_SOAPSerializer_Serializer = ns4_mySecurityException_SOAPSerializer.getInnermostSerializer();
    }

    /**
     * Reads the first element inside detail. It returns either the deserialized exception or, when
     * that exception still has unresolved references, a deserialization state that completes the
     * fault instance later.
     */
    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance) throws Exception {
        boolean isComplete = true;
        QName elementName = null;
        QName elementType = null;
        SOAPInstanceBuilder builder = null;
        Object detail = null;
        Object obj = null;
        // Moves from the detail start to its first child; an empty detail lands on END and is left
        // to the base class.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        elementName = reader.getName();
        // The xsi type, if present, must agree with the element name so that a mismatched type is
        // never fed to the wrong serializer.
        elementType = getType(reader);
        if (elementName.equals(ns1_GetException_QNAME)) {
            // A type is accepted when it is absent, equals the serializer's XML type, or is a
            // SOAP-encoded array while the inner serializer handles arrays. For example, a
            // GetException element typed as TargetingException skips this block and reaches the
            // base class.
            if (elementType == null ||
                elementType.equals(ns2_myGetException_SOAPSerializer.getXmlType()) ||
                (ns2_myGetException_SOAPSerializer_Serializer instanceof ArraySerializerBase && 
                 elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
                obj = ns2_myGetException_SOAPSerializer.deserialize(ns1_GetException_QNAME, reader, context);
                if (obj instanceof SOAPDeserializationState) {
                    builder = new ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_Fault_SOAPBuilder();
                    // The builder is registered against the fault instance under the GetException
                    // member index, and the state returned replaces the one passed in.
                    state = registerWithMemberState(instance, state, obj,ATG_REPOSITORY_XML_GETEXCEPTION_INDEX, builder);
                    isComplete = false;
                } else {
                    detail = obj;
                }
                // Only the first detail entry is kept; later entries are skipped, and the reader
                // must then sit on the detail end tag.
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return isComplete ? detail : state;
            }
        } else if (elementName.equals(ns1_SecurityException_QNAME)) {
            if (elementType == null ||
                elementType.equals(ns4_mySecurityException_SOAPSerializer.getXmlType()) ||
                (ns4_mySecurityException_SOAPSerializer_Serializer instanceof ArraySerializerBase && 
                 elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
                obj = ns4_mySecurityException_SOAPSerializer.deserialize(ns1_SecurityException_QNAME, reader, context);
                if (obj instanceof SOAPDeserializationState) {
                    builder = new ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_Fault_SOAPBuilder();
                    state = registerWithMemberState(instance, state, obj,ATG_SECURITY_SECURITYEXCEPTION_INDEX, builder);
                    isComplete = false;
                } else {
                    detail = obj;
                }
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return isComplete ? detail : state;
            }
        } else if (elementName.equals(ns1_TargetingException_QNAME)) {
            if (elementType == null ||
                elementType.equals(ns3_myTargetingException_SOAPSerializer.getXmlType()) ||
                (ns3_myTargetingException_SOAPSerializer_Serializer instanceof ArraySerializerBase && 
                 elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
                obj = ns3_myTargetingException_SOAPSerializer.deserialize(ns1_TargetingException_QNAME, reader, context);
                if (obj instanceof SOAPDeserializationState) {
                    builder = new ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_Fault_SOAPBuilder();
                    state = registerWithMemberState(instance, state, obj,ATG_TARGETING_TARGETINGEXCEPTION_INDEX, builder);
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
        // Unknown element names, and known names with a mismatched type, are handed to the base
        // class's generic detail reading.
        return deserializeDetail(reader, context);
    }

    /**
     * Writes a detail wrapper holding one element chosen by the detail's runtime type, checked in
     * the order GetException, SecurityException, TargetingException; a detail of any other type
     * leaves the wrapper empty.
     */
    protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // A null detail is refused with a SerializationException rather than producing an empty
        // wrapper.
        if (detail == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        // The encoding style is pushed only when one is set. It is popped after the wrapper closes
        // only if the push took effect, which keeps the context's style stack balanced.
        if(this.encodingStyle != null) {
            pushedEncodingStyle = context.pushEncodingStyle(this.encodingStyle, writer);
        }
        if (detail instanceof GetException) {
            ns2_myGetException_SOAPSerializer_Serializer.serialize(detail, ns1_GetException_QNAME, 
                null, writer, context);
        } else if (detail instanceof atg.security.SecurityException) {
            ns4_mySecurityException_SOAPSerializer_Serializer.serialize(detail, ns1_SecurityException_QNAME, 
                null, writer, context);
        } else if (detail instanceof TargetingException) {
            ns3_myTargetingException_SOAPSerializer_Serializer.serialize(detail, ns1_TargetingException_QNAME, 
                null, writer, context);
        }
        writer.endElement();
        if(pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }
    private static final QName ns1_GetException_QNAME = new QName("http://www.atg.com/webservices", "GetException");
    private static final QName ns2_GetException_TYPE_QNAME = new QName("http://www.atg.com/atg.repository.xml", "GetException");
    private CombinedSerializer ns2_myGetException_SOAPSerializer;
    private CombinedSerializer ns2_myGetException_SOAPSerializer_Serializer;
    private static final QName ns1_TargetingException_QNAME = new QName("http://www.atg.com/webservices", "TargetingException");
    private static final QName ns3_TargetingException_TYPE_QNAME = new QName("http://www.atg.com/atg.targeting", "TargetingException");
    private CombinedSerializer ns3_myTargetingException_SOAPSerializer;
    private CombinedSerializer ns3_myTargetingException_SOAPSerializer_Serializer;
    private static final QName ns1_SecurityException_QNAME = new QName("http://www.atg.com/webservices", "SecurityException");
    private static final QName ns4_SecurityException_TYPE_QNAME = new QName("http://www.atg.com/atg.security", "SecurityException");
    private CombinedSerializer ns4_mySecurityException_SOAPSerializer;
    private CombinedSerializer ns4_mySecurityException_SOAPSerializer_Serializer;
    /**
     * Member indices passed to registerWithMemberState, one per exception type, identifying which
     * exception a deferred state belongs to.
     */
    private static final int ATG_REPOSITORY_XML_GETEXCEPTION_INDEX = 0;
    private static final int ATG_TARGETING_TARGETINGEXCEPTION_INDEX = 1;
    private static final int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 2;
}
