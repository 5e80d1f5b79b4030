/*
 * Describes the favorites namespace component to JavaBeans introspection. The constructor
 * registers property, method and event descriptors in turn, each built by looking up a component
 * method by name through reflection. Every setup step prints the stack trace of any exception and
 * rethrows it as an ExceptionInInitializerError. So a renamed or re-signatured component method
 * makes construction of this bean info fail. The event set names the component's listener add and
 * remove methods, which pass this class when registering listeners.
 */
package com.lanvebex.catweb.vmnative.bxp.ie.shdocvw;

import com.gensym.com.ActiveXBeanInfo;
import com.gensym.com.ActiveXEventSetDescriptor;
import com.gensym.com.Guid;
import com.gensym.com.IntRefParameter;
import com.gensym.com.VariantRefParameter;

import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;

public class ShellFavoritesNameSpaceBeanInfo extends ActiveXBeanInfo {

  // properties
  private void setup_properties() throws ExceptionInInitializerError {
    // The try covers all three descriptors, so a getter or setter that cannot be resolved by name
    // stops the whole property setup rather than leaving a partial list.
    try {
      Class daddy = ShellFavoritesNameSpace.class;
      addPropertyDescriptor(new PropertyDescriptor(
          "background", daddy, "getBackground", "setBackground"));
      addPropertyDescriptor(new PropertyDescriptor(
          "activateOnLoad", daddy, "getActivateOnLoad",
          "setActivateOnLoad"));
      // Passing null as the write method name makes this a read-only property backed only by the
      // component's propget wrapper, and hidden keeps it off ordinary property sheets.
      PropertyDescriptor pd = new PropertyDescriptor(
          "axFOfflinePackInstalled", daddy, "getAxFOfflinePackInstalled",
          null);
      pd.setHidden(true);
      addPropertyDescriptor(pd);
    } catch (Exception e) {
      e.printStackTrace();
      // ExceptionInInitializerError gets only a message string here, so the original exception
      // survives only as its toString text and the printed trace.
      throw new ExceptionInInitializerError(e.toString());
    }
  }

