package com.intellij.ide.cache;

/** An event raised by a licence dialog card. */
public class CardEvent {
}
