/*
 * Adapts a y.view ArcEdgeRealizer to the public ArcEdgeRealizer interface, delegating every call
 * to it. The same delegee is also handed to EdgeRealizerImpl. This class covers the arc type,
 * ratio and height settings, bend creation and removal, copying, and stream serialization. Bends
 * and realizers are unwrapped on the way in and wrapped on the way out.
 */
package com.intellij.openapi.graph.impl.view;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.ArcEdgeRealizer;
import com.intellij.openapi.graph.view.Bend;
import com.intellij.openapi.graph.view.EdgeRealizer;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ArcEdgeRealizerImpl extends EdgeRealizerImpl implements ArcEdgeRealizer {
    /**
     * A typed reference to the delegee, so that arc-specific methods can be called on it without
     * casts.
     */
    private final y.view.ArcEdgeRealizer _delegee;

    public ArcEdgeRealizerImpl(final y.view.ArcEdgeRealizer delegee) {
        super(delegee);
        _delegee = delegee;
    }


    public void clearBends() {
        _delegee.clearBends();
    }

    /**
     * Unwraps the source realizer, lets the delegee build the copy, and wraps the result. The
     * returned wrapper is typed as a public EdgeRealizer, not ArcEdgeRealizer.
     */
    public EdgeRealizer createCopy(EdgeRealizer _edgeRealizer) {
        return (EdgeRealizer) GraphBase.wrap(_delegee.createCopy((y.view.EdgeRealizer) GraphBase.unwrap(_edgeRealizer, y.view.EdgeRealizer.class)), EdgeRealizer.class);
    }

    public void setArcType(byte _b) {
        _delegee.setArcType(_b);
    }

    public byte getArcType() {
        return _delegee.getArcType();
    }

    public float getRatio() {
        return _delegee.getRatio();
    }

    public void setRatio(float _v) {
        _delegee.setRatio(_v);
    }

    public void setHeight(float _v) {
        _delegee.setHeight(_v);
    }

    public float getHeight() {
        return _delegee.getHeight();
    }

    /**
     * Bends cross the boundary in both directions: the reference bend is unwrapped and the created
     * one is wrapped. The two doubles and the int go through untouched.
     */
    public Bend createBend(double _v, double _v1, Bend _bend, int _i) {
        return (Bend) GraphBase.wrap(_delegee.createBend(_v, _v1, (y.view.Bend) GraphBase.unwrap(_bend, y.view.Bend.class), _i), Bend.class);
    }

    public void reInsertBend(Bend _bend, Bend _bend1, int _i) {
        _delegee.reInsertBend((y.view.Bend) GraphBase.unwrap(_bend, y.view.Bend.class), (y.view.Bend) GraphBase.unwrap(_bend1, y.view.Bend.class), _i);
    }

    public Bend insertBend(double _v, double _v1) {
        return (Bend) GraphBase.wrap(_delegee.insertBend(_v, _v1), Bend.class);
    }

    public Bend removeBend(Bend _bend) {
        return (Bend) GraphBase.wrap(_delegee.removeBend((y.view.Bend) GraphBase.unwrap(_bend, y.view.Bend.class)), Bend.class);
    }

    public int getMinBendCount() {
        return _delegee.getMinBendCount();
    }

    public void bendChanged(Bend _bend, double _v, double _v1) {
        _delegee.bendChanged((y.view.Bend) GraphBase.unwrap(_bend, y.view.Bend.class), _v, _v1);
    }

    /**
     * Serialization writes the delegee's state directly to the given stream, and read fills it
     * from one. IOException and ClassNotFoundException propagate unchanged.
     */
    public void write(ObjectOutputStream _objectOutputStream) throws IOException {
        _delegee.write(_objectOutputStream);
    }

    public void read(ObjectInputStream _objectInputStream) throws IOException, ClassNotFoundException {
        _delegee.read(_objectInputStream);
    }
}
