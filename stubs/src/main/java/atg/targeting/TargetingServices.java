// Stand-in for the platform's targeting services (the platform cannot be had): see README.
package atg.targeting;

import atg.repository.RepositoryException;
import atg.repository.xml.GetException;
import atg.userprofiling.ProfileServices;

import java.util.List;

import javax.naming.NamingException;

import stubs.Components;
import stubs.ProfileTargeter;

/** Runs the targeter at a component path and answers its items as profile XML. */
public class TargetingServices {
  private final ProfileServices mProfileServices;

  public TargetingServices(ProfileServices profileServices) {
    mProfileServices = profileServices;
  }

  public String[] executeRepositoryTargeter(String targeterOrSlotComponentPath, int startingIndex, int maxNumber)
      throws TargetingException, GetException {
    Object targeter;
    try {
      targeter = Components.lookup(targeterOrSlotComponentPath);
    } catch (NamingException e) {
      throw new TargetingException(e.getMessage());
    }
    // Only a ProfileTargeter passes here, so a slot path is refused, though the platform's service
    // also runs slots.
    if (!(targeter instanceof ProfileTargeter))
      throw new TargetingException(targeterOrSlotComponentPath + " is not a targeter");
    List<String> items = ((ProfileTargeter)targeter).target();
    int from = Math.min(Math.max(startingIndex, 0), items.size());
    int to = from + Math.min(items.size() - from, Math.max(maxNumber, 0));
    String[] result = new String[to - from];
    for (int i = from; i < to; i++) {
      try {
        result[i - from] = mProfileServices.getProfile(items.get(i));
      } catch (RepositoryException e) {
        throw new GetException("Item " + items.get(i) + " cannot be written as XML: " + e.getMessage());
      }
    }
    return result;
  }
}
