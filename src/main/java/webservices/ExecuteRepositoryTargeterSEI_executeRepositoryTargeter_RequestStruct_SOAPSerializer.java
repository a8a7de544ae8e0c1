/*
 * Converts the executeRepositoryTargeter request struct, made of a string component path and two
 * ints, to and from SOAP-encoded XML. initialize must run first, because both directions hand each
 * member to the string and int serializers it fetches from the type mapping registry. Reading
 * accepts the three child elements in any order. It returns the filled struct, or a pending
 * deserialization state when the string is a reference not yet resolved. Writing always emits the
 * elements in one fixed order.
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

@SuppressWarnings("all")
public class ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
  /**
   * Child element names use the empty namespace, so incoming elements must be unqualified to match
   * them.
   */
  private static final QName TARGETER_OR_SLOT_COMPONENT_PATH_QNAME = new QName("", "TargeterOrSlotComponentPath");
  private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  private CombinedSerializer stringSerializer;
  private static final QName STARTING_INDEX_QNAME = new QName("", "StartingIndex");
  private static final QName INT_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;
  private CombinedSerializer intSerializer;
  private static final QName MAX_NUMBER_QNAME = new QName("", "MaxNumber");

  /**
   * Member slot numbers passed to registerWithMemberState so the builder knows which field a
   * late-resolved value belongs to; only the path slot is used in this class.
   */
  private static final int TARGETER_OR_SLOT_COMPONENT_PATH_INDEX = 0;
  private static final int STARTING_INDEX_INDEX = 1;
  private static final int MAX_NUMBER_INDEX = 2;

  public ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
      super(type, encodeType, isNullable, encodingStyle);
  }

  /**
   * Both lookups use the SOAP 1.1 encoding style; until this runs the two serializer fields are
   * null and any serialize or deserialize call fails.
   */
  public void initialize(InternalTypeMappingRegistry registry)
              throws Exception {
      stringSerializer = (
      (CombinedSerializer)
      registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
      String.class,
      STRING_TYPE_QNAME));
      intSerializer = (
      (CombinedSerializer)
      registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/",
      int.class,
      INT_TYPE_QNAME));
  }

  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
              throws Exception {
      ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_RequestStruct instance = new ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_RequestStruct();
      Object member;
      ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_RequestStruct_SOAPBuilder memberBuilder;
      boolean isComplete = true;
      QName elementName;
      memberBuilder = null;
      // Moves from the struct's start tag to its first child; each branch below advances again
      // after its element so the next pass sees the following sibling.
      reader.nextElementContent();
      // At most three children are read, and reaching the struct's end tag stops early, so an
      // absent member keeps its default (null path, 0 for the ints); a fourth child is left for
      // the check after the loop.
      for (int i = 0; i < 3; i++) {
          elementName = reader.getName();
          if (reader.getState() == XMLReader.END)
              break;
          if (elementName.equals(TARGETER_OR_SLOT_COMPONENT_PATH_QNAME)) {
              member = stringSerializer.deserialize(TARGETER_OR_SLOT_COMPONENT_PATH_QNAME, reader, context);
              // A state object means the string is an href whose target has not been read yet; the
              // builder sets the path once it resolves, and the method returns that state instead
              // of the instance.
              if (member instanceof SOAPDeserializationState) {
                  if (memberBuilder == null) {
                      memberBuilder = new ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_RequestStruct_SOAPBuilder();
                  }
                  state = registerWithMemberState(instance, state, member, TARGETER_OR_SLOT_COMPONENT_PATH_INDEX, memberBuilder);
                  isComplete = false;
              } else {
                  instance.setTargeterOrSlotComponentPath((java.lang.String) member);
              }
              reader.nextElementContent();
          } else if (elementName.equals(STARTING_INDEX_QNAME)) {
              member = intSerializer.deserialize(STARTING_INDEX_QNAME, reader, context);
              // A null result leaves the field at its default of 0.
              if (member != null) {
                  instance.setStartingIndex(((java.lang.Integer) member).intValue());
              }
              reader.nextElementContent();
          } else if (elementName.equals(MAX_NUMBER_QNAME)) {
              member = intSerializer.deserialize(MAX_NUMBER_QNAME, reader, context);
              if (member != null) {
                  instance.setMaxNumber(((java.lang.Integer) member).intValue());
              }
              reader.nextElementContent();
          } else throw (new DeserializationException("soap.unexpectedElementName", new Object[] {
              MAX_NUMBER_QNAME, elementName }
          ));
      }
      // Throws unless the reader now sits on the struct's end tag, so any extra child is rejected.
      XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
      return (isComplete) ? (Object) instance : (Object) state;
  }

  /**
   * The struct has no XML attributes, so nothing is written; the cast only fails fast on an object
   * of the wrong type.
   */
  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
              throws Exception {
      ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_RequestStruct instance = (ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_RequestStruct) obj;
  }

  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
              throws Exception {
      ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_RequestStruct instance = (ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_RequestStruct) obj;
      // Order is path, StartingIndex, MaxNumber; the ints are boxed because the delegate
      // serializer takes objects, and the path is passed even when null.
      stringSerializer.serialize(instance.getTargeterOrSlotComponentPath(),
      TARGETER_OR_SLOT_COMPONENT_PATH_QNAME, null, writer, context);
      intSerializer.serialize(new java.lang.Integer(instance.getStartingIndex()),
      STARTING_INDEX_QNAME, null, writer, context);
      intSerializer.serialize(new java.lang.Integer(instance.getMaxNumber()),
      MAX_NUMBER_QNAME, null, writer, context);
  }
}
