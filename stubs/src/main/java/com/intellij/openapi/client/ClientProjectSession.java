// Stand-in for the host IDE platform (not on Maven Central): only the members this project calls.
package com.intellij.openapi.client;

import com.intellij.openapi.project.Project;

/** Project-level session of a client. */
public interface ClientProjectSession extends ClientSession {
  Project getProject();

  ClientAppSession getAppSession();
}
