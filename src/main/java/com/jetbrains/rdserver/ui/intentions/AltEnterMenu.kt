/*
 * Builds the client-side popup menu model for the Alt+Enter intention list and answers the
 * client's requests against it. createModel converts cached intentions into model items, giving
 * each a fresh id from a counter shared by all instances and recording it in two maps. The
 * execute, preview and submenu-expansion handlers resolve ids through those maps. Submenus are
 * built on demand from an item's option actions. Running or previewing an action first re-checks
 * lifetime, disposal and indexing state, then reads the PSI file with documents committed.
 */
package com.jetbrains.rdserver.ui.intentions

import com.intellij.codeInsight.hint.HintManager
import com.intellij.codeInsight.intention.CustomizableIntentionAction
import com.intellij.codeInsight.intention.IntentionAction
import com.intellij.codeInsight.intention.IntentionActionDelegate
import com.intellij.codeInsight.intention.PriorityAction
import com.intellij.codeInsight.intention.impl.CachedIntentions
import com.intellij.codeInsight.intention.impl.IntentionActionWithTextCaching
import com.intellij.codeInsight.intention.impl.ShowIntentionActionsHandler
import com.intellij.codeInsight.intention.impl.preview.IntentionPreviewComputable
import com.intellij.codeInspection.actions.RunInspectionIntention
import com.intellij.openapi.actionSystem.ActionManager
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.application.ReadConstraint
import com.intellij.openapi.application.constrainedReadAction
import com.intellij.openapi.client.ClientProjectSession
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.progress.Cancellation
import com.intellij.openapi.project.DumbService
import com.intellij.openapi.rd.util.setSuspendPreserveClientId
import com.intellij.openapi.util.Iconable
import com.intellij.psi.util.PsiUtilBase
import com.jetbrains.ide.model.popups.RdCustomizableIntentionActionProperties
import com.jetbrains.ide.model.popups.RdDefaultPopupWindowContext
import com.jetbrains.ide.model.popups.RdIntentionPreviewInfo
import com.jetbrains.ide.model.popups.RdPopupMenuItemKind
import com.jetbrains.ide.model.popups.RdPopupMenuItemPriority
import com.jetbrains.ide.model.popups.RdPopupMenuModel
import com.jetbrains.ide.model.popups.RdPopupMenuModelItem
import com.jetbrains.ide.model.popups.RdPopupMenuModelItems
import com.jetbrains.ide.model.popups.RdPopupSubmenuModel
import com.jetbrains.rd.ui.icons.toModel
import com.jetbrains.rd.ui.util.getStringPresentation
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isNotAlive
import com.jetbrains.rd.util.reactive.viewNotNull
import com.jetbrains.rdserver.toRichAttributedText
import com.jetbrains.rdserver.ui.feelLuckUi.BackendFeelLuckyUiHelper
import javax.swing.Icon

/**
 * Bound to one client project session and one editor. The id maps only grow and are never cleared
 * here, so every id issued stays resolvable for the life of this object.
 */
class AltEnterMenu(private val session: ClientProjectSession, private val editor: Editor) {
    /**
     * Holds only top-level items, which come from convertItem with a cached item. That is why
     * submenu expansion and the fix offset used by preview work only for those ids.
     */
    private val itemsById = mutableMapOf<Int, IntentionActionWithTextCaching>()
    /**
     * Holds every issued id, whether top-level, nested or from a submenu, mapped to the action to
     * run or preview.
     */
    private val actionsById = mutableMapOf<Int, IntentionAction>()

    fun createModel(lifetime: Lifetime, cachedIntentions: CachedIntentions): RdPopupMenuModel {
        // Items are filled in and handlers attached before isPrepared is set last, so the client
        // never sees a half-built model. The lifetime bounds only the submenu subscription.
        val model = RdPopupMenuModel(emptyList(), RdDefaultPopupWindowContext(), null, true, true)
        model.items.set(RdPopupMenuModelItems(convertItems(cachedIntentions, session), 0, 0))

        // Both handlers are suspending and keep the caller's client id. Execute answers Boolean
        // and preview answers nullable info.
        model.executeItem.setSuspendPreserveClientId { ll, id -> executeItem(ll, id) }
        model.previewItem.setSuspendPreserveClientId { ll, id -> previewItem(ll, id) }
        // When the expanded id is not a top-level item, only a debug line is logged and
        // request.submenu is left unset.
        model.expandSubmenu.viewNotNull(lifetime) { ll, request ->
            itemsById[request.expandedItem]?.let { expandedItem ->
                LOG.debug(decryptString(281799582, -281793918, 111360193831126L.toInt()) + request.expandedItem)
                val submenuModel = RdPopupSubmenuModel(null, true, true)
                // Each option action is converted again here, so it gets new ids that differ from
                // those issued for the same action in the item's nested list. Its own children are
                // empty.
                submenuModel.items.set(RdPopupMenuModelItems(convertItems(expandedItem.optionActions, session), 0, 0))

                // The submenu gets an execute handler but no preview handler.
                submenuModel.executeItem.setSuspendPreserveClientId { ll, index ->
                    executeItem(ll, index)
                }

                submenuModel.isPrepared.set(true)
                request.submenu.set(submenuModel)
            } ?: LOG.debug(decryptString(281799552, -281793651, 111360193831126L.toInt()) + request.expandedItem)
        }

        model.isPrepared.set(true)

        return model
    }

