// Part of the stand-in for the platform (the platform cannot be had): see README.
package stubs.dynamo;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.spi.ObjectFactory;

import stubs.Components;

/**
 * Resolves JNDI names of the form "dynamo:/path" to the component at that path. JNDI finds it
 * through java.naming.factory.url.pkgs=stubs.
 */
public class dynamoURLContextFactory implements ObjectFactory {
  public Object getObjectInstance(Object obj, Name name, Context nameCtx, Hashtable<?, ?> env)
      throws NamingException {
    // A context is always returned and obj is ignored, whereas a JNDI URL context factory given a
    // URL string returns the named object.
    return new InitialContext(true) {
      public Object lookup(String jndiName) throws NamingException {
        return Components.lookup(jndiName.substring("dynamo:".length()));
      }
    };
  }
}
