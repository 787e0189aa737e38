/*
 * Adapts y.view.SimpleUserDataHandler to the SimpleUserDataHandler API for four kinds of owner:
 * node realizers, edge realizers, labels and node ports. Each method unwraps the owner objects to
 * their y.view types. It also passes userData through GraphBase.unwrap with Object.class, so an
 * API wrapper held as user data reaches the delegate as its y-library object. Values the delegate
 * returns from copy or read go through GraphBase.wrap with Object.class. Stream objects pass
 * unchanged, and IOException from the delegate propagates to the caller.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.EdgeRealizer;
import com.intellij.openapi.graph.view.NodePort;
import com.intellij.openapi.graph.view.NodeRealizer;
import com.intellij.openapi.graph.view.SimpleUserDataHandler;
import com.intellij.openapi.graph.view.YLabel;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SimpleUserDataHandlerImpl extends GraphBase implements SimpleUserDataHandler {
  private final y.view.SimpleUserDataHandler _delegee;

  public SimpleUserDataHandlerImpl(final y.view.SimpleUserDataHandler delegee) {
    super(delegee);
    _delegee = delegee;
  }

  public Object copyUserData(NodeRealizer oldRealizer, Object userData, NodeRealizer newRealizer) {
    // For a node copy, both realizers are unwrapped and userData is unwrapped as Object. The copy
    // the delegate returns is wrapped as Object before being handed back.
    return GraphBase.wrap(_delegee.copyUserData((y.view.NodeRealizer) GraphBase.unwrap(oldRealizer, y.view.NodeRealizer.class), GraphBase.unwrap(userData, Object.class), (y.view.NodeRealizer) GraphBase.unwrap(newRealizer, y.view.NodeRealizer.class)), Object.class);
  }

  public Object readUserData(NodeRealizer realizer, ObjectInputStream in) throws IOException {
    // The value read from the stream comes back through GraphBase.wrap. Storing with storeUserData
    // and reading here therefore pass through matching unwrap and wrap steps.
    return GraphBase.wrap(_delegee.readUserData((y.view.NodeRealizer) GraphBase.unwrap(realizer, y.view.NodeRealizer.class), in), Object.class);
  }

  public void storeUserData(NodeRealizer realizer, Object userData, ObjectOutputStream out) throws IOException {
    _delegee.storeUserData((y.view.NodeRealizer) GraphBase.unwrap(realizer, y.view.NodeRealizer.class), GraphBase.unwrap(userData, Object.class), out);
  }

  public void storeUserData(EdgeRealizer realizer, Object userData, ObjectOutputStream out) throws IOException {
    _delegee.storeUserData((y.view.EdgeRealizer) GraphBase.unwrap(realizer, y.view.EdgeRealizer.class), GraphBase.unwrap(userData, Object.class), out);
  }

  public Object readUserData(EdgeRealizer realizer, ObjectInputStream in) throws IOException {
    return GraphBase.wrap(_delegee.readUserData((y.view.EdgeRealizer) GraphBase.unwrap(realizer, y.view.EdgeRealizer.class), in), Object.class);
  }

  public Object copyUserData(EdgeRealizer oldRealizer, Object userData, EdgeRealizer newRealizer) {
    return GraphBase.wrap(_delegee.copyUserData((y.view.EdgeRealizer) GraphBase.unwrap(oldRealizer, y.view.EdgeRealizer.class), GraphBase.unwrap(userData, Object.class), (y.view.EdgeRealizer) GraphBase.unwrap(newRealizer, y.view.EdgeRealizer.class)), Object.class);
  }

  public void storeUserData(YLabel label, Object userData, ObjectOutputStream out) throws IOException {
    _delegee.storeUserData((y.view.YLabel) GraphBase.unwrap(label, y.view.YLabel.class), GraphBase.unwrap(userData, Object.class), out);
  }

  public Object readUserData(YLabel label, ObjectInputStream in) throws IOException {
    return GraphBase.wrap(_delegee.readUserData((y.view.YLabel) GraphBase.unwrap(label, y.view.YLabel.class), in), Object.class);
  }

  public Object copyUserData(YLabel oldLabel, Object userData, YLabel newLabel) {
    return GraphBase.wrap(_delegee.copyUserData((y.view.YLabel) GraphBase.unwrap(oldLabel, y.view.YLabel.class), GraphBase.unwrap(userData, Object.class), (y.view.YLabel) GraphBase.unwrap(newLabel, y.view.YLabel.class)), Object.class);
  }

  public Object copyUserData(NodePort oldPort, Object userData, NodePort newPort) {
    // Node ports take part in copying only; this class stores and reads user data just for node
    // realizers, edge realizers and labels.
    return GraphBase.wrap(_delegee.copyUserData((y.view.NodePort) GraphBase.unwrap(oldPort, y.view.NodePort.class), GraphBase.unwrap(userData, Object.class), (y.view.NodePort) GraphBase.unwrap(newPort, y.view.NodePort.class)), Object.class);
  }
}
