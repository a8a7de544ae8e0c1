/*
 * Reads and writes the setLocale response element, which has no content. Writing produces no
 * attributes and no children. Reading creates an empty response object and requires the element to
 * close straight away.
 */
package webservices;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class SetLocaleSEI_setLocale_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
  public SetLocaleSEI_setLocale_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
    super(type, encodeType, isNullable, encodingStyle);
  }
  
  public void initialize(InternalTypeMappingRegistry registry) throws Exception {}
  
  /**
   * Left empty, so the response element is accepted whatever its name.
   */
  protected void verifyName(XMLReader reader, QName expectedName) throws Exception {}
  
  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
    SetLocaleSEI_setLocale_ResponseStruct instance = new SetLocaleSEI_setLocale_ResponseStruct();
    boolean isComplete = true;
    // The reader must reach the closing tag right after the start tag; any child element makes
    // verifyReaderState throw.
    reader.nextElementContent();
    XMLReaderUtil.verifyReaderState(reader, 2);
    // isComplete never changes, so a new instance is always returned.
    return isComplete ? instance : state;
  }
  
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    SetLocaleSEI_setLocale_ResponseStruct instance = (SetLocaleSEI_setLocale_ResponseStruct)obj;
  }
  
  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
    SetLocaleSEI_setLocale_ResponseStruct instance = (SetLocaleSEI_setLocale_ResponseStruct)obj;
  }
}
