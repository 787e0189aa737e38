package com.jetbrains.rdserver.session

/**
 * Decides on a client session's incoming connections. The members its user connection/WireConnection calls
 * (askForConfirmationIfNeeded, onConnectionTerminated) come with that file's wire types.
 */
interface ConnectionManager
