/*
 * Builds an overlay that tints the screen area of Be controls and Lux panels inside one Swing
 * hierarchy. Each component is passed to handleComponent, which classifies it and its nearest Be
 * or Lux ancestor. It then adds its visible bounds to one Area and cuts them from the other, or
 * falls back to probing the cell renderers of trees, tables and lists. All Areas share the
 * coordinate space of drawComponent, so a caller feeds every component first and calls paint once
 * at the end. Registry keys and colours are looked up through decodeString, which caches each
 * entry it decodes.
 */
package com.jetbrains.thinclient.lux.service

import com.intellij.openapi.util.registry.Registry
import com.intellij.openapi.util.registry.RegistryValue
import com.intellij.ui.JBColor
import com.intellij.util.containers.JBIterable
import com.intellij.util.ui.UIUtil
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.rd.ui.bindable.views.utils.BeControlsAccessibleJPanel
import com.jetbrains.thinclient.lux.swing.LuxFrontendPanel
import java.awt.Color
import java.awt.Component
import java.awt.Graphics2D
import java.awt.Rectangle
import java.awt.geom.Area
import java.awt.geom.GeneralPath
import javax.swing.JComponent
import javax.swing.JList
import javax.swing.JTable
import javax.swing.JTree
import javax.swing.ListCellRenderer
import javax.swing.SwingUtilities

/**
 * Holds mutable paint state, so one instance serves one pass over one hierarchy drawn onto g.
 */
internal class AreaPainter(val drawComponent: Component, val g: Graphics2D) {

  /**
   * Union of Be control regions, minus Lux panels nested inside them, in drawComponent
   * coordinates.
   */
  private val beControlShape = Area()
  /**
   * Union of Lux panel regions, minus Be controls and plain components nested inside them.
   */
  private val luxControlShape = Area()
  /**
   * Outlines of Lux panels that sit inside a Be control, stroked on top of the fills.
   */
  private val beControlLine = GeneralPath()


  fun handleComponent(component: JComponent, parents: JBIterable<Component>) {
    // Ignores the first element of parents and takes the nearest remaining Lux or Be control; it
    // is null when there is none.
    val componentParent = parents.skip(1).find { isLuxControl(it) || isBeControl(it) }

    val isBeControl = isBeControl(component)
    val isLuxControl = isLuxControl(component)
    val isParentBeControl = isBeControl(componentParent)
    val isParentLuxControl = isLuxControl(componentParent)

    // A control nested in one of its own kind is already covered by the ancestor's region, so it
    // adds nothing.
    if (isBeControl && isParentBeControl) {
      return
    }
    if (isLuxControl && isParentLuxControl) {
      return
    }
    // A Be control inside a Lux panel is added to the Be shape and punched out of the Lux shape,
    // so only one tint shows there.
    if (isBeControl) {
      val bounds = visibleBounds(component, drawComponent)
      beControlShape.add(Area(bounds))
      if (isParentLuxControl) {
        luxControlShape.subtract(Area(bounds))
      }
    }
    else if (isLuxControl) {
      val bounds = visibleBounds(component, drawComponent)
      luxControlShape.add(Area(bounds))
      // A Lux panel inside a Be control is punched out of the Be shape, and its rectangle also
      // goes into the outline drawn by paint.
      if (isParentBeControl) {
        beControlLine.append(bounds, false)
        beControlShape.subtract(Area(bounds))
      }
    }
    else if (isParentLuxControl) {
      // A plain component inside a Lux panel is cut from both shapes and stays untinted.
      val bounds = visibleBounds(component, drawComponent)
      luxControlShape.subtract(Area(bounds))
      beControlShape.subtract(Area(bounds))
    }
    else if (!isParentBeControl) {
      // Only components with no control ancestor are probed through their renderers, because those
      // can hold controls that are not real children.
      handleRenderersIfNeeded(component)
    }
  }

  fun handleRenderersIfNeeded(component: JComponent) {
    // The registry flag chooses per-cell regions when true, or one decision for the whole
    // component when false.
    val preciseHighlighting = Registry.get(decodeString(-158725770 - -15855, -158725770 - -382, 113408770165241L.toInt())).asBoolean()
    if (component is JTree) {
      for (row in 0 until component.rowCount) {
        val data = component.getPathForRow(row).lastPathComponent
        val rendererComponent = component.cellRenderer.getTreeCellRendererComponent(component, data, false, false, true, row, false)
        // The renderer needs the row bounds as its position, because handleRenderer offsets
        // control bounds by the renderer's x and y.
        rendererComponent.bounds = component.getRowBounds(row)
        handleRenderer(component, rendererComponent, data, preciseHighlighting)
        // Without precise highlighting only row 0 is rendered, and its first control decides the
        // tint of the whole tree.
        if (!preciseHighlighting) break
      }
    }
    else if (component is JTable) {
      for (row in 0 until component.rowCount) {
        for (column in 0 until component.columnCount) {
          val value = component.getValueAt(row, column)
          val rendererComponent = component.getCellRenderer(row, column).getTableCellRendererComponent(component, value, false, false, row, column)
          rendererComponent.setBounds(component.getCellRect(row, column, false))
          handleRenderer(component, rendererComponent, value, preciseHighlighting)
        }
        // In a table the non-precise mode still checks every column of row 0 before stopping.
        if (!preciseHighlighting) break
      }
    }
    else if (component is JList<*>) {
      for (elementIndex in 0 until component.model.size) {
        val element = component.model.getElementAt(elementIndex)
        @Suppress("UNCHECKED_CAST")
        val rendererComponent = (component.cellRenderer as ListCellRenderer<Any?>).getListCellRendererComponent(component, element, elementIndex, false, false)
        // Any cell renderer may be returned, so the unchecked cast lets the list's own element be
        // passed back to it.
        rendererComponent.setBounds(component.getCellBounds(elementIndex, elementIndex))
        handleRenderer(component, rendererComponent, element, preciseHighlighting)
        if (!preciseHighlighting) break
      }
    }
  }

