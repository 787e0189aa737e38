package com.intellij.ide.W.W;

import com.intellij.ide.W.k;

/** The licence dialog's channel to its licence sources; names a product as the dialog shows it. */
public interface V {
  String W(k product);
}
