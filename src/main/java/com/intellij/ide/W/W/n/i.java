/*
 * Shows the licence dialog's products in a Swing list and renders each entry with the display name
 * the channel gives it, not the object's own text.
 */
package com.intellij.ide.W.W.n;

import com.intellij.ide.W.W.V;
import com.intellij.ide.W.k;
import com.intellij.ui.components.JBList;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;

/** The licence dialog's product list; each product is shown under the name the channel gives it. */
class i extends JBList<k> {
  i(long key, DefaultListModel<k> model, V channel) {
    super(model);
    setCellRenderer(new DefaultListCellRenderer() {
      @Override
      public java.awt.Component getListCellRendererComponent(javax.swing.JList<?> list, Object value, int index,
                                                             boolean selected, boolean focused) {
        JLabel label = (JLabel) super.getListCellRendererComponent(list, value, index, selected, focused);
        // A null entry gets an empty label without asking the channel; otherwise only the text
        // changes, and the default renderer's selection colours stay.
        label.setText(value == null ? "" : channel.W((k) value));
        return label;
      }
    });
  }
}
