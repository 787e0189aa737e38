package com.jetbrains.codeWithMe.model

/** Configuration of the guest client (callers in the tree only pass it on). */
class ClientConfig
