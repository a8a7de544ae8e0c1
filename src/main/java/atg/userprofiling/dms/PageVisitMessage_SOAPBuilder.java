/*
 * Finishes a PageVisitMessage whose string members were deferred while reading SOAP. The runtime
 * passes the partly filled message to setInstance, then calls setMember with an index from 0 to 6
 * and each resolved value. setMember routes that value to the matching setter on the message.
 */
package atg.userprofiling.dms;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

public class PageVisitMessage_SOAPBuilder
  implements SOAPInstanceBuilder
{
  /**
   * Target of every setMember call; it stays null until setInstance runs, so that call has to come
   * first.
   */
  private PageVisitMessage _instance;
  private String parentSessionId;
  private String path;
  private String profileId;
  private String realmId;
  private String scenarioPathInfo;
  private String sessionId;
  private String siteId;
  /**
   * These seven indexes are the member slots setMember and memberGateType accept. A serializer
   * that registers deferred members must use the same numbers.
   */
  private static final int PARENT_SESSION_ID_INDEX = 0;

  private static final int PATH_INDEX = 1;

  private static final int PROFILE_ID_INDEX = 2;

  private static final int REALM_ID_INDEX = 3;

  private static final int SCENARIO_PATH_INFO_INDEX = 4;

  private static final int SESSION_ID_INDEX = 5;

  private static final int SITE_ID_INDEX = 6;

  public void setParentSessionId(String parentSessionId)
  {
    this.parentSessionId = parentSessionId;
  }

  public void setPath(String path)
  {
    this.path = path;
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

  /**
   * Returns the value 6 for indexes 0 to 6 and throws IllegalArgumentException for anything else,
   * for example 7.
   */
  public int memberGateType(int memberIndex)
  {
    switch (memberIndex) {
    case PARENT_SESSION_ID_INDEX:
      return 6;
    case PATH_INDEX:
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
    }
    throw new IllegalArgumentException();
  }

  public void construct()
  {
  }

  /**
   * Every member is a String, so a value of another type throws ClassCastException. Runtime errors
   * pass through, and checked ones are wrapped in DeserializationException.
   */
  public void setMember(int index, Object memberValue)
  {
    try
    {
      switch (index) {
      case PARENT_SESSION_ID_INDEX:
        _instance.setParentSessionId((String)memberValue);
        break;
      case PATH_INDEX:
        _instance.setPath((String)memberValue);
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
      default:
        throw new IllegalArgumentException();
      }
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new DeserializationException(new LocalizableExceptionAdapter(e));
    }
  }
  public void initialize() {
  }
  /**
   * Accepts only a PageVisitMessage; any other object fails the cast.
   */
  public void setInstance(Object instance) {
    _instance = ((PageVisitMessage)instance);
  }
  public Object getInstance() {
    return _instance;
  }
}
