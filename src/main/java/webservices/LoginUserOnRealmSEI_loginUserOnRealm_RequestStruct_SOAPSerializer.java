/*
 * Converts the login-on-realm request struct to and from SOAP-encoded XML with five child
 * elements: Login, Password, IsPasswordEncrypted, PushRealm and PushSite. initialize has to run
 * first, because both directions go through the string and boolean serializers it fetches from the
 * SOAP 1.1 encoding mapping. doDeserialize copies each child into a new struct. If a string value
 * is still an unresolved reference, it registers the struct with a builder and returns the pending
 * deserialization state instead. doSerializeInstance writes all five children in a fixed order.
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

public class LoginUserOnRealmSEI_loginUserOnRealm_RequestStruct_SOAPSerializer extends ObjectSerializerBase
  implements Initializable
{
  /**
   * Element names have an empty namespace, so only unqualified child elements match them.
   */
  private static final QName LOGIN_QNAME = new QName("", "Login");
  private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
  /**
   * Filled by initialize and used for four of the five members; a call before initialize fails on
   * the null field.
   */
  private CombinedSerializer stringSerializer;
  private static final QName PASSWORD_QNAME = new QName("", "Password");
  private static final QName IS_PASSWORD_ENCRYPTED_QNAME = new QName("", "IsPasswordEncrypted");
  private static final QName BOOLEAN_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
  private CombinedSerializer booleanSerializer;
  private static final QName PUSH_REALM_QNAME = new QName("", "PushRealm");
  private static final QName PUSH_SITE_QNAME = new QName("", "PushSite");

  /**
   * Member positions passed to registerWithMemberState, so a resolved reference is set on the
   * right property; they follow the serialization order.
   */
  private static final int LOGIN_INDEX = 0;

  private static final int PASSWORD_INDEX = 1;

  private static final int IS_PASSWORD_ENCRYPTED_INDEX = 2;

  private static final int PUSH_REALM_INDEX = 3;

  private static final int PUSH_SITE_INDEX = 4;

  public LoginUserOnRealmSEI_loginUserOnRealm_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle)
  {
    super(type, encodeType, isNullable, encodingStyle);
  }

  public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    this.stringSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, STRING_TYPE_QNAME));

    this.booleanSerializer = ((CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Boolean.TYPE, BOOLEAN_TYPE_QNAME));
  }

  public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception
  {
    LoginUserOnRealmSEI_loginUserOnRealm_RequestStruct instance = new LoginUserOnRealmSEI_loginUserOnRealm_RequestStruct();
    // Created only when the first member comes back unresolved, then reused for the remaining
    // members.
    LoginUserOnRealmSEI_loginUserOnRealm_RequestStruct_SOAPBuilder memberState = null;
    boolean isComplete = true;

    // Steps from the struct's start tag to its first child, or to its end tag if it has none.
    reader.nextElementContent();
    // Children may come in any order. A repeated element takes another iteration and its later
    // value wins. A sixth child stays unread, so verifyReaderState below throws.
    for (int i = 0; i < 5; i++)
    {
      QName elementName = reader.getName();
      // State 2 is the reader's END state; members with no element keep the new instance's values.
      if (reader.getState() == 2)
        break;
      QName curQName;
      if (elementName.equals(LOGIN_QNAME))
      {
        curQName = LOGIN_QNAME;
        // Yields the string itself, or a SOAPDeserializationState when the value is a reference
        // not yet resolved.
        Object member = this.stringSerializer.deserialize(curQName, reader, context);
        if ((member instanceof SOAPDeserializationState)) {
          if (memberState == null)
          {
            memberState = new LoginUserOnRealmSEI_loginUserOnRealm_RequestStruct_SOAPBuilder();
          }
          // The returned state replaces the incoming one and becomes this method's result if any
          // member stays unresolved.
          state = registerWithMemberState(instance, state, member, LOGIN_INDEX, memberState);

          isComplete = false;
        }
        else {
          instance.setLogin((String)member);
        }
        reader.nextElementContent();
        continue;
      }
      if (elementName.equals(PASSWORD_QNAME))
      {
        curQName = PASSWORD_QNAME;
        Object member = this.stringSerializer.deserialize(curQName, reader, context);
        if ((member instanceof SOAPDeserializationState)) {
          if (memberState == null)
          {
            memberState = new LoginUserOnRealmSEI_loginUserOnRealm_RequestStruct_SOAPBuilder();
          }
          state = registerWithMemberState(instance, state, member, PASSWORD_INDEX, memberState);

          isComplete = false;
        }
        else {
          instance.setPassword((String)member);
        }
        reader.nextElementContent();
        continue;
      }
      if (elementName.equals(IS_PASSWORD_ENCRYPTED_QNAME))
      {
        curQName = IS_PASSWORD_ENCRYPTED_QNAME;
        // A null result leaves the flag as the new instance had it; this member gets no
        // pending-reference handling.
        Object member = this.booleanSerializer.deserialize(curQName, reader, context);
        if (member != null) {
          instance.setIsPasswordEncrypted(((Boolean)member).booleanValue());
        }
        reader.nextElementContent();
        continue;
      }
      if (elementName.equals(PUSH_REALM_QNAME))
      {
        curQName = PUSH_REALM_QNAME;
        Object member = this.stringSerializer.deserialize(curQName, reader, context);
        if ((member instanceof SOAPDeserializationState)) {
          if (memberState == null)
          {
            memberState = new LoginUserOnRealmSEI_loginUserOnRealm_RequestStruct_SOAPBuilder();
          }
          state = registerWithMemberState(instance, state, member, PUSH_REALM_INDEX, memberState);

          isComplete = false;
        }
        else {
          instance.setPushRealm((String)member);
        }
        reader.nextElementContent();
        continue;
      }if (elementName.equals(PUSH_SITE_QNAME))
      {
        curQName = PUSH_SITE_QNAME;
        Object member = this.stringSerializer.deserialize(curQName, reader, context);
        if ((member instanceof SOAPDeserializationState)) {
          if (memberState == null)
          {
            memberState = new LoginUserOnRealmSEI_loginUserOnRealm_RequestStruct_SOAPBuilder();
          }
          state = registerWithMemberState(instance, state, member, PUSH_SITE_INDEX, memberState);

          isComplete = false;
        }
        else {
          instance.setPushSite((String)member);
        }
        reader.nextElementContent();
        continue;
      }
      // Any name outside the five ends deserialization with an exception.
      throw new DeserializationException("soap.unexpectedElementName", new Object[] { PUSH_SITE_QNAME, elementName });
    }

    XMLReaderUtil.verifyReaderState(reader, 2);
    // Example: if Password is an unresolved reference and the other four are inline, four setters
    // run and the state is returned, to be completed later by the builder.
    return isComplete ? instance : state;
  }

  public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception
  {
    LoginUserOnRealmSEI_loginUserOnRealm_RequestStruct instance = (LoginUserOnRealmSEI_loginUserOnRealm_RequestStruct)obj;
  }

  public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception
  {
    LoginUserOnRealmSEI_loginUserOnRealm_RequestStruct instance = (LoginUserOnRealmSEI_loginUserOnRealm_RequestStruct)obj;
    // Writes the five members in index order, each under its unqualified name; the flag is boxed
    // below because the serializer takes an Object.
    this.stringSerializer.serialize(instance.getLogin(), LOGIN_QNAME, null, writer, context);

    this.stringSerializer.serialize(instance.getPassword(), PASSWORD_QNAME, null, writer, context);

    this.booleanSerializer.serialize(new Boolean(instance.isIsPasswordEncrypted()), IS_PASSWORD_ENCRYPTED_QNAME, null, writer, context);

    this.stringSerializer.serialize(instance.getPushRealm(), PUSH_REALM_QNAME, null, writer, context);

    this.stringSerializer.serialize(instance.getPushSite(), PUSH_SITE_QNAME, null, writer, context);
  }
}
