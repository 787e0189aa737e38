// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.util;

import javax.swing.Icon;

/** Something with an icon. */
public interface Iconable {
  Icon getIcon(int flags);
}
