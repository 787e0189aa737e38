package com.intellij.ide.W.j;

import com.intellij.ide.W.B;
import com.intellij.ide.W.R;
import com.intellij.ide.W.V;
import com.intellij.ide.W.k;

import java.io.File;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

/**
 * The licensing front end of a client whose host licenses it per product through a floating licence server. No licence
 * source of this build answers it: it holds no licence, produces no facade, and tells the project at once that the
 * licence is not ready (the caller then disconnects).
 */
public class q extends r {
  public q(k product, String productId, int baseline, String clientId, String version, List<?> plugins, String flsUrl,
           CompletableFuture<?> projectFuture, @SuppressWarnings("rawtypes") BiConsumer onReady, BiConsumer onLicensingFacade,
           File configDir, long key) {
    super((short) (key >>> 48), new nj(() -> null), key << 16 >>> 16);
    projectFuture.thenAccept(project -> {
      //noinspection unchecked
      onReady.accept(project, false);
    });
  }

  /** Whether a licence is held: never. */
  @Override
  protected boolean f(long key) {
    return false;
  }

  @Override
  public R W_5(long key) {
    return null;
  }

  @Override
  public com.intellij.ide.W.f W_4(long key) {
    return null;
  }

  @Override
  public String W_6(long key) {
    return null;
  }

  @Override
  public V W_8(long key) {
    return null;
  }

  @Override
  protected boolean x(long key) {
    return false;
  }

  /** No licence will come, so there is nothing to tell [listener]. */
  @Override
  public void W(B listener, long key) {
  }

  @Override
  protected void U_3(short keyHigh, long keyLow) {
    n_3(keyHigh, keyLow);
  }

  @Override
  protected void G_3(long key) {
  }
}
