/*
 * Reads and writes the detail part of getProfileId faults, where a RepositoryException or a
 * SecurityException appears as a detail entry named after its class in the webservices namespace.
 * initialize must run first: it looks up the registry serializer for each exception type and keeps
 * both that serializer and its innermost one. When reading, deserializeDetail picks a serializer
 * from the entry's element name and type, and returns the detail object or a pending
 * deserialization state. When writing, serializeDetail picks the innermost serializer by
 * instanceof and wraps its output in a detail element.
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

public class GetProfileIdSEI_getProfileId_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    /**
     * This is the element name of the SecurityException detail entry; its XML type lives in the
     * security namespace instead.
     */
    private static final QName ns1_SecurityException_QNAME =
        new QName("http://www.atg.com/webservices", "SecurityException");
    private static final QName ns2_SecurityException_TYPE_QNAME =
        new QName("http://www.atg.com/atg.security", "SecurityException");
    /**
     * The outer serializer reads entries and supplies the expected XML type, while its innermost
     * serializer writes entries and is tested for array support.
     */
    private CombinedSerializer ns2_mySecurityException_SOAPSerializer;
    private CombinedSerializer ns2_mySecurityException_SOAPSerializer_Serializer;
    /**
     * This is the element name of the RepositoryException detail entry; its XML type lives in the
     * repository namespace.
     */
    private static final QName ns1_RepositoryException_QNAME =
        new QName("http://www.atg.com/webservices", "RepositoryException");
    private static final QName ns3_RepositoryException_TYPE_QNAME =
        new QName("http://www.atg.com/atg.repository",
                  "RepositoryException");
    private CombinedSerializer ns3_myRepositoryException_SOAPSerializer;
    private CombinedSerializer ns3_myRepositoryException_SOAPSerializer_Serializer;

    public GetProfileIdSEI_getProfileId_Fault_SOAPSerializer(boolean encodeType,
                                                             boolean isNullable) {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The base initialization runs first, then both exception serializers are fetched. Each
        // innermost serializer is taken right after its outer one, so both fields of a pair are
        // set together.
        super.initialize(registry);
        ns2_mySecurityException_SOAPSerializer =
                (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                                                           atg.security.SecurityException.class,
                                                           ns2_SecurityException_TYPE_QNAME);
        ns2_mySecurityException_SOAPSerializer_Serializer =
                ns2_mySecurityException_SOAPSerializer.getInnermostSerializer();
        ns3_myRepositoryException_SOAPSerializer =
                (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                                                           atg.repository.RepositoryException.class,
                                                           ns3_RepositoryException_TYPE_QNAME);
        ns3_myRepositoryException_SOAPSerializer_Serializer =
                ns3_myRepositoryException_SOAPSerializer.getInnermostSerializer();
    }

    /**
     * These slot numbers are passed to registerWithMemberState to say which kind of detail is
     * still pending when a value could not be completed.
     */
    private static final int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 0;
    private static final int ATG_REPOSITORY_REPOSITORYEXCEPTION_INDEX = 1;

    //--------------------------------------------------------------------------------------------------------------
    //-----------------------------------------  Deserialization  --------------------------------------------------
    //--------------------------------------------------------------------------------------------------------------


    protected Object deserializeDetail(SOAPDeserializationState state,
                                       XMLReader reader,
                                       SOAPDeserializationContext context,
                                       SOAPFaultInfo instance) throws Exception {
        // isComplete turns false once a detail value is registered for later completion; that
        // decides whether the state or the detail is returned.
        boolean isComplete = true;
        QName elementName;
        QName elementType = null;
        SOAPInstanceBuilder builder = null;
        Object detail = null;
        Object obj = null;

        // detail
        reader.nextElementContent();

        // It is <detail/>
        if (reader.getState() == XMLReader.END)
            return this.deserializeDetail(reader, context);

        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);

        elementName = reader.getName();
        // A null type counts as a match in both branches below, so an untyped entry is read by
        // name alone.
        elementType = getType(reader);


        // The type must be null, equal the RepositoryException serializer's XML type, or be the
        // SOAP encoding Array type when the innermost serializer is an array serializer. If the
        // name matches but the type does not, control falls through to the final fallback.
        if (elementName.equals(ns1_RepositoryException_QNAME)) {
            // RepositoryException
            if (elementType == null ||
                elementType.equals(this.ns3_myRepositoryException_SOAPSerializer.getXmlType()) ||
                (this.ns3_myRepositoryException_SOAPSerializer_Serializer instanceof ArraySerializerBase &&
                        elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
                obj =
                        this.ns3_myRepositoryException_SOAPSerializer.deserialize(ns1_RepositoryException_QNAME,
                                                                                 reader,
                                                                                 context);
                // A pending value is registered with a new builder under the RepositoryException
                // slot, and the updated state is returned in place of the detail.
                if (obj instanceof SOAPDeserializationState) {
                    builder = new GetProfileIdSEI_getProfileId_Fault_SOAPBuilder();
                    state =
                            this.registerWithMemberState(instance, state, obj,
                                                         ATG_REPOSITORY_REPOSITORYEXCEPTION_INDEX,
                                                         builder);
                    isComplete = false;
                } else
                    detail = obj;

                // Steps past the entry just read, so that any further children can be skipped and
                // the detail's end tag checked.
                reader.nextElementContent();

                // Only one detail entry is expected; any additional entries are skipped.
                this.skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

                return isComplete ? detail : state;
            }
        } else if (elementName.equals(ns1_SecurityException_QNAME) &&
            (elementType == null ||
                    elementType.equals(this.ns2_mySecurityException_SOAPSerializer.getXmlType()) ||
                    (this.ns2_mySecurityException_SOAPSerializer_Serializer instanceof ArraySerializerBase &&
                            elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
            // SecurityException
            obj =
                    this.ns2_mySecurityException_SOAPSerializer.deserialize(ns1_SecurityException_QNAME,
                                                                           reader,
                                                                           context);
            if (obj instanceof SOAPDeserializationState) {
                builder = new GetProfileIdSEI_getProfileId_Fault_SOAPBuilder();
                state =
                        this.registerWithMemberState(instance, state, obj,
                                                     ATG_SECURITY_SECURITYEXCEPTION_INDEX,
                                                     builder);
                isComplete = false;
            } else
                detail = obj;

            reader.nextElementContent();

            // Only one detail entry is expected; any additional entries are skipped.
            this.skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

            return isComplete ? detail : state;
        }
        // Reached for an unknown element name or an unaccepted type; the generic two-argument
        // deserializeDetail handles the entry.
        return this.deserializeDetail(reader, context);
    }

    //--------------------------------------------------------------------------------------------------------------
    //-----------------------------------------  Serialization  ----------------------------------------------------
    //--------------------------------------------------------------------------------------------------------------

    protected void serializeDetail(Object detail, XMLWriter writer,
                                   SOAPSerializationContext context) throws Exception {
        // A fault that reaches this serializer without a detail is rejected, not written as an
        // empty element.
        if (detail == null)
            throw new SerializationException("soap.unexpectedNull");

        // start the detail element
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        // The encoding style is pushed only when one is set, and pushedEncodingStyle records
        // whether the push took effect so the pop below matches it exactly.
        if (encodingStyle != null)
            pushedEncodingStyle = context.pushEncodingStyle(this.encodingStyle, writer);

        // serialize the particular detail using the most-derived
        // serializer for that detail
        if (detail instanceof RepositoryException)
            this.ns3_myRepositoryException_SOAPSerializer_Serializer.serialize(detail,
                                                                               ns1_RepositoryException_QNAME,
                                                                               null,
                                                                               writer,
                                                                               context);
        else if (detail instanceof atg.security.SecurityException)
            this.ns2_mySecurityException_SOAPSerializer_Serializer.serialize(detail,
                                                                             ns1_SecurityException_QNAME,
                                                                             null,
                                                                             writer,
                                                                             context);

        // close the detail element
        writer.endElement();
        // The pop comes after the detail element is closed, so the pushed encoding style covers
        // the whole element.
        if (pushedEncodingStyle)
            context.popEncodingStyle();
    }
}
