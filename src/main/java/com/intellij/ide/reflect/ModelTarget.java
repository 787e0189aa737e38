package com.intellij.ide.reflect;

/** Model object a JSON document is read into. */
public class ModelTarget {
}
