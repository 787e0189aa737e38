package com.intellij.ide.W.W;

import com.intellij.W.d.K;
import com.intellij.ide.W.k;

/** The texts the licence dialog shows for a product and for a licence element ("licensed to", expiry, ...). */
public interface WC {
  String W(k product, short keyHigh, long keyLow);

  String n(long key, k product);

  String G(K element, long key);

  String K(short keyHigh, long keyLow, K element);

  String n(long key, K element);

  String W(K element, short keyHigh, long keyLow);

  String U(K element, long key);

  String W(short keyHigh, long keyLow, K element, k product);
}
