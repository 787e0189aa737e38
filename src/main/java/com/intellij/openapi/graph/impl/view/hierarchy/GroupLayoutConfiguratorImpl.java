/*
 * Forwards group layout preparation to a library configurator. Its prepare and restore methods
 * take no arguments and return nothing, so any state they set up or put back is held by the
 * delegate. This wrapper adds no checks on call order and leaves any pairing of a prepare call
 * with its restore call to the delegate. A nested class adapts the delegate's minimum node size
 * data provider in the same way.
 */
package com.intellij.openapi.graph.impl.view.hierarchy;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.impl.util.DataProviderAdapterImpl;
import com.intellij.openapi.graph.view.hierarchy.GroupLayoutConfigurator;

public class GroupLayoutConfiguratorImpl extends GraphBase implements GroupLayoutConfigurator {
  private final y.view.hierarchy.GroupLayoutConfigurator _delegee;

  public GroupLayoutConfiguratorImpl(final y.view.hierarchy.GroupLayoutConfigurator delegee) {
    super(delegee);
    _delegee = delegee;
  }


  /**
   * Extends the data provider adapter wrapper and passes it the same delegate, so inherited
   * methods reach that provider too.
   */
  public static class MinNodeSizeDataProviderImpl extends DataProviderAdapterImpl implements GroupLayoutConfigurator.MinNodeSizeDataProvider {
    private final y.view.hierarchy.GroupLayoutConfigurator.MinNodeSizeDataProvider _delegee;

    public MinNodeSizeDataProviderImpl(final y.view.hierarchy.GroupLayoutConfigurator.MinNodeSizeDataProvider delegee) {
      super(delegee);
      _delegee = delegee;
    }


    /**
     * The key is unwrapped only to Object and the result is wrapped back as Object, because the
     * provider's values are untyped here.
     */
    public Object get(Object _argument) {
      return GraphBase.wrap(_delegee.get(GraphBase.unwrap(_argument, Object.class)), Object.class);
    }
  }

  public boolean isTreatEmptyGroupNodesAsNormalNodesEnabled() {
    return _delegee.isTreatEmptyGroupNodesAsNormalNodesEnabled();
  }

  public void setTreatEmptyGroupNodesAsNormalNodesEnabled(boolean _b) {
    _delegee.setTreatEmptyGroupNodesAsNormalNodesEnabled(_b);
  }

  /**
   * Each prepare call here is a bare forward, and no step runs unless the delegate runs it.
   */
  public void prepareGroupDataProviders() {
    _delegee.prepareGroupDataProviders();
  }

  public void prepareGroupNodeInsets() {
    _delegee.prepareGroupNodeInsets();
  }

  public void prepareMinGroupNodeSizes() {
    _delegee.prepareMinGroupNodeSizes();
  }

  public void prepareGroupNodeBounds() {
    _delegee.prepareGroupNodeBounds();
  }

  public void restoreGroupDataProviders() {
    _delegee.restoreGroupDataProviders();
  }

  public void prepareAutoBoundsFeatures() {
    _delegee.prepareAutoBoundsFeatures();
  }

  public void restoreGroupNodeInsets() {
    _delegee.restoreGroupNodeInsets();
  }

  public void restoreMinGroupNodeSizes() {
    _delegee.restoreMinGroupNodeSizes();
  }

  public void restoreAutoBoundsFeatures() {
    _delegee.restoreAutoBoundsFeatures();
  }

  /**
   * prepareAll and restoreAll each forward once. Whether they run the single steps above is up to
   * the delegate.
   */
  public void prepareAll() {
    _delegee.prepareAll();
  }

  public void restoreAll() {
    _delegee.restoreAll();
  }
}
