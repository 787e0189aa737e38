// Stand-in for the remote-dev UI layer (not on Maven Central): only the members this project calls.
package com.jetbrains.rd.ui.bindable.views.utils;

import javax.swing.JPanel;

/** The panel a backend control tree is drawn in. */
public class BeControlsAccessibleJPanel extends JPanel {
}
