package com.intellij.ide.sharing.ui;

import com.intellij.ide.cache.RemoteEditor;
import com.intellij.ide.dialogs.CardContext;
import com.intellij.ui.components.JBPanel;

/** Base of the session panels that show an editor model in a card context. */
abstract class ParticipantsPanelBase<T extends RemoteEditor> extends JBPanel<ParticipantsPanelBase<T>> {
  final CardContext context;
  final RemoteEditor content;
  final long key;

  ParticipantsPanelBase(CardContext context, RemoteEditor content, long key) {
    this.context = context;
    this.content = content;
    this.key = key;
  }

  abstract void onStateChanged(short context, long content);
}
