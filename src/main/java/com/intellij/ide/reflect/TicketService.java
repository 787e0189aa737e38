package com.intellij.ide.reflect;

/** Stores the floating tickets of the application. */
public class TicketService {
}
