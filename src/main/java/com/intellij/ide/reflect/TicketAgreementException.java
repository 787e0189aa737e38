package com.intellij.ide.reflect;

/** The licence server asks to accept an agreement before it gives a ticket. */
public class TicketAgreementException extends Exception {
  final String link;
  final String summary;
  final String note;
  final boolean withContext;

  public TicketAgreementException(String message, String link, String summary, String note, boolean withContext) {
    super(message);
    this.link = link;
    this.summary = summary;
    this.note = note;
    this.withContext = withContext;
  }
}
