/*
 * Converts the login response struct, whose only member is a string named "return", to and from
 * SOAP-encoded XML using JAX-RPC's streaming reader and writer. initialize must run first, because
 * it fetches the string serializer from the registry. doDeserialize and doSerializeInstance both
 * hand the member to that serializer. Reading either finishes at once with the struct, or returns
 * a deserialization state when the string is resolved later, and a builder then fills the struct
 * in.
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

public class LoginUserSEI_loginUser_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable
{
  /**
   * Element name of the single member. The empty namespace means the child element must appear
   * unqualified.
   */
  private final static QName ns1_return_QNAME
     = new QName("", "return");
  private final static QName ns2_string_TYPE_QNAME
     = SchemaConstants.QNAME_TYPE_STRING;
  /**
   * Null until initialize runs. Every read and write of the member goes through it.
   */
  private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;

  /**
   * Member index given to the builder, so it knows which slot a late-arriving value fills.
   */
  private final static int my_RETURN_INDEX = 0;

  public LoginUserSEI_loginUser_ResponseStruct_SOAPSerializer(QName type, boolean encodeType,
    boolean isNullable, String encodingStyle){
    super(type, encodeType, isNullable, encodingStyle);
  }

  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    ns2_myns2_string__java_lang_String_String_Serializer = 
      (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
                                                 java.lang.String.class,
                                                 ns2_string_TYPE_QNAME);
  }

  /**
   * Reads at most one child element. For <return>abc</return> the string serializer yields "abc",
   * which is stored, and the struct itself is returned. If that serializer returns a
   * SOAPDeserializationState instead, the struct is registered under index 0, isComplete becomes
   * false and the state is returned. A child with any other name throws, and no child at all
   * leaves the member unset. In every case the reader must end on the struct's closing tag.
   */
  public Object doDeserialize(
    SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
    throws Exception{
    LoginUserSEI_loginUser_ResponseStruct instance = null;
    LoginUserSEI_loginUser_ResponseStruct_SOAPBuilder builder = null;
    Object member;
    boolean isComplete = true;
    instance = new LoginUserSEI_loginUser_ResponseStruct();
    reader.nextElementContent();
    QName elementName = reader.getName();
    if (reader.getState() == XMLReader.START) {
      if (!(elementName.equals(ns1_return_QNAME))){
        throw new DeserializationException("soap.unexpectedElementName",
                                           new Object[] {ns1_return_QNAME, elementName});
      }
      member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_return_QNAME, reader, context);
      if (member instanceof SOAPDeserializationState) {
        if (builder == null) {
          builder = new LoginUserSEI_loginUser_ResponseStruct_SOAPBuilder();
        }
        state = registerWithMemberState(instance, state, member, my_RETURN_INDEX, builder);
        isComplete = false;
      } else {
        instance.set_return((java.lang.String)member);
      }
      // Steps past the member so the END check below sees the struct's closing tag.
      reader.nextElementContent();
    }
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
    if (isComplete) {
      return instance;
    } else {
      return state;
    }
  }

  public void doSerializeAttributes(Object obj, XMLWriter writer, 
    SOAPSerializationContext context) throws Exception{
    LoginUserSEI_loginUser_ResponseStruct instance = (LoginUserSEI_loginUser_ResponseStruct)obj;
  }

  public void doSerializeInstance(Object obj, XMLWriter writer,
      SOAPSerializationContext context) throws Exception{
    LoginUserSEI_loginUser_ResponseStruct instance = (LoginUserSEI_loginUser_ResponseStruct)obj;
    // Writes the member under the unqualified "return" element, passing no explicit type name.
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.get_return(),
                                                                   ns1_return_QNAME, null,
                                                                   writer, context);
  }

  /**
   * Empty override, so the wrapping element's name is accepted as is. Only the child's name is
   * checked, in doDeserialize.
   */
  protected void verifyName(XMLReader reader, QName name) throws Exception{
  }
}
