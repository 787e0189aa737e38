// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ui;

import javax.swing.JPanel;

/** A panel split in two. */
public class JBSplitter extends JPanel {
}
