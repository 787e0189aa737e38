/*
 * Walks the cached results of an action update session and turns them into client models: action
 * presentations, group children and inline actions, each keyed by a string id. An action's id
 * comes from BackendActionIdProvider, then its merge id, then an id created by
 * DynamicActionsIdHolder. Groups that have cached children but no cached presentation get one
 * computed concurrently by an async closure, and it is appended to the presentation list. When a
 * target group is passed, the results are then checked against it and an error is logged if
 * anything is missing.
 */
package com.jetbrains.rdserver.actions

import com.intellij.openapi.actionSystem.ActionGroup
import com.intellij.openapi.actionSystem.AnAction
import com.intellij.openapi.actionSystem.EmptyAction
import com.intellij.openapi.actionSystem.Presentation
import com.intellij.openapi.actionSystem.Separator
import com.intellij.openapi.actionSystem.ex.ActionUtil
import com.intellij.openapi.actionSystem.impl.ActionUpdater
import com.intellij.openapi.actionSystem.impl.SuspendingUpdateSession
import com.intellij.openapi.actionSystem.impl.SuspendingUpdateSessionInternal
import com.intellij.openapi.actionSystem.remoting.ActionRemoteBehavior
import com.intellij.openapi.actionSystem.remoting.ActionRemoteBehaviorSpecification
import com.intellij.openapi.actionSystem.remoting.ActionWithMergeId
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.components.ComponentManagerEx
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.util.Key
import com.jetbrains.rd.actions.DynamicActionsIdHolder
import com.jetbrains.rd.actions.toModel
import com.jetbrains.rd.ide.model.ActionIdAndPresentationModel
import com.jetbrains.rd.ide.model.GroupIdAndChildrenModel
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal val LOG = Logger.getInstance(BackendAsyncActionHost::class.java)

internal val CompositeIdWrapperGroupKey = Key.create<List<AnAction>>("`CompositeIdWrapperGroupKey")

/**
 * Collects presentations, group children and inline actions from the caches of [updateSession]
 * and returns them as (presentations, group children, inline actions)
 */
