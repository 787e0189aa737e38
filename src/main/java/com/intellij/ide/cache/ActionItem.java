package com.intellij.ide.cache;

import java.util.concurrent.CompletionStage;

/** An action a card offers: a title, a description and what it does. */
public interface ActionItem {
  String getTitle();

  String getDescription();

  CompletionStage perform();
}
