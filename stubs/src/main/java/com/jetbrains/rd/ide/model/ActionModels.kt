// Stand-in for the IDE protocol models (not on Maven Central): only the members this project calls.
package com.jetbrains.rd.ide.model

/** An action as the client knows it: its id, and whether it is a group. */
class ActionModel(val id: String, val isGroup: Boolean)

class ActionPresentationModel(val text: String?, val description: String?, val enabled: Boolean, val visible: Boolean)

class ActionIdAndPresentationModel(val id: String, val presentation: ActionPresentationModel)

class GroupIdAndChildrenModel(val id: String, val children: List<ActionModel>)
