package com.intellij.platform.split.connection.client.context

/** What a connection launcher hands back once the client is launched: the context the connection is first bound in. */
interface InitialBoundContext