    /**
     * Returns true for an unknown id, a dead lifetime, or a disposed project or editor. Returns
     * false when indexing blocks the action or no PSI file is found. Otherwise it returns the UI
     * helper's result. Hints are hidden before any of these checks.
     */
    private suspend fun executeItem(lifetime: Lifetime, id: Int): Boolean {
        val action = actionsById[id] ?: return true

        HintManager.getInstance().hideAllHints()

        if (lifetime.isNotAlive) return true
        if (session.project.isDisposed) return true
        if (editor.isDisposed) return true

        // Make sure we're not executing an action during indexing.
        if (!DumbService.getInstance(session.project).isUsableInCurrentContext(action)) {
            return false
        }

        // We need a PsiFile.
        val file = constrainedReadAction(ReadConstraint.withDocumentsCommitted(session.project)) {
            PsiUtilBase.getPsiFileInEditor(editor, session.project)
        } ?: return false

        // The invocation is wrapped in a marker token built from the action. It runs in a
        // non-cancelable section so the chosen action is not interrupted partway.
        return BackendFeelLuckyUiHelper.getInstance(session.appSession).executeWithUiInteractionMarker(
            IntentionActionFeelLuckyUiMarker.createToken(action)
        ) {
            Cancellation.withNonCancelableSection().use {
                ShowIntentionActionsHandler.chooseActionAndInvoke(file, editor, action, action.text)
            }
        }
    }

    /**
     * Applies the same checks in the same order as executeItem, but every failure, including an
     * unknown id, yields null.
     */
    private suspend fun previewItem(lifetime: Lifetime, id: Int): RdIntentionPreviewInfo? {
        val action = actionsById[id] ?: return null

        HintManager.getInstance().hideAllHints()

        if (lifetime.isNotAlive) return null
        if (session.project.isDisposed) return null
        if (editor.isDisposed) return null
        if (!DumbService.getInstance(session.project).isUsableInCurrentContext(action)) {
            return null
        }

        return constrainedReadAction(ReadConstraint.withDocumentsCommitted(session.project)) {
            val file = PsiUtilBase.getPsiFileInEditor(editor, session.project) ?: return@constrainedReadAction null
            // An id with no cached item, such as an entry made from an option-action list, passes
            // -1 as the offset.
            val fix = itemsById[id]?.fixOffset ?: -1
            val info = IntentionPreviewComputable(session.project, action, file, editor, fix).call()
            // When the preview info has no client-side form, its class name and value are written
            // at trace level, and only if tracing is enabled.
            info.toRd().also {
                if (it == null && LOG.isTraceEnabled) {
                    LOG.trace(
                        decryptString(-370863599, -370851569, 63251612522821L.toInt()) + info.javaClass.simpleName +
                            decryptString(-370863600, 370838266, 63251612522821L.toInt()) + info
                    )
                }
            }
        }
    }

    private fun convertItems(cachedIntentions: CachedIntentions, session: ClientProjectSession): List<RdPopupMenuModelItem> {
        // Unsupported actions are dropped before conversion, so they consume no ids. The remaining
        // items keep allActions order.
        return cachedIntentions.allActions.filter { isSupported(it.action, session) }
            .map {
                convertItem(it, cachedIntentions.getIcon(it), cachedIntentions.getKind(it), session)
            }
    }

    private fun CachedIntentions.getKind(action: IntentionActionWithTextCaching): RdPopupMenuItemKind {
        // Membership is tested in this order and the first match wins. For example, an action in
        // both errorFixes and intentions becomes ErrorFix.
        return when (action) {
            in this.errorFixes -> RdPopupMenuItemKind.ErrorFix
            in this.inspectionFixes -> RdPopupMenuItemKind.InspectionFix
            in this.intentions -> RdPopupMenuItemKind.Intention
            in this.gutters -> RdPopupMenuItemKind.Gutter
            in this.notifications -> RdPopupMenuItemKind.Notification
            else -> RdPopupMenuItemKind.Other
        }
    }

