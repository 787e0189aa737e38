// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ui.content;

import com.intellij.openapi.Disposable;
import javax.swing.JComponent;

/** The tabs (contents) of a tool window. */
public interface ContentManager extends Disposable {
  JComponent getComponent();

  void addContent(Content content);

  Content getSelectedContent();

  void addContentManagerListener(ContentManagerListener listener);
}
