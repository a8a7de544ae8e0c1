// Stand-in for the platform's class of this name (the platform cannot be had): see README.
package atg.repository.xml;

public class GetException extends Exception {
  public GetException(String message) {
    super(message);
  }
}
