package com.intellij.ide.consent.ui;

import com.intellij.ide.dialogs.FeedbackStore;
import com.jetbrains.handshake.ConfigItem;

import java.util.concurrent.CompletableFuture;

/** Presents the consent and trial cards of a feedback session and passes the user's choices on. */
public interface ActionPresenter {
  CompletableFuture requestFuture(long key);

  void bindSession(long key, ConfigItem configItem);

  void scheduleUiUpdate(boolean flag, String msg, long key);

  void notifyListeners(long key);

  CardId resolveFactory(long key);

  FeedbackStore lookupStore(short cardId, long key);

  void addItem(long key, Listener listener);

  void registerItem(short s, long key, Listener listener);

  void addListener(long key, ChoiceCallback listener);

  void removeListener(ChoiceCallback listener, long key);
}
