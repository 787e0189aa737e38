/*
 * Exposes a size-constraint provider through the openapi SizeConstraintProvider interface by
 * forwarding each call to the wrapped library object. Getter results are passed through
 * GraphBase.wrap with the openapi YDimension as target type. Setter arguments go through unwrap
 * into the library YDimension, so callers work only with openapi types. The nested DefaultImpl
 * forwards setters as well as getters for the same two bounds.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.geom.YDimension;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.SizeConstraintProvider;

public class SizeConstraintProviderImpl extends GraphBase implements SizeConstraintProvider
{
  /**
   * The same object that was handed to the GraphBase constructor, kept here with its concrete
   * library type so calls need no cast.
   */
  private final y.view.SizeConstraintProvider _delegee;

  public SizeConstraintProviderImpl(final y.view.SizeConstraintProvider delegee)
  {
    super(delegee);
    _delegee = delegee;
  }



  @SuppressWarnings({"unchecked"})
  public YDimension getMinimumSize()
  {
    return (YDimension)wrap( _delegee.getMinimumSize(), YDimension.class );
  }

  @SuppressWarnings({"unchecked"})
  public YDimension getMaximumSize()
  {
    return (YDimension)wrap( _delegee.getMaximumSize(), YDimension.class );
  }

  public static class DefaultImpl extends GraphBase implements Default
  {
    private final y.view.SizeConstraintProvider.Default _delegee;

    public DefaultImpl(final y.view.SizeConstraintProvider.Default delegee)
    {
      super(delegee);
      _delegee = delegee;
    }

    /**
     * The dimension reaches the delegee in library form; whatever getMinimumSize returns later
     * comes from the delegee, since nothing is cached in this wrapper.
     */
    public void setMinimumSize(YDimension obj)
    {
      _delegee.setMinimumSize((y.geom.YDimension)unwrap(obj, y.geom.YDimension.class) );
    }

    @SuppressWarnings({"unchecked"})
    public YDimension getMinimumSize()
    {
      return (YDimension)wrap( _delegee.getMinimumSize(), YDimension.class );
    }

    public void setMaximumSize(YDimension obj)
    {
      _delegee.setMaximumSize((y.geom.YDimension)unwrap(obj, y.geom.YDimension.class) );
    }

    @SuppressWarnings({"unchecked"})
    public YDimension getMaximumSize()
    {
      return (YDimension)wrap( _delegee.getMaximumSize(), YDimension.class );
    }
  }
}
