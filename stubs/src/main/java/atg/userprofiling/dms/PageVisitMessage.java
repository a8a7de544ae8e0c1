// Stand-in for the platform's message bean of this name (the platform cannot be had): see README.
package atg.userprofiling.dms;

import java.io.Serializable;

/** A visitor's visit to a page. */
public class PageVisitMessage implements Serializable {
  private String parentSessionId;
  private String path;
  private String profileId;
  private String realmId;
  private String scenarioPathInfo;
  private String sessionId;
  private String siteId;

  public String getParentSessionId() { return parentSessionId; }
  public void setParentSessionId(String parentSessionId) { this.parentSessionId = parentSessionId; }
  public String getPath() { return path; }
  public void setPath(String path) { this.path = path; }
  public String getProfileId() { return profileId; }
  public void setProfileId(String profileId) { this.profileId = profileId; }
  public String getRealmId() { return realmId; }
  public void setRealmId(String realmId) { this.realmId = realmId; }
  public String getScenarioPathInfo() { return scenarioPathInfo; }
  public void setScenarioPathInfo(String scenarioPathInfo) { this.scenarioPathInfo = scenarioPathInfo; }
  public String getSessionId() { return sessionId; }
  public void setSessionId(String sessionId) { this.sessionId = sessionId; }
  public String getSiteId() { return siteId; }
  public void setSiteId(String siteId) { this.siteId = siteId; }

  public String toString() {
    return "PageVisitMessage[path=" + path + ", profileId=" + profileId + ", sessionId=" + sessionId
      + ", parentSessionId=" + parentSessionId + ", realmId=" + realmId + ", siteId=" + siteId
      + ", scenarioPathInfo=" + scenarioPathInfo + "]";
  }
}
