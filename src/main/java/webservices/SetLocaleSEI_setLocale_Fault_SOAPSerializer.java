/*
 * Reads and writes the detail element of a SOAP fault raised by setLocale, where the fault is
 * either a RepositoryException or an atg.security.SecurityException. initialize must run first,
 * since it fetches from the registry the per-exception serializers that both directions depend on.
 * On input, deserializeDetail matches the first detail child by element name and xsi type and
 * delegates to that exception's serializer. If the value is complete it is returned; if not, a
 * builder is registered and the deserialization state is returned instead. On output,
 * serializeDetail chooses the serializer with instanceof checks.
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

public class SetLocaleSEI_setLocale_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
  private static final QName ns1_RepositoryException_QNAME;
  
  private static final QName ns2_RepositoryException_TYPE_QNAME;
  
  /**
   * Outer serializer from the registry, used for reading; the matching field below holds its
   * innermost serializer, used for writing and for the array-type check.
   */
  private CombinedSerializer ns2_myRepositoryException_SOAPSerializer;
  
  private CombinedSerializer ns2_myRepositoryException_SOAPSerializer_Serializer;
  
  private static final QName ns1_SecurityException_QNAME;
  
  private static final QName ns3_SecurityException_TYPE_QNAME;
  
  private CombinedSerializer ns3_mySecurityException_SOAPSerializer;
  
  private CombinedSerializer ns3_mySecurityException_SOAPSerializer_Serializer;
  
  /**
   * The member indices passed to registerWithMemberState below.
   */
  private static final int ATG_REPOSITORY_REPOSITORYEXCEPTION_INDEX = 0;
  
  private static final int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 1;
  
  static {
    // Fault element names share the webservices namespace, while the XML type names sit in each
    // exception's own package namespace.
    ns1_RepositoryException_QNAME = new QName("http://www.atg.com/webservices", "RepositoryException");
    ns2_RepositoryException_TYPE_QNAME = new QName("http://www.atg.com/atg.repository", "RepositoryException");
    ns1_SecurityException_QNAME = new QName("http://www.atg.com/webservices", "SecurityException");
    ns3_SecurityException_TYPE_QNAME = new QName("http://www.atg.com/atg.security", "SecurityException");
  }
  
  public SetLocaleSEI_setLocale_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
    super(encodeType, isNullable);
  }
  
  /**
   * Until this runs the four serializer fields are null, so any serialize or deserialize call
   * would fail with a NullPointerException.
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    super.initialize(registry);
    this.ns2_myRepositoryException_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", RepositoryException.class, ns2_RepositoryException_TYPE_QNAME);
    this.ns2_myRepositoryException_SOAPSerializer_Serializer = this.ns2_myRepositoryException_SOAPSerializer.getInnermostSerializer();
    this.ns3_mySecurityException_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", atg.security.SecurityException.class, ns3_SecurityException_TYPE_QNAME);
    this.ns3_mySecurityException_SOAPSerializer_Serializer = this.ns3_mySecurityException_SOAPSerializer.getInnermostSerializer();
  }
  
  protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance) throws Exception {
    boolean isComplete = true;
    QName elementType = null;
    SOAPInstanceBuilder builder = null;
    Object detail = null;
    Object obj = null;
    // Moves to the first child of detail; state 2 is an end tag, so an empty detail is handed to
    // the superclass's generic detail parsing.
    reader.nextElementContent();
    if (reader.getState() == 2)
      return deserializeDetail(reader, context); 
    XMLReaderUtil.verifyReaderState(reader, 1);
    QName elementName = reader.getName();
    // The xsi:type of the element, or null when none is given; a missing type is accepted as a
    // match below.
    elementType = getType(reader);
    if (elementName.equals(ns1_RepositoryException_QNAME)) {
      // A child named RepositoryException with a conflicting xsi type does not take this branch
      // and drops through to the generic fallback at the end.
      if (elementType == null || elementType
        .equals(this.ns2_myRepositoryException_SOAPSerializer.getXmlType()) || (this.ns2_myRepositoryException_SOAPSerializer_Serializer instanceof ArraySerializerBase && elementType
        .equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
        obj = this.ns2_myRepositoryException_SOAPSerializer.deserialize(ns1_RepositoryException_QNAME, reader, context);
        // A state object comes back when the value depends on a multi-reference element not yet
        // read; the builder later sets it as member 0 of the fault instance.
        if (obj instanceof SOAPDeserializationState) {
          builder = new SetLocaleSEI_setLocale_Fault_SOAPBuilder();
          state = registerWithMemberState(instance, state, obj, ATG_REPOSITORY_REPOSITORYEXCEPTION_INDEX, builder);
          isComplete = false;
        } else {
          detail = obj;
        } 
        reader.nextElementContent();
        // Only the first recognised entry is kept; any later detail children are skipped so the
        // reader ends on detail's closing tag.
        skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader, 2);
        // Gives the exception when it was read in full, otherwise the pending state that the
        // context completes later.
        return isComplete ? detail : state;
      } 
    } else if (elementName.equals(ns1_SecurityException_QNAME) && (elementType == null || elementType
      .equals(this.ns3_mySecurityException_SOAPSerializer.getXmlType()) || (this.ns3_mySecurityException_SOAPSerializer_Serializer instanceof ArraySerializerBase && elementType
      .equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
      // Same steps as the RepositoryException branch, with the builder filling member index 1.
      obj = this.ns3_mySecurityException_SOAPSerializer.deserialize(ns1_SecurityException_QNAME, reader, context);
      if (obj instanceof SOAPDeserializationState) {
        builder = new SetLocaleSEI_setLocale_Fault_SOAPBuilder();
        state = registerWithMemberState(instance, state, obj, ATG_SECURITY_SECURITYEXCEPTION_INDEX, builder);
        isComplete = false;
      } else {
        detail = obj;
      } 
      reader.nextElementContent();
      skipRemainingDetailEntries(reader);
      XMLReaderUtil.verifyReaderState(reader, 2);
      return isComplete ? detail : state;
    } 
    // Reached for an unknown child name or a type mismatch; the superclass then reads the detail
    // generically.
    return deserializeDetail(reader, context);
  }
  
  /**
   * A null detail throws; a detail of neither exception type still yields an empty detail element.
   */
  protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    if (detail == null)
      throw new SerializationException("soap.unexpectedNull"); 
    writer.startElement(DETAIL_QNAME);
    boolean pushedEncodingStyle = false;
    // The encoding style is pushed only when one is set, and popped only if the push reported
    // success, so the context stack stays balanced.
    if (this.encodingStyle != null)
      pushedEncodingStyle = context.pushEncodingStyle(this.encodingStyle, writer); 
    if (detail instanceof RepositoryException) {
      this.ns2_myRepositoryException_SOAPSerializer_Serializer.serialize(detail, ns1_RepositoryException_QNAME, null, writer, context);
    } else if (detail instanceof atg.security.SecurityException) {
      this.ns3_mySecurityException_SOAPSerializer_Serializer.serialize(detail, ns1_SecurityException_QNAME, null, writer, context);
    } 
    writer.endElement();
    if (pushedEncodingStyle)
      context.popEncodingStyle(); 
  }
}
