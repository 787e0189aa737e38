package com.jetbrains.thinclient.projectView

import com.intellij.openapi.project.Project
import javax.swing.JTree
import javax.swing.tree.TreeModel

/** The project view tree of a backend pane. */
class ThinClientProjectViewTree(val project: Project, model: TreeModel) : JTree(model)
