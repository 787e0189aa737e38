package com.jetbrains.codeWithMe.model

/** The backend process that asks the client's SSH agent: its pid, executable, command line and (if known) process tree. */
data class SshRequesterProcessInfo(val pid: Int, val executable: String, val fullCommandLine: String, val processTree: String?) {
  companion object {
    /** A requester known only by the backend's description of it (no pid: -1). */
    fun describedBy(description: String?) = SshRequesterProcessInfo(-1, "", description.orEmpty(), null)
  }
}
