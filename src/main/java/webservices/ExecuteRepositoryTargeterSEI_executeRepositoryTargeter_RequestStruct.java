/*
 * Carries the three request values (component path, starting index and maximum count), which the
 * tie passes in that order to executeRepositoryTargeter.
 */
package webservices;

public class ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_RequestStruct {

  /**
   * The no-argument constructor and the setters let the request serializer build and fill an
   * instance; the ints stay 0 until set.
   */
  public ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_RequestStruct() {
  }

  public ExecuteRepositoryTargeterSEI_executeRepositoryTargeter_RequestStruct(String targeterOrSlotComponentPath, int startingIndex, int maxNumber) {
    this.targeterOrSlotComponentPath = targeterOrSlotComponentPath;
    this.startingIndex = startingIndex;
    this.maxNumber = maxNumber;
  }

  protected String targeterOrSlotComponentPath;
  public String getTargeterOrSlotComponentPath() {
    return targeterOrSlotComponentPath;
  }

  public void setTargeterOrSlotComponentPath(String targeterOrSlotComponentPath) {
    this.targeterOrSlotComponentPath = targeterOrSlotComponentPath;
  }

  protected int startingIndex;
  public int getStartingIndex() {
    return startingIndex;
  }

  public void setStartingIndex(int startingIndex) {
    this.startingIndex = startingIndex;
  }

  protected int maxNumber;
  public int getMaxNumber() {
    return maxNumber;
  }

  public void setMaxNumber(int maxNumber) {
    this.maxNumber = maxNumber;
  }
}
