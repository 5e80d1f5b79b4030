/*
 * Stand-in for the ActiveX bridge library and the control it hosts: the real bridge needs
 * Windows COM, which no registry serves.
 */
package com.gensym.com;

/**
 * A VARIANT passed by reference.
 */
public class VariantRefParameter {
  private final Variant variant;

  public VariantRefParameter(Variant variant) {
    this.variant = variant;
  }

  public Variant getVariant() {
    return variant;
  }
}
