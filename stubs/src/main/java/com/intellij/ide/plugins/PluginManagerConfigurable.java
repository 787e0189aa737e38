// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ide.plugins;

import com.intellij.openapi.options.Configurable;

/** The plugins settings page. */
public class PluginManagerConfigurable implements Configurable { }
