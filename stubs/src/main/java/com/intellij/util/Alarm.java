// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.util;

import com.intellij.openapi.Disposable;
import com.intellij.openapi.application.ModalityState;
import com.intellij.openapi.util.Disposer;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import javax.swing.SwingUtilities;

/** Runs requests on the Swing thread after a delay, until its parent is disposed. */
public class Alarm implements Disposable {
  private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
    Thread thread = new Thread(r, "Alarm");
    thread.setDaemon(true);
    return thread;
  });
  private volatile boolean disposed;

  public Alarm(Disposable parentDisposable) {
    Disposer.register(parentDisposable, this);
  }

  public void addRequest(Runnable request, int delayMillis, ModalityState modalityState) {
    if (disposed) return;
    timer.schedule(() -> SwingUtilities.invokeLater(() -> {
      if (!disposed) request.run();
    }), delayMillis, TimeUnit.MILLISECONDS);
  }

  public boolean isDisposed() { return disposed; }

  @Override
  public void dispose() {
    disposed = true;
    timer.shutdownNow();
  }
}