  // methods
  private void setup_methods() throws ExceptionInInitializerError {
    try {
      MethodDescriptor md;
      Class daddy = ShellFavoritesNameSpace.class;
      // getMethod matches public methods by exact parameter types, so each Class array must mirror
      // the wrapper's signature. For example, GetIDsOfNames needs Object, Object, int, int,
      // IntRefParameter in that order.
      md = new MethodDescriptor(daddy.getMethod(
          "QueryInterface", new Class[] {
              Object.class,
              Object.class}));
      // The IUnknown and IDispatch plumbing is marked expert, which sets it apart from the
      // favorites operations below, which are marked hidden.
      md.setExpert(true);
      addMethodDescriptor(md);
      md = new MethodDescriptor(daddy.getMethod("AddRef", new Class[0]));
      md.setExpert(true);
      addMethodDescriptor(md);
      md = new MethodDescriptor(daddy.getMethod("Release", new Class[0]));
      md.setExpert(true);
      addMethodDescriptor(md);
      md = new MethodDescriptor(daddy.getMethod(
          "GetTypeInfoCount", new Class[] {
              Object.class}));
      md.setExpert(true);
      addMethodDescriptor(md);
      md = new MethodDescriptor(daddy.getMethod(
          "GetTypeInfo",
          new Class[] {
              Integer.TYPE,
              Integer.TYPE,
              Object.class}));
      md.setExpert(true);
      addMethodDescriptor(md);
      md = new MethodDescriptor(daddy.getMethod(
          "GetIDsOfNames", new Class[] {
              Object.class,
              Object.class,
              Integer.TYPE,
              Integer.TYPE,
              IntRefParameter.class}));
      md.setExpert(true);
      addMethodDescriptor(md);
      // Short.TYPE matches the primitive short wFlags parameter, while Short.class would not find
      // the method and would abort setup.
      md = new MethodDescriptor(daddy.getMethod(
          "Invoke",
          new Class[] {
              Integer.TYPE,
              Object.class,
              Integer.TYPE,
              Short.TYPE,
              Object.class,
              VariantRefParameter.class,
              Object.class,
              Object.class}));
      md.setExpert(true);
      addMethodDescriptor(md);
      md = new MethodDescriptor(daddy.getMethod(
          "MoveSelectionUp", new Class[0]));
      md.setHidden(true);
      addMethodDescriptor(md);
      md = new MethodDescriptor(daddy.getMethod(
          "MoveSelectionDown", new Class[0]));
      md.setHidden(true);
      addMethodDescriptor(md);
      md = new MethodDescriptor(daddy.getMethod("ResetSort", new Class[0]));
      md.setHidden(true);
      addMethodDescriptor(md);
      md = new MethodDescriptor(daddy.getMethod("NewFolder", new Class[0]));
      md.setHidden(true);
      addMethodDescriptor(md);
      md = new MethodDescriptor(daddy.getMethod(
          "Synchronize", new Class[0]));
      md.setHidden(true);
      addMethodDescriptor(md);
      md = new MethodDescriptor(daddy.getMethod("Import", new Class[0]));
      md.setHidden(true);
      addMethodDescriptor(md);
      md = new MethodDescriptor(daddy.getMethod("Export", new Class[0]));
      md.setHidden(true);
      addMethodDescriptor(md);
      md = new MethodDescriptor(daddy.getMethod(
          "InvokeContextMenuCommand", new Class[] {
              String.class}));
      md.setHidden(true);
      addMethodDescriptor(md);
      md = new MethodDescriptor(daddy.getMethod(
          "MoveSelectionTo", new Class[0]));
      md.setHidden(true);
      addMethodDescriptor(md);
      // The property getter is also registered as a method so tools can call it as an operation,
      // still hidden like the other favorites commands.
      md = new MethodDescriptor(daddy.getMethod(
          "getAxFOfflinePackInstalled", new Class[0]));
      md.setHidden(true);
      addMethodDescriptor(md);
      md = new MethodDescriptor(daddy.getMethod(
          "CreateSubscriptionForSelection", new Class[0]));
      md.setHidden(true);
      addMethodDescriptor(md);
      md = new MethodDescriptor(daddy.getMethod(
          "DeleteSubscriptionForSelection", new Class[0]));
      md.setHidden(true);
      addMethodDescriptor(md);
      md = new MethodDescriptor(daddy.getMethod(
          "SetRoot", new Class[] {
              String.class}));
      md.setHidden(true);
      addMethodDescriptor(md);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ExceptionInInitializerError(e.toString());
    }
  }

  // events
  private void setup_events() throws ExceptionInInitializerError {
    try {
      Class daddy = ShellFavoritesNameSpace.class;
      Class listener = _ShellFavoritesNameSpaceEventsListener.class;
      // The event set is registered under its own Guid, which differs from the component's class
      // ID. It lists one event, FavoritesSelectionChange, beside the number 1 in the int array.
      addEventSetDescriptor(new ActiveXEventSetDescriptor(
          daddy, new Guid(0x55136806, 0xb2de, 0x11d1,
                  (short) 0xb9, (short) 0xf2, (short) 0x0,
                  (short) 0xa0, (short) 0xc9, (short) 0x8b,
                  (short) 0xc5, (short) 0x47),
          "_ShellFavoritesNameSpaceEvents",
          listener, new String[] {
              "FavoritesSelectionChange"},
          new int[] {
              1},
          "add_ShellFavoritesNameSpaceEventsListener",
          "remove_ShellFavoritesNameSpaceEventsListener"));
    } catch (Exception e) {
      e.printStackTrace();
      throw new ExceptionInInitializerError(e.toString());
    }
  }

  // constructor
  public ShellFavoritesNameSpaceBeanInfo() {
    // Setup runs only after the superclass constructor has finished, and any setup failure
    // propagates out of this constructor as an ExceptionInInitializerError.
    super();
    setup_properties();
    setup_methods();
    setup_events();
  }
}
