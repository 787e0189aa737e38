// Stand-in for the backend UI DSL (not on Maven Central): only the members this project calls.
package com.jetbrains.rd.ui.bedsl.dsl

import com.jetbrains.ide.model.uiautomation.*
import com.jetbrains.rd.ide.model.RdRichText
import com.jetbrains.rd.ui.bedsl.dsl.util.ValidationCheckResult
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IProperty
import javax.swing.Icon

fun horizontalGrid(init: BeGrid.() -> Unit): BeGrid = BeGrid(true).apply(init)

fun icon(lifetime: Lifetime, icon: IProperty<Icon>): BeIcon {
  val property = com.jetbrains.rd.util.reactive.Property<Icon?>(icon.value)
  icon.advise(lifetime) { property.set(it) }
  return BeIcon(property)
}

fun label(text: String): BeLabel = BeLabel().apply { this.text.set(text) }

fun richText(text: RdRichText): BeRichText = BeRichText().apply { this.text.set(text) }

fun textBox(property: IProperty<String>, lifetime: Lifetime): BeTextBox = BeTextBox(property)

/** Replaces the grid's content by [element]. */
fun BeGrid.setElement(element: BeControl) {
  items.clear()
  items.add(element)
}

fun <T : BeControl> T.withMargin(margin: BeMargin): T = apply { this.margin = margin }

fun <T : BeControl> T.withBorder(border: BeBorder): T = apply { this.border = border }

fun <T : BeControl> T.withMinSize(width: Int, height: Int): T = apply { minSize = width to height }

fun <T : BeControl> T.withMaxSize(width: Int, height: Int): T = apply { maxSize = width to height }

fun <T : BeControl> T.withPreferredSize(width: Int, height: Int): T = apply { preferredSize = width to height }

/** Validates the text box's text on each change and publishes the result. */
fun BeTextBox.withValidationRule(lifetime: Lifetime, rule: (String) -> ValidationCheckResult): BeTextBox {
  text.advise(lifetime) {
    val result = rule(it)
    validationResult.set(ValidationResult(result.states, result.message))
  }
  return this
}
