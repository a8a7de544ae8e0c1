/*
 * Exercises the profile endpoints end to end: creating users, reading profiles, logging in and
 * out, changing properties, password hashing, and the fault each failure produces. Each test
 * instance gets a fresh WebApp client, and so its own session cookie. It also gets a login that is
 * unique within the run, so tests sharing the one server never collide. Most tests create a user,
 * log in on the same client so the session owns that profile, call the operation, and then read
 * the effect back through getProfile.
 */
package webservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static webservices.WebApp.param;
import static webservices.WebApp.result;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/** Part 002: the profile services, over SOAP/HTTP, each client with its own session. */
public class ProfileTest {
  /**
   * Shared by all instances so that each test's login gets its own number within one JVM, for
   * example user1 and then user2.
   */
  private static final AtomicInteger sUsers = new AtomicInteger();

  private final WebApp client = new WebApp();
  /**
   * Assigned per instance, and JUnit creates one instance per test method, so each test works with
   * a fresh login.
   */
  private final String login = "user" + sUsers.incrementAndGet();

  /**
   * Escapes markup so that a profile document can travel as the text of a string parameter. The
   * ampersand is replaced first so that the entities added after it are not escaped a second time.
   */
  private static String xml(String text) {
    return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }

  /**
   * Builds an xsd:boolean element. Java prints the boolean as true or false, which is the lexical
   * form the schema type expects.
   */
  private static String bool(String name, boolean value) {
    return "<" + name + " xsi:type=\"xsd:boolean\">" + value + "</" + name + ">";
  }

  /**
   * Creates the user with a fixed password and an email derived from the login, and returns the
   * new profile id. It fails the test with AssertionError if the response is a fault, because
   * result then finds no single return element.
   */
  private String createUser(String login) throws Exception {
    return result(client.call("CreateUser", "createUser", param("ProfileAsXML",
      xml("<user><login>" + login + "</login><password>secret</password><email>" + login + "@example.com</email></user>"))));
  }

  /**
   * Returns the raw response so that callers can either read the profile id or check for a fault.
   * The client keeps any session cookie the response sets, so later calls on this client run as
   * this login.
   */
  private String loginUser(String login, String password, boolean isPasswordEncrypted) throws Exception {
    return client.call("LoginUser", "loginUser",
      param("Login", login) + param("Password", password) + bool("IsPasswordEncrypted", isPasswordEncrypted));
  }

  private String getProfile(String id) throws Exception {
    return client.call("GetProfile", "getProfile", param("ProfileId", id));
  }

  private String setLocale(String id, String locale) throws Exception {
    return client.call("SetLocale", "setLocale", param("ProfileId", id) + param("LocaleName", locale));
  }

  private static void assertFault(String exception, String response) {
    assertTrue(response, response.contains("<faultstring>" + exception + "</faultstring>"));
  }

  @Test
  public void createUserAnswersTheNewProfilesId() throws Exception {
    String id = createUser(login);
    assertTrue(result(getProfile(id)).contains("<login>" + login + "</login>"));
  }

  @Test
  public void getProfileAnswersTheProfileWithoutPassword() throws Exception {
    String id = createUser(login);
    // The expected text shows that getProfile writes the id as an attribute and login and email as
    // elements, and leaves the password out.
    assertEquals("<user id=\"" + id + "\"><login>" + login + "</login><email>" + login + "@example.com</email></user>",
      result(getProfile(id)));
  }

  @Test
  public void getProfileIdAnswersTheIdOfTheLogin() throws Exception {
    String id = createUser(login);
    assertEquals(id, result(client.call("GetProfileId", "getProfileId", param("Login", login))));
  }

  @Test
  public void loginUserAnswersTheProfileId() throws Exception {
    String id = createUser(login);
    assertEquals(id, result(loginUser(login, "secret", false)));
  }

  @Test
  public void loginUserOnRealmLogsTheSessionIn() throws Exception {
    String id = createUser(login);
    assertEquals(id, result(client.call("LoginUserOnRealm", "loginUserOnRealm", param("Login", login)
      + param("Password", "secret") + bool("IsPasswordEncrypted", false) + param("PushRealm", "realm1")
      + param("PushSite", "site1"))));
    // This setLocale succeeds only because the realm login bound the session to the user. Without
    // a login, the same call answers SecurityException.
    assertTrue(setLocale(id, "fr_FR").contains("setLocaleResponse"));
  }

  @Test
  public void updateUserSetsTheProfilesProperties() throws Exception {
    String id = createUser(login);
    // The response is ignored. The call is made only so that this client's session owns the
    // profile and the update is allowed.
    loginUser(login, "secret", false);
    String response = client.call("UpdateUser", "updateUser",
      param("ProfileAsXML", xml("<user id=\"" + id + "\"><email>new@example.com</email></user>")));
    assertTrue(response, response.contains("updateUserResponse"));
    assertTrue(result(getProfile(id)).contains("<email>new@example.com</email>"));
  }

