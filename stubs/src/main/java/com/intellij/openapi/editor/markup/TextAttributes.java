// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.editor.markup;

/** Colours and font style of a piece of text. */
public class TextAttributes {
}
