// Stand-in for the platform's class of this name (the platform cannot be had): see README.
package atg.security;

/** Thrown when the security manager denies a caller access to a service. */
public class SecurityException extends Exception {
  public SecurityException(String message) {
    super(message);
  }
}
