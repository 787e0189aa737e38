package com.jetbrains.codeWithMe.model

/** The backend process that asks the client's SSH agent: its pid, executable, command line and (if known) process tree. */
data class SshRequesterProcessInfo(val pid: Int, val executable: String, val fullCommandLine: String, val processTree: String?)
