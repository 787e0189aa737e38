package com.intellij.ide.reflect;

/** Prolongs one floating ticket for a ticket client. */
class ProlongHandler {
  final long key;
  final TicketClient client;
  final String ticketId;
  final FloatingTicket ticket;

  ProlongHandler(long key, TicketClient client, String ticketId, FloatingTicket ticket) {
    this.key = key;
    this.client = client;
    this.ticketId = ticketId;
    this.ticket = ticket;
  }
}
