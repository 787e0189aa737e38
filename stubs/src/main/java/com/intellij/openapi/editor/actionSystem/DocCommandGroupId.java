// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.editor.actionSystem;

/** Groups the commands on one document. */
public final class DocCommandGroupId {
}
