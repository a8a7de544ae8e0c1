/*
 * Holds the executeRepositoryTargeter response, a string array that the constructor and setter
 * store by reference and the getter returns as is.
 */
package webservices;

@SuppressWarnings("all")
public class ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_ResponseStruct {
  protected java.lang.String[] _return;

  public ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_ResponseStruct() {
  }

  public ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_ResponseStruct(java.lang.String[] _return) {
      this._return = _return;
  }

  public java.lang.String[] get_return() {
      return _return;
  }

  public void set_return(java.lang.String[] _return) {
      this._return = _return;
  }
}
