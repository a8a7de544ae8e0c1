/*
 * Converts PageVisitMessage objects to and from SOAP-encoded XML that has seven string-valued
 * child elements. initialize must run first, because it fetches from the registry the string
 * serializer that both directions use for every element. doSerializeInstance writes the elements
 * in a fixed order, while doDeserialize accepts them in any order and matches each one by name.
 * When a member value cannot be resolved yet, deserialization returns a pending state tied to a
 * PageVisitMessage_SOAPBuilder instead of the finished object.
 */
package atg.userprofiling.dms;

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

/**
 * SOAP serializer and deserializer for PageVisitMessage.
 */

public class PageVisitMessage_SOAPSerializer extends ObjectSerializerBase
  implements Initializable
{

  /**
   * Constructor for the serializer/deserializer
   */
  public 
  PageVisitMessage_SOAPSerializer(
    QName type, boolean encodeType, boolean isNullable,
    String encodingStyle) 
  {
    // All four arguments go straight to ObjectSerializerBase; this class keeps no copy of them.
    super(type, encodeType, isNullable, encodingStyle);
  }

  /**
   * Initializes the contained serializers and deserializers.
   */
  public void
  initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    // Looks up the serializer for xsd:string under the SOAP 1.1 encoding URI. Until this runs,
    // stringSerializer is null and any serialize or deserialize call fails with a
    // NullPointerException.
    stringSerializer = (CombinedSerializer)
      registry.getSerializer(
        "http://schemas.xmlsoap.org/soap/encoding/", String.class, 
          stringTypeQName);
  }

  /**
   * Deserializes an object.
   */
  public Object
  doDeserialize(SOAPDeserializationState state,
    XMLReader reader,
    SOAPDeserializationContext context)
    throws Exception
  {
    // Setters fill the object as elements arrive. memberState is created only when the first
    // member turns out to be unresolved.
    PageVisitMessage obj = new PageVisitMessage();
    PageVisitMessage_SOAPBuilder memberState = null;
    // Stays true only if every member came back as a plain value; a single deferred member makes
    // the method return state instead of obj.
    boolean isComplete = true;
    
    // skip whitespace
    reader.nextElementContent();

    // Reads at most seven elements, one per property, in any order. An empty element list breaks
    // out at once, so no setter is called. A repeated name counts toward the seven, and its later
    // value overwrites the earlier one. An eighth element is not read here and fails the END check
    // after the loop.
    for (int i = 0; i < 7; i++) {
      QName elementName = reader.getName();
      if (reader.getState() == XMLReader.END)
        break;
      if (elementName.equals(parentSessionIdQName)) {
        Object member = stringSerializer.deserialize(parentSessionIdQName, reader, context);

        // A SOAPDeserializationState means the value is not available yet. It is registered with
        // the builder under PARENT_SESSION_ID_INDEX instead of being set, and the returned state
        // replaces the one the caller passed in.
        if (member instanceof SOAPDeserializationState) {
          if (memberState == null) {
            memberState = new PageVisitMessage_SOAPBuilder();
          }
          state = registerWithMemberState(obj, state, member, PARENT_SESSION_ID_INDEX, memberState);
          isComplete = false;
        }
        else {
          obj.setParentSessionId((String) member);
        }
        // Moves past the element just consumed, so the next iteration sees the following sibling
        // or the end of the struct.
        reader.nextElementContent();
      }
      else if (elementName.equals(pathQName)) {
        Object member = stringSerializer.deserialize(pathQName, reader, context);

        if (member instanceof SOAPDeserializationState) {
          if (memberState == null) {
            memberState = new PageVisitMessage_SOAPBuilder();
          }
          state = registerWithMemberState(obj, state, member, PATH_INDEX, memberState);
          isComplete = false;
        }
        else {
          obj.setPath((String) member);
        }
        reader.nextElementContent();
      }
      else if (elementName.equals(profileIdQName)) {
        Object member = stringSerializer.deserialize(profileIdQName, reader, context);

        if (member instanceof SOAPDeserializationState) {
          if (memberState == null) {
            memberState = new PageVisitMessage_SOAPBuilder();
          }
          state = registerWithMemberState(obj, state, member, PROFILE_ID_INDEX, memberState);
          isComplete = false;
        }
        else {
          obj.setProfileId((String) member);
        }
        reader.nextElementContent();
      }
      else if (elementName.equals(realmIdQName)) {
        Object member = stringSerializer.deserialize(realmIdQName, reader, context);

        if (member instanceof SOAPDeserializationState) {
          if (memberState == null) {
            memberState = new PageVisitMessage_SOAPBuilder();
          }
          state = registerWithMemberState(obj, state, member, REALM_ID_INDEX, memberState);
          isComplete = false;
        }
        else {
          obj.setRealmId((String) member);
        }
        reader.nextElementContent();
      }
      else if (elementName.equals(scenarioPathInfoQName)) {
        Object member = stringSerializer.deserialize(scenarioPathInfoQName, reader, context);

        if (member instanceof SOAPDeserializationState) {
          if (memberState == null) {
            memberState = new PageVisitMessage_SOAPBuilder();
          }
          state = registerWithMemberState(obj, state, member, SCENARIO_PATH_INFO_INDEX, memberState);
          isComplete = false;
        }
        else {
          obj.setScenarioPathInfo((String) member);
        }
        reader.nextElementContent();
      }
      else if (elementName.equals(sessionIdQName)) {
        Object member = stringSerializer.deserialize(sessionIdQName, reader, context);

        if (member instanceof SOAPDeserializationState) {
          if (memberState == null) {
            memberState = new PageVisitMessage_SOAPBuilder();
          }
          state = registerWithMemberState(obj, state, member, SESSION_ID_INDEX, memberState);
          isComplete = false;
        }
        else {
          obj.setSessionId((String) member);
        }
        reader.nextElementContent();
      }
      else if (elementName.equals(siteIdQName)) {
        Object member = stringSerializer.deserialize(siteIdQName, reader, context);

        if (member instanceof SOAPDeserializationState) {
          if (memberState == null) {
            memberState = new PageVisitMessage_SOAPBuilder();
          }
          state = registerWithMemberState(obj, state, member, SITE_ID_INDEX, memberState);
          isComplete = false;
        }
        else {
          obj.setSiteId((String) member);
        }
        reader.nextElementContent();
      }
      else {
        // Any name outside the seven ends deserialization. The error reports siteIdQName as the
        // expected name, whatever position the element held.
        throw new DeserializationException(
          "soap.unexpectedElementName",
          new Object[] { siteIdQName, elementName });
      }
    }
    // Requires the reader to sit at the closing tag, so elements beyond the seventh raise an error
    // instead of being ignored.
    XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

    // Example: if only path arrived as a deferred value, six setters have run, isComplete is
    // false, and the caller receives the state rather than the partly filled object.
    return (isComplete ? (Object) obj : (Object) state);
  }

  public void
  doSerializeAttributes(
    Object obj,
    XMLWriter writer,
    SOAPSerializationContext context)
    throws Exception
  {
    // No attributes are written. The cast still throws ClassCastException when obj is not a
    // PageVisitMessage.
    PageVisitMessage instance = (PageVisitMessage) obj;

  }

  public void
  doSerializeInstance(
    Object obj,
    XMLWriter writer,
    SOAPSerializationContext context)
    throws Exception
  {
    PageVisitMessage instance = (PageVisitMessage) obj;

    // Elements are written in the same order as the index constants, 0 through 6, which is the
    // order the deserializer's branches are listed in. The deserializer does not require this
    // order.
    stringSerializer.serialize(
        instance.getParentSessionId(), parentSessionIdQName, null, writer,
        context);

    stringSerializer.serialize(
        instance.getPath(), pathQName, null, writer,
        context);

    stringSerializer.serialize(
        instance.getProfileId(), profileIdQName, null, writer,
        context);

    stringSerializer.serialize(
        instance.getRealmId(), realmIdQName, null, writer,
        context);

    stringSerializer.serialize(
        instance.getScenarioPathInfo(), scenarioPathInfoQName, null, writer,
        context);

    stringSerializer.serialize(
        instance.getSessionId(), sessionIdQName, null, writer,
        context);

    stringSerializer.serialize(
        instance.getSiteId(), siteIdQName, null, writer,
        context);

  }

  /**
   * Set only by initialize, and shared by all seven members for both reading and writing.
   */
  private CombinedSerializer stringSerializer;

  /**
   * Every element name uses the empty namespace, so the child elements are unqualified and must
   * match these names exactly when read.
   */
  private static final QName parentSessionIdQName =
    new QName("", "parentSessionId");
  private static final QName pathQName =
    new QName("", "path");
  private static final QName profileIdQName =
    new QName("", "profileId");
  private static final QName realmIdQName =
    new QName("", "realmId");
  private static final QName scenarioPathInfoQName =
    new QName("", "scenarioPathInfo");
  private static final QName sessionIdQName =
    new QName("", "sessionId");
  private static final QName siteIdQName =
    new QName("", "siteId");
  private static final QName stringTypeQName =
    SchemaConstants.QNAME_TYPE_STRING;

  /**
   * Positions 0 to 6 follow the serialization order. When a value is deferred, the matching index
   * is passed to registerWithMemberState to identify which member it belongs to.
   */
  private static final int PARENT_SESSION_ID_INDEX = 0;
  private static final int PATH_INDEX = 1;
  private static final int PROFILE_ID_INDEX = 2;
  private static final int REALM_ID_INDEX = 3;
  private static final int SCENARIO_PATH_INFO_INDEX = 4;
  private static final int SESSION_ID_INDEX = 5;
  private static final int SITE_ID_INDEX = 6;
}
