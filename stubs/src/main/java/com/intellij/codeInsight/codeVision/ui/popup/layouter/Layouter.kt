// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.codeInsight.codeVision.ui.popup.layouter

import java.awt.Point
import java.awt.Rectangle

/** The centre point of [rectangle]. */
fun getCenter(rectangle: Rectangle): Point = Point(rectangle.x + rectangle.width / 2, rectangle.y + rectangle.height / 2)
