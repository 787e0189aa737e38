package com.jetbrains.codeWithMe.model

import com.jetbrains.rd.framework.IProtocol
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.Property
import java.util.Collections
import java.util.WeakHashMap

/** The control model of an unattended host, as the client shares it: [licensingFacadeJson] is the client's licensing facade. */
class CodeWithMeUnattendedHostControlModel {
  val licensingFacadeJson: IProperty<String?> = Property(null)
}

private val controlModels = Collections.synchronizedMap(WeakHashMap<IProtocol, CodeWithMeUnattendedHostControlModel>())

/** The unattended host's control model on this protocol (made on first use). */
val IProtocol.codeWithMeUnattendedHostControlModel: CodeWithMeUnattendedHostControlModel
  get() = synchronized(controlModels) { controlModels.getOrPut(this) { CodeWithMeUnattendedHostControlModel() } }
