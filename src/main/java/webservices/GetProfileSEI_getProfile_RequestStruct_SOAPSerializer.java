/*
 * Reads and writes the request wrapper of the getProfile operation, a struct with a single string
 * member in an unqualified ProfileId element. initialize must be called first, because it fetches
 * the XML Schema string serializer under the SOAP 1.1 encoding that both directions rely on.
 * doDeserialize builds a GetProfileSEI_getProfile_RequestStruct from the wrapper's child element,
 * and doSerializeInstance writes that element back from the struct.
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

public class GetProfileSEI_getProfile_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
  
  
  /**
   * The empty namespace makes ProfileId an unqualified child element of the wrapper.
   */
  private static final QName ns1_ProfileId_QNAME = new QName("", "ProfileId");
  
  
  private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  
  
  private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
  
  
  /**
   * Slot number given to the builder when the ProfileId value has to be set later.
   */
  private static final int myPROFILEID_INDEX = 0;
  
  
  public GetProfileSEI_getProfile_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable,
                                                               String encodingStyle) {
    super(type, encodeType, isNullable, encodingStyle);
  }
  
  
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                                                                                                      String.class,
                                                                                                      ns2_string_TYPE_QNAME);
  }
  
  
  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
    GetProfileSEI_getProfile_RequestStruct instance = new GetProfileSEI_getProfile_RequestStruct();
    GetProfileSEI_getProfile_RequestStruct_SOAPBuilder builder = null;
    Object member;
    boolean isComplete = true;
    
    
    // Steps from the wrapper's start tag to its first child, or to its end tag if it has none.
    reader.nextElementContent();
    QName elementName = reader.getName();
    
    // A wrapper with no child element yields a struct whose ProfileId was never set. Any child
    // with a name other than ProfileId raises DeserializationException with the expected and found
    // names.
    if (reader.getState() == XMLReader.START) {
      if (!elementName.equals(ns1_ProfileId_QNAME)) {
        throw new DeserializationException("soap.unexpectedElementName",
                                           new Object[] { ns1_ProfileId_QNAME, elementName });
      }
      member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_ProfileId_QNAME, reader, context);
      // A pending state means the string is not yet available. The struct is then completed later
      // through the builder under slot 0, and the state object is returned instead of the struct.
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new GetProfileSEI_getProfile_RequestStruct_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, myPROFILEID_INDEX, builder);
        isComplete = false;
      } else {
        instance.setProfileId((String)member);
      }
      // After the one member, the reader must be at the wrapper's end tag. A second child element
      // makes verifyReaderState fail.
      reader.nextElementContent();
    }
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return (isComplete ? instance : state);
  }
  
  
  /**
   * The struct has no XML attributes, so nothing is written here.
   */
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    GetProfileSEI_getProfile_RequestStruct instance = (GetProfileSEI_getProfile_RequestStruct)obj;
    
  }
  
  
  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    GetProfileSEI_getProfile_RequestStruct instance = (GetProfileSEI_getProfile_RequestStruct)obj;
    
    
    
    // Writes ProfileId as the only child element, using the string serializer cached by
    // initialize.
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getProfileId(), ns1_ProfileId_QNAME, null,
                                                                  writer, context);
  }
  
}
