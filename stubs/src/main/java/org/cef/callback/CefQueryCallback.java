// Stand-in for the embedded browser API org.cef (the served jcef-api router cannot be subclassed with a config): only the members this project calls.
package org.cef.callback;

/** Answer to a page query. */
public interface CefQueryCallback {
  void success(String response);

  void failure(int errorCode, String errorMessage);
}
