/*
 * Lists channels and opens session or channel Connections by stamp. Opening may fail with
 * IoException.
 */
package com.intellij.W.remote;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ChannelRegistry {
  @NotNull
  List listChannels(short size, long stamp);

  Connection openSession(long stamp) throws IoException;

  Connection openChannel(long stamp) throws IoException;
}
