/*
 * Serves plug-in descriptor values fixed at construction: each getter ignores its key and returns
 * the stored field, except availability, which asks the producer again on every query.
 */
package com.intellij.ide.license;

import com.intellij.openapi.extensions.PluginId;
import com.intellij.util.Producer;

import java.util.Date;

/** A plug-in descriptor made from given values; availability is asked of the producer each time. */
final class DescriptorImpl implements PluginDescriptorSource {
  private final String name;
  private final PluginId pluginId;
  private final String category;
  private final Date date;
  private final int rank;
  private final boolean enabled;
  /**
   * May be null; isAvailable treats a null producer as always available.
   */
  private final Producer<Boolean> available;

  DescriptorImpl(String name, PluginId pluginId, String category, Date date, int rank, boolean enabled,
                 Producer<Boolean> available) {
    this.name = name;
    this.pluginId = pluginId;
    this.category = category;
    this.date = date;
    this.rank = rank;
    this.enabled = enabled;
    this.available = available;
  }

  @Override
  public String getName(long key) {
    return name;
  }

  @Override
  public PluginId getPluginId(long key) {
    return pluginId;
  }

  @Override
  public String getCategory(long key) {
    return category;
  }

  @Override
  public Date getDate(long key) {
    return date;
  }

  @Override
  public int getRank(long key) {
    return rank;
  }

  @Override
  public boolean isEnabled(long key) {
    return enabled;
  }

  @Override
  public boolean isAvailable(long key) {
    // A null producer counts as available; otherwise only a produced Boolean.TRUE does, so a
    // produced false or null means unavailable.
    return available == null || Boolean.TRUE.equals(available.produce());
  }
}
