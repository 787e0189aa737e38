// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.wm.impl;

import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.wm.IdeFocusManager;

public class FocusManagerImpl extends IdeFocusManager {
  public static final Logger FOCUS_REQUESTS_LOG = Logger.getInstance("#FocusRequests");
}