  @Test
  public void setContactInfoSetsTheProfilesProperties() throws Exception {
    String id = createUser(login);
    loginUser(login, "secret", false);
    String response = client.call("SetContactInfo", "setContactInfo",
      param("ProfileId", id) + param("ContactInfoAsXml", xml("<contact><phone>555-0100</phone></contact>")));
    assertTrue(response, response.contains("setContactInfoResponse"));
    assertTrue(result(getProfile(id)).contains("<phone>555-0100</phone>"));
  }

  @Test
  public void setLocaleSetsTheLocale() throws Exception {
    String id = createUser(login);
    loginUser(login, "secret", false);
    assertTrue(setLocale(id, "fr_FR").contains("setLocaleResponse"));
    assertTrue(result(getProfile(id)).contains("<locale>fr_FR</locale>"));
  }

  @Test
  public void setPasswordReplacesThePassword() throws Exception {
    String id = createUser(login);
    loginUser(login, "secret", false);
    String response = client.call("SetPassword", "setPassword",
      param("ProfileId", id) + param("OldPassword", "secret") + param("NewPassword", "better"));
    assertTrue(response, response.contains("setPasswordResponse"));
    // The new password now logs in, and the old one is refused with the ServletException fault.
    assertEquals(id, result(loginUser(login, "better", false)));
    assertFault("javax.servlet.ServletException", loginUser(login, "secret", false));
  }

  @Test
  public void logoutUserEndsTheLogin() throws Exception {
    String id = createUser(login);
    loginUser(login, "secret", false);
    assertTrue(client.call("LogoutUser", "logoutUser", "").contains("logoutUserResponse"));
    // After logout the session no longer owns the profile, so changing it is refused.
    assertFault("atg.security.SecurityException", setLocale(id, "fr_FR"));
  }

  @Test
  public void getPasswordHashAlgorithmNamesTheAlgorithm() throws Exception {
    assertEquals("SHA-256", result(client.call("GetPasswordHashAlgorithm", "getPasswordHashAlgorithm", "")));
  }

  @Test
  public void canClientEncryptPasswordsSaysClientsMay() throws Exception {
    assertEquals("true", result(client.call("CanClientEncryptPasswords", "canClientEncryptPasswords", "")));
  }

  @Test
  public void aPasswordHashedWithTheAnsweredKeyLogsIn() throws Exception {
    String id = createUser(login);
    String algorithm = result(client.call("GetPasswordHashAlgorithm", "getPasswordHashAlgorithm", ""));
    String key = result(client.call("GetPasswordHashKey", "getPasswordHashKey", ""));
    // The client hashes the server's key followed by the plain password, encoded as UTF-8, using
    // the algorithm the server names.
    byte[] digest = MessageDigest.getInstance(algorithm).digest((key + "secret").getBytes(StandardCharsets.UTF_8));
    // Signum 1 makes BigInteger read the digest as positive even when its first byte is 0x80 or
    // above. %064x then writes 64 lowercase hex digits and keeps the leading zeros, which is the
    // full 32 bytes of a SHA-256 digest.
    assertEquals(id, result(loginUser(login, String.format("%064x", new BigInteger(1, digest)), true)));
  }

  @Test
  public void aTakenLoginOrAWrongPasswordAnswersTheServletExceptionFault() throws Exception {
    createUser(login);
    // A second createUser with an existing login is refused with the same fault as a wrong
    // password, even though this profile has no password.
    assertFault("javax.servlet.ServletException", client.call("CreateUser", "createUser",
      param("ProfileAsXML", xml("<user><login>" + login + "</login></user>"))));
    assertFault("javax.servlet.ServletException", loginUser(login, "wrong", false));
  }

  @Test
  public void anUnknownProfileAnswersTheRepositoryExceptionFault() throws Exception {
    // No user is created here, and the made-up id must fault at lookup.
    assertFault("atg.repository.RepositoryException", getProfile("nobody"));
  }

  @Test
  public void onlyTheProfilesOwnerMayChangeIt() throws Exception {
    String id = createUser(login);
    // Checked twice, first with no login and then logged in as a different user. In both cases,
    // changing someone else's profile through setLocale or updateUser answers SecurityException.
    assertFault("atg.security.SecurityException", setLocale(id, "fr_FR"));
    createUser(login + "other");
    loginUser(login + "other", "secret", false);
    assertFault("atg.security.SecurityException", setLocale(id, "fr_FR"));
    assertFault("atg.security.SecurityException", client.call("UpdateUser", "updateUser",
      param("ProfileAsXML", xml("<user id=\"" + id + "\"><email>x@example.com</email></user>"))));
  }
}
