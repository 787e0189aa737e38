// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.wm.impl;

import java.net.URL;

public abstract class DialogBackgroundImageProviderBase {
  public abstract URL getImageUrl(boolean isDark);
}
