package com.intellij.ide.W.W.n;

import javax.swing.JPanel;

/** The panel that holds a licence card's option section. */
class q extends JPanel {
}
