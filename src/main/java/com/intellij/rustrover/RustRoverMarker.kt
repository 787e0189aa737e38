/*
 * Declares an empty internal class with no members or behavior of its own.
 */
package com.intellij.rustrover

internal class RustRoverMarker
