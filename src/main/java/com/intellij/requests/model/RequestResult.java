package com.intellij.requests.model;

/** Result of a request sent for a card. */
public class RequestResult {
}
