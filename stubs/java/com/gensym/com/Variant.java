/*
 * Stand-in for the ActiveX bridge library and the control it hosts: the real bridge needs
 * Windows COM, which no registry serves.
 */
package com.gensym.com;

/**
 * A COM VARIANT: one value of any type, or none.
 */
public class Variant {
  private final Object value;

  public Variant(String value) {
    this.value = value;
  }

  public Variant(int value) {
    this.value = Integer.valueOf(value);
  }

  public Variant(Object value) {
    this.value = value;
  }

  public int getIntValue() {
    if (value instanceof Boolean) {
      return ((Boolean) value).booleanValue() ? 1 : 0;
    }
    return value == null ? 0 : ((Number) value).intValue();
  }

  public boolean getBooleanValue() {
    if (value instanceof Number) {
      return ((Number) value).intValue() != 0;
    }
    return value != null && ((Boolean) value).booleanValue();
  }

  public String getStringValue() {
    return value == null ? null : value.toString();
  }

  public ActiveXDispatchable getActiveXDispatchableValue() {
    return (ActiveXDispatchable) value;
  }

  public VariantRefParameter getVariantRefParameterValue() {
    return (VariantRefParameter) value;
  }

  public BooleanRefParameter getBooleanRefParameterValue() {
    return (BooleanRefParameter) value;
  }

  public String toString() {
    return "<Variant " + value + ">";
  }
}
