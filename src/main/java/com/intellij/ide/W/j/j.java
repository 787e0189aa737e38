package com.intellij.ide.W.j;

/** The data of a licence element (its fields are read through the member lookup). */
public class j {
}
