/*
 * Holds the profile id and locale name sent to setLocale, as a bean whose no-argument constructor
 * and setters let the SOAP deserializer build it field by field.
 */
package webservices;

public class SetLocaleSEI_setLocale_RequestStruct {
  protected String profileId;
  
  protected String localeName;
  
  public SetLocaleSEI_setLocale_RequestStruct() {}
  
  public SetLocaleSEI_setLocale_RequestStruct(String profileId, String localeName) {
    this.profileId = profileId;
    this.localeName = localeName;
  }
  
  public String getProfileId() {
    return this.profileId;
  }
  
  public void setProfileId(String profileId) {
    this.profileId = profileId;
  }
  
  public String getLocaleName() {
    return this.localeName;
  }
  
  public void setLocaleName(String localeName) {
    this.localeName = localeName;
  }
}
