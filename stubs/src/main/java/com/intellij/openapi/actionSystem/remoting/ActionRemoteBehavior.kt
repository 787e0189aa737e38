// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.actionSystem.remoting

/** Where an action is updated and performed in split mode. */
enum class ActionRemoteBehavior { FrontendOnly, BackendOnly, FrontendThenBackend, Duplicated }

/** An action that says its split-mode behaviour. */
interface ActionRemoteBehaviorSpecification {
  val behavior: ActionRemoteBehavior?
}

/** An action that shares its id with others merged into one on the client. */
interface ActionWithMergeId {
  val mergeId: String
}
