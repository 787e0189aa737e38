package com.intellij.ide.consent.ui;

/** Identifies a consent or trial card; the card flow is active and ready. */
public class CardId {
  static boolean isActive() {
    return true;
  }

  static boolean isReady() {
    return true;
  }
}
