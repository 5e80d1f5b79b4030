/*
 * Stand-in for the ActiveX bridge library and the control it hosts: the real bridge needs
 * Windows COM, which no registry serves.
 */
package com.gensym.com;

/**
 * Thrown when a dispatch object is not of the class it is taken for.
 */
public class ActiveXCastException extends ActiveXException {
  public ActiveXCastException(String message) {
    super(message);
  }
}
