/*
 * Starts the unattended remote host, then hands control to the application starter named by the
 * cleaned arguments, or to IdeStarter if there is none. Each entry point drops the first argument
 * and strips remote-dev arguments first. start launches the host on defaultPort and calls
 * beforeDelegatingInStart before it runs the delegate.
 */
package com.jetbrains.rdserver.unattendedHost

import com.intellij.ide.CliResult
import com.intellij.ide.CommandLineProcessor
import com.intellij.idea.IdeStarter
import com.intellij.openapi.application.ApplicationStarter
import com.intellij.openapi.application.EDT
import com.intellij.openapi.application.ModalityState
import com.intellij.openapi.application.ModernApplicationStarter
import com.intellij.openapi.application.asContextElement
import com.jetbrains.rdserver.ports.HostPort
import com.jetbrains.rdserver.ports.HostPorts
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("UnstableApiUsage")
open class UnattendedHostUniversalStarter : ModernApplicationStarter() {
    /**
     * Subclasses can override this to start the host on another port.
     */
    open val defaultPort: HostPort = HostPorts.DEFAULT as HostPort

    override val isHeadless: Boolean = false

    override fun premain(args: List<String>) {
        UnattendedStarterUtil.premain()

        val strippedArgs = getCleanedArguments(args)
        val delegate = getDelegateStarter(strippedArgs)
        delegate.premain(strippedArgs)
    }

    /**
     * Empty hook for subclasses; it gets the cleaned arguments after the host has started and
     * before the delegate is looked up.
     */
    open suspend fun beforeDelegatingInStart(args: List<String>) {
    }

    override suspend fun start(args: List<String>) {
        // Start the remote host on the default port with everything after the command name
        UnattendedStarterUtil.start(defaultPort, args.drop(1))

        val strippedArgs = getCleanedArguments(args)

        beforeDelegatingInStart(strippedArgs)

        val delegate = getDelegateStarter(strippedArgs)
        // Modern starters suspend here directly; classic ones run through main instead.
        if (delegate is ModernApplicationStarter) {
            delegate.start(strippedArgs)
        } else {
            // Run a classic starter in the context its required modality asks for
            val context = when (delegate.requiredModality) {
                // An empty context keeps the caller's dispatcher, so NOT_IN_EDT starters stay off
                // the EDT.
                ApplicationStarter.NOT_IN_EDT -> EmptyCoroutineContext
                ApplicationStarter.ANY_MODALITY ->
                    Dispatchers.EDT + ModalityState.any().asContextElement()

                else -> Dispatchers.EDT
            }

            @Suppress("RAW_RUN_BLOCKING")
            withContext(context) {
                delegate.main(strippedArgs)
            }
        }
    }

    override fun canProcessExternalCommandLine(): Boolean = true

    @Suppress("DEPRECATION")
    override suspend fun processExternalCommandLine(args: List<String>, currentDirectory: String?): CliResult {
        val strippedArgs = getCleanedArguments(args)
        return CommandLineProcessor.processExternalCommandLine(strippedArgs, currentDirectory).future.await()
    }

    private fun getCleanedArguments(args: List<String>): List<String> {
        // Example: ["starter","inspect","x"] becomes ["inspect","x"] when neither item is a
        // remote-dev argument, so "inspect" is the command name.
        return UnattendedStarterUtil.stripRemoteDevArguments(args.drop(1)).toList()
    }

    private fun getDelegateStarter(args: List<String>): ApplicationStarter {
        val commandName = args.getOrNull(0)
        return when {
            // Unknown command names fall back to IdeStarter, as an empty argument list does.
            commandName != null -> ApplicationStarter.findStarter(commandName) ?: IdeStarter()
            else -> IdeStarter()
        }
    }
}
