/*
 * Converts the setLocale request struct to and from a SOAP-encoded element with ProfileId and
 * LocaleName string children. initialize must be called first to fetch the string serializer from
 * the registry. Reading accepts up to two children in either order. A child whose value is still
 * pending is registered with a builder, and the method then returns the deserialization state
 * instead of the instance. Writing always emits ProfileId before LocaleName.
 */
package webservices;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class SetLocaleSEI_setLocale_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
  private static final QName ns1_ProfileId_QNAME;
  
  private static final QName ns2_string_TYPE_QNAME;
  
  private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
  
  private static final QName ns1_LocaleName_QNAME;
  
  private static final int myPROFILEID_INDEX = 0;
  
  private static final int myLOCALENAME_INDEX = 1;
  
  static {
    // The empty namespace URI means both child elements are unqualified.
    ns1_ProfileId_QNAME = new QName("", "ProfileId");
    ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    ns1_LocaleName_QNAME = new QName("", "LocaleName");
  }
  
  public SetLocaleSEI_setLocale_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
    super(type, encodeType, isNullable, encodingStyle);
  }
  
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    this.ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, ns2_string_TYPE_QNAME);
  }
  
  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
    SetLocaleSEI_setLocale_RequestStruct instance = new SetLocaleSEI_setLocale_RequestStruct();
    SetLocaleSEI_setLocale_RequestStruct_SOAPBuilder builder = null;
    boolean isComplete = true;
    reader.nextElementContent();
    // At most two children are read; after that the reader must be on the closing tag, so a third
    // child fails the check below. A repeated name is read again, and the later value replaces the
    // earlier one.
    int memberIndex = 0;
    while (memberIndex < 2) {
      Object member = null;
      QName elementName = reader.getName();
      // An early end tag stops the loop, leaving any member that was not sent as null.
      if (reader.getState() == 2)
        break; 
      if (elementName.equals(ns1_ProfileId_QNAME)) {
        member = this.ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_ProfileId_QNAME, reader, context);
        if (member instanceof SOAPDeserializationState) {
          // One builder is shared by both members, so when both are pending they are filled into
          // the same instance.
          if (builder == null)
            builder = new SetLocaleSEI_setLocale_RequestStruct_SOAPBuilder(); 
          state = registerWithMemberState(instance, state, member, myPROFILEID_INDEX, builder);
          isComplete = false;
        } else {
          instance.setProfileId((String)member);
        } 
        reader.nextElementContent();
      } else if (elementName.equals(ns1_LocaleName_QNAME)) {
        member = this.ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_LocaleName_QNAME, reader, context);
        if (member instanceof SOAPDeserializationState) {
          if (builder == null)
            builder = new SetLocaleSEI_setLocale_RequestStruct_SOAPBuilder(); 
          state = registerWithMemberState(instance, state, member, myLOCALENAME_INDEX, builder);
          isComplete = false;
        } else {
          instance.setLocaleName((String)member);
        } 
        reader.nextElementContent();
      } else {
        // Any child name other than the two members aborts deserialization.
        throw new DeserializationException("soap.unexpectedElementName", new Object[] { ns1_LocaleName_QNAME, elementName });
      } 
      memberIndex++;
    } 
    XMLReaderUtil.verifyReaderState(reader, 2);
    // If even one member was pending, the caller gets the state, and the instance is finished
    // later through the builder.
    return isComplete ? instance : state;
  }
  
  /**
   * The struct has no XML attributes, so nothing is written here.
   */
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    SetLocaleSEI_setLocale_RequestStruct instance = (SetLocaleSEI_setLocale_RequestStruct)obj;
  }
  
  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    SetLocaleSEI_setLocale_RequestStruct instance = (SetLocaleSEI_setLocale_RequestStruct)obj;
    this.ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getProfileId(), ns1_ProfileId_QNAME, null, writer, context);
    this.ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getLocaleName(), ns1_LocaleName_QNAME, null, writer, context);
  }
}
