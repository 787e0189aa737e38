// Stand-in for the IDE protocol model (not on Maven Central): only the members this project calls.
package com.jetbrains.rd.ide.model

/** Move or copy. */
enum class RdDndActionType { Move, Copy }

/** Where the dragged items go relative to the target node. */
enum class RdDndOrderType { Before, Into, After }

/** Which drops a node takes. */
enum class RdDndTargetType { Default, OnlyInto, OnlyBeforeAfter, None }
