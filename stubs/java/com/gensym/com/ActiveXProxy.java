/*
 * Stand-in for the ActiveX bridge library and the control it hosts: the real bridge needs
 * Windows COM, which no registry serves.
 */
package com.gensym.com;

import java.lang.reflect.Method;
import java.util.EventListener;
import java.util.Hashtable;
import java.util.Vector;

/**
 * One control and its objects. The control has no behaviour of its own: it records each call, a
 * put keeps its value for that DISPID, and a get or a method call answers the value kept for that
 * DISPID. The members from setValue on act as the control itself.
 */
public class ActiveXProxy {
  private final Object owner;
  /** The class ID of each dispatch pointer; 0 is the control itself. */
  private final Vector classes = new Vector();
  private final Hashtable values = new Hashtable();
  private final Hashtable arguments = new Hashtable();
  /** Each entry is {ActiveXEventSetDescriptor, EventListener}. */
  private final Vector listeners = new Vector();
  private boolean deleted;

  /**
   * The window and the owner's host are not used to make anything here: this stub creates no
   * control and only records the class ID, while the real bridge creates the control through
   * Windows COM.
   */
  public ActiveXProxy(Hwnd hWnd, ActiveXModes modes, Object owner) throws ActiveXException {
    this.owner = owner;
    classes.addElement(modes.classID);
  }

  public synchronized void checkCast(int dispatchPointer, Guid classID) throws ActiveXCastException {
    Object actual = dispatchPointer < classes.size() ? classes.elementAt(dispatchPointer) : null;
    if (!classID.equals(actual)) {
      throw new ActiveXCastException("Object " + dispatchPointer + " of class " + actual
                                     + " is not a " + classID);
    }
  }

  synchronized Variant invoke(int dispId, int kind, ParameterVector params)
      throws ActiveXException {
    if (deleted) {
      throw new ActiveXException("Control deleted: " + this);
    }
    Variant[] args = params.toArray();
    Integer key = Integer.valueOf(dispId);
    arguments.put(key, args);
    if (kind == 2) {
      values.put(key, args[0]);
    }
    Variant value = (Variant) values.get(key);
    return value != null ? value : new Variant((Object) null);
  }

  synchronized void addListener(ActiveXEventSetDescriptor set, EventListener listener) {
    listeners.addElement(new Object[] {set, listener});
  }

  synchronized void removeListener(ActiveXEventSetDescriptor set, EventListener listener) {
    for (int i = listeners.size() - 1; i >= 0; i--) {
      Object[] entry = (Object[]) listeners.elementAt(i);
      if (entry[1] == listener && ((ActiveXEventSetDescriptor) entry[0]).getName().equals(set.getName())) {
        listeners.removeElementAt(i);
      }
    }
  }

  synchronized void delete() {
    deleted = true;
  }

  /** Sets what the control answers for a member. */
  public synchronized void setValue(int dispId, Variant value) {
    values.put(Integer.valueOf(dispId), value);
  }

  /** The arguments of the last call the control received for a member, or null. */
  public synchronized Variant[] getArguments(int dispId) {
    return (Variant[]) arguments.get(Integer.valueOf(dispId));
  }

  /** Raises an event: each listener of a set holding that DISPID hears it. */
  public void fireEvent(int dispId, Variant[] args) {
    Object[][] registered;
    synchronized (this) {
      registered = new Object[listeners.size()][];
      listeners.copyInto(registered);
    }
    for (int i = 0; i < registered.length; i++) {
      ActiveXEventSetDescriptor set = (ActiveXEventSetDescriptor) registered[i][0];
      for (int j = 0; j < set.dispIds.length; j++) {
        if (set.dispIds[j] == dispId) {
          // The listener interface's method for this event, which takes the set's event class.
          Method method = set.getListenerMethods()[j];
          try {
            Object event = method.getParameterTypes()[0]
                .getConstructor(Object.class, int.class, Variant[].class)
                .newInstance(owner, Integer.valueOf(dispId), args);
            method.invoke(registered[i][1], event);
          } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
          }
        }
      }
    }
  }

  /** Makes a further object of the control, of the given class. */
  public synchronized ActiveXDispatchable create(Guid classID) {
    classes.addElement(classID);
    return new ActiveXDispatchableImpl(classes.size() - 1, this);
  }

  public String toString() {
    return "<ActiveXProxy " + classes.elementAt(0) + ">";
  }
}
