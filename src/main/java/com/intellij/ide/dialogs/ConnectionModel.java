package com.intellij.ide.dialogs;

/** State of the licence-server connection card. */
public class ConnectionModel {
}
