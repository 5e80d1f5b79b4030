/*
 * Stand-in for the ActiveX bridge library and the control it hosts: the real bridge needs
 * Windows COM, which no registry serves.
 */
package com.gensym.com;

import java.util.EventObject;

/**
 * An event a control raises, with its arguments.
 */
public class ActiveXEvent extends EventObject {
  private final Variant[] arguments;

  public ActiveXEvent(Object source, int dispId, Variant[] arguments) {
    super(source);
    this.arguments = arguments;
  }

  public Variant[] getArguments() {
    return arguments;
  }
}
