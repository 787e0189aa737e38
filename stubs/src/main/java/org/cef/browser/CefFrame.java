// Stand-in for the embedded browser API org.cef (the served jcef-api router cannot be subclassed with a config): only the members this project calls.
package org.cef.browser;

/** A frame of a browser's page. */
public interface CefFrame {
}
