// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.modcommand

/** A change an intention asks the host to make; the host carries it out through a [ModCommandExecutor]. */
sealed interface ModCommand {
  companion object {
    @JvmStatic
    fun error(errorMessage: String): ModCommand = ModDisplayMessage(errorMessage)
  }
}

class ModDisplayMessage(val messageText: String) : ModCommand
class ModHighlight : ModCommand
class ModNavigate : ModCommand
object ModNothing : ModCommand
class ModStartRename : ModCommand
class ModStartTemplate : ModCommand
class ModUpdateFileText : ModCommand
class ModCopyToClipboard : ModCommand
class ModOpenUrl : ModCommand
class ModUpdateReferences : ModCommand
class ModCreateFile : ModCommand
class ModDeleteFile : ModCommand
class ModMoveFile : ModCommand
class ModEditOptions : ModCommand
class ModUpdateSystemOptions : ModCommand
class ModChooseAction : ModCommand
class ModShowConflicts : ModCommand
class ModCompositeCommand(private val commands: List<ModCommand>) : ModCommand {
  fun commands(): List<ModCommand> = commands
}

/** Where a command was asked for. */
class ActionContext

/** Carries out mod commands. */
interface ModCommandExecutor {
  fun executeInteractively(context: ActionContext, command: ModCommand, editor: com.intellij.openapi.editor.Editor?)
  fun executeInBatch(context: ActionContext, command: ModCommand): BatchExecutionResult

  /** Outcome of a batch run. */
  interface BatchExecutionResult
}
