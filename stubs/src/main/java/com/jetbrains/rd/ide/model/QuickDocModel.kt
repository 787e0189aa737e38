// Stand-in for the IDE protocol model (not on Maven Central): only the members this project calls.
package com.jetbrains.rd.ide.model

import com.jetbrains.rdclient.client.ProtocolModel

/** An icon sent over the protocol, by its path. */
data class IconModel(val path: String)

/** An editor shared over the protocol. */
data class TextControlId(val id: String)

/** Asks the backend for documentation at [offset] in the editor [editorId]. */
data class SessionRequest(val editorId: TextControlId, val offset: Int)

/** What the backend knows of the element documented. */
data class QuickDocElementInfo(val descriptionHtml: String?, val locationText: String?, val locationIcon: IconModel?)

/** An open documentation session: the element's info; links are followed through [fetchInfoByLink]. */
class QuickDocSession(val initialInfo: QuickDocElementInfo) {
  val fetchInfoByLink: ModelCall<String, QuickDocElementInfo> = ModelCall()
}

/** The backend's quick-documentation host. */
class QuickDocHostModel {
  val startQuickDocSession: ModelCall<SessionRequest, QuickDocSession?> = ModelCall()
}

fun ProtocolModel.getQuickDocHostModel(): QuickDocHostModel = getOrCreate(QuickDocHostModel::class.java) { QuickDocHostModel() }
