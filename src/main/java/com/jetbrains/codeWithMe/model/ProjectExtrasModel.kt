package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.ide.model.ProjectSessionModel
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.Property
import java.util.WeakHashMap

/** Project extras part of a client's project-session protocol (no member of it is used in this project). */
class ProjectExtrasModel

private val projectExtrasProperties = WeakHashMap<ProjectSessionModel, IProperty<ProjectExtrasModel?>>()

/** The project extras model bound to this project session for the client; null while none is. */
val ProjectSessionModel.projectExtras: IProperty<ProjectExtrasModel?>
  get() = synchronized(projectExtrasProperties) { projectExtrasProperties.getOrPut(this) { Property(null) } }
