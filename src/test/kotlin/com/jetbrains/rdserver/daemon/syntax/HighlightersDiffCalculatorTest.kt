/*
 * Feeds calculateDiff two highlighter sequences through a list-backed THighlighterIterator and
 * checks which names it reports as only in the old and only in the new sequence. Names differ on
 * purpose: same and same2 share range and keys and appear in neither result, while a pair with
 * equal range but different keys is reported on both sides.
 */
package com.jetbrains.rdserver.daemon.syntax

import com.intellij.openapi.editor.colors.TextAttributesKey
import kotlin.test.Test
import kotlin.test.assertEquals

class HighlightersDiffCalculatorTest {
  private class H(val name: String, val start: Int, val end: Int, vararg keys: String) {
    val keys = keys.map { TextAttributesKey.createTextAttributesKey(it) }.toTypedArray()
  }

  /**
   * Each property reads the item at index, so it throws once atEnd is true; callers check atEnd
   * before reading.
   */
  private class ListIterator(private val items: List<H>) : THighlighterIterator<String> {
    private var index = 0
    override val current get() = items[index].name
    override val start get() = items[index].start
    override val end get() = items[index].end
    override val textAttributesKeys get() = items[index].keys
    override fun atEnd() = index >= items.size
    override fun advance() { index++ }
  }

  @Test
  fun `keeps identical highlighters and reports changed, removed and added ones`() {
    val old = listOf(H("same", 0, 5, "KEYWORD"), H("recoloured-old", 6, 8, "STRING"), H("removed", 10, 12, "NUMBER"))
    val new = listOf(H("same2", 0, 5, "KEYWORD"), H("recoloured-new", 6, 8, "COMMENT"), H("added", 20, 25, "NUMBER"))

    val (onlyInOld, onlyInNew) = calculateDiff(ListIterator(old), ListIterator(new))

    assertEquals(listOf("recoloured-old", "removed"), onlyInOld)
    assertEquals(listOf("recoloured-new", "added"), onlyInNew)
  }

  @Test
  fun `a new highlighter that starts earlier and ends no sooner is added, and the identical one after it is kept`() {
    val old = listOf(H("same", 5, 10, "KEYWORD"))
    // added starts at 3, before same2 at 5, so it comes first in the new sequence; same at 5..10
    // must still pair with same2 after it.
    val new = listOf(H("added", 3, 10, "STRING"), H("same2", 5, 10, "KEYWORD"))

    val (onlyInOld, onlyInNew) = calculateDiff(ListIterator(old), ListIterator(new))

    assertEquals(emptyList(), onlyInOld)
    assertEquals(listOf("added"), onlyInNew)
  }

  @Test
  fun `toList drains the iterator in order`() {
    assertEquals(listOf("a", "b"), ListIterator(listOf(H("a", 0, 1), H("b", 2, 3))).toList())
  }
}
