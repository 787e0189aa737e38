// Stand-in for the backend UI model (protocol model, not on Maven Central): only the members this project calls.
package com.jetbrains.ide.model.uiautomation

import com.jetbrains.rd.ide.model.RdRichText
import com.jetbrains.rd.util.reactive.IOptProperty
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.OptProperty
import com.jetbrains.rd.util.reactive.Property

enum class ControlVisibility { Visible, Hidden, Collapsed }

enum class ValidationStates { validationPassed, validationWarning, validationError }

class ValidationResult(val state: ValidationStates, val message: String? = null)

class BeMargin(val left: Int, val top: Int, val right: Int, val bottom: Int)

open class BeBorder

class BeTitledBorder(val title: String?, val indent: Int, val margin: BeMargin) : BeBorder()

/** A control of the backend UI tree, sent to the client. */
open class BeControl {
  val visible: IProperty<ControlVisibility> = Property(ControlVisibility.Visible)
  val enabled: IProperty<Boolean> = Property(true)
  val focusable: IProperty<Boolean> = Property(true)
  val controlId: IProperty<String> = Property("")
  val dataId: IOptProperty<Any> = OptProperty()
  val tooltip: IProperty<String?> = Property(null)
  var margin: BeMargin? = null
  var border: BeBorder? = null
  var minSize: Pair<Int, Int>? = null
  var maxSize: Pair<Int, Int>? = null
  var preferredSize: Pair<Int, Int>? = null
}

/** A control with host-side behaviour around [control] (none for a plain one). */
open class BeBehaviorControl(val control: BeControl? = null) : BeControl()

abstract class BeAbstractText : BeControl() {
  val shortcutIndex: IProperty<Int> = Property(-1)
}

class BeLabel(val isRich: Boolean = false) : BeAbstractText() {
  val text: IProperty<String> = Property("")
}

class BeRichText : BeAbstractText() {
  val text: IProperty<RdRichText> = Property(RdRichText(emptyList()))
}

class BeIcon(val icon: IProperty<javax.swing.Icon?>) : BeControl()

class BeLink(val text: String, val url: String?, val onClick: (() -> Unit)?) : BeControl()

class BeTextBox(val text: IProperty<String>) : BeControl() {
  val validationResult: IProperty<ValidationResult> = Property(ValidationResult(ValidationStates.validationPassed))
}

class BeGrid(val horizontal: Boolean) : BeControl() {
  val items: MutableList<BeControl> = mutableListOf()
}

enum class BeToolWindowState { Hidden, Shown, Active }

enum class BeToolWindowPosition { Left, Right, Bottom, Top }

class BeToolWindow(
  val position: BeToolWindowPosition = BeToolWindowPosition.Left,
  val sideTool: Boolean = false,
  val canCloseContents: Boolean = false,
  val title: BeLabel = BeLabel(),
) : BeControl() {
  val state: IOptProperty<BeToolWindowState> = OptProperty()
}
