/*
 * The incremental build action, labelled with the platform's CompileDirty action text.
 */
package com.intellij.rustrover.cargo.build

import com.intellij.idea.ActionsBundle

class RustRoverBuildProjectAction : RustRoverBuildProjectActionBase(isIncrementalBuild = true, text = ActionsBundle.actionText("CompileDirty"))
