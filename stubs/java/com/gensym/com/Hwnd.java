/*
 * Stand-in for the ActiveX bridge library and the control it hosts: the real bridge needs
 * Windows COM, which no registry serves.
 */
package com.gensym.com;

/**
 * The native window that hosts a control; 0 until the component has a peer.
 */
public class Hwnd {
  public int handleToPeer;

  public String toString() {
    return "<Hwnd " + handleToPeer + ">";
  }
}
