package com.intellij.ide.W;

import com.intellij.ide.W.W.Wy;
import com.intellij.ide.W.j.W0;

import java.util.List;

/** A licence source: answers, per product, the licence state and the texts the licence dialog shows. */
public interface R {
  C W(long key, k ctx, boolean flag, boolean secondFlag);

  boolean W(k ctx, long key, boolean flag, boolean secondFlag);

  void W_3(k ctx, long key, boolean flag, boolean secondFlag);

  void W(long key, k ctx);

  void W(k ctx, long key, W0 callback);

  List W(k ctx, com.intellij.W.d.K data, long key);

  String U(k ctx, boolean flag, long key);

  String W(short keyHigh, k ctx, boolean flag, long key);

  String K(long key, k ctx, boolean flag);

  String G(k ctx, boolean flag, long key);

  String n(k ctx, boolean flag, long key);

  Wy W(short keyHigh, long key);

  String n(short keyHigh, long key, k ctx);

  String K(long key, k ctx);

  String G(long key, k ctx);

  String W(k ctx, long key, String value);

  String W(String value, long key);
}