suspend fun dumpUpdateSessionCaches(updateSession: SuspendingUpdateSession, session: ClientAppSession, converter: BackendActionConverter, options: BackendActionConverter.Options, targetGroup: ActionGroup?): Triple<List<ActionIdAndPresentationModel>, List<GroupIdAndChildrenModel>, List<GroupIdAndChildrenModel>> {
    // The session is cast to ComponentManagerEx so the id holder can be fetched asynchronously; it
    // is only used as the last fallback for ids.
    val dynamicIdsHolder = (session as ComponentManagerEx).getServiceAsync(DynamicActionsIdHolder::class.java)

    // Ids that got a presentation while visiting; checked after the visit so groups with a
    // presentation are not computed twice.
    val presentationSet = HashSet<String>()
    // group id -> group action, used to check the target group
    val childrenMap = HashMap<String, AnAction>()
    val presentationResult = ArrayList<ActionIdAndPresentationModel>()
    val childrenResult = ArrayList<GroupIdAndChildrenModel>()
    val inlineActions = ArrayList<GroupIdAndChildrenModel>()

    (updateSession as SuspendingUpdateSessionInternal).visitCaches { action, key, value ->

        if (action is Separator || action is EmptyAction || action is CompositeIdWrapperGroup)
            return@visitCaches

        //no need to process frontend only actions
        if ((action as? ActionRemoteBehaviorSpecification)?.behavior == ActionRemoteBehavior.FrontendOnly)
            return@visitCaches

        // The first non-null source wins, so an action known to the provider never falls through
        // to a merge id or a dynamic id.
        val id = BackendActionIdProvider.getId(action, session)
                 ?: (action as? ActionWithMergeId)?.mergeId
                 ?: dynamicIdsHolder.getOrCreateId(action)

        if (key == ActionUpdater.PRESENTATION) {
            value as Presentation

            // Add presentation
            val presentation = value.toModel(action)
            presentationResult.add(ActionIdAndPresentationModel(id, presentation))

            // Ids that already have a presentation are skipped when collecting children below
            presentationSet.add(id)

            // Handle inline actions
            val inlineActionList = (value.getClientProperty(ActionUtil.INLINE_ACTIONS) as List<AnAction>?) ?: return@visitCaches
            inlineActions.add(
                GroupIdAndChildrenModel(id,
                                        inlineActionList.mapNotNull {
                                            // createModel may return null and mapNotNull drops
                                            // those, so the model list can be shorter than the
                                            // inline action list.
                                            converter.createModel(it, options) })
            )
        }
        else if (key == ActionUpdater.GROUPED_BY_SECTIONS) {
            // Add children models
            val children = value as List<AnAction>

            // Frontend-only children are dropped here too, matching the top-level check on the
            // group itself.
            val childrenModels = children.mapNotNull { child ->
                if ((child as? ActionRemoteBehaviorSpecification)?.behavior == ActionRemoteBehavior.FrontendOnly) {
                    null
                }
                else {
                    converter.createModel(child, options)
                }
            }
            childrenResult.add(GroupIdAndChildrenModel(id, childrenModels))
            // A later cache entry with the same id replaces the earlier group in this map, though
            // both children entries stay in the result.
            childrenMap[id] = action
        }
    }

    coroutineScope {
        // Example: if groups A and B both have cached children but only A has a presentation, only
        // B gets an async call. awaitAll keeps list order, so B's result is appended after every
        // presentation found during the visit.
        childrenResult
            .filter { group -> group.id !in presentationSet }
            .map { group -> async(block = BackendAsyncActionUpdateHostDumpUpdateSessionCachesClosure3x2x1(childrenMap, group, updateSession)) }
            .awaitAll()
            .toCollection(presentationResult)
    }

    targetGroup?.also {
        // The check only logs; the returned results are the same whether it passes or not.
        checkResultForTargetGroup(targetGroup, session, presentationResult, childrenResult, childrenMap)
    }

    return Triple(presentationResult, childrenResult, inlineActions)
}

/**
 * Sanity check that the actions of the target group can be found in the collected results.
 * If they can't, an error with details is logged
 */
private fun checkResultForTargetGroup(targetGroup: ActionGroup,
                                      session: ClientAppSession,
                                      presentations: List<ActionIdAndPresentationModel>,
                                      children: List<GroupIdAndChildrenModel>,
                                      childrenMap: HashMap<String, AnAction>) {
    // An empty result is reported with the target's id, taken from the wrapper group if it is one,
    // otherwise from the id provider.
    if (presentations.isEmpty() && children.isEmpty()) {
        val id = (targetGroup as? CompositeIdWrapperGroup)?.id ?: BackendActionIdProvider.getId(targetGroup,
                                                                                                session)
        LOG.error(
            "Target group that is about to show has absolutely no items and cannot be dumped into the client's cache. " +
            "It seems that most likely something deleted actions at the moment. " +
            "Dynamic action group->${targetGroup.javaClass.name}->. Id: ${id}"
        )
    }
    else {
        val cIdWrapperGroup = (targetGroup as? CompositeIdWrapperGroup)
        // For a wrapper group, its wrapped actions are checked in its place. Only ActionGroup
        // instances are checked, and a group counts as absent when no children entry was recorded
        // under its id.
        val actions = cIdWrapperGroup?.actions ?: listOf(targetGroup)
        val absentActions =
            actions.asSequence().filterIsInstance<ActionGroup>().mapNotNull { action ->
                val id = BackendActionIdProvider.getId(action, session)
                if (childrenMap[id] == null) id else null
            }.joinToString(separator = ", ")

        // joinToString gives an empty string when every group was found, so nothing is logged in
        // that case.
        if (absentActions.isNotEmpty()) {
            LOG.error("Some actions in the target group have no information stored in caches: ${absentActions}")
        }
    }
}
