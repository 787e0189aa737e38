// Stand-in for the closed licence-server protocol library (not on Maven Central): only the members this project calls.
package com.jetbrains.ls.responses;

/** A floating-licence server answer: a response code and a message. */
public abstract class AbstractFloatingResponse {
  private final ResponseCode responseCode;
  private final String message;

  protected AbstractFloatingResponse(ResponseCode responseCode, String message) {
    this.responseCode = responseCode;
    this.message = message;
  }

  public ResponseCode getResponseCode() {
    return responseCode;
  }

  public String getMessage() {
    return message;
  }
}
