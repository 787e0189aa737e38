package com.intellij.ide.reflect;

/** The licence server failed. */
public class TicketServerException extends Exception {
}
