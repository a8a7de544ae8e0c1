/*
 * Extends the library's fault-info serializer so that the detail of a canClientEncryptPasswords
 * fault is read and written as a SecurityException. initialize must run first, because it looks up
 * the registered SecurityException serializer and its innermost serializer, which both detail
 * methods use. If reading meets an unresolved reference, the fault is registered with a
 * CanClientEncryptPasswordsSEI_canClientEncryptPasswords_Fault_SOAPBuilder, which sets the detail
 * once the reference resolves.
 */
package webservices;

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

/**
 * Reads and writes fault detail for canClientEncryptPasswords. The detail is a SecurityException,
 * written under an element name in the webservices namespace with its XML type in a separate
 * namespace.
 */
public class CanClientEncryptPasswordsSEI_canClientEncryptPasswords_Fault_SOAPSerializer extends SOAPFaultInfoSerializer
{
  /**
   * The match uses both namespace and local part, so a SecurityException element in another
   * namespace goes to the generic reader.
   */
  private static final QName ns1_SecurityException_QNAME = new QName("http://www.atg.com/webservices", "SecurityException");
  private static final QName ns2_SecurityException_TYPE_QNAME = new QName("http://www.atg.com/atg.security", "SecurityException");
  private CombinedSerializer ns2_mySecurityException_SOAPSerializer;
  /**
   * Innermost form of the serializer above, used for the array check and for writing; reading goes
   * through the outer serializer.
   */
  private CombinedSerializer ns2_mySecurityException_SOAPSerializer_Serializer;

  /**
   * Must equal the index the fault builder accepts, because its memberGateType and setMember throw
   * IllegalArgumentException on any other value.
   */
  private static final int ATG_SECURITY_SECURITYEXCEPTION_INDEX = 0;

  public CanClientEncryptPasswordsSEI_canClientEncryptPasswords_Fault_SOAPSerializer( boolean encodeType, boolean isNullable) {
    super(encodeType, isNullable);
  }

  /**
   * The innermost serializer is kept for writing detail and for the array-type check when
   * reading.
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    // Superclass setup runs before the detail serializers are looked up.
    super.initialize(registry);
    this.ns2_mySecurityException_SOAPSerializer = (CombinedSerializer)
      registry.getSerializer(
      "http://schemas.xmlsoap.org/soap/encoding/",
      atg.security.SecurityException.class,
      ns2_SecurityException_TYPE_QNAME);

    this.ns2_mySecurityException_SOAPSerializer_Serializer =
      ns2_mySecurityException_SOAPSerializer.getInnermostSerializer();
  }

  /**
   * Only the first detail entry is mapped. It is accepted when its name matches and its type is
   * absent, equals the serializer's type, or is a SOAP-encoded array that the inner serializer
   * handles. Otherwise the superclass's generic detail reading applies.
   */
  protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context, SOAPFaultInfo instance) throws Exception {
    boolean isComplete = true;
    QName elementType = null;
    SOAPInstanceBuilder builder = null;
    Object detail = null;
    Object obj = null;

    reader.nextElementContent();
    // An empty detail element goes straight to the generic reader.
    if (reader.getState() == XMLReader.END) {
      return deserializeDetail(reader, context);
    }

    // Anything other than a start tag here fails instead of being read as detail.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
    QName elementName = reader.getName();
    // Null when the element carries no type, which the test below accepts.
    elementType = getType(reader);

    // On a name mismatch or a rejected type, control falls to the generic reader at the end. The
    // reader has not advanced, so it still stands on this start tag.
    if (elementName.equals(ns1_SecurityException_QNAME)) {
      if ( (elementType == null) || 
           elementType.equals(ns2_mySecurityException_SOAPSerializer.getXmlType()) ||
           ((ns2_mySecurityException_SOAPSerializer_Serializer instanceof ArraySerializerBase) && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
        obj = ns2_mySecurityException_SOAPSerializer.deserialize(ns1_SecurityException_QNAME, reader, context);
        // A deferred result is registered at the exception's index so the builder completes the
        // fault later. In that case the state is returned, not the detail.
        if (obj instanceof SOAPDeserializationState) {
          builder = new CanClientEncryptPasswordsSEI_canClientEncryptPasswords_Fault_SOAPBuilder();
          state = registerWithMemberState(instance, state, obj, ATG_SECURITY_SECURITYEXCEPTION_INDEX, builder);
          isComplete = false;
        } else {
          detail = obj;
        }
        // Steps past the SecurityException element before the remaining entries are skipped.
        reader.nextElementContent();
        // Entries after the first are skipped. The reader must then stand at the end of the detail
        // element.
        skipRemainingDetailEntries(reader);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? detail : state;
      }
    }

    return deserializeDetail(reader, context);
  }

  protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    // Null detail is refused. A detail of any other type still produces an empty detail element.
    if (detail == null) {
      throw new SerializationException("soap.unexpectedNull");
    }
    writer.startElement(DETAIL_QNAME);
    // Records whether a style was actually pushed, so that it is popped only in that case, after
    // the element closes.
    boolean pushedEncodingStyle = false;
    if (encodingStyle != null) {
      pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
    }
    if (detail instanceof atg.security.SecurityException) {
      // soap detail type is atg.security.SecurityException
      ns2_mySecurityException_SOAPSerializer_Serializer.serialize(detail, ns1_SecurityException_QNAME, null, writer, context);
    }
    writer.endElement();
    if (pushedEncodingStyle) {
      context.popEncodingStyle();
    }
  }

}
