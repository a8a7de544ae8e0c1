// Part of the stand-in for the platform (the platform cannot be had): see README.
package stubs;

import java.util.Map;

import atg.userprofiling.ProfileServices;

/**
 * Decides whether the caller may run an operation of a functional area. Every area is granted but
 * the owner areas: profileOwnerOperation only to a session logged in as the profile that the
 * ProfileId parameter names, xmlProfileOwnerOperation only to one logged in as the profile whose
 * id the ProfileAsXML parameter carries.
 */
public class NucleusSecurityManager {
  public boolean hasAccess(String functionalName, String path, String operation, Map<String, Object> params) {
    String owner;
    if ("profileOwnerOperation".equals(functionalName))
      owner = (String)params.get("ProfileId");
    else if ("xmlProfileOwnerOperation".equals(functionalName))
      owner = ProfileServices.idOf((String)params.get("ProfileAsXML"));
    else
      return true;
    return owner != null && owner.equals(RequestFilter.getLoggedInProfileId());
  }
}
