/*
 * Base for a shared-project licence-source session: the constructor stores the session and the
 * values subclasses read, and a private flag records whether initialization has been asked for.
 */
package com.intellij.ide.session.reflect;

import com.intellij.ide.dialogs.DialogResult;
import com.intellij.ide.session.SessionKey;
import com.intellij.ide.session.SessionListener;
import com.intellij.ide.session.dialogs.ValueAdapter;

/** A licence-source session of a shared project; initialization starts once, when asked. */
abstract class SessionBase {
  final SharedProjectSession session;
  final String provider;
  final SessionKey key;
  final DialogResult result;
  final ValueAdapter adapter;
  final SessionListener listener;
  final long stamp;
  final String url;
  private boolean started;

  SessionBase(SharedProjectSession session, String provider, SessionKey key, DialogResult result, ValueAdapter adapter,
              SessionListener listener, long stamp, String url) {
    this.session = session;
    this.provider = provider;
    this.key = key;
    this.result = result;
    this.adapter = adapter;
    this.listener = listener;
    this.stamp = stamp;
    this.url = url;
  }

  /**
   * Only sets the started flag, which nothing here clears; both arguments are ignored, so repeated
   * calls leave the same state.
   */
  public void startInitialization(boolean replayHistory, long key) {
    started = true;
  }
}
