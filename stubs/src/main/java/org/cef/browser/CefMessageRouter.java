// Stand-in for the embedded browser API org.cef (the served jcef-api router cannot be subclassed with a config): only the members this project calls.
package org.cef.browser;

import org.cef.handler.CefMessageRouterHandler;

/** Routes page queries to handlers. */
public abstract class CefMessageRouter {
  /** Settings of a router. */
  public static class CefMessageRouterConfig {
  }

  protected CefMessageRouter(CefMessageRouterConfig config) {
  }

  public abstract void dispose();

  public abstract boolean addHandler(CefMessageRouterHandler handler, boolean first);

  public abstract boolean removeHandler(CefMessageRouterHandler handler);

  public abstract void cancelPending(CefBrowser browser, CefMessageRouterHandler handler);
}
