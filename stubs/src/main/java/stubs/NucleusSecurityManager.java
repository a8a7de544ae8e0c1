// Part of the stand-in for the platform (the platform cannot be had): see README.
package stubs;

import java.util.Map;

/** Decides whether the caller may run an operation of a functional area. */
public class NucleusSecurityManager {
  public boolean hasAccess(String functionalName, String path, String operation, Map<String, Object> params) {
    return true;
  }
}
