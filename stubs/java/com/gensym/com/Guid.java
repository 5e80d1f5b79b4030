/*
 * Stand-in for the ActiveX bridge library and the control it hosts: the real bridge needs
 * Windows COM, which no registry serves.
 */
package com.gensym.com;

/**
 * A COM class or interface ID.
 */
public class Guid {
  private final int data1;
  private final int data2;
  private final int data3;
  private final int[] data4;

  public Guid(int data1, int data2, int data3, short b0, short b1, short b2, short b3,
              short b4, short b5, short b6, short b7) {
    this.data1 = data1;
    this.data2 = data2 & 0xffff;
    this.data3 = data3 & 0xffff;
    this.data4 = new int[] {b0 & 0xff, b1 & 0xff, b2 & 0xff, b3 & 0xff,
                            b4 & 0xff, b5 & 0xff, b6 & 0xff, b7 & 0xff};
  }

  public boolean isNullGuid() {
    return equals(new Guid(0, 0, 0, (short) 0, (short) 0, (short) 0, (short) 0,
                           (short) 0, (short) 0, (short) 0, (short) 0));
  }

  public boolean equals(Object other) {
    return other instanceof Guid && toString().equals(other.toString());
  }

  public int hashCode() {
    return toString().hashCode();
  }

  public String toString() {
    return String.format("{%08X-%04X-%04X-%02X%02X-%02X%02X%02X%02X%02X%02X}", data1, data2, data3,
                         data4[0], data4[1], data4[2], data4[3], data4[4], data4[5], data4[6], data4[7]);
  }
}
