// Stand-in for the platform's base class of the web service implementations (the platform
// cannot be had): see README.
package atg.webservice;

import java.util.HashMap;
import java.util.Map;

import stubs.NucleusSecurityManager;

/**
 * Registration, logging and access checks for a web service implementation. Settings, as system
 * properties: stubs.disabled.NAME=true disables the service whose component name is NAME;
 * stubs.loggingDebug and stubs.loggingAllExceptions turn on those logs.
 */
public abstract class ManagedComponentProperties {
  private static final NucleusSecurityManager sSecurityManager = new NucleusSecurityManager();

  public abstract String getComponentName();

  /** Registers the service; answers whether it is enabled. */
  public boolean register(Object context) {
    boolean enabled = !Boolean.getBoolean("stubs.disabled." + getComponentName());
    logInfo("registered " + getComponentName() + (enabled ? "" : " (disabled)"));
    return enabled;
  }

  public NucleusSecurityManager getNucleusSecurityManager() {
    return sSecurityManager;
  }

  public Map<String, Object> getParameterNameValueMap(String[] names, Object[] values) {
    Map<String, Object> map = new HashMap<>();
    for (int i = 0; i < names.length; i++)
      map.put(names[i], values[i]);
    return map;
  }

  public Object toObject(boolean value) { return value; }
  public Object toObject(int value) { return value; }

  public boolean isLoggingDebug() { return Boolean.getBoolean("stubs.loggingDebug"); }
  public boolean isLoggingError() { return true; }
  public boolean isLoggingAllExceptions() { return Boolean.getBoolean("stubs.loggingAllExceptions"); }

  public void logDebug(String message) { log("debug", message, null); }
  public void logDebug(String message, Throwable t) { log("debug", message, t); }
  public void logError(String message, Throwable t) { log("error", message, t); }
  public void logInfo(String message) { log("info", message, null); }

  private void log(String level, String message, Throwable t) {
    System.out.println("**** " + level + "\t" + getClass().getName() + "\t" + message);
    if (t != null)
      t.printStackTrace(System.out);
  }
}
