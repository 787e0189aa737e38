package com.intellij.ide.reflect;

/** Properties of the WMI query for the machine descriptor; the constants are reached through the lookup only. */
enum WmiProperty {
}
