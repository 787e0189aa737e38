package com.intellij.ide.reflect;

/** No floating ticket could be obtained; may carry a suggested fix. */
public class TicketObtainException extends TicketException {
  final String solution;

  public TicketObtainException(String message) {
    this(message, null);
  }

  public TicketObtainException(String message, String solution) {
    super(message);
    this.solution = solution;
  }
}
