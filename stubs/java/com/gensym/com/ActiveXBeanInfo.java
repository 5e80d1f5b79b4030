/*
 * Stand-in for the ActiveX bridge library and the control it hosts: the real bridge needs
 * Windows COM, which no registry serves.
 */
package com.gensym.com;

import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.Vector;

/**
 * Bean information built up descriptor by descriptor.
 */
public class ActiveXBeanInfo extends SimpleBeanInfo {
  private final Vector properties = new Vector();
  private final Vector methods = new Vector();
  private final Vector eventSets = new Vector();

  protected void addPropertyDescriptor(PropertyDescriptor descriptor) {
    properties.addElement(descriptor);
  }

  protected void addMethodDescriptor(MethodDescriptor descriptor) {
    methods.addElement(descriptor);
  }

  protected void addEventSetDescriptor(EventSetDescriptor descriptor) {
    eventSets.addElement(descriptor);
  }

  public PropertyDescriptor[] getPropertyDescriptors() {
    PropertyDescriptor[] result = new PropertyDescriptor[properties.size()];
    properties.copyInto(result);
    return result;
  }

  public MethodDescriptor[] getMethodDescriptors() {
    MethodDescriptor[] result = new MethodDescriptor[methods.size()];
    methods.copyInto(result);
    return result;
  }

  public EventSetDescriptor[] getEventSetDescriptors() {
    EventSetDescriptor[] result = new EventSetDescriptor[eventSets.size()];
    eventSets.copyInto(result);
    return result;
  }
}
