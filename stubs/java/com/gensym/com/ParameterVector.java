/*
 * Stand-in for the ActiveX bridge library and the control it hosts: the real bridge needs
 * Windows COM, which no registry serves.
 */
package com.gensym.com;

import java.util.Vector;

/**
 * The arguments of one call, in the order the control sees them.
 */
public class ParameterVector {
  private final Vector parameters;

  public ParameterVector(int size) {
    parameters = new Vector(size);
  }

  public void addParameter(int value) {
    parameters.addElement(new Variant(value));
  }

  public void addParameter(short value) {
    parameters.addElement(new Variant(Short.valueOf(value)));
  }

  public void addParameter(boolean value) {
    parameters.addElement(new Variant(Boolean.valueOf(value)));
  }

  public void addParameter(Object value) {
    parameters.addElement(value instanceof Variant ? value : new Variant(value));
  }

  Variant[] toArray() {
    Variant[] result = new Variant[parameters.size()];
    parameters.copyInto(result);
    return result;
  }
}
