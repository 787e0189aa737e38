/*
 * Wraps symbolic link creation as a suspend function that takes a CoroutineScope, ignores it, and
 * returns the link's Path.
 */
package com.jetbrains.rdserver.unattendedHost

import kotlinx.coroutines.CoroutineScope
import java.nio.file.Files
import java.nio.file.Path

// Links the given path to the IDE home
internal class UnattendedRegisterBackendLocationStarterProcessExternalCommandLineClosure3(
  private val linkPath: Path,
  private val ideHome: Path,
) : suspend (CoroutineScope) -> Path {

  override suspend fun invoke(scope: CoroutineScope): Path {
    // This throws if linkPath already exists; ideHome need not exist to become the link target.
    return Files.createSymbolicLink(linkPath, ideHome)
  }
}
