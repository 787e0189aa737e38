// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.platform.backend.presentation;

import com.intellij.openapi.editor.markup.TextAttributes;
import java.awt.Color;
import javax.swing.Icon;

/** How a target is shown in lists and popups. */
public interface TargetPresentation {
  Color getBackgroundColor();

  Icon getIcon();

  String getPresentableText();

  TextAttributes getPresentableTextAttributes();

  String getContainerText();

  TextAttributes getContainerTextAttributes();

  String getLocationText();

  Icon getLocationIcon();
}
