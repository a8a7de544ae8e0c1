/*
 * Lets the SOAP runtime finish a ClickThroughMessage whose members could not be read at once
 * because they were references resolved later. The serializer registers this builder with a member
 * index; the runtime then calls setInstance with the partly filled message and setMember with each
 * resolved value. setMember maps the index to the matching setter on that instance. memberGateType
 * answers the same way for every known index and rejects any other.
 */
package atg.userprofiling.dms;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class ClickThroughMessage_SOAPBuilder
  implements SOAPInstanceBuilder
{
  /**
   * The message being completed; setInstance must be called before setMember, which writes every
   * value through this field.
   */
  private ClickThroughMessage _instance;
  /**
   * The setters below store values only in these builder fields, and setMember writes to the
   * instance directly.
   */
  private String destinationPath;
  private String destinationScenarioPathInfo;
  private String parentSessionId;
  private String profileId;
  private String realmId;
  private String scenarioPathInfo;
  private String sessionId;
  private String siteId;
  private String[] sourceNames;
  private String sourcePath;
  private String sourceScenarioPathInfo;
  /**
   * Indexes 0 to 10 must equal the ones ClickThroughMessage_SOAPSerializer passes to
   * registerWithMemberState. If the two sets drift apart, a resolved value lands on the wrong
   * property or fails its cast.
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

  public void setDestinationPath(String destinationPath)
  {
    this.destinationPath = destinationPath;
  }

  public void setDestinationScenarioPathInfo(String destinationScenarioPathInfo)
  {
    this.destinationScenarioPathInfo = destinationScenarioPathInfo;
  }

  public void setParentSessionId(String parentSessionId)
  {
    this.parentSessionId = parentSessionId;
  }

  public void setProfileId(String profileId)
  {
    this.profileId = profileId;
  }

  public void setRealmId(String realmId)
  {
    this.realmId = realmId;
  }

  public void setScenarioPathInfo(String scenarioPathInfo)
  {
    this.scenarioPathInfo = scenarioPathInfo;
  }

  public void setSessionId(String sessionId)
  {
    this.sessionId = sessionId;
  }

  public void setSiteId(String siteId)
  {
    this.siteId = siteId;
  }

  public void setSourceNames(String[] sourceNames)
  {
    this.sourceNames = sourceNames;
  }

  public void setSourcePath(String sourcePath)
  {
    this.sourcePath = sourcePath;
  }

  public void setSourceScenarioPathInfo(String sourceScenarioPathInfo)
  {
    this.sourceScenarioPathInfo = sourceScenarioPathInfo;
  }

  /**
   * Returns the value 6 for each of the eleven indexes. Any other index, for example 11, throws
   * IllegalArgumentException.
   */
  public int memberGateType(int memberIndex)
  {
    switch (memberIndex) {
    case DESTINATION_PATH_INDEX:
      return 6;
    case DESTINATION_SCENARIO_PATH_INFO_INDEX:
      return 6;
    case PARENT_SESSION_ID_INDEX:
      return 6;
    case PROFILE_ID_INDEX:
      return 6;
    case REALM_ID_INDEX:
      return 6;
    case SCENARIO_PATH_INFO_INDEX:
      return 6;
    case SESSION_ID_INDEX:
      return 6;
    case SITE_ID_INDEX:
      return 6;
    case SOURCE_NAMES_INDEX:
      return 6;
    case SOURCE_PATH_INDEX:
      return 6;
    case SOURCE_SCENARIO_PATH_INFO_INDEX:
      return 6;
    }
    throw new IllegalArgumentException();
  }

  /**
   * Does nothing; the instance already exists before any member is deferred.
   */
  public void construct()
  {
  }

  /**
   * Casts the resolved value to the member's type and passes it to the setter. Index 8 expects a
   * String array and every other index expects a String, so a mismatched value throws
   * ClassCastException.
   */
  public void setMember(int index, Object memberValue)
  {
    try
    {
      switch (index) {
      case DESTINATION_PATH_INDEX:
        _instance.setDestinationPath((String)memberValue);
        break;
      case DESTINATION_SCENARIO_PATH_INFO_INDEX:
        _instance.setDestinationScenarioPathInfo((String)memberValue);
        break;
      case PARENT_SESSION_ID_INDEX:
        _instance.setParentSessionId((String)memberValue);
        break;
      case PROFILE_ID_INDEX:
        _instance.setProfileId((String)memberValue);
        break;
      case REALM_ID_INDEX:
        _instance.setRealmId((String)memberValue);
        break;
      case SCENARIO_PATH_INFO_INDEX:
        _instance.setScenarioPathInfo((String)memberValue);
        break;
      case SESSION_ID_INDEX:
        _instance.setSessionId((String)memberValue);
        break;
      case SITE_ID_INDEX:
        _instance.setSiteId((String)memberValue);
        break;
      case SOURCE_NAMES_INDEX:
        _instance.setSourceNames((String[])memberValue);
        break;
      case SOURCE_PATH_INDEX:
        _instance.setSourcePath((String)memberValue);
        break;
      case SOURCE_SCENARIO_PATH_INFO_INDEX:
        _instance.setSourceScenarioPathInfo((String)memberValue);
        break;
      default:
        throw new IllegalArgumentException();
      }
    } catch (RuntimeException e) {
      // Runtime exceptions, including the cast and unknown-index errors, pass through unchanged.
      throw e;
    } catch (Exception e) {
      // Any checked exception from a setter is wrapped so the caller sees a
      // DeserializationException.
      throw new DeserializationException(new LocalizableExceptionAdapter(e));
    }
  }
  public void initialize() {
  }
  /**
   * Throws ClassCastException unless the object is a ClickThroughMessage.
   */
  public void setInstance(Object instance) {
    _instance = ((ClickThroughMessage)instance);
  }
  public Object getInstance() {
    return _instance;
  }
}
