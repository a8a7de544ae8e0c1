// Part of the stand-in for the platform (the platform cannot be had): see README.
package stubs;

import atg.dms.patchbay.MessageImporter;
import atg.targeting.TargetingServices;
import atg.userprofiling.ProfileServices;

import java.util.HashMap;
import java.util.Map;

import javax.naming.NameNotFoundException;

/**
 * The platform's component registry: one instance of each component, found by its path.
 */
public class Components {
  private static final Map<String, Object> sComponents = new HashMap<>();

  static {
    ProfileServices profileServices = new ProfileServices();
    sComponents.put("/atg/dynamo/messaging/MessageImporter", new MessageImporter());
    sComponents.put("/atg/userprofiling/ProfileServices", profileServices);
    sComponents.put("/atg/targeting/TargetingServices", new TargetingServices(profileServices));
    sComponents.put("/atg/targeting/targeters/AllProfiles", new ProfileTargeter(profileServices));
  }

  public static Object lookup(String path) throws NameNotFoundException {
    // Only the four components made above can be found, whereas the platform's registry creates
    // other configured components on demand.
    Object component = sComponents.get(path);
    if (component == null)
      throw new NameNotFoundException("No component at " + path);
    return component;
  }
}
