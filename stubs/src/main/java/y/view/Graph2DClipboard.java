// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

/**
 * Holds no content, unlike the library clipboard: copying does nothing, every paste returns null,
 * isEmpty always gives false, and the cut, copy and paste actions are null.
 */
public class Graph2DClipboard {
  public Graph2DClipboard() {}
  public void addPropertyChangeListener(java.beans.PropertyChangeListener a0) { }
  public void copyToClipBoard(y.base.Graph a0, y.base.NodeCursor a1) { }
  public javax.swing.Action getCopyAction() { return null; }
  private y.util.GraphCopier.CopyFactory copyFactory;
  public y.util.GraphCopier.CopyFactory getCopyFactory() { return copyFactory; }
  public javax.swing.Action getCutAction() { return null; }
  public javax.swing.Action getPasteAction() { return null; }
  private byte pasteTargetGroupPolicy;
  public byte getPasteTargetGroupPolicy() { return pasteTargetGroupPolicy; }
  public y.view.ViewContainer getViewContainer() { return null; }
  public boolean isEmpty() { return false; }
  public boolean isSelectionEmpty() { return false; }
  private boolean selectionStateObserverEnabled;
  public boolean isSelectionStateObserverEnabled() { return selectionStateObserverEnabled; }
  public y.base.NodeList pasteFromClipBoard(y.base.Graph a0) { return null; }
  public y.base.NodeList pasteFromClipBoard(y.base.Graph a0, double a1, double a2) { return null; }
  public y.base.NodeList pasteFromClipBoard(y.base.Graph a0, y.base.Node a1) { return null; }
  public y.base.NodeList pasteFromClipBoard(y.base.Graph a0, y.base.Node a1, double a2, double a3) { return null; }
  public void removePropertyChangeListener(java.beans.PropertyChangeListener a0) { }
  public void setCopyFactory(y.util.GraphCopier.CopyFactory a0) { this.copyFactory = a0; }
  public void setPasteTargetGroupPolicy(byte a0) { this.pasteTargetGroupPolicy = a0; }
  public void setSelectionStateObserverEnabled(boolean a0) { this.selectionStateObserverEnabled = a0; }
  public void updateSelectionState() { }
}
