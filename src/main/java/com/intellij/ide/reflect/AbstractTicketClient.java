/*
 * Base of floating-licence clients: keeps the app info provider, server endpoint and string
 * decoder, packs a split key into one long, and leaves config reading and obtaining, prolonging
 * and releasing tickets to subclasses.
 */
package com.intellij.ide.reflect;

import com.intellij.ide.licensing.AppInfoProvider;

import java.util.function.Consumer;

/** Base of the floating-licence clients: obtains, prolongs and releases tickets at a licence server. */
public abstract class AbstractTicketClient {
  protected final AppInfoProvider infoProvider;
  protected final String endpoint;
  protected final SecureStrings decoder;
  protected final long key;

  protected AbstractTicketClient(AppInfoProvider infoProvider, short keyHigh, String endpoint, SecureStrings decoder,
                                 long keyLow) {
    this.infoProvider = infoProvider;
    this.endpoint = endpoint;
    this.decoder = decoder;
    // The top 16 bits come from keyHigh and the low 48 from keyLow: keyHigh 1 with keyLow -1 gives
    // 0x0001FFFFFFFFFFFF.
    this.key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
  }

  protected abstract String readConfigValue(long seed);

  protected abstract ProlongResult prolongTicket(short keyHigh, FloatingTicket ticket, long seed);

  protected abstract boolean releaseTicket(String serverUrl, String ticketId, long seed);

  protected abstract FloatingTicket obtainTicket(long seed, String serverUrl, Consumer consumer)
    throws TicketException, TicketAgreementException;
}