  /**
   * Finds controls inside a renderer component and adds them to the matching shape, either per
   * control or for the owning component's whole visible area.
   */
  fun handleRenderer(component: JComponent, rendererComponent: Component, nodeValue: Any?, preciseHighlighting: Boolean) {
    val controls = UIUtil.uiTraverser(rendererComponent)
      .preOrderDfsTraversal()
      .filter { it.isVisible }
      .filter { isLuxControl(it) || isBeControl(it) }

    // BeControl cell data always takes the coarse path below, so the whole component is tinted as
    // Be.
    if (preciseHighlighting && !isBeControlData(nodeValue)) {
      // Renderers are not laid out by Swing here, so nested bounds would stay zero without this.
      UIUtil.layoutRecursively(rendererComponent)
      // A row scrolled out of the viewport contributes nothing.
      val componentVisibleRect = rendererComponent.bounds.intersection(component.visibleRect)
      if (componentVisibleRect.isEmpty) return

      for (control in controls) {
        val controlShape: Area = when {
          isBeControl(control) -> beControlShape
          isLuxControl(control) -> luxControlShape
          else -> {
            continue
          }
        }
        // Converts control bounds to renderer coordinates and clips them to the renderer, so
        // overflowing children are trimmed to the cell.
        val visibleControlBounds = SwingUtilities.convertRectangle(control, control.bounds, rendererComponent)
          .intersection(Rectangle(0, 0, rendererComponent.width, rendererComponent.height))
        if (visibleControlBounds.isEmpty) continue
        // Shifts from renderer to owning component coordinates; for example, a control at (5, 2)
        // in a renderer placed at y = 40 ends up at (5, 42).
        visibleControlBounds.x += rendererComponent.x
        visibleControlBounds.y += rendererComponent.y
        val bounds = SwingUtilities.convertRectangle(component, visibleControlBounds, drawComponent)
        controlShape.add(Area(bounds))
      }
      return
    }
    // Coarse path: the component's whole visible rectangle receives one tint, chosen by the first
    // matched control or by the cell data.
    val bounds = visibleBounds(component, drawComponent)
    val firstControl = controls.first()
    if (isBeControl(firstControl) || isBeControlData(nodeValue)) {
      beControlShape.add(Area(bounds))
    }
    else if (isLuxControl(firstControl)) {
      luxControlShape.add(Area(bounds))
    }
  }

  private fun visibleBounds(component: JComponent, drawComponent: Component): Rectangle {
    return SwingUtilities.convertRectangle(component, component.visibleRect, drawComponent)
  }

  /**
   * Fills the Lux shape first and the Be shape over it, then strokes the nested-panel outlines
   * with the Be colour made fully opaque.
   */
  fun paint() {
    val luxControlColor = Registry.get(decodeString(-163182150 - -59272, -163182150 - -35534, 49383697121235L.toInt())).getColor(Registry.get(decodeString(-163182150 - -59271, 163182150 - 53968, 49383697121235L.toInt())))
    val beControlColor = Registry.get(decodeString(-163182150 - -59270, -163182150 - -51656, 49383697121235L.toInt())).getColor(Registry.get(decodeString(-163182150 - -59277, -163182150 - -56203, 49383697121235L.toInt())))
    // Empty shapes are skipped so g's colour is not changed for them.
    if (!luxControlShape.isEmpty) {
      g.color = luxControlColor
      g.fill(luxControlShape)
    }
    if (!beControlShape.isEmpty) {
      g.color = beControlColor
      g.fill(beControlShape)
    }
    g.color = UIUtil.toAlpha(beControlColor, 255)
    g.draw(beControlLine)
  }

  /**
   * A JComponent counts as a Be control when a certain client property is set, as does any
   * BeControlsAccessibleJPanel.
   */
  private fun isBeControl(component: Component?) = component is JComponent && component.getClientProperty(decodeString(-1669962870 - -17295, -1669962870 - -8084, 113470410926476L.toInt())) != null ||
                                                   component is BeControlsAccessibleJPanel

