package com.jetbrains.handshake;

/** The licence server refused or failed a request. */
public class ProviderException extends Exception {
}
