/*
 * Compares two streams of highlighters ordered by start offset and reports the entries on each
 * side that have no exact match on the other. It also drains an iterator into a list. The
 * iterators are advanced in step, so both must yield entries sorted by start.
 */
package com.jetbrains.rdserver.daemon.syntax

import com.intellij.openapi.editor.colors.TextAttributesKey
import com.intellij.openapi.editor.markup.RangeHighlighter
import com.jetbrains.rd.platform.util.userData

var RangeHighlighter.textAttributesKeys: Array<TextAttributesKey>? by userData()

/**
 * Walks both iterators in offset order and collects the highlighters of each side
 * that have no identical counterpart (same range and same attribute keys) on the other side.
 */
fun <TOld, TNew> calculateDiff(old: THighlighterIterator<TOld>, iterator: THighlighterIterator<TNew>): Pair<List<TOld>, List<TNew>> {
    val onlyInOld = ArrayList<TOld>()
    val onlyInNew = mutableListOf<TNew>()

    while (!old.atEnd() || !iterator.atEnd()) {
        // Old entries that start before the new iterator's current start cannot have a match, so
        // they go to the old-only list; once the new side is exhausted, every remaining old entry
        // drains here.
        while (!old.atEnd() && (iterator.atEnd() || old.start < iterator.start)) {
            onlyInOld.add(old.current)
            old.advance()
        }
        while (!iterator.atEnd() && (old.atEnd() || old.start > iterator.start)) {
            onlyInNew.add(iterator.current)
            iterator.advance()
        }
        // Looping again lets the drain loops empty whichever side still has entries.
        if (old.atEnd() || iterator.atEnd()) continue

        // Starts are equal here, so entries are paired one to one. For example, old 10..15 and new
        // 10..20 both land in the result lists, and both iterators still advance.
        if (old.start != iterator.start || old.end != iterator.end || !old.textAttributesKeys.contentEquals(iterator.textAttributesKeys)) {
            onlyInOld.add(old.current)
            onlyInNew.add(iterator.current)
        }
        iterator.advance()
        old.advance()
    }
    assert(old.atEnd() && iterator.atEnd())
    return onlyInOld to onlyInNew
}

fun <T> THighlighterIterator<T>.toList(): List<T> {
    val result = arrayListOf<T>()
    try {
        while (!atEnd()) {
            result.add(current)
            advance()
        }
    } finally {
        // Disposing in finally releases the iterator even if reading it throws.
        dispose()
    }
    return result
}
