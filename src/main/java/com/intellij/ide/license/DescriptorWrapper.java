/*
 * Adapts a loaded IdeaPluginDescriptor to PluginDescriptorSource by forwarding each query to it on
 * every call, so later changes to the descriptor show through; the key argument is ignored.
 */
package com.intellij.ide.license;

import com.intellij.ide.plugins.IdeaPluginDescriptor;
import com.intellij.openapi.extensions.PluginId;

import java.util.Date;

/** A plug-in descriptor read from a loaded plug-in. */
final class DescriptorWrapper implements PluginDescriptorSource {
  private final IdeaPluginDescriptor descriptor;

  DescriptorWrapper(IdeaPluginDescriptor descriptor) {
    this.descriptor = descriptor;
  }

  @Override
  public String getName(long key) {
    return descriptor.getName();
  }

  @Override
  public PluginId getPluginId(long key) {
    return descriptor.getPluginId();
  }

  @Override
  public String getCategory(long key) {
    return descriptor.getCategory();
  }

  @Override
  public Date getDate(long key) {
    return descriptor.getReleaseDate();
  }

  @Override
  public int getRank(long key) {
    // Rank is not read from the descriptor, so every wrapped plug-in reports zero.
    return 0;
  }

  @Override
  public boolean isEnabled(long key) {
    return descriptor.isEnabled();
  }
}
