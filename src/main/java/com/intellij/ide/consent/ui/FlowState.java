package com.intellij.ide.consent.ui;

/** Flags of the consent flow: active, so a missing result asks for consent; not inverted. */
class FlowState {
  static boolean isActive() {
    return true;
  }

  static boolean isInverted() {
    return false;
  }
}
