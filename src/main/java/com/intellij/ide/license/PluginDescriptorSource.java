/*
 * Describes one plugin through getters that each take a long key, with defaults for the label
 * (null), availability (true), and the hidden and internal flags (false). Implementations come
 * from two factories: one builds a DescriptorImpl from separate values, and the other wraps an
 * existing IdeaPluginDescriptor in a DescriptorWrapper.
 */
package com.intellij.ide.license;

import com.intellij.ide.plugins.IdeaPluginDescriptor;
import com.intellij.openapi.extensions.PluginId;
import com.intellij.openapi.util.NlsSafe;
import com.intellij.util.Producer;

import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PluginDescriptorSource {
  @NlsSafe
  String getName(long key);

  @NotNull
  PluginId getPluginId(long key);

  String getCategory(long key);

  /**
   * Returns null unless overridden, so callers must handle a missing label.
   */
  @Nullable
  default String getLabel(long key) {
    return null;
  }

  @Nullable
  Date getDate(long key);

  int getRank(long key);

  boolean isEnabled(long key);

  /**
   * Defaults to true, so implementations only need to override it when availability can be false.
   */
  default boolean isAvailable(long key) {
    return true;
  }

  /**
   * Together with isInternal below, defaults to false; an implementation overrides only the flags
   * it actually sets.
   */
  default boolean isHidden(long key) {
    return false;
  }

  default boolean isInternal(long key) {
    return false;
  }

  /**
   * Hands all seven arguments, including the Boolean producer, unchanged to the DescriptorImpl
   * constructor.
   */
  static PluginDescriptorSource create(String n, PluginId pid, String cat, Date d, int r, boolean en, Producer<Boolean> ia) {
    return new DescriptorImpl(n, pid, cat, d, r, en, ia);
  }

  /**
   * Adapts an existing plugin descriptor rather than copying its values into separate arguments.
   */
  static PluginDescriptorSource fromDescriptor(IdeaPluginDescriptor d) {
    return new DescriptorWrapper(d);
  }
}
