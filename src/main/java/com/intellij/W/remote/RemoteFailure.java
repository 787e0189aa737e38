/*
 * Base for remote failures. fillInStackTrace returns this without capturing frames, so throwing is
 * cheap but traces are empty. It also holds the static String array that Endpoint and Payload read
 * to choose branches.
 */
package com.intellij.W.remote;

public abstract class RemoteFailure extends Exception {

  @Override
  public synchronized Throwable fillInStackTrace() {
    return this;
  }

  protected RemoteFailure() { }


  protected RemoteFailure(String message) {
    super(message);
  }

  public static void setMessages(String[] messages) {
    RemoteFailure.messages = messages;
  }

  public static String[] getMessages() {
    return messages;
  }

  static {
    if (getMessages() != null) {
      setMessages(new String[5]);
    }
  }
  private static String[] messages;
}
