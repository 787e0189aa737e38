package com.intellij.ide.reflect;

/** Result model of a pending ticket request. */
public class ConfigurableModel2 {
}
