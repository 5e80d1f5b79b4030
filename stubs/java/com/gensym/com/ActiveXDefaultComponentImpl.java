/*
 * Stand-in for the ActiveX bridge library and the control it hosts: the real bridge needs
 * Windows COM, which no registry serves.
 */
package com.gensym.com;

import java.awt.Canvas;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.util.EventListener;
import java.util.Vector;

/**
 * The AWT component that hosts a control.
 */
public class ActiveXDefaultComponentImpl extends Canvas implements ActiveXDispatchable {
  private static int lastHandle;

  protected Hwnd hWnd;
  protected ActiveXProxy axProxy;
  protected ActiveXDispatchableImpl axDispatch;
  private boolean activateOnLoad;

  public ActiveXDefaultComponentImpl() {
  }

  /**
   * Hosts an object that already exists instead of a new control.
   */
  public ActiveXDefaultComponentImpl(ActiveXDispatchable target) {
    axProxy = target.getActiveXProxy();
    axDispatch = new ActiveXDispatchableImpl(target);
  }

  /**
   * Gives the component its window handle once the peer exists.
   */
  public void addNotify() {
    super.addNotify();
    if (hWnd == null) {
      hWnd = new Hwnd();
    }
    synchronized (ActiveXDefaultComponentImpl.class) {
      hWnd.handleToPeer = ++lastHandle;
    }
  }

  protected void message(int level, String text) {
    if (ActiveXTraceTool.logToStdout && level <= ActiveXTraceTool.traceLevel) {
      System.out.println(text);
    }
  }

  public Variant axInvoke(int dispId, int kind, boolean noResult, ParameterVector params)
      throws ActiveXException {
    if (axDispatch == null) {
      throw new ActiveXException("No control for " + this);
    }
    return axDispatch.axInvoke(dispId, kind, noResult, params);
  }

  public ActiveXProxy getActiveXProxy() {
    return axProxy;
  }

  public int getDispatchPointer() {
    return axDispatch.getDispatchPointer();
  }

  /**
   * Registers the listener for each event set of the bean information whose listener type it
   * implements.
   */
  public void addActiveXEventListener(EventListener listener, Class beanInfoClass)
      throws ActiveXException {
    Vector sets = eventSetsOf(listener, beanInfoClass);
    for (int i = 0; i < sets.size(); i++) {
      axProxy.addListener((ActiveXEventSetDescriptor) sets.elementAt(i), listener);
    }
  }

  public void removeActiveXEventListener(EventListener listener, Class beanInfoClass)
      throws ActiveXException {
    Vector sets = eventSetsOf(listener, beanInfoClass);
    for (int i = 0; i < sets.size(); i++) {
      axProxy.removeListener((ActiveXEventSetDescriptor) sets.elementAt(i), listener);
    }
  }

  private Vector eventSetsOf(EventListener listener, Class beanInfoClass) throws ActiveXException {
    if (axProxy == null) {
      throw new ActiveXException("No control for " + this);
    }
    EventSetDescriptor[] all;
    try {
      all = ((BeanInfo) beanInfoClass.getDeclaredConstructor().newInstance()).getEventSetDescriptors();
    } catch (ReflectiveOperationException e) {
      throw new ActiveXException(e.toString());
    }
    Vector sets = new Vector();
    for (int i = 0; i < all.length; i++) {
      if (all[i] instanceof ActiveXEventSetDescriptor && all[i].getListenerType().isInstance(listener)) {
        sets.addElement(all[i]);
      }
    }
    if (sets.isEmpty()) {
      throw new ActiveXException("No event set of " + beanInfoClass.getName() + " takes " + listener);
    }
    return sets;
  }

  /**
   * Releases the control: later calls to it fail.
   */
  public void delete() throws ActiveXException {
    if (axProxy == null) {
      throw new ActiveXException("No control for " + this);
    }
    axProxy.delete();
  }

  public boolean getActivateOnLoad() {
    return activateOnLoad;
  }

  public void setActivateOnLoad(boolean activateOnLoad) {
    this.activateOnLoad = activateOnLoad;
  }
}
