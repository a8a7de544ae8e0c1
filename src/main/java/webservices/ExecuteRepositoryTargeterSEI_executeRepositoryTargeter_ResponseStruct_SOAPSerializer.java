/*
 * Reads and writes the SOAP-encoded response wrapper for executeRepositoryTargeter, whose only
 * member is a String array element named "return". initialize must run first: it fetches the
 * ArrayOfString serializer that both doDeserialize and doSerializeInstance hand the member to.
 * Deserializing reads at most one child element. If the array arrives as a multi-ref that is not
 * yet resolved, the method returns the pending deserialization state and a builder later fills the
 * member on the instance.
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

import javax.xml.namespace.QName;

@SuppressWarnings("all")
public class ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
  /**
   * The empty namespace makes the member unqualified, so only a plain "return" element matches,
   * never one with a namespace.
   */
  private static final QName RETURN_QNAME = new QName("", "return");
  private static final QName ARRAY_OF_STRING_TYPE_QNAME = new QName("http://www.atg.com/webservices", "ArrayOfString");
  /**
   * Set only by initialize; until then neither direction has a delegate for the array.
   */
  private CombinedSerializer arrayOfStringSerializer;

  /**
   * Tells the builder which member a deferred value belongs to; 0 because the struct has a single
   * member.
   */
  private static final int RETURN_INDEX = 0;

  public ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
      super(type, encodeType, isNullable, encodingStyle);
  }

  public void initialize(InternalTypeMappingRegistry registry)
              throws Exception {
      // Looked up for String[] under SOAP 1.1 encoding, with ArrayOfString as the XML type.
      arrayOfStringSerializer = (
      (CombinedSerializer)
      registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
      java.lang.String[].class,
      ARRAY_OF_STRING_TYPE_QNAME));
  }

  /**
   * Left empty so the wrapper element's name is never checked; any outer element name is accepted.
   */
  protected void verifyName(XMLReader reader, QName expectedQName)
              throws Exception
  { }

  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
              throws Exception {
      ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_ResponseStruct instance = new ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_ResponseStruct();
      Object member;
      ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_ResponseStruct_SOAPBuilder memberBuilder;
      // Stays true unless the array is deferred, and this flag picks what the method returns.
      boolean isComplete = true;
      QName elementName;
      memberBuilder = null;
      // Moves to the first child element, or to the wrapper's end tag when the struct is empty.
      reader.nextElementContent();
      elementName = reader.getName();
      // An empty struct leaves the reader at END, so the return member is optional and _return
      // stays null.
      if (reader.getState() == XMLReader.START) {
          if (elementName.equals(RETURN_QNAME)) {
              member = arrayOfStringSerializer.deserialize(RETURN_QNAME, reader, context);
              // The array may be a multi-ref read later; the builder fills _return once it
              // resolves, and the state is returned instead.
              if (member instanceof SOAPDeserializationState) {
                  if (memberBuilder == null) {
                      memberBuilder = new ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_ResponseStruct_SOAPBuilder();
                  }
                  state = registerWithMemberState(instance, state, member, RETURN_INDEX, memberBuilder);
                  isComplete = false;
              } else {
                  instance.set_return((java.lang.String[]) member);
              }
              // Only one member is allowed. Anything after "return" fails the END check below.
              reader.nextElementContent();
          } else {
              throw (new DeserializationException("soap.unexpectedElementName", new Object[] {
                  RETURN_QNAME, elementName }
              ));
          }
      }
      // Throws if a second child follows "return" or the wrapper is not closed here.
      XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
      // The caller receives the state instead of the instance while the array is still pending.
      return (isComplete) ? (Object) instance : (Object) state;
  }

  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
              throws Exception {
      // Writes no attributes; the cast only fails, with ClassCastException, when obj is not this
      // struct type.
      ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_ResponseStruct instance = (ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_ResponseStruct) obj;
  }

  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
              throws Exception {
      // The member element is always written, even when the array is null.
      ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_ResponseStruct instance = (ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_ResponseStruct) obj;
      // The array is handed over as is, including null.
      arrayOfStringSerializer.serialize(instance.get_return(), RETURN_QNAME,
      null, writer, context);
  }
}
