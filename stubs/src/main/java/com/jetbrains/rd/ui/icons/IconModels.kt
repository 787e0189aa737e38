// Stand-in for the remote-dev UI layer (not on Maven Central): only the members this project calls.
package com.jetbrains.rd.ui.icons

import com.jetbrains.rd.ide.model.IconModel
import javax.swing.Icon

/** The icon a model stands for; the stand-in host draws no icons, so it has none. */
fun IconModel?.fromModel(): Icon? = null
