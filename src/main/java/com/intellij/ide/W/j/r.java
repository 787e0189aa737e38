package com.intellij.ide.W.j;

import com.intellij.ide.W.B;
import com.intellij.ide.W.R;
import com.intellij.ide.W.V;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Deferred;

/**
 * A licensing front end: picks the licence source for the product and hands each project its licensing facade.
 * The facade is known at once when the front end starts with a licence; otherwise it is completed once a licence
 * source has answered, and until then it stays pending.
 */
public abstract class r {
  private static final String[] markers = new String[0];
  private final CompletableDeferred<Object> facade = CompletableDeferredKt.CompletableDeferred(null);

  protected r(short keyHigh, nj source, long keyLow) {
    Object initial = source.get();
    if (initial != null) {
      facade.complete(initial);
    }
  }

  /** Set while the front end checks its arguments. */
  public static String[] n() {
    return markers;
  }

  protected abstract boolean f(long key);

  public abstract R W_5(long key);

  public abstract com.intellij.ide.W.f W_4(long key);

  public abstract String W_6(long key);

  public abstract V W_8(long key);

  protected abstract boolean x(long key);

  public abstract void W(B listener, long key);

  protected abstract void U_3(short keyHigh, long keyLow);

  protected abstract void G_3(long key);

  /** The licensing facade, once a licence source has produced one. */
  public Deferred W_19(long key) {
    return facade;
  }

  /** Stops the front end: a facade not produced by now never will be. */
  protected void n_3(short keyHigh, long keyLow) {
    facade.cancel(null);
  }
}
