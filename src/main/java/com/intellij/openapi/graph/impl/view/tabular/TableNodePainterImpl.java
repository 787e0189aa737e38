/*
 * Adapts a y.view.tabular.TableNodePainter to the TableNodePainter interface by forwarding each
 * call to the instance given to the constructor. Arguments of interface types go through unwrap
 * with the matching y-side class and are cast to it. The painter returned by getSubPainter goes
 * through wrap, so callers only see interface types. The nested PainterTypeImpl wraps painter
 * types the same way and takes its equality and hash code from the wrapped value.
 */
package com.intellij.openapi.graph.impl.view.tabular;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.GenericNodeRealizer;
import com.intellij.openapi.graph.view.NodeRealizer;
import com.intellij.openapi.graph.view.tabular.TableNodePainter;

import java.awt.Graphics2D;

public class TableNodePainterImpl extends GraphBase implements TableNodePainter
{
  private final y.view.tabular.TableNodePainter delegee;

  public TableNodePainterImpl(final y.view.tabular.TableNodePainter delegee)
  {
    // The same object goes to GraphBase and is also kept in delegee under its concrete type, so
    // the forwarding calls need no cast.
    super(delegee);
    this.delegee = delegee;
  }


  public GenericNodeRealizer.Painter getSubPainter(final TableNodePainter.PainterType painterType)
  {
    // Two conversions happen here: the key is unwrapped before the lookup, and the painter found
    // is wrapped as GenericNodeRealizer.Painter on the way out.
    return (GenericNodeRealizer.Painter) wrap( delegee.getSubPainter((y.view.tabular.TableNodePainter.PainterType) unwrap( painterType, y.view.tabular.TableNodePainter.PainterType.class) ), GenericNodeRealizer.Painter.class);
  }

  public void setSubPainter(final TableNodePainter.PainterType painterType, final GenericNodeRealizer.Painter painter)
  {
    // Both the type key and the painter are unwrapped. A later getSubPainter for the same key
    // therefore returns whatever wrap makes of the stored object, not necessarily the instance
    // passed here.
    delegee.setSubPainter((y.view.tabular.TableNodePainter.PainterType) unwrap( painterType, y.view.tabular.TableNodePainter.PainterType.class), (y.view.GenericNodeRealizer.Painter) unwrap( painter, y.view.GenericNodeRealizer.Painter.class) );
  }

  public int getIgnoredInsetTypes()
  {
    // The int is passed through as is; this class adds no meaning or range check to it.
    return delegee.getIgnoredInsetTypes();
  }

  public void setIgnoredInsetTypes(final int ignoredInsetTypes)
  {
    delegee.setIgnoredInsetTypes(ignoredInsetTypes);
  }

  public void paint(final NodeRealizer nodeRealizer, final Graphics2D graphics2D)
  {
    // Only the realizer is unwrapped; the Graphics2D is a standard AWT type and goes to the
    // delegee unchanged.
    delegee.paint((y.view.NodeRealizer) unwrap( nodeRealizer, y.view.NodeRealizer.class), graphics2D );
  }

  public void paintSloppy(final NodeRealizer nodeRealizer, final Graphics2D graphics2D)
  {
    delegee.paintSloppy((y.view.NodeRealizer) unwrap( nodeRealizer, y.view.NodeRealizer.class), graphics2D );
  }


 public static class PainterTypeImpl extends GraphBase implements TableNodePainter.PainterType
  {
    private final y.view.tabular.TableNodePainter.PainterType delegee;

    public PainterTypeImpl(final y.view.tabular.TableNodePainter.PainterType delegee)
    {
      super(delegee);
      this.delegee = delegee;
    }

      /**
       * obj is passed through unwrap first, so the test is made against what unwrap yields for obj
       * rather than against a wrapper object.
       */
      public boolean equals (final Object obj){
          return delegee.equals( (Object) unwrap( obj, Object.class) );
      }

      public int hashCode (){
          // This uses the same delegee as equals, so the two stay consistent as long as the
          // delegee's own equals and hashCode are.
          return delegee.hashCode();
      }
}

}
