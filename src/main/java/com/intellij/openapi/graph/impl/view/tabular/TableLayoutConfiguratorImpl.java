/*
 * Adapts a y.view.tabular.TableLayoutConfigurator to the TableLayoutConfigurator interface. Flag
 * and distance settings are forwarded as plain values and stored only in the delegate. Each
 * prepare and restore method first unwraps its Graph2D to y.view.Graph2D, so the delegate works on
 * the y.view object behind the argument.
 */
package com.intellij.openapi.graph.impl.view.tabular;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.tabular.TableLayoutConfigurator;

public class TableLayoutConfiguratorImpl extends GraphBase implements TableLayoutConfigurator
{
  /**
   * Final and set only in the constructor, which also hands it to GraphBase.
   */
  private final y.view.tabular.TableLayoutConfigurator _delegee;

  public TableLayoutConfiguratorImpl(y.view.tabular.TableLayoutConfigurator delegee) {
    super(delegee);
    _delegee = delegee;
  }

  public boolean isFromSketchModeEnabled() {
    return _delegee.isFromSketchModeEnabled();
  }

  public void setFromSketchModeEnabled(boolean b) {
    _delegee.setFromSketchModeEnabled(b);
  }

  /**
   * The distance is a double passed through unchecked, and no range is enforced here.
   */
  public double getTableToTableDistance() {
    return _delegee.getTableToTableDistance();
  }

  public void setTableToTableDistance(double v) {
    _delegee.setTableToTableDistance(v);
  }

  public boolean isHorizontalLayoutConfiguration() {
    return _delegee.isHorizontalLayoutConfiguration();
  }

  public void setHorizontalLayoutConfiguration(boolean b) {
    _delegee.setHorizontalLayoutConfiguration(b);
  }

  public boolean isCompactionEnabled() {
    return _delegee.isCompactionEnabled();
  }

  public void setCompactionEnabled(boolean b) {
    _delegee.setCompactionEnabled(b);
  }

  /**
   * Every prepare method and its restore counterpart below follow one pattern: the Graph2D
   * argument is unwrapped and the delegate's method of the same name is called. This adapter keeps
   * no state between those calls.
   */
  public void prepareAll(Graph2D graph2D) {
    _delegee.prepareAll((y.view.Graph2D) GraphBase.unwrap(graph2D, y.view.Graph2D.class));
  }

  public void prepareAutoResizeTables(Graph2D graph2D) {
    _delegee.prepareAutoResizeTables((y.view.Graph2D) GraphBase.unwrap(graph2D, y.view.Graph2D.class));
  }

  public void prepareTables(Graph2D graph2D) {
    _delegee.prepareTables((y.view.Graph2D) GraphBase.unwrap(graph2D, y.view.Graph2D.class));
  }

  public void restoreAll(Graph2D graph2D) {
    _delegee.restoreAll((y.view.Graph2D) GraphBase.unwrap(graph2D, y.view.Graph2D.class));
  }

  public void restoreAutoResizeTables(Graph2D graph2D) {
    _delegee.restoreAutoResizeTables((y.view.Graph2D) GraphBase.unwrap(graph2D, y.view.Graph2D.class));
  }

  public void restoreTables(Graph2D graph2D) {
    _delegee.restoreTables((y.view.Graph2D) GraphBase.unwrap(graph2D, y.view.Graph2D.class));
  }
}
