/*
 * Stand-in for the ActiveX bridge library and the control it hosts: the real bridge needs
 * Windows COM, which no registry serves.
 */
package com.gensym.com;

/**
 * How a control is made: its class ID and the creation flags.
 */
public class ActiveXModes {
  final Guid classID;

  public ActiveXModes(Guid classID, int flags) {
    this.classID = classID;
  }
}
