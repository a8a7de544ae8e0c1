/*
 * Reads and writes a ClickThroughMessage as SOAP-encoded XML with ten string members and one
 * string-array member. initialize must run before either direction, because it fills the two
 * serializer fields used for the members. doDeserialize builds the message, fills each member as
 * its element is read and hands any member that is still an unresolved reference to a
 * ClickThroughMessage_SOAPBuilder. It then returns either the finished message or the pending
 * state that completes it. doSerializeInstance writes all eleven members back in a fixed order
 * under the same element names.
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

public class ClickThroughMessage_SOAPSerializer
  extends ObjectSerializerBase
  implements Initializable
{
  /**
   * Member element names use an empty namespace, so incoming child elements must be unqualified to
   * match.
   */
  private static final javax.xml.namespace.QName destinationPathQName = new QName("", "destinationPath");

  private static final javax.xml.namespace.QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;

  private CombinedSerializer stringSerializer;
  private static final javax.xml.namespace.QName destinationScenarioPathInfoQName = new QName("", "destinationScenarioPathInfo");

  private static final javax.xml.namespace.QName parentSessionIdQName = new QName("", "parentSessionId");

  private static final javax.xml.namespace.QName profileIdQName = new QName("", "profileId");

  private static final javax.xml.namespace.QName realmIdQName = new QName("", "realmId");

  private static final javax.xml.namespace.QName scenarioPathInfoQName = new QName("", "scenarioPathInfo");

  private static final javax.xml.namespace.QName sessionIdQName = new QName("", "sessionId");

  private static final javax.xml.namespace.QName siteIdQName = new QName("", "siteId");

  private static final javax.xml.namespace.QName sourceNamesQName = new QName("", "sourceNames");

  /**
   * Schema type for the sourceNames array, which lives in the application namespace rather than
   * the XML Schema namespace.
   */
  private static final javax.xml.namespace.QName arrayOfStringTypeQName = new QName("http://www.atg.com/atg.userprofiling.dms", "ArrayOfString");

  private CombinedSerializer arrayOfStringSerializer;
  private static final javax.xml.namespace.QName sourcePathQName = new QName("", "sourcePath");

  private static final javax.xml.namespace.QName sourceScenarioPathInfoQName = new QName("", "sourceScenarioPathInfo");

  /**
   * Index values must match ClickThroughMessage_SOAPBuilder, whose setMember uses them to pick the
   * setter for a value resolved later.
   */
  private static final int DESTINATION_PATH_INDEX = 0;

  private static final int DESTINATION_SCENARIO_PATH_INFO_INDEX = 1;

  private static final int PARENT_SESSION_ID_INDEX = 2;

  private static final int PROFILE_ID_INDEX = 3;

  private static final int REALM_ID_INDEX = 4;

  private static final int SCENARIO_PATH_INFO_INDEX = 5;

  private static final int SESSION_ID_INDEX = 6;

  private static final int SITE_ID_INDEX = 7;

  private static final int SOURCE_NAMES_INDEX = 8;

  private static final int SOURCE_PATH_INDEX = 9;

  private static final int SOURCE_SCENARIO_PATH_INFO_INDEX = 10;

  public ClickThroughMessage_SOAPSerializer(javax.xml.namespace.QName type, boolean encodeType, boolean isNullable, String encodingStyle)
  {
    super(type, encodeType, isNullable, encodingStyle);
  }

  /**
   * Both serializers come from the registry under SOAP encoding. The first handles every String
   * member and the second handles only the String array.
   */
  public void initialize(InternalTypeMappingRegistry registry) throws Exception
  {
    stringSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, stringTypeQName));

    arrayOfStringSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String[].class, arrayOfStringTypeQName));
  }

  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
    throws Exception
  {
    // The message is created before any child is read, so values available at once go straight
    // into it and deferred ones are registered against the same object.
    ClickThroughMessage instance = new ClickThroughMessage();

    ClickThroughMessage_SOAPBuilder builder = null;
    boolean isComplete = true;

    // Moves the reader from the wrapper's start tag onto its first child, or straight onto its end
    // tag when the message is empty.
    reader.nextElementContent();
    // Members may arrive in any order; unresolved ones are completed later through the builder
    for (int i = 0; i < 11; i++) {
      // Each pass handles one child element, so the loop allows at most eleven. Repeating a member
      // uses up a pass and the later value overwrites the earlier one.
      javax.xml.namespace.QName elementName = reader.getName();

      // An end tag (state 2) means every child has been read. For example, with children profileId
      // and siteId, pass 0 sets profileId, pass 1 sets siteId and pass 2 breaks here.
      if (reader.getState() == 2) {
        break;
      }

      if (elementName.equals(destinationPathQName)) {
        Object member = stringSerializer.deserialize(destinationPathQName, reader, context);

        if ((member instanceof SOAPDeserializationState))
        {
          if (builder == null) {
            builder = new ClickThroughMessage_SOAPBuilder();
          }
          // The index must match its case in ClickThroughMessage_SOAPBuilder.setMember, which routes
          // the value to setDestinationPath. The same pairing holds for every index below.
          state = registerWithMemberState(instance, state, member, DESTINATION_PATH_INDEX, builder);
          isComplete = false;
        }
        else
        {
          // An immediate value is set on the message directly, and isComplete stays true unless
          // some other member was deferred.
          instance.setDestinationPath((String)member);
        }
        // Advances to the next child or the closing tag before the next pass; every branch does
        // the same.
        reader.nextElementContent();
      }else if (elementName.equals(destinationScenarioPathInfoQName)) {
        Object member = stringSerializer.deserialize(destinationScenarioPathInfoQName, reader, context);

        if ((member instanceof SOAPDeserializationState))
        {
          if (builder == null) {
            builder = new ClickThroughMessage_SOAPBuilder();
          }
          state = registerWithMemberState(instance, state, member, DESTINATION_SCENARIO_PATH_INFO_INDEX, builder);
          isComplete = false;
        }
        else
        {
          instance.setDestinationScenarioPathInfo((String)member);
        }
        reader.nextElementContent();
      }else if (elementName.equals(parentSessionIdQName)) {
        Object member = stringSerializer.deserialize(parentSessionIdQName, reader, context);

        if ((member instanceof SOAPDeserializationState))
        {
          if (builder == null) {
            builder = new ClickThroughMessage_SOAPBuilder();
          }
          state = registerWithMemberState(instance, state, member, PARENT_SESSION_ID_INDEX, builder);
          isComplete = false;
        }
        else
        {
          instance.setParentSessionId((String)member);
        }
        reader.nextElementContent();
      }else if (elementName.equals(profileIdQName)) {
        Object member = stringSerializer.deserialize(profileIdQName, reader, context);

        if ((member instanceof SOAPDeserializationState))
        {
          if (builder == null) {
            builder = new ClickThroughMessage_SOAPBuilder();
          }
          state = registerWithMemberState(instance, state, member, PROFILE_ID_INDEX, builder);
          isComplete = false;
        }
        else
        {
          instance.setProfileId((String)member);
        }
        reader.nextElementContent();
      }else if (elementName.equals(realmIdQName)) {
        Object member = stringSerializer.deserialize(realmIdQName, reader, context);

        if ((member instanceof SOAPDeserializationState))
        {
          if (builder == null) {
            builder = new ClickThroughMessage_SOAPBuilder();
          }
          state = registerWithMemberState(instance, state, member, REALM_ID_INDEX, builder);
          isComplete = false;
        }
        else
        {
          instance.setRealmId((String)member);
        }
        reader.nextElementContent();
      }else if (elementName.equals(scenarioPathInfoQName)) {
        Object member = stringSerializer.deserialize(scenarioPathInfoQName, reader, context);

        if ((member instanceof SOAPDeserializationState))
        {
          if (builder == null) {
            builder = new ClickThroughMessage_SOAPBuilder();
          }
          state = registerWithMemberState(instance, state, member, SCENARIO_PATH_INFO_INDEX, builder);
          isComplete = false;
        }
        else
        {
          instance.setScenarioPathInfo((String)member);
        }
        reader.nextElementContent();
      }else if (elementName.equals(sessionIdQName)) {
        Object member = stringSerializer.deserialize(sessionIdQName, reader, context);

        if ((member instanceof SOAPDeserializationState))
        {
          if (builder == null) {
            builder = new ClickThroughMessage_SOAPBuilder();
          }
          state = registerWithMemberState(instance, state, member, SESSION_ID_INDEX, builder);
          isComplete = false;
        }
        else
        {
          instance.setSessionId((String)member);
        }
        reader.nextElementContent();
      }else if (elementName.equals(siteIdQName)) {
        Object member = stringSerializer.deserialize(siteIdQName, reader, context);

        if ((member instanceof SOAPDeserializationState))
        {
          if (builder == null) {
            builder = new ClickThroughMessage_SOAPBuilder();
          }
          state = registerWithMemberState(instance, state, member, SITE_ID_INDEX, builder);
          isComplete = false;
        }
        else
        {
          instance.setSiteId((String)member);
        }
        reader.nextElementContent();
      }else if (elementName.equals(sourceNamesQName)) {
        // Only sourceNames goes through the array serializer, and the resulting String array is
        // stored as it is returned.
        Object member = arrayOfStringSerializer.deserialize(sourceNamesQName, reader, context);

        if ((member instanceof SOAPDeserializationState))
        {
          if (builder == null) {
            builder = new ClickThroughMessage_SOAPBuilder();
          }
          state = registerWithMemberState(instance, state, member, SOURCE_NAMES_INDEX, builder);
          isComplete = false;
        }
        else
        {
          instance.setSourceNames((String[])member);
        }
        reader.nextElementContent();
      }else if (elementName.equals(sourcePathQName)) {
        Object member = stringSerializer.deserialize(sourcePathQName, reader, context);

        if ((member instanceof SOAPDeserializationState))
        {
          if (builder == null) {
            builder = new ClickThroughMessage_SOAPBuilder();
          }
          state = registerWithMemberState(instance, state, member, SOURCE_PATH_INDEX, builder);
          isComplete = false;
        }
        else
        {
          instance.setSourcePath((String)member);
        }
        reader.nextElementContent();
      } else {
        // Any name not matched above ends up here. An element such as foo throws a
        // DeserializationException that reports sourceScenarioPathInfo as expected and foo as
        // found.
        if (!elementName.equals(sourceScenarioPathInfoQName)) {
          throw new DeserializationException("soap.unexpectedElementName", new Object[] { sourceScenarioPathInfoQName, elementName });
        }
        Object member = stringSerializer.deserialize(sourceScenarioPathInfoQName, reader, context);

        if ((member instanceof SOAPDeserializationState))
        {
          if (builder == null) {
            builder = new ClickThroughMessage_SOAPBuilder();
          }
          state = registerWithMemberState(instance, state, member, SOURCE_SCENARIO_PATH_INFO_INDEX, builder);
          isComplete = false;
        }
        else
        {
          instance.setSourceScenarioPathInfo((String)member);
        }
        reader.nextElementContent();
      }
    }

    // After the loop the reader must be on the closing tag. A twelfth child element, left unread
    // once all eleven passes are used, fails here.
    XMLReaderUtil.verifyReaderState(reader, 2);

    // One deferred member is enough to return the state instead of the message; the runtime
    // finishes the object through the builder.
    return isComplete ? instance : state;
  }

  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    // No attributes are written; the cast only rejects objects that are not ClickThroughMessage.
    ClickThroughMessage instance = (ClickThroughMessage)obj;
  }

  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context)
    throws Exception
  {
    ClickThroughMessage instance = (ClickThroughMessage)obj;

    // Members are written in index order, 0 through 10. Deserialization accepts any order, so
    // changing this order keeps round trips working.
    stringSerializer.serialize(instance.getDestinationPath(), destinationPathQName, null, writer, context);
    stringSerializer.serialize(instance.getDestinationScenarioPathInfo(), destinationScenarioPathInfoQName, null, writer, context);

    stringSerializer.serialize(instance.getParentSessionId(), parentSessionIdQName, null, writer, context);

    stringSerializer.serialize(instance.getProfileId(), profileIdQName, null, writer, context);

    stringSerializer.serialize(instance.getRealmId(), realmIdQName, null, writer, context);

    stringSerializer.serialize(instance.getScenarioPathInfo(), scenarioPathInfoQName, null, writer, context);

    stringSerializer.serialize(instance.getSessionId(), sessionIdQName, null, writer, context);

    stringSerializer.serialize(instance.getSiteId(), siteIdQName, null, writer, context);

    // sourceNames is the one member written with the array serializer and its ArrayOfString type.
    arrayOfStringSerializer.serialize(instance.getSourceNames(), sourceNamesQName, null, writer, context);

    stringSerializer.serialize(instance.getSourcePath(), sourcePathQName, null, writer, context);
    stringSerializer.serialize(instance.getSourceScenarioPathInfo(), sourceScenarioPathInfoQName, null, writer, context);
  }
}
