// Stand-in for the commercial graph library y.* (not on Maven Central): plain, only the members this project calls.
package y.view;

/**
 * Each doLayout here lays out synchronously on the calling thread and then updates the views.
 * Mode, morpher, view locking and the configuring flags are stored but never read, unlike the
 * library, which applies them.
 */
public class Graph2DLayoutExecutor {
  public Graph2DLayoutExecutor() {}
  // Runs the layouter at once on the calling thread, then the callback.
  public void doLayout(y.view.Graph2D a0, y.layout.Layouter a1) { a1.doLayout(a0); a0.updateViews(); }
  /**
   * The exception listener is never called, so an exception from the layouter reaches the caller,
   * whereas the library passes it to the listener; the returned handle never reports running.
   */
  public y.view.Graph2DLayoutExecutor.LayoutThreadHandle doLayout(y.view.Graph2D a0, y.layout.Layouter a1, java.lang.Runnable a2, y.view.Graph2DLayoutExecutor.ExceptionListener a3) { doLayout(a0, a1); if (a2 != null) a2.run(); return new LayoutThreadHandle(); }
  public void doLayout(y.view.Graph2DView a0, y.layout.Layouter a1) { doLayout(a0.getGraph2D(), a1); }
  public y.view.Graph2DLayoutExecutor.LayoutThreadHandle doLayout(y.view.Graph2DView a0, y.layout.Layouter a1, java.lang.Runnable a2, y.view.Graph2DLayoutExecutor.ExceptionListener a3) { return doLayout(a0.getGraph2D(), a1, a2, a3); }
  public void doLayout(y.view.Graph2DView a0, y.view.Graph2D a1, y.layout.Layouter a2) { doLayout(a1, a2); }
  public y.view.Graph2DLayoutExecutor.LayoutThreadHandle doLayout(y.view.Graph2DView a0, y.view.Graph2D a1, y.layout.Layouter a2, java.lang.Runnable a3, y.view.Graph2DLayoutExecutor.ExceptionListener a4) { return doLayout(a1, a2, a3, a4); }
  public y.algo.AbortHandler getDefaultAbortHandler() { return null; }
  private y.view.LayoutMorpher layoutMorpher;
  public y.view.LayoutMorpher getLayoutMorpher() { return layoutMorpher; }
  private byte mode;
  public byte getMode() { return mode; }
  private y.view.NodePortLayoutConfigurator nodePortConfigurator;
  public y.view.NodePortLayoutConfigurator getNodePortConfigurator() { return nodePortConfigurator; }
  private y.view.tabular.TableLayoutConfigurator tableLayoutConfigurator;
  public y.view.tabular.TableLayoutConfigurator getTableLayoutConfigurator() { return tableLayoutConfigurator; }
  private boolean addingSelectedItemsProvider;
  public boolean isAddingSelectedItemsProvider() { return addingSelectedItemsProvider; }
  private boolean backupRealizersEnabled;
  public boolean isBackupRealizersEnabled() { return backupRealizersEnabled; }
  private boolean configuringComponentLayouter;
  public boolean isConfiguringComponentLayouter() { return configuringComponentLayouter; }
  private boolean configuringGrouping;
  public boolean isConfiguringGrouping() { return configuringGrouping; }
  private boolean configuringNodePorts;
  public boolean isConfiguringNodePorts() { return configuringNodePorts; }
  private boolean configuringTableNodeRealizers;
  public boolean isConfiguringTableNodeRealizers() { return configuringTableNodeRealizers; }
  private boolean lockingView;
  public boolean isLockingView() { return lockingView; }
  private boolean portIntersectionCalculatorEnabled;
  public boolean isPortIntersectionCalculatorEnabled() { return portIntersectionCalculatorEnabled; }
  public void setAddingSelectedItemsProvider(boolean a0) { this.addingSelectedItemsProvider = a0; }
  public void setBackupRealizersEnabled(boolean a0) { this.backupRealizersEnabled = a0; }
  public void setConfiguringComponentLayouter(boolean a0) { this.configuringComponentLayouter = a0; }
  public void setConfiguringGrouping(boolean a0) { this.configuringGrouping = a0; }
  public void setConfiguringNodePorts(boolean a0) { this.configuringNodePorts = a0; }
  public void setConfiguringTableNodeRealizers(boolean a0) { this.configuringTableNodeRealizers = a0; }
  public void setLayoutMorpher(y.view.LayoutMorpher a0) { this.layoutMorpher = a0; }
  public void setLockingView(boolean a0) { this.lockingView = a0; }
  public void setMode(byte a0) { this.mode = a0; }
  public void setNodePortConfigurator(y.view.NodePortLayoutConfigurator a0) { this.nodePortConfigurator = a0; }
  public void setPortIntersectionCalculatorEnabled(boolean a0) { this.portIntersectionCalculatorEnabled = a0; }
  public void setTableLayoutConfigurator(y.view.tabular.TableLayoutConfigurator a0) { this.tableLayoutConfigurator = a0; }
  public static class ExceptionListener {
    public ExceptionListener() {}
    public void exceptionHappened(Throwable a0) { }
  }
  public static class LayoutThreadHandle {
    public LayoutThreadHandle() {}
    public void cancel() { }
    public y.algo.AbortHandler getAbortHandler() { return null; }
    public java.lang.Object getException() { return null; }
    public java.lang.Object getThread() { return null; }
    public boolean isRunning() { return false; }
  }
}
