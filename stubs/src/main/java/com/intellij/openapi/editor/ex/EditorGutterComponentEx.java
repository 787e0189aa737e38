// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.editor.ex;

import com.intellij.openapi.editor.Editor;
import javax.swing.JComponent;

/** The gutter of an editor. */
public abstract class EditorGutterComponentEx extends JComponent {
  public abstract Editor getEditor();
}
