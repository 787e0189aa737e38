// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.ui.popup;

import com.intellij.openapi.editor.VisualPosition;
import com.intellij.openapi.util.Key;

public class PopupFactoryImpl {
  /** Editor user data: where popups of the editor anchor. */
  public static final Key<VisualPosition> ANCHOR_POPUP_POSITION = Key.create("PopupFactoryImpl.ANCHOR_POPUP_POSITION");
}
