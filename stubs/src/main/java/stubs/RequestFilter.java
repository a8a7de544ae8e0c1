// Part of the stand-in for the platform (the platform cannot be had): see README.
package stubs;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Keeps the current HTTP request for the length of the call, as the platform's request handling
 * does, so that the components can reach the caller's session.
 */
public class RequestFilter implements Filter {
  /** The session attribute that holds the id of the profile the session is logged in as. */
  public static final String PROFILE_ID = "profileId";

  private static final ThreadLocal<HttpServletRequest> sRequest = new ThreadLocal<>();

  public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
      throws IOException, ServletException {
    sRequest.set((HttpServletRequest)request);
    try {
      chain.doFilter(request, response);
    } finally {
      sRequest.remove();
    }
  }

  /** The caller's session; null when there is none and create is false, or no call is running. */
  public static HttpSession getSession(boolean create) {
    HttpServletRequest request = sRequest.get();
    return request == null ? null : request.getSession(create);
  }

  /** The id of the profile the caller's session is logged in as, or null. */
  public static String getLoggedInProfileId() {
    HttpSession session = getSession(false);
    return session == null ? null : (String)session.getAttribute(PROFILE_ID);
  }

  public void init(FilterConfig config) {
  }

  public void destroy() {
  }
}
