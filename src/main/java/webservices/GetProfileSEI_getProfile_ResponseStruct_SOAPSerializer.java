/*
 * Reads and writes the response wrapper of the getProfile operation, a struct with one string
 * member carried in an unqualified element named return. initialize must run before use to fetch
 * the string serializer under the SOAP 1.1 encoding. doDeserialize fills a
 * GetProfileSEI_getProfile_ResponseStruct through set_return, and doSerializeInstance writes
 * get_return as the only child. Unlike the request side, verifyName is overridden with an empty
 * body, so the wrapper element's own name is not checked when reading.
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

public class GetProfileSEI_getProfile_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
  
  
  /**
   * The empty namespace makes return an unqualified child element.
   */
  private static final QName ns1_return_QNAME = new QName("", "return");
  
  
  private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  
  
  private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
  
  
  /**
   * Slot number the builder uses to set the return value once it is resolved.
   */
  private static final int my_RETURN_INDEX = 0;
  
  
  public GetProfileSEI_getProfile_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable,
                                                                String encodingStyle) {
    super(type, encodeType, isNullable, encodingStyle);
  }
  
  
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                                                                                                      String.class,
                                                                                                      ns2_string_TYPE_QNAME);
  }
  
  
  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
    GetProfileSEI_getProfile_ResponseStruct instance = new GetProfileSEI_getProfile_ResponseStruct();
    GetProfileSEI_getProfile_ResponseStruct_SOAPBuilder builder = null;
    Object member;
    boolean isComplete = true;
    
    
    // Advances past the wrapper start tag to its child, or to the end tag for an empty wrapper.
    reader.nextElementContent();
    QName elementName = reader.getName();
    
    // With no child, the struct is returned with the return value unset. A child with any other
    // name raises DeserializationException.
    if (reader.getState() == XMLReader.START) {
      if (!elementName.equals(ns1_return_QNAME)) {
        throw new DeserializationException("soap.unexpectedElementName",
                                           new Object[] { ns1_return_QNAME, elementName });
      }
      member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_return_QNAME, reader, context);
      // A deferred string is registered under slot 0, and the state replaces the struct as the
      // result until the builder finishes it.
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new GetProfileSEI_getProfile_ResponseStruct_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, my_RETURN_INDEX, builder);
        isComplete = false;
      } else {
        instance.set_return((String)member);
      }
      reader.nextElementContent();
    }
    // Exactly one child at most is allowed, because the reader must now sit on the wrapper's end
    // tag.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    return (isComplete ? instance : state);
  }
  
  
  /**
   * The empty body accepts any wrapper element name.
   */
  protected void verifyName(XMLReader reader, QName parentName) throws Exception {
  }
  
  
  /**
   * No attributes belong to this struct.
   */
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    GetProfileSEI_getProfile_ResponseStruct instance = (GetProfileSEI_getProfile_ResponseStruct)obj;
    
  }
  
  
  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    GetProfileSEI_getProfile_ResponseStruct instance = (GetProfileSEI_getProfile_ResponseStruct)obj;
    
    
    
    // Emits the return element with the cached string serializer.
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.get_return(), ns1_return_QNAME, null,
                                                                  writer, context);
  }
  
}
