/*
 * Exposes a y.view Graph2DLayoutExecutor through the Graph2DLayoutExecutor interface, forwarding
 * each setting and each doLayout overload to the delegee. Configurators, the morpher and abort
 * handlers cross the boundary through wrap and unwrap, while booleans, the mode byte, Runnable
 * callbacks, threads and throwables pass unchanged. The nested LayoutThreadHandleImpl and
 * ExceptionListenerImpl let the delegee's handle and listener objects be used through the
 * interface types.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.algo.AbortHandler;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.layout.Layouter;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.Graph2DLayoutExecutor;
import com.intellij.openapi.graph.view.Graph2DView;
import com.intellij.openapi.graph.view.LayoutMorpher;
import com.intellij.openapi.graph.view.NodePortLayoutConfigurator;
import com.intellij.openapi.graph.view.tabular.TableLayoutConfigurator;

public class Graph2DLayoutExecutorImpl extends GraphBase implements Graph2DLayoutExecutor
{
  /**
   * Every setting lives in the delegee and this class holds no copies, so changes made directly on
   * the delegee show through the getters here.
   */
  private final y.view.Graph2DLayoutExecutor _delegee;

  public Graph2DLayoutExecutorImpl(final y.view.Graph2DLayoutExecutor delegee)
  {
    super(delegee);
    _delegee = delegee;
  }


  /**
   * The delegee's mode is cast to byte, matching the byte the setter accepts.
   */
  public byte getMode()
  {
    return (byte) _delegee.getMode();
  }

  public void setMode(byte mode)
  {
    _delegee.setMode((byte) mode);
  }

  public boolean isLockingView()
  {
    return (boolean) _delegee.isLockingView();
  }

  public void setLockingView(boolean lockingView)
  {
    _delegee.setLockingView((boolean) lockingView);
  }

  public TableLayoutConfigurator getTableLayoutConfigurator()
  {
    return (TableLayoutConfigurator) wrap( _delegee.getTableLayoutConfigurator(), TableLayoutConfigurator.class );
  }

  /**
   * The configurator is unwrapped and cast to the y.view.tabular type; the getter returns the
   * delegee's value wrapped as the interface type.
   */
  public void setTableLayoutConfigurator(TableLayoutConfigurator configurator)
  {
    _delegee.setTableLayoutConfigurator((y.view.tabular.TableLayoutConfigurator) unwrap(configurator, y.view.tabular.TableLayoutConfigurator.class));
  }

  public NodePortLayoutConfigurator getNodePortConfigurator()
  {
    return (NodePortLayoutConfigurator) wrap( _delegee.getNodePortConfigurator(), NodePortLayoutConfigurator.class );
  }

  public void setNodePortConfigurator(NodePortLayoutConfigurator configurator)
  {
    _delegee.setNodePortConfigurator((y.view.NodePortLayoutConfigurator) unwrap(configurator, y.view.NodePortLayoutConfigurator.class));
  }

  public LayoutMorpher getLayoutMorpher()
  {
    return (LayoutMorpher) wrap( _delegee.getLayoutMorpher(), LayoutMorpher.class );
  }

  public void setLayoutMorpher(LayoutMorpher morpher)
  {
    _delegee.setLayoutMorpher((y.view.LayoutMorpher) unwrap(morpher, y.view.LayoutMorpher.class));
  }

  /**
   * The isConfiguring flags and their setters from here down are plain boolean pass-throughs, and
   * the (boolean) casts do not change the value.
   */
  public boolean isConfiguringGrouping()
  {
    return (boolean) _delegee.isConfiguringGrouping();
  }

  public void setConfiguringGrouping(boolean enabled)
  {
    _delegee.setConfiguringGrouping((boolean) enabled);
  }

  public boolean isConfiguringComponentLayouter()
  {
    return (boolean) _delegee.isConfiguringComponentLayouter();
  }

  public void setConfiguringComponentLayouter(boolean enabled)
  {
    _delegee.setConfiguringComponentLayouter((boolean) enabled);
  }

  public boolean isAddingSelectedItemsProvider()
  {
    return (boolean) _delegee.isAddingSelectedItemsProvider();
  }

  public void setAddingSelectedItemsProvider(boolean enabled)
  {
    _delegee.setAddingSelectedItemsProvider((boolean) enabled);
  }

  public boolean isConfiguringTableNodeRealizers()
  {
    return (boolean) _delegee.isConfiguringTableNodeRealizers();
  }

  public void setConfiguringTableNodeRealizers(boolean enabled)
  {
    _delegee.setConfiguringTableNodeRealizers((boolean) enabled);
  }

  public boolean isConfiguringNodePorts()
  {
    return (boolean) _delegee.isConfiguringNodePorts();
  }

  public void setConfiguringNodePorts(boolean enabled)
  {
    _delegee.setConfiguringNodePorts((boolean) enabled);
  }

  public boolean isBackupRealizersEnabled()
  {
    return (boolean) _delegee.isBackupRealizersEnabled();
  }

  public void setBackupRealizersEnabled(boolean enabled)
  {
    _delegee.setBackupRealizersEnabled((boolean) enabled);
  }

  /**
   * Only a getter exists for the default abort handler, and its result is wrapped as AbortHandler.
   */
  public AbortHandler getDefaultAbortHandler()
  {
    return (AbortHandler) wrap( _delegee.getDefaultAbortHandler(), AbortHandler.class );
  }

  /**
   * The overloads that take a Graph2D, a Graph2DView, or both differ only in which objects are
   * unwrapped for the delegee, and none of these three returns a handle.
   */
  public void doLayout(Graph2D graph, Layouter layouter)
  {
    _delegee.doLayout((y.view.Graph2D) unwrap(graph, y.view.Graph2D.class), (y.layout.Layouter) unwrap(layouter, y.layout.Layouter.class));
  }

  public void doLayout(Graph2DView view, Layouter layouter)
  {
    _delegee.doLayout((y.view.Graph2DView) unwrap(view, y.view.Graph2DView.class), (y.layout.Layouter) unwrap(layouter, y.layout.Layouter.class));
  }

  public void doLayout(Graph2DView view, Graph2D graph, Layouter layouter)
  {
    _delegee.doLayout((y.view.Graph2DView) unwrap(view, y.view.Graph2DView.class), (y.view.Graph2D) unwrap(graph, y.view.Graph2D.class), (y.layout.Layouter) unwrap(layouter, y.layout.Layouter.class));
  }

  /**
   * The Runnable goes to the delegee as is, while the listener is unwrapped to the delegee's
   * ExceptionListener type. This Graph2D-only variant returns void, unlike the two view variants
   * below.
   */
  public void doLayout(Graph2D graph, Layouter layouter, Runnable finishedHandler, ExceptionListener exceptionListener)
  {
    _delegee.doLayout((y.view.Graph2D) unwrap(graph, y.view.Graph2D.class), (y.layout.Layouter) unwrap(layouter, y.layout.Layouter.class), finishedHandler, (y.view.Graph2DLayoutExecutor.ExceptionListener) unwrap(exceptionListener, y.view.Graph2DLayoutExecutor.ExceptionListener.class));
  }

  /**
   * The delegee's LayoutThreadHandle is wrapped as the interface type, so callers reach the
   * delegee's cancel, isRunning and getException through it.
   */
  public LayoutThreadHandle doLayout(Graph2DView view, Layouter layouter, Runnable finishedHandler, ExceptionListener exceptionListener)
  {
    return (LayoutThreadHandle) wrap( _delegee.doLayout((y.view.Graph2DView) unwrap(view, y.view.Graph2DView.class), (y.layout.Layouter) unwrap(layouter, y.layout.Layouter.class), finishedHandler, (y.view.Graph2DLayoutExecutor.ExceptionListener) unwrap(exceptionListener, y.view.Graph2DLayoutExecutor.ExceptionListener.class)), LayoutThreadHandle.class );
  }

  public LayoutThreadHandle doLayout(Graph2DView view, Graph2D graph, Layouter layouter, Runnable finishedHandler, ExceptionListener exceptionListener)
  {
    return (LayoutThreadHandle) wrap( _delegee.doLayout((y.view.Graph2DView) unwrap(view, y.view.Graph2DView.class), (y.view.Graph2D) unwrap(graph, y.view.Graph2D.class), (y.layout.Layouter) unwrap(layouter, y.layout.Layouter.class), finishedHandler, (y.view.Graph2DLayoutExecutor.ExceptionListener) unwrap(exceptionListener, y.view.Graph2DLayoutExecutor.ExceptionListener.class)), LayoutThreadHandle.class );
  }

  public boolean isPortIntersectionCalculatorEnabled()
  {
    return (boolean) _delegee.isPortIntersectionCalculatorEnabled();
  }

  public void setPortIntersectionCalculatorEnabled(boolean enabled)
  {
    _delegee.setPortIntersectionCalculatorEnabled((boolean) enabled);
  }


  /**
   * Forwards a running layout's handle: cancel and isRunning act on the delegee directly, and
   * getThread and getException return the delegee's objects unchanged. Only the abort handler is
   * wrapped.
   */
  public static class LayoutThreadHandleImpl extends GraphBase implements Graph2DLayoutExecutor.LayoutThreadHandle
  {
    private final y.view.Graph2DLayoutExecutor.LayoutThreadHandle _delegee;

    public LayoutThreadHandleImpl(final y.view.Graph2DLayoutExecutor.LayoutThreadHandle delegee)
    {
      super(delegee);
      _delegee = delegee;
    }


    public Thread getThread()
    {
      return (Thread) _delegee.getThread();
    }

    public void cancel()
    {
      _delegee.cancel();
    }

    public boolean isRunning()
    {
      return (boolean) _delegee.isRunning();
    }

    public Throwable getException()
    {
      return (Throwable) _delegee.getException();
    }

    public AbortHandler getAbortHandler()
    {
      return (AbortHandler) wrap( _delegee.getAbortHandler(), AbortHandler.class );
    }
  }

  /**
   * Lets a delegee-side ExceptionListener serve as the interface listener; exceptionHappened hands
   * the throwable to it unchanged.
   */
  public static class ExceptionListenerImpl extends GraphBase implements Graph2DLayoutExecutor.ExceptionListener
  {
    private final y.view.Graph2DLayoutExecutor.ExceptionListener _delegee;

    public ExceptionListenerImpl(final y.view.Graph2DLayoutExecutor.ExceptionListener delegee)
    {
      super(delegee);
      _delegee = delegee;
    }


    public void exceptionHappened(Throwable throwable)
    {
      _delegee.exceptionHappened((Throwable) throwable);
    }
  }

}
