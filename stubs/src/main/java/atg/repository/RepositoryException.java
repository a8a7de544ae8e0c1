// Stand-in for the platform's class of this name (the platform cannot be had): see README.
package atg.repository;

public class RepositoryException extends Exception {
  public RepositoryException(String message) {
    super(message);
  }
}
