/*
 * Reads and writes the getPasswordHashKey request struct under SOAP encoding. The struct has no
 * members, so reading creates a new instance and requires the element to close at once, and
 * writing emits no attributes or children.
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

public class GetPasswordHashKeySEI_getPasswordHashKey_RequestStruct_SOAPSerializer
  extends ObjectSerializerBase
  implements Initializable
{
  public GetPasswordHashKeySEI_getPasswordHashKey_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle)
  {
    super(type, encodeType, isNullable, encodingStyle);
  }
  
  /**
   * Nothing to look up, since there are no member serializers.
   */
  @Override
  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {}
  
  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    GetPasswordHashKeySEI_getPasswordHashKey_RequestStruct instance = new GetPasswordHashKeySEI_getPasswordHashKey_RequestStruct();
    boolean isComplete = true;
    
    // Steps into the element's content and requires its end tag (state 2) right away, so any child
    // element fails the check.
    reader.nextElementContent();
    XMLReaderUtil.verifyReaderState(reader, 2);
    // isComplete is never cleared, so the new instance is always returned.
    return isComplete ? instance : state;
  }
  
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // The cast only checks the object's type; nothing is written.
    GetPasswordHashKeySEI_getPasswordHashKey_RequestStruct instance = (GetPasswordHashKeySEI_getPasswordHashKey_RequestStruct)obj;
  }
  
  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    GetPasswordHashKeySEI_getPasswordHashKey_RequestStruct instance = (GetPasswordHashKeySEI_getPasswordHashKey_RequestStruct)obj;
  }
}
