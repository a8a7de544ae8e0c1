/*
 * Converts the login-on-realm response struct to and from SOAP-encoded XML; its only content is a
 * string child named return. initialize must fetch the string serializer first. doDeserialize then
 * reads at most one child into a new struct. If the string arrives as an unresolved reference, it
 * defers to a builder and returns the pending state. doSerializeInstance writes the single element
 * back.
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

public class LoginUserOnRealmSEI_loginUserOnRealm_ResponseStruct_SOAPSerializer extends ObjectSerializerBase
  implements Initializable
{
  private static final QName RETURN_QNAME = new QName("", "return");
  private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  /**
   * Null until initialize runs, so both directions depend on that call coming first.
   */
  private CombinedSerializer stringSerializer;

  private static final int RETURN_INDEX = 0;

  public LoginUserOnRealmSEI_loginUserOnRealm_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle)
  {
    super(type, encodeType, isNullable, encodingStyle);
  }

  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    this.stringSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, STRING_TYPE_QNAME));
  }

  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception
  {
    LoginUserOnRealmSEI_loginUserOnRealm_ResponseStruct instance = new LoginUserOnRealmSEI_loginUserOnRealm_ResponseStruct();
    LoginUserOnRealmSEI_loginUserOnRealm_ResponseStruct_SOAPBuilder memberState = null;
    boolean isComplete = true;

    reader.nextElementContent();
    QName elementName = reader.getName();
    // State 1 is the reader's START state, so this branch runs only when a child element exists.
    // An empty response goes straight to the end-tag check and yields a struct with return unset.
    if (reader.getState() == 1)
    {
      if (!elementName.equals(RETURN_QNAME)) {
        // A sole child with any other name is rejected rather than skipped.
        throw new DeserializationException("soap.unexpectedElementName", new Object[] { RETURN_QNAME, elementName });
      }
      Object member = this.stringSerializer.deserialize(RETURN_QNAME, reader, context);
      if ((member instanceof SOAPDeserializationState)) {
        if (memberState == null)
        {
          memberState = new LoginUserOnRealmSEI_loginUserOnRealm_ResponseStruct_SOAPBuilder();
        }
        // Index 0 tells the builder that the pending value belongs to return.
        state = registerWithMemberState(instance, state, member, RETURN_INDEX, memberState);

        isComplete = false;
      }
      else {
        instance.set_return((String)member);
      }
      reader.nextElementContent();
    }

    // A second child after return leaves the reader off the end tag, so this check throws.
    XMLReaderUtil.verifyReaderState(reader, 2);
    return isComplete ? instance : state;
  }

  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception
  {
    LoginUserOnRealmSEI_loginUserOnRealm_ResponseStruct instance = (LoginUserOnRealmSEI_loginUserOnRealm_ResponseStruct)obj;
  }

  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception
  {
    LoginUserOnRealmSEI_loginUserOnRealm_ResponseStruct instance = (LoginUserOnRealmSEI_loginUserOnRealm_ResponseStruct)obj;
    // Writes the one element that doDeserialize expects to read back.
    this.stringSerializer.serialize(instance.get_return(), RETURN_QNAME, null, writer, context);
  }

  // Accepts any outer element name.
  protected void verifyName(XMLReader reader, QName expectedName) throws Exception
  {
  }
}
