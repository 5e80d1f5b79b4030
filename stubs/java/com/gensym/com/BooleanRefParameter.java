/*
 * Stand-in for the ActiveX bridge library and the control it hosts: the real bridge needs
 * Windows COM, which no registry serves.
 */
package com.gensym.com;

/**
 * A boolean passed by reference.
 */
public class BooleanRefParameter {
  private boolean value;

  public BooleanRefParameter(boolean value) {
    this.value = value;
  }

  public boolean getBoolean() {
    return value;
  }

  public void setBoolean(boolean value) {
    this.value = value;
  }
}
