/*
 * Supports deferred SOAP decoding of a SecurityException, whose only member is its message. The
 * runtime delivers the resolved message to setMember, which keeps it in the message field.
 * construct later creates the exception from that field, and getInstance returns it. initialize is
 * a no-op for this type.
 */
package atg.security;

import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

/**
 * Holds the message until construct() can build the exception. It is used when the message value
 * arrives later as a reference.
 */
public class SecurityException_SOAPBuilder
  implements SOAPInstanceBuilder
{
  /**
   * Remains null until construct or setInstance runs, and getInstance returns the stored value
   * unchanged.
   */
  private SecurityException _instance;
  private String message;
  private static final int MESSAGE_INDEX = 0;

  public SecurityException_SOAPBuilder()
  {
  }

  public SecurityException_SOAPBuilder(String message)
  {
    this.message = message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  /**
   * Only member index 0, the message, is valid; any other index throws.
   */
  public int memberGateType(int memberIndex) {
    switch (memberIndex) {
    case MESSAGE_INDEX:
      return 9;
    }
    throw new IllegalArgumentException();
  }

  public void construct()
  {
    // Takes message as it stands when called, so setMember or setMessage must come first. If
    // neither ran, the exception is created with null.
    this._instance = new SecurityException(this.message);
  }

  /**
   * Cast errors are runtime exceptions and propagate unchanged; only checked exceptions are
   * wrapped.
   */
  public void setMember(int index, Object memberValue) {
    try {
      switch (index) {
      case MESSAGE_INDEX:
        setMessage((String)memberValue);
        break;
      default:
        throw new IllegalArgumentException();
      }
      return;
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new DeserializationException(new LocalizableExceptionAdapter(e));
    }
  }

  public void initialize()
  {
  }

  public void setInstance(Object instance) {
    this._instance = ((SecurityException)instance);
  }

  public Object getInstance() {
    return this._instance;
  }
}
