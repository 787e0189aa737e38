package com.intellij.ide.W.W;

/** A licence source's identity: its id and the name the dialog shows. */
public class Wy {
  private final String id;
  private final String name;

  public Wy(String id, String name) {
    this.id = id;
    this.name = name;
  }

  public String W() {
    return id;
  }

  public String n() {
    return name;
  }
}
