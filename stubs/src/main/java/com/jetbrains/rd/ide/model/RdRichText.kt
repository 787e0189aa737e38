// Stand-in for the IDE protocol model (not on Maven Central): only the members this project calls.
package com.jetbrains.rd.ide.model

/** Text made of parts with their own colour and font style. */
data class RdRichText(val parts: List<RdTextPart>)

/** One part of [RdRichText]: [foreground] as RGB or null for the default, [style] as java.awt.Font style bits. */
data class RdTextPart(val text: String, val foreground: Int?, val style: Int)
