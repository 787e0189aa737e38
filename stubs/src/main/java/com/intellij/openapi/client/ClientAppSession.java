// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.client;

/** Application-level session of a client. */
public interface ClientAppSession extends ClientSession {
}