    private fun getPriority(intention: IntentionAction): RdPopupMenuItemPriority? {
        // Delegates are unwrapped so the priority comes from the wrapped action. An action that is
        // not a PriorityAction yields null rather than NORMAL.
        val action = IntentionActionDelegate.unwrap(intention)
        if (action !is PriorityAction) return null
        return when (action.priority) {
            PriorityAction.Priority.TOP -> RdPopupMenuItemPriority.TOP
            PriorityAction.Priority.HIGH -> RdPopupMenuItemPriority.HIGH
            PriorityAction.Priority.NORMAL -> RdPopupMenuItemPriority.NORMAL
            PriorityAction.Priority.LOW -> RdPopupMenuItemPriority.LOW
            PriorityAction.Priority.BOTTOM -> RdPopupMenuItemPriority.BOTTOM
        }
    }

    private fun convertItem(
        item: IntentionActionWithTextCaching,
        icon: Icon?,
        kind: RdPopupMenuItemKind,
        session: ClientProjectSession,
    ): RdPopupMenuModelItem {
        // incrementAndGet starts from zero, so the first item built by any instance gets id 1, the
        // next 2, and so on across all menus.
        val id = idCounter.incrementAndGet()
        itemsById[id] = item
        actionsById[id] = item.action
        return doConvertItem(item.action, id, icon, item.optionActions, kind, session)
    }

    private fun doConvertItem(
        intention: IntentionAction,
        itemId: Int,
        icon: Icon?,
        children: List<IntentionAction>,
        kind: RdPopupMenuItemKind,
        session: ClientProjectSession
    ): RdPopupMenuModelItem {

        // Only a CustomizableIntentionAction supplies these display flags. Other actions send
        // null.
        val customizableProperties =
            (intention as? CustomizableIntentionAction)?.run {
                RdCustomizableIntentionActionProperties(
                    isShowIcon,
                    isSelectable,
                    isShowSubmenu,
                    tooltipText
                )
            }

        // Children are converted eagerly, each getting its own id, and the has-children flag
        // mirrors whether the list is non-empty. Only the first string form of the shortcut set is
        // shown.
        return RdPopupMenuModelItem(
            itemId,
            icon?.toModel(),
            null,
            intention.text.toRichAttributedText(),
            IntentionActionWithTextCaching.getShortcutSet(intention)?.getStringPresentation()?.firstOrNull()
                ?.toRichAttributedText(),
            tryGetActionId(intention),
            null,
            null,
            false,
            true,
            children.isNotEmpty(),
            false,
            convertItems(children, session),
            kind,
            getPriority(intention),
            customizableProperties
        )
    }

    /**
     * Only an intention that is also an AnAction can carry a registered action id. Every other
     * intention yields null.
     */
    private fun tryGetActionId(intention: IntentionAction): String? {
        return if (intention is AnAction) {
            return ActionManager.getInstance().getId(intention)
        } else null
    }

    private fun isSupported(action: IntentionAction, projectSession: ClientProjectSession): Boolean {
        // The controlling session sees every action. Any other session loses
        // RunInspectionIntention entries.
        if (projectSession.isController) {
            return true
        }

        return when (action) {
            is RunInspectionIntention -> false
            else -> true
        }
    }

    private fun convertItems(intentions: List<IntentionAction>, session: ClientProjectSession): List<RdPopupMenuModelItem> {
        // Each action converted here gets kind Other and no children, so nesting never goes deeper
        // than one level below an item.
        return intentions.filter { isSupported(it, session) }.map { convertItem(it, emptyList(), session) }
    }

    private fun convertItem(
        intention: IntentionAction,
        children: List<IntentionAction>,
        session: ClientProjectSession
    ): RdPopupMenuModelItem {
        // The icon comes from Iconable with flags 0; other actions get none. Only actionsById is
        // filled, so these ids cannot be expanded.
        val icon = (intention as? Iconable)?.getIcon(0)
        val id = idCounter.incrementAndGet()
        actionsById[id] = intention
        return doConvertItem(intention, id, icon, children, RdPopupMenuItemKind.Other, session)
    }

