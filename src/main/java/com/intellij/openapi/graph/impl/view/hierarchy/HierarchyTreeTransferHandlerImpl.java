/*
 * Adapts a hierarchy tree transfer handler to the HierarchyTreeTransferHandler interface.
 * getTransferHandler exposes the delegate itself, and the three drag-and-drop methods forward
 * their component, Transferable and flavor arguments unchanged, because these are already Swing
 * and AWT types.
 */
package com.intellij.openapi.graph.impl.view.hierarchy;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.hierarchy.HierarchyTreeTransferHandler;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

import javax.swing.JComponent;
import javax.swing.TransferHandler;

public class HierarchyTreeTransferHandlerImpl extends GraphBase implements HierarchyTreeTransferHandler {
  private final y.view.hierarchy.HierarchyTreeTransferHandler _delegee;

  public HierarchyTreeTransferHandlerImpl(final y.view.hierarchy.HierarchyTreeTransferHandler delegee) {
    super(delegee);
    _delegee = delegee;
  }


  /**
   * No cast is needed because the delegate's class is a TransferHandler subtype. The returned
   * object can be installed on a component with setTransferHandler.
   */
  public TransferHandler getTransferHandler() {
    return _delegee;
  }

  public int getSourceActions(final JComponent c) {
    return _delegee.getSourceActions(c);
  }

  /**
   * importData and canImport use the Swing TransferHandler signatures that take a component plus
   * either a Transferable or a DataFlavor array.
   */
  public boolean importData(final JComponent look, final Transferable t) {
    return _delegee.importData(look, t);
  }

  public boolean canImport(final JComponent look, final DataFlavor[] flavors) {
    return _delegee.canImport(look, flavors);
  }
}
