/*
 * Answers each licence query with nothing: the state and the texts come back null, the licensed
 * check false and the element list empty, and the three void calls do nothing. Only the two string
 * methods carry data through, returning the given value untouched. Text that callers pipe through
 * this source therefore arrives unaltered.
 */
package com.intellij.ide.W.W;

import com.intellij.ide.W.C;
import com.intellij.ide.W.R;
import com.intellij.ide.W.j.W0;
import com.intellij.ide.W.k;
import com.intellij.ide.W.n.d;

import java.util.Collections;
import java.util.List;

/**
 * The licence source that answers when no other source serves a product: it knows no licence, so it grants none
 * (no state, never licensed, no elements) and has no texts of its own.
 */
public class Wc implements R {
  private final d product;

  public Wc(long key, d product) {
    this.product = product;
  }

  @Override
  public C W(long key, k ctx, boolean flag, boolean secondFlag) {
    return null;
  }

  @Override
  public boolean W(k ctx, long key, boolean flag, boolean secondFlag) {
    return false;
  }

  @Override
  public void W_3(k ctx, long key, boolean flag, boolean secondFlag) {
  }

  @Override
  public void W(long key, k ctx) {
  }

  @Override
  public void W(k ctx, long key, W0 callback) {
  }

  /**
   * Returns the shared immutable empty list, so callers cannot add elements to the result.
   */
  @Override
  public List W(k ctx, com.intellij.W.d.K data, long key) {
    return Collections.emptyList();
  }

  @Override
  public String U(k ctx, boolean flag, long key) {
    return null;
  }

  @Override
  public String W(short keyHigh, k ctx, boolean flag, long key) {
    return null;
  }

  @Override
  public String K(long key, k ctx, boolean flag) {
    return null;
  }

  @Override
  public String G(k ctx, boolean flag, long key) {
    return null;
  }

  @Override
  public String n(k ctx, boolean flag, long key) {
    return null;
  }

  @Override
  public Wy W(short keyHigh, long key) {
    return null;
  }

  @Override
  public String n(short keyHigh, long key, k ctx) {
    return null;
  }

  @Override
  public String K(long key, k ctx) {
    return null;
  }

  @Override
  public String G(long key, k ctx) {
    return null;
  }

  /**
   * The value comes back exactly as given, so "Licensed" stays "Licensed", and null stays null.
   */
  @Override
  public String W(k ctx, long key, String value) {
    return value;
  }

  @Override
  public String W(String value, long key) {
    return value;
  }
}
