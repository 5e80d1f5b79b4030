/*
 * Stand-in for the ActiveX bridge library and the control it hosts: the real bridge needs
 * Windows COM, which no registry serves.
 */
package com.gensym.com;

public class ActiveXException extends Exception {
  public ActiveXException(String message) {
    super(message);
  }
}
