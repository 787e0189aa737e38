// Stand-in for the host IDE platform's Kotlin UI DSL (not on Maven Central): only the members this project calls.
// Rows are laid out top to bottom, cells left to right; bound values are written back by DialogPanel.apply().
package com.intellij.ui.dsl.builder

import com.intellij.openapi.ui.DialogPanel
import com.intellij.openapi.ui.TextFieldWithBrowseButton
import com.intellij.openapi.ui.ValidationInfo
import com.intellij.ui.components.ActionLink
import java.awt.FlowLayout
import java.awt.event.ActionEvent
import javax.swing.BoxLayout
import javax.swing.ButtonGroup
import javax.swing.Icon
import javax.swing.JComboBox
import javax.swing.JComponent
import javax.swing.JLabel
import javax.swing.JPanel
import javax.swing.JRadioButton
import javax.swing.JToggleButton
import javax.swing.event.DocumentEvent
import javax.swing.event.DocumentListener
import kotlin.reflect.KMutableProperty0

enum class AlignX { LEFT, CENTER, RIGHT, FILL }

enum class RightGap { SMALL, COLUMNS }

enum class TopGap { NONE, SMALL, MEDIUM }

/** A value read and written by a bound component. */
interface MutableProperty<T> {
  fun get(): T

  fun set(value: T)
}

fun <T> KMutableProperty0<T>.toMutableProperty(): MutableProperty<T> = object : MutableProperty<T> {
  override fun get(): T = this@toMutableProperty.get()
  override fun set(value: T) = this@toMutableProperty.set(value)
}

/** A property that takes null as "leave the value as it is". */
fun <T> KMutableProperty0<T>.toNullableProperty(): MutableProperty<T?> = object : MutableProperty<T?> {
  override fun get(): T? = this@toNullableProperty.get()
  override fun set(value: T?) {
    if (value != null) this@toNullableProperty.set(value)
  }
}

/** The gaps between rows and cells. */
interface SpacingConfiguration {
  val verticalGap: Int get() = 6
}

/** Builds a [ValidationInfo] for a cell. */
class ValidationInfoBuilder(val component: JComponent)

/** A component placed in a row. */
class Cell<out T : JComponent>(val component: T, internal val root: DialogPanel) {
  internal val validations = mutableListOf<() -> ValidationInfo?>()

  fun gap(rightGap: RightGap): Cell<T> = this

  fun align(alignX: AlignX): Cell<T> = this

  fun applyToComponent(task: T.() -> Unit): Cell<T> {
    component.task()
    return this
  }

  /** [listener] runs when the user changes the component's text. */
  fun onChanged(listener: (T) -> Unit): Cell<T> {
    (component as? TextFieldWithBrowseButton)?.textField?.document?.addDocumentListener(object : DocumentListener {
      override fun insertUpdate(e: DocumentEvent) = listener(component)
      override fun removeUpdate(e: DocumentEvent) = listener(component)
      override fun changedUpdate(e: DocumentEvent) = listener(component)
    })
    return this
  }

  fun validationOnApply(validation: ValidationInfoBuilder.(T) -> ValidationInfo?): Cell<T> {
    validations.add { ValidationInfoBuilder(component).validation(component) }
    return this
  }
}

fun <T : TextFieldWithBrowseButton> Cell<T>.bindText(property: KMutableProperty0<String>): Cell<T> {
  component.text = property.get()
  root.registerApply { property.set(component.text) }
  return this
}

fun <T, C : JComboBox<T>> Cell<C>.bindItem(property: MutableProperty<T?>): Cell<C> {
  component.selectedItem = property.get()
  @Suppress("UNCHECKED_CAST")
  root.registerApply { property.set(component.selectedItem as T?) }
  return this
}

fun <T : JToggleButton> Cell<T>.selected(value: Boolean): Cell<T> {
  component.isSelected = value
  return this
}

/** A row of cells. */
class Row internal constructor(label: String?, private val panel: Panel) {
  internal val component = JPanel(FlowLayout(FlowLayout.LEFT)).also { row -> label?.let { row.add(JLabel(it)) } }

  private fun <T : JComponent> cell(component: T): Cell<T> = Cell(component, panel.root).also { this.component.add(component) }

  fun label(text: String): Cell<JLabel> = cell(JLabel(text))

  fun comment(text: String): Cell<JLabel> = cell(JLabel(text))

  fun icon(icon: Icon): Cell<JLabel> = cell(JLabel(icon))

  fun radioButton(text: String, value: Any?): Cell<JRadioButton> = cell(JRadioButton(text)).also { panel.group?.add(it.component, value) }

  fun textFieldWithBrowseButton(browseDialogTitle: String?): Cell<TextFieldWithBrowseButton> = cell(TextFieldWithBrowseButton())

  fun <T> comboBox(items: Collection<T>): Cell<JComboBox<T>> = cell(JComboBox<T>().also { box -> items.forEach { box.addItem(it) } })

  fun link(text: String, action: (ActionEvent) -> Unit): Cell<ActionLink> = cell(ActionLink(text) { action(it) })

  fun topGap(topGap: TopGap): Row = this
}

/** Radio buttons that choose one value. */
class ButtonsGroup internal constructor() {
  private val buttons = ButtonGroup()
  private val values = mutableListOf<Pair<JRadioButton, Any?>>()
  internal lateinit var root: DialogPanel

  internal fun add(button: JRadioButton, value: Any?) {
    buttons.add(button)
    values.add(button to value)
  }

  /** Selects the button of the property's value; apply sets the property to the selected button's value. */
  fun <T> bind(property: MutableProperty<T>, type: Class<T>): ButtonsGroup {
    values.firstOrNull { it.second == property.get() }?.first?.isSelected = true
    root.registerApply { values.firstOrNull { it.first.isSelected }?.let { property.set(type.cast(it.second)) } }
    return this
  }
}

/** Rows and nested panels, top to bottom. */
open class Panel internal constructor(internal val root: DialogPanel, internal val component: JPanel, internal val group: ButtonsGroup?) {
  fun row(label: String? = null, init: Row.() -> Unit): Row = Row(label, this).also { it.init(); component.add(it.component) }

  fun panel(init: Panel.() -> Unit): Panel = nested(group).also(init)

  fun buttonsGroup(title: String?, init: Panel.() -> Unit): ButtonsGroup {
    val group = ButtonsGroup().also { it.root = root }
    nested(group).init()
    return group
  }

  fun customizeSpacingConfiguration(spacing: SpacingConfiguration, init: Panel.() -> Unit) {
    nested(group).init()
  }

  private fun nested(group: ButtonsGroup?): Panel {
    val child = JPanel().also { it.layout = BoxLayout(it, BoxLayout.Y_AXIS) }
    component.add(child)
    return Panel(root, child, group)
  }
}

/** A dialog panel built by [init]. */
fun panel(init: Panel.() -> Unit): DialogPanel {
  val root = DialogPanel().also { it.layout = BoxLayout(it, BoxLayout.Y_AXIS) }
  Panel(root, root, null).init()
  return root
}
