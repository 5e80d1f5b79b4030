/*
 * Stand-in for the ActiveX bridge library and the control it hosts: the real bridge needs
 * Windows COM, which no registry serves.
 */
package com.gensym.com;

import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;

/**
 * An event set of a control: its events by name, each with its DISPID.
 */
public class ActiveXEventSetDescriptor extends EventSetDescriptor {
  final int[] dispIds;

  public ActiveXEventSetDescriptor(Class source, Guid iid, String setName, Class listenerType,
                                   String[] eventNames, int[] dispIds, String addMethod,
                                   String removeMethod) throws IntrospectionException {
    super(source, setName, listenerType, eventNames, addMethod, removeMethod);
    this.dispIds = dispIds;
  }
}
