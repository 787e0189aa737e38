package com.intellij.ide.reflect;

/** A floating ticket could not be handled. */
public class TicketException extends Exception {
  public TicketException() {
  }

  public TicketException(String message) {
    super(message);
  }
}
