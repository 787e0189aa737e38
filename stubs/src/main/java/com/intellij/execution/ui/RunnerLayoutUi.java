// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.execution.ui;

import com.intellij.ui.content.Content;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.swing.Icon;
import javax.swing.JComponent;

/** The tabs of a run or debug session: the stand-in holds the added contents (no window). */
public class RunnerLayoutUi {
  private final List<Content> myContents = new CopyOnWriteArrayList<>();

  public Content createContent(String contentId, JComponent component, String displayName, Icon icon, JComponent toFocus) {
    return new Content(contentId, component, displayName);
  }

  public Content addContent(Content content) {
    myContents.add(content);
    return content;
  }

  public List<Content> getContents() {
    return myContents;
  }

  public Content findContent(String contentId) {
    return myContents.stream().filter(c -> c.getId().equals(contentId)).findFirst().orElse(null);
  }
}