    companion object {
        private val LOG = com.intellij.openapi.diagnostic.Logger.getInstance(AltEnterMenu::class.java)
        private val idCounter = java.util.concurrent.atomic.AtomicInteger()

        // Per-position masks used while unpacking the string table.
        private val tableMasks = intArrayOf(4, 55, 102, 123, 120, 127, 85)

        // Offsets selected by the first character of an encoded entry.
        private val keyOffsets = intArrayOf(
            41, 39, 13, 72, 62, 199, 255, 231, 184, 51,
            159, 180, 243, 82, 81, 155, 224, 206, 65, 15,
            16, 74, 4, 137, 43, 30, 247, 164, 131, 133,
            11, 73, 130, 90, 197, 234, 220, 252, 201, 202,
            122, 138, 227, 194, 25, 203, 232, 157, 66, 113,
            102, 167, 2, 34, 45, 121, 210, 145, 84, 77,
            96, 229, 97, 240, 212, 146, 86, 116, 5, 8,
            17, 26, 186, 172, 22, 185, 162, 67, 147, 213,
            108, 0, 100, 200, 104, 1, 60, 103, 129, 36,
            168, 88, 151, 205, 123, 18, 242, 109, 101, 50,
            92, 7, 237, 241, 176, 216, 233, 209, 87, 158,
            253, 215, 173, 107, 169, 54, 246, 120, 114, 21,
            161, 191, 112, 56, 193, 80, 83, 126, 230, 177,
            70, 85, 218, 20, 239, 64, 106, 225, 117, 144,
            124, 89, 47, 94, 181, 46, 55, 32, 140, 166,
            149, 110, 134, 171, 49, 63, 204, 19, 238, 78,
            99, 142, 139, 248, 95, 35, 135, 57, 98, 148,
            10, 69, 6, 221, 59, 58, 211, 52, 236, 182,
            27, 245, 207, 143, 251, 141, 14, 195, 179, 44,
            175, 150, 192, 152, 190, 174, 154, 127, 163, 105,
            219, 24, 28, 249, 132, 61, 244, 196, 40, 128,
            33, 178, 115, 79, 156, 68, 136, 228, 53, 214,
            12, 208, 188, 9, 38, 153, 198, 119, 48, 183,
            165, 75, 226, 23, 187, 223, 118, 91, 189, 250,
            254, 170, 125, 235, 29, 222, 76, 42, 160, 31,
            71, 93, 3, 217, 111, 37
        )

        private val encryptedStrings: Array<String?>
        /**
         * Starts all null and fills one slot at a time as entries are first requested.
         */
        private val decodedStrings: Array<String?>

        init {
            // Unpacks the encoded string table from two length-prefixed blobs.
            val table = arrayOfNulls<String>(20)
            var count = 0
            var data = ""
            var length = data.length
            var chunkLength = 7
            var key = 86
            var pos = -1
            var lastBlob = false
            while (true) {
                pos++
                val chars = data.substring(pos, pos + chunkLength).toCharArray()
                var j = 0
                do {
                    chars[j] = (chars[j].code xor (key xor tableMasks[j % 7])).toChar()
                    j++
                } while (j < chars.size)
                table[count++] = String(chars).intern()
                pos += chunkLength
                if (pos < length) {
                    chunkLength = data[pos].code
                    continue
                }
                if (lastBlob) break
                data = ""
                length = data.length
                chunkLength = 31
                pos = -1
                key = 97
                lastBlob = true
            }
            encryptedStrings = table
            decodedStrings = arrayOfNulls(20)
        }

        // Decodes an entry of the string table on first use and caches it.
        private fun decryptString(id: Int, key: Int, seed: Int): String {
            // The low 16 bits of the xor choose the slot. A slot already filled returns its cached
            // string without recomputing.
            val index = (id xor seed xor 0x4b46) and 0xffff
            decodedStrings[index]?.let { return it }
            val chars = encryptedStrings[index]!!.toCharArray()
            // The first stored character, masked to a byte, picks one offset that is subtracted
            // from both key bytes. A negative result wraps by adding 256, so both keys stay in
            // 0..255.
            val offset = keyOffsets[chars[0].code and 0xff]
            val mixed = key xor seed
            var evenKey = (mixed and 0xff) - offset
            if (evenKey < 0) {
                evenKey += 256
            }
            var oddKey = ((mixed and 0xffff) ushr 8) - offset
            if (oddKey < 0) {
                oddKey += 256
            }
            // Even and odd positions use separate running keys. After each character, its key is
            // rotated right by three bits within a byte and mixed with the character just
            // produced, so each output depends on all earlier characters of the same parity.
            for (i in chars.indices) {
                if (i % 2 == 0) {
                    chars[i] = (chars[i].code xor evenKey).toChar()
                    evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
                } else {
                    chars[i] = (chars[i].code xor oddKey).toChar()
                    oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
                }
            }
            // The result is interned and cached, so later calls for the same slot return the same
            // instance.
            val result = String(chars).intern()
            decodedStrings[index] = result
            return result
        }
    }
}
