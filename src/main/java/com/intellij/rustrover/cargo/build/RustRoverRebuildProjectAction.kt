/*
 * The full rebuild action, non-incremental, labelled with the platform's CompileProject text.
 */
package com.intellij.rustrover.cargo.build

import com.intellij.idea.ActionsBundle

class RustRoverRebuildProjectAction : RustRoverBuildProjectActionBase(isIncrementalBuild = false, text = ActionsBundle.actionText("CompileProject"))
