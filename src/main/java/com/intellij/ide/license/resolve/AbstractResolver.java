/*
 * Base for resolvers that turn a licence dialog element into a label for a session: the
 * constructor keeps the dialog context and the session values a subclass needs, and resolve is
 * left to each subclass.
 */
package com.intellij.ide.license.resolve;

import com.intellij.ide.dialogs.DialogResult;
import com.intellij.ide.license.SessionKey;
import com.intellij.ide.license.SessionListener;

/** Resolves the label of a licence dialog element for a session. */
public abstract class AbstractResolver {
  protected final Context context;
  protected final String name;
  protected final long key;
  protected final SessionKey sessionKey;
  protected final DialogResult result;
  protected final SessionListener listener;
  protected final String text;

  protected AbstractResolver(Context context, String name, long key, SessionKey sessionKey, DialogResult result,
                             SessionListener listener, String text) {
    this.context = context;
    this.name = name;
    this.key = key;
    this.sessionKey = sessionKey;
    this.result = result;
    this.listener = listener;
    this.text = text;
  }

  /**
   * The session key passed here is separate from the one stored at construction, so a subclass
   * chooses which to use.
   */
  public abstract String resolve(short part, long rest, SessionKey sessionKey);

  /** The dialog a resolver belongs to. */
  public static class Context {
  }
}
