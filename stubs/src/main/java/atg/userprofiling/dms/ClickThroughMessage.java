// Stand-in for the platform's message bean of this name (the platform cannot be had): see README.
package atg.userprofiling.dms;

import java.io.Serializable;
import java.util.Arrays;

/** A visitor's click from one page to another. */
public class ClickThroughMessage implements Serializable {
  private String destinationPath;
  private String destinationScenarioPathInfo;
  private String parentSessionId;
  private String profileId;
  private String realmId;
  private String scenarioPathInfo;
  private String sessionId;
  private String siteId;
  private String sourcePath;
  private String sourceScenarioPathInfo;
  private String[] sourceNames;

  public String getDestinationPath() { return destinationPath; }
  public void setDestinationPath(String destinationPath) { this.destinationPath = destinationPath; }
  public String getDestinationScenarioPathInfo() { return destinationScenarioPathInfo; }
  public void setDestinationScenarioPathInfo(String destinationScenarioPathInfo) { this.destinationScenarioPathInfo = destinationScenarioPathInfo; }
  public String getParentSessionId() { return parentSessionId; }
  public void setParentSessionId(String parentSessionId) { this.parentSessionId = parentSessionId; }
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
  public String getSourcePath() { return sourcePath; }
  public void setSourcePath(String sourcePath) { this.sourcePath = sourcePath; }
  public String getSourceScenarioPathInfo() { return sourceScenarioPathInfo; }
  public void setSourceScenarioPathInfo(String sourceScenarioPathInfo) { this.sourceScenarioPathInfo = sourceScenarioPathInfo; }
  public String[] getSourceNames() { return sourceNames; }
  public void setSourceNames(String[] sourceNames) { this.sourceNames = sourceNames; }

  public String toString() {
    return "ClickThroughMessage[sourcePath=" + sourcePath + ", destinationPath=" + destinationPath
      + ", sourceNames=" + Arrays.toString(sourceNames) + ", profileId=" + profileId
      + ", sessionId=" + sessionId + ", parentSessionId=" + parentSessionId + ", realmId=" + realmId
      + ", siteId=" + siteId + ", scenarioPathInfo=" + scenarioPathInfo
      + ", sourceScenarioPathInfo=" + sourceScenarioPathInfo
      + ", destinationScenarioPathInfo=" + destinationScenarioPathInfo + "]";
  }
}
