/*
 * Checks the repository-targeter endpoint. The AllProfiles targeter lists every profile as the
 * same XML that getProfile returns, and it pages by starting index and maximum count. A path that
 * names no targeter answers a TargetingException fault.
 */
package webservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static webservices.WebApp.param;
import static webservices.WebApp.result;
import static webservices.WebApp.values;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Part 002: the targeting service, over SOAP/HTTP. */
public class TargetingTest {
  private final WebApp client = new WebApp();

  /**
   * The two ints are written as xsd:int elements by hand, because param only builds string
   * elements.
   */
  private String executeRepositoryTargeter(String path, int startingIndex, int maxNumber) throws Exception {
    return client.call("ExecuteRepositoryTargeter", "executeRepositoryTargeter",
      param("TargeterOrSlotComponentPath", path) + "<StartingIndex xsi:type=\"xsd:int\">" + startingIndex
      + "</StartingIndex><MaxNumber xsi:type=\"xsd:int\">" + maxNumber + "</MaxNumber>");
  }

  private List<String> target(String path, int startingIndex, int maxNumber) throws Exception {
    // Collects the unescaped text of every item element, one profile document per entry in the
    // order the service lists them.
    return values(executeRepositoryTargeter(path, startingIndex, maxNumber), "item");
  }

  @Test
  public void theProfileTargeterAnswersTheProfilesAsXml() throws Exception {
    List<String> created = new ArrayList<>();
    for (int i = 0; i < 3; i++) {
      // System.nanoTime keeps the logins distinct across calls and runs. The profile XML is
      // escaped inline here rather than through a helper.
      String id = result(client.call("CreateUser", "createUser",
        param("ProfileAsXML", "&lt;user&gt;&lt;login&gt;target" + System.nanoTime() + "&lt;/login&gt;&lt;/user&gt;")));
      created.add(result(client.call("GetProfile", "getProfile", param("ProfileId", id))));
    }
    List<String> all = target("/atg/targeting/targeters/AllProfiles", 0, 1000);
    // The three new profiles must be the last three of the full list, in creation order. A maximum
    // of 1000 only covers stores that hold fewer profiles than that.
    assertEquals(created, all.subList(all.size() - 3, all.size()));
    // For example, with 10 profiles, starting at index 8 with a maximum of 1 answers only the
    // second new profile. Starting at index 9 with Integer.MAX_VALUE answers just the last
    // profile, which shows that an oversized maximum is cut off at the end of the list.
    assertEquals(created.subList(1, 2), target("/atg/targeting/targeters/AllProfiles", all.size() - 2, 1));
    assertEquals(created.subList(2, 3), target("/atg/targeting/targeters/AllProfiles", all.size() - 1, Integer.MAX_VALUE));
  }

  @Test
  public void aPathThatNamesNoTargeterAnswersTheTargetingExceptionFault() throws Exception {
    // The second path names an existing component that is not a targeter. It must fault in the
    // same way as a path that names nothing.
    for (String path : new String[] {"/atg/targeting/targeters/Nothing", "/atg/userprofiling/ProfileServices"}) {
      String response = executeRepositoryTargeter(path, 0, 1);
      assertTrue(response, response.contains("<faultstring>atg.targeting.TargetingException</faultstring>"));
    }
  }
}
