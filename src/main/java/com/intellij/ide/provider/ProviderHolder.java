/*
 * Keeps one shared DefaultProvider as an interface constant, created when the interface
 * initializes.
 */
package com.intellij.ide.provider;

import com.intellij.ide.license.api.TextProvider;

interface ProviderHolder {
  TextProvider provider = new DefaultProvider();
}