  private fun isLuxControl(component: Component?) = component is LuxFrontendPanel
  private fun isBeControlData(data: Any?) = data is BeControl

  /**
   * Reads a colour from this registry value, falling back to magenta, and applies the alpha stored
   * in another registry value.
   */
  private fun RegistryValue.getColor(alpha: RegistryValue): Color {
    return UIUtil.toAlpha(asColor(JBColor.MAGENTA)!!, alpha.asInteger())
  }

  private companion object {
    // Per-position XOR key applied while unpacking the string table
    private val UNPACK_KEY = intArrayOf(102, 21, 67, 122, 30, 75, 2)

    // Substitution table selected by the first character of an encoded string
    private val DECODE_TABLE = intArrayOf(
      45, 204, 190, 61, 1, 40, 182, 236, 104, 49,
      180, 97, 159, 211, 162, 230, 103, 76, 101, 120,
      22, 0, 135, 3, 56, 226, 87, 144, 113, 68,
      130, 196, 210, 169, 177, 29, 57, 58, 189, 175,
      165, 115, 197, 74, 132, 140, 128, 234, 73, 195,
      55, 254, 193, 239, 179, 149, 224, 65, 31, 18,
      156, 127, 151, 75, 43, 46, 245, 95, 69, 164,
      86, 252, 79, 147, 205, 212, 213, 158, 37, 160,
      17, 7, 174, 36, 129, 108, 118, 44, 107, 52,
      244, 181, 27, 166, 155, 30, 111, 218, 64, 82,
      121, 253, 51, 220, 2, 143, 67, 246, 78, 117,
      255, 217, 35, 6, 238, 138, 228, 19, 133, 171,
      122, 32, 131, 125, 83, 185, 235, 173, 146, 124,
      137, 176, 4, 199, 42, 14, 20, 116, 94, 161,
      92, 38, 157, 139, 192, 168, 248, 26, 63, 170,
      194, 251, 12, 183, 89, 154, 150, 163, 145, 233,
      216, 207, 100, 106, 91, 47, 119, 48, 178, 90,
      81, 53, 24, 33, 34, 109, 110, 229, 141, 231,
      206, 13, 225, 186, 23, 62, 241, 148, 201, 25,
      114, 184, 10, 191, 221, 188, 80, 98, 41, 93,
      198, 54, 152, 227, 5, 134, 16, 237, 172, 66,
      153, 187, 77, 123, 15, 232, 240, 223, 242, 214,
      250, 88, 72, 203, 167, 112, 85, 247, 39, 84,
      136, 243, 105, 60, 215, 28, 209, 9, 11, 219,
      249, 202, 142, 96, 222, 59, 8, 71, 50, 21,
      99, 208, 126, 200, 70, 102
    )

    /**
     * Holds the packed entries, indexed by the slot computed in decodeString.
     */
    private val encodedStrings: Array<String?>
    /**
     * Holds decoded entries filled on first use; null marks a slot not yet decoded.
     */
    private val decodedStrings: Array<String?>

    init {
      val strings = arrayOfNulls<String>(15)
      var count = 0
      // The table is stored as two length-prefixed blobs; the first length of each blob is implicit
      for ((data, firstLength) in listOf("" to 13, "" to 17)) {
        var start = 0
        var length = firstLength
        while (true) {
          // Each piece is cut from the blob by its length, and its chars are XORed with a key that
          // cycles every seven positions.
          val chars = data.substring(start, start + length).toCharArray()
          var position = 0
          do {
            chars[position] = (chars[position].code xor (57 xor UNPACK_KEY[position % 7])).toChar()
            position++
          } while (position < chars.size)
          strings[count++] = String(chars).intern()
          start += length
          if (start >= data.length) break
          // After a piece, the next char gives the following piece's length and is then skipped.
          length = data[start].code
          start++
        }
      }
      encodedStrings = strings
      decodedStrings = arrayOfNulls(15)
    }

    // Decodes an entry of the string table once and caches the result
    private fun decodeString(id: Int, salt: Int, seed: Int): String {
      // Only the low 16 bits of the mixed arguments select the slot.
      val index = (id xor seed xor 0xffff8e98.toInt()) and 0xffff
      if (decodedStrings[index] == null) {
        val chars = encodedStrings[index]!!.toCharArray()
        // The first char's low byte picks a shift that is subtracted from both starting keys.
        val shift = DECODE_TABLE[chars[0].code and 0xff]
        val mixed = salt xor seed
        // Wraps the key back into 0..255 when the subtraction goes negative.
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) {
          oddKey += 256
        }
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor evenKey).toChar()
            // Rotates the 8-bit key right by three and mixes in the char just decoded, so each key
            // depends on every earlier char at its parity.
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
          }
          else {
            chars[i] = (chars[i].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
          }
        }
        // Interned and stored, so later calls with the same slot return the cached string.
        decodedStrings[index] = String(chars).intern()
      }
      return decodedStrings[index]!!
    }
  }
}
