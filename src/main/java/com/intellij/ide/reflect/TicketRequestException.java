package com.intellij.ide.reflect;

/** The request for a floating ticket failed. */
public class TicketRequestException extends TicketException {
  public TicketRequestException() {
  }

  public TicketRequestException(String message) {
    super(message);
  }
}
