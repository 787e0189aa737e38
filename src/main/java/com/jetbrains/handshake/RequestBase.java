package com.jetbrains.handshake;

/** Base of the licence-server request senders. */
public class RequestBase {
}
