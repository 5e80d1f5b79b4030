/*
 * Stand-in for the ActiveX bridge library and the control it hosts: the real bridge needs
 * Windows COM, which no registry serves.
 */
package com.gensym.com;

/**
 * A dispatch pointer of a control, with the proxy that carries its calls.
 */
public class ActiveXDispatchableImpl implements ActiveXDispatchable {
  protected ActiveXProxy axProxy;
  private final int dispatchPointer;

  public ActiveXDispatchableImpl(int dispatchPointer, ActiveXProxy axProxy) {
    this.dispatchPointer = dispatchPointer;
    this.axProxy = axProxy;
  }

  public ActiveXDispatchableImpl(ActiveXDispatchable target) {
    this(target.getDispatchPointer(), target.getActiveXProxy());
  }

  /**
   * kind is 0 for a method call, 1 for a property get and 2 for a property put.
   */
  public Variant axInvoke(int dispId, int kind, boolean noResult, ParameterVector params)
      throws ActiveXException {
    return axProxy.invoke(dispId, kind, params);
  }

  public ActiveXProxy getActiveXProxy() {
    return axProxy;
  }

  public int getDispatchPointer() {
    return dispatchPointer;
  }

  public String toString() {
    return "<ActiveXDispatchableImpl " + dispatchPointer + " of " + axProxy + ">";
  }
}
