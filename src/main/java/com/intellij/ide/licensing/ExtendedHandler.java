/*
 * Declares the floating-licence calls beyond obtaining a ticket; sendMessage may refuse the
 * licence info by throwing Callback.
 */
package com.intellij.ide.licensing;

import com.intellij.W.license.LicenseInfo;
import com.intellij.ide.reflect.Callback;

/** Floating-licence operations beyond obtaining a ticket. */
public interface ExtendedHandler {
  void restoreTicket(short keyHigh, long seed);

  void closeSession(long seed);

  void sendMessage(LicenseInfo params, short sessionId, long seed) throws Callback;
}
