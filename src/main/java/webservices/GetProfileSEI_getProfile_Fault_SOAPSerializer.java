/*
 * Reads and writes the detail part of SOAP faults for the getProfile operation, which carries
 * either a RepositoryException or an atg.security.SecurityException. initialize must run before
 * either direction is used, because it fetches each exception's serializer from the registry and
 * caches it. When reading, deserializeDetail matches the first entry inside detail against the two
 * fault element names and hands it to the matching cached serializer. When writing,
 * serializeDetail picks the serializer from the detail object's class. Values that cannot be
 * finished at once are registered with GetProfileSEI_getProfile_Fault_SOAPBuilder so they can be
 * completed later.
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

public class GetProfileSEI_getProfile_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
  
  /**
   * Element names (ns1) say which fault entry appears inside detail, while type names (ns2, ns3)
   * are the keys used to look up each exception's serializer in the registry.
   */
  private static final QName ns1_RepositoryException_QNAME = new QName("http://www.atg.com/webservices",
                                                                       "RepositoryException");
  private static final QName ns2_RepositoryException_TYPE_QNAME = new QName("http://www.atg.com/atg.repository",
                                                                            "RepositoryException");
  /**
   * The combined serializer is used for reading and for its XML type. The field ending in
   * _Serializer holds its innermost serializer, which is used for writing and for the array-type
   * check.
   */
  private CombinedSerializer ns2_myRepositoryException_SOAPSerializer;
  private CombinedSerializer ns2_myRepositoryException_SOAPSerializer_Serializer;
  private static final QName ns1_SecurityException_QNAME = new QName("http://www.atg.com/webservices",
                                                                     "SecurityException");
  private static final QName ns3_SecurityException_TYPE_QNAME = new QName("http://www.atg.com/atg.security",
                                                                          "SecurityException");
  private CombinedSerializer ns3_mySecurityException_SOAPSerializer;
  private CombinedSerializer ns3_mySecurityException_SOAPSerializer_Serializer;
  /**
   * Member indexes passed to registerWithMemberState, so the builder knows which fault slot a
   * deferred value fills.
   */
  private static final int ATG_REPOSITORY_REPOSITORYEXCEPTION_INDEX = 0;
  private static final int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 1;
  
  public GetProfileSEI_getProfile_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
    super(encodeType, isNullable);
  }
  
  
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    super.initialize(registry);
    // The cast to CombinedSerializer lets later code call getInnermostSerializer and getXmlType. A
    // registry entry of another kind makes initialize fail with ClassCastException.
    ns2_myRepositoryException_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                                                                                          RepositoryException.class,
                                                                                          ns2_RepositoryException_TYPE_QNAME);
    ns2_myRepositoryException_SOAPSerializer_Serializer =
      ns2_myRepositoryException_SOAPSerializer.getInnermostSerializer();
    ns3_mySecurityException_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                                                                                        atg.security.SecurityException.class,
                                                                                        ns3_SecurityException_TYPE_QNAME);
    ns3_mySecurityException_SOAPSerializer_Serializer =
      ns3_mySecurityException_SOAPSerializer.getInnermostSerializer();
  }
  
  
  protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader,
                                     SOAPDeserializationContext context, SOAPFaultInfo instance) throws Exception {
    boolean isComplete = true;
    QName elementType = null;
    SOAPInstanceBuilder builder = null;
    Object detail = null;
    Object obj = null;
    // Moves from the detail start tag to its first child entry.
    reader.nextElementContent();
    // For reader state 2, the base class's two-argument deserializeDetail handles the detail
    // instead.
    if (reader.getState() == 2)
      return (deserializeDetail(reader, context));
    XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
    QName elementName = reader.getName();
    elementType = getType(reader);
    // An entry is taken only if its xsi:type is absent, equals the serializer's XML type, or is
    // the SOAP-encoded array type while the innermost serializer is an ArraySerializerBase. A
    // matching name with any other type falls through to the generic path at the end.
    if (elementName.equals(ns1_RepositoryException_QNAME)) {
      if (elementType == null ||
            elementType.equals(ns2_myRepositoryException_SOAPSerializer.getXmlType()) ||
            (ns2_myRepositoryException_SOAPSerializer_Serializer instanceof ArraySerializerBase &&
               elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
        obj =
            ns2_myRepositoryException_SOAPSerializer.deserialize(ns1_RepositoryException_QNAME, reader, context);
        // A SOAPDeserializationState means the value depends on data not yet read, such as a
        // multi-reference. It is registered under index 0 and the state is returned instead of the
        // exception object.
        if (obj instanceof SOAPDeserializationState) {
          builder = new GetProfileSEI_getProfile_Fault_SOAPBuilder();
          state = registerWithMemberState(instance, state, obj, ATG_REPOSITORY_REPOSITORYEXCEPTION_INDEX, builder);
          isComplete = false;
        } else
          detail = obj;
        // Only one fault entry is used. Any further entries are skipped, and the reader must then
        // sit on the detail end tag.
        reader.nextElementContent();
        skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (isComplete ? detail : state);
      }
    } else if (elementName.equals(ns1_SecurityException_QNAME))
      if (elementType == null ||
            elementType.equals(ns3_mySecurityException_SOAPSerializer.getXmlType()) ||
            ns3_mySecurityException_SOAPSerializer_Serializer instanceof ArraySerializerBase &&
               elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)) {
        obj = ns3_mySecurityException_SOAPSerializer.deserialize(ns1_SecurityException_QNAME, reader, context);
        if (obj instanceof SOAPDeserializationState) {
          builder = new GetProfileSEI_getProfile_Fault_SOAPBuilder();
          // Same deferred path as the repository branch, but the value is recorded under index 1.
          state = registerWithMemberState(instance, state, obj, ATG_SECURITY_SECURITYEXCEPTION_INDEX, builder);
          isComplete = false;
        } else
          detail = obj;
        reader.nextElementContent();
        skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (isComplete ? detail : state);
      }
    // Unknown element names, and known names with a mismatched type, are left to the base class.
    return (deserializeDetail(reader, context));
  }
  
  
  /**
   * Writes a detail element that wraps one fault entry named after the exception's class.
   */
  protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    // A null detail is rejected before anything is written, so no half-open detail element is left
    // in the output.
    if (detail == null) {
      throw new SerializationException("soap.unexpectedNull");
    }
    writer.startElement(DETAIL_QNAME);
    boolean pushedEncodingStyle = false;
    // The encoding style is pushed only when one is configured. It is popped only if the push
    // reported a change, which keeps the context's style stack balanced.
    if (encodingStyle != null) {
      pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
    }
    // RepositoryException is tested first. An object that is neither type produces an empty detail
    // element.
    if (detail instanceof RepositoryException) {
      ns2_myRepositoryException_SOAPSerializer_Serializer.serialize(detail, ns1_RepositoryException_QNAME, null,
                                                                   writer, context);
    } else if (detail instanceof atg.security.SecurityException) {
      ns3_mySecurityException_SOAPSerializer_Serializer.serialize(detail, ns1_SecurityException_QNAME, null, writer,
                                                                  context);
    }
    writer.endElement();
    if (pushedEncodingStyle) {
      context.popEncodingStyle();
    }
  }
  
}
