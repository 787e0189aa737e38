/*
 * Adapts y.view.tabular.TableStyle and three of its nested types to the TableStyle interfaces
 * through delegation. For the outer class and SimpleStyleImpl, each style query takes a
 * NodeRealizer, unwraps it and returns the delegee's AWT Stroke or Color unchanged. The serializer
 * and deserializer wrappers unwrap the GraphML event before handing it on. SimpleStyleImpl also
 * forwards Externalizable-style readExternal and writeExternal calls with the java.io streams as
 * they are. None of these classes holds state beyond its delegee.
 */
package com.intellij.openapi.graph.impl.view.tabular;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.io.graphml.input.DeserializationEvent;
import com.intellij.openapi.graph.io.graphml.output.SerializationEvent;
import com.intellij.openapi.graph.view.NodeRealizer;
import com.intellij.openapi.graph.view.tabular.TableStyle;

import java.awt.Color;
import java.awt.Stroke;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class TableStyleImpl extends GraphBase implements TableStyle
{
  /**
   * Kept under its concrete type, and given to GraphBase as well.
   */
  private final y.view.tabular.TableStyle delegee;

  public TableStyleImpl(final y.view.tabular.TableStyle delegee)
  {
    super(delegee);
    this.delegee = delegee;
  }


  public Stroke getBorderLineType(final NodeRealizer nodeRealizer)
  {
    // The realizer is unwrapped to y.view.NodeRealizer; the Stroke returned is a standard AWT type
    // and is not wrapped.
    return delegee.getBorderLineType((y.view.NodeRealizer) unwrap( nodeRealizer, y.view.NodeRealizer.class) );
  }

  public Color getBorderLineColor(final NodeRealizer nodeRealizer)
  {
    return delegee.getBorderLineColor((y.view.NodeRealizer) unwrap( nodeRealizer, y.view.NodeRealizer.class) );
  }

  public Color getBorderFillColor(final NodeRealizer nodeRealizer)
  {
    return delegee.getBorderFillColor((y.view.NodeRealizer) unwrap( nodeRealizer, y.view.NodeRealizer.class) );
  }

  public Stroke getLineType(final NodeRealizer nodeRealizer)
  {
    return delegee.getLineType((y.view.NodeRealizer) unwrap( nodeRealizer, y.view.NodeRealizer.class) );
  }

  public Color getLineColor(final NodeRealizer nodeRealizer)
  {
    return delegee.getLineColor((y.view.NodeRealizer) unwrap( nodeRealizer, y.view.NodeRealizer.class) );
  }

  public Color getFillColor(final NodeRealizer nodeRealizer)
  {
    // The six getters share one pattern: unwrap the realizer, ask the delegee, and return its AWT
    // value directly.
    return delegee.getFillColor((y.view.NodeRealizer) unwrap( nodeRealizer, y.view.NodeRealizer.class) );
  }


 /**
  * A deserialization callback wrapper: the GraphML input event is unwrapped and passed on, and
  * nothing is returned.
  */
 public static class SimpleStyleDeserializerImpl extends GraphBase implements TableStyle.SimpleStyleDeserializer
  {
    private final y.view.tabular.TableStyle.SimpleStyleDeserializer delegee;

    public SimpleStyleDeserializerImpl(final y.view.tabular.TableStyle.SimpleStyleDeserializer delegee)
    {
      super(delegee);
      this.delegee = delegee;
    }


    public void onHandleDeserialization(final DeserializationEvent deserializationEvent)
    {
      // The cast to y.io.graphml.input.DeserializationEvent fails at run time if unwrap yields
      // another type.
      delegee.onHandleDeserialization((y.io.graphml.input.DeserializationEvent) unwrap( deserializationEvent, y.io.graphml.input.DeserializationEvent.class) );
    }
}


 /**
  * A serialization callback wrapper that mirrors the deserializer, unwrapping the output event.
  */
 public static class SimpleStyleSerializerImpl extends GraphBase implements TableStyle.SimpleStyleSerializer
  {
    private final y.view.tabular.TableStyle.SimpleStyleSerializer delegee;

    public SimpleStyleSerializerImpl(final y.view.tabular.TableStyle.SimpleStyleSerializer delegee)
    {
      super(delegee);
      this.delegee = delegee;
    }


    public void onHandleSerialization(final SerializationEvent serializationEvent) throws Throwable
    {
      // The throws Throwable clause lets anything the delegee throws reach the caller unchanged.
      delegee.onHandleSerialization((y.io.graphml.output.SerializationEvent) unwrap( serializationEvent, y.io.graphml.output.SerializationEvent.class) );
    }
}


 /**
  * Repeats the six style getters of the outer class for a SimpleStyle delegee and adds the stream
  * methods.
  */
 public static class SimpleStyleImpl extends GraphBase implements TableStyle.SimpleStyle
  {
    private final y.view.tabular.TableStyle.SimpleStyle delegee;

    public SimpleStyleImpl(final y.view.tabular.TableStyle.SimpleStyle delegee)
    {
      super(delegee);
      this.delegee = delegee;
    }


    /**
     * The realizer is unwrapped the same way as in the outer class's getters.
     */
    public Stroke getBorderLineType(final NodeRealizer nodeRealizer)
    {
      return delegee.getBorderLineType((y.view.NodeRealizer) unwrap( nodeRealizer, y.view.NodeRealizer.class) );
    }

    public Color getBorderLineColor(final NodeRealizer nodeRealizer)
    {
      return delegee.getBorderLineColor((y.view.NodeRealizer) unwrap( nodeRealizer, y.view.NodeRealizer.class) );
    }

    public Color getBorderFillColor(final NodeRealizer nodeRealizer)
    {
      return delegee.getBorderFillColor((y.view.NodeRealizer) unwrap( nodeRealizer, y.view.NodeRealizer.class) );
    }

    public Stroke getLineType(final NodeRealizer nodeRealizer)
    {
      return delegee.getLineType((y.view.NodeRealizer) unwrap( nodeRealizer, y.view.NodeRealizer.class) );
    }

    public Color getLineColor(final NodeRealizer nodeRealizer)
    {
      return delegee.getLineColor((y.view.NodeRealizer) unwrap( nodeRealizer, y.view.NodeRealizer.class) );
    }

    public Color getFillColor(final NodeRealizer nodeRealizer)
    {
      return delegee.getFillColor((y.view.NodeRealizer) unwrap( nodeRealizer, y.view.NodeRealizer.class) );
    }

    public void readExternal(final ObjectInput objectInput) throws IOException, ClassNotFoundException {
      // The ObjectInput is a java.io type and is passed without unwrap, so the delegee reads from
      // the caller's stream directly. Its IOException and ClassNotFoundException propagate.
      delegee.readExternal(objectInput);
    }

    public void writeExternal(final ObjectOutput objectOutput) throws IOException {
      // The write side mirrors the read side; the stream goes to the delegee as is, and its
      // IOException propagates.
      delegee.writeExternal(objectOutput);
    }
}

}
