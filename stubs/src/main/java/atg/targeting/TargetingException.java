// Stand-in for the platform's class of this name (the platform cannot be had): see README.
package atg.targeting;

public class TargetingException extends Exception {
  public TargetingException(String message) {
    super(message);
  }
}
