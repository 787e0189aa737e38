// Stand-in for the host IDE's graph API (not on Maven Central): only the members this project calls.
package com.intellij.openapi.graph.view;

import java.net.URL;
import javax.swing.event.HyperlinkEvent;

public interface HtmlLabelConfiguration extends YLabel.Painter {
  public static abstract class LabelHyperlinkEvent extends HyperlinkEvent {
    public LabelHyperlinkEvent(Object source, HyperlinkEvent.EventType type, URL u) { super(source, type, u); }
  }
}
