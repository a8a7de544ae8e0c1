// Part of the stand-in for the platform (the platform cannot be had): see README.
package stubs;

import atg.userprofiling.ProfileServices;

import java.util.List;

/** A targeter over the profile store: its items are all profiles, oldest first, by id. */
public class ProfileTargeter {
  private final ProfileServices mProfileServices;

  public ProfileTargeter(ProfileServices profileServices) {
    mProfileServices = profileServices;
  }

  public List<String> target() {
    return mProfileServices.getProfileIds();
  }
}
