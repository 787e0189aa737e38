// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.wm.impl;

import javax.swing.JPanel;

/** A tool window's frame around its content. */
public abstract class InternalDecorator extends JPanel {
}
