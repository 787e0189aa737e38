// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.client;

public enum ClientKind { LOCAL, CONTROLLER, GUEST, REMOTE, OWNER, ALL }
