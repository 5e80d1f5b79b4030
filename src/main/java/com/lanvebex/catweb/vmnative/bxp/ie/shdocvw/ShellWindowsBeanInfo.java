/*
 * Describes the ShellWindows class to JavaBeans introspection by filling the ActiveXBeanInfo base
 * with property, method and event-set descriptors. The constructor runs three setup steps in a
 * fixed order. Each step resolves members of ShellWindows by reflection. Any lookup failure is
 * printed and rethrown as ExceptionInInitializerError, so building this object fails if a named
 * member is absent.
 */
package com.lanvebex.catweb.vmnative.bxp.ie.shdocvw;

import com.gensym.com.ActiveXBeanInfo;
import com.gensym.com.ActiveXDispatchable;
import com.gensym.com.ActiveXEventSetDescriptor;
import com.gensym.com.Guid;
import com.gensym.com.IntRefParameter;
import com.gensym.com.Variant;
import com.gensym.com.VariantRefParameter;

import java.beans.MethodDescriptor;

public class ShellWindowsBeanInfo
	extends ActiveXBeanInfo
{
   
    /**
     * Each PropertyDescriptor resolves its getter and setter by name on ShellWindows, and its
     * constructor throws IntrospectionException when a named accessor is absent or mismatched.
     */
    private void setup_properties()
	throws ExceptionInInitializerError
    {
	try {
            java.lang.Class _class = null;
		      
            // axCount is given a null write method, which makes it a read-only property.
            _class = ShellWindows.class;
	      
            // Property background
            addPropertyDescriptor(new java.beans.PropertyDescriptor("background",_class,"getBackground","setBackground"));
            // Property activateOnLoad
            addPropertyDescriptor(new java.beans.PropertyDescriptor("activateOnLoad",_class,"getActivateOnLoad","setActivateOnLoad"));
            // Property axCount
            addPropertyDescriptor(new java.beans.PropertyDescriptor("axCount",_class,"getAxCount",null));
	    
	} catch(Exception e) {
	    // The trace is printed first because only e.toString() is carried into the new error,
	    // which would otherwise lose the stack.
	    e.printStackTrace();
	    throw new ExceptionInInitializerError(e.toString());
	}
    }
    
    /**
     * getMethod matches the exact parameter types in order, so a changed signature in ShellWindows
     * surfaces here as NoSuchMethodException and is rethrown as ExceptionInInitializerError.
     */
    private void setup_methods()
	throws ExceptionInInitializerError
    {
	try {
	    java.lang.Class _class = ShellWindows.class;
          
	    MethodDescriptor md;
          
	    // These seven lower-level dispatch entry points are flagged expert, so bean tools can keep
	    // them out of the ordinary method list.
	    md = new MethodDescriptor(_class.getMethod("QueryInterface",Object.class,Object.class));
	    md.setExpert(true);
	    addMethodDescriptor(md);
          
	    md = new MethodDescriptor(_class.getMethod("AddRef"));
	    md.setExpert(true);
	    addMethodDescriptor(md);
          
	    md = new MethodDescriptor(_class.getMethod("Release"));
	    md.setExpert(true);
	    addMethodDescriptor(md);
          
	    md = new MethodDescriptor(_class.getMethod("GetTypeInfoCount",Object.class));
	    md.setExpert(true);
	    addMethodDescriptor(md);
          
	    md = new MethodDescriptor(_class.getMethod("GetTypeInfo",int.class,int.class,Object.class));
	    md.setExpert(true);
	    addMethodDescriptor(md);
          
	    md = new MethodDescriptor(_class.getMethod("GetIDsOfNames",Object.class,Object.class,int.class,int.class,IntRefParameter.class));
	    md.setExpert(true);
	    addMethodDescriptor(md);
          
	    md = new MethodDescriptor(_class.getMethod("Invoke",int.class,Object.class,int.class,short.class,Object.class,VariantRefParameter.class,Object.class,Object.class));
	    md.setExpert(true);
	    addMethodDescriptor(md);
	    // The descriptors from here to _NewEnum get neither expert nor hidden, so they are listed
	    // as ordinary methods.
	    md = new MethodDescriptor(_class.getMethod("getAxCount"));
	    addMethodDescriptor(md);

	    md = new MethodDescriptor(_class.getMethod("Item"));
            addMethodDescriptor(md);

	    // Item is registered twice, once with no arguments and once taking a Variant, so both
	    // overloads are described separately.
	    md = new MethodDescriptor(_class.getMethod("Item",Variant.class));
            addMethodDescriptor(md);

	    md = new MethodDescriptor(_class.getMethod("_NewEnum"));
            addMethodDescriptor(md);

	    // Ax Method Register
	    md = new MethodDescriptor(_class.getMethod("Register",ActiveXDispatchable.class,int.class,int.class,IntRefParameter.class));
	    // Every method from Register onward is marked hidden, which keeps it out of the methods
	    // that bean tools display.
	    md.setHidden(true);
	    addMethodDescriptor(md);
	    // Ax Method RegisterPending
	    md = new MethodDescriptor(_class.getMethod("RegisterPending",int.class,VariantRefParameter.class,VariantRefParameter.class,int.class,IntRefParameter.class));
	    md.setHidden(true);
	    addMethodDescriptor(md);
	    // Ax Method Revoke
	    md = new MethodDescriptor(_class.getMethod("Revoke",int.class));
	    md.setHidden(true);
	    addMethodDescriptor(md);
	    // Ax Method OnNavigate
	    md = new MethodDescriptor(_class.getMethod("OnNavigate",int.class,VariantRefParameter.class));
	    md.setHidden(true);
	    addMethodDescriptor(md);
	    // Ax Method OnActivated
	    md = new MethodDescriptor(_class.getMethod("OnActivated",int.class,boolean.class));
	    md.setHidden(true);
	    addMethodDescriptor(md);
	    // Ax Method FindWindow
	    md = new MethodDescriptor(_class.getMethod("FindWindow",VariantRefParameter.class,VariantRefParameter.class,int.class,IntRefParameter.class,int.class));
	    md.setHidden(true);
	    addMethodDescriptor(md);
	    // Ax Method OnCreated
	    md = new MethodDescriptor(_class.getMethod("OnCreated",int.class,Object.class));
	    md.setHidden(true);
	    addMethodDescriptor(md);
	    // Ax Method ProcessAttachDetach
	    md = new MethodDescriptor(_class.getMethod("ProcessAttachDetach",boolean.class));
	    md.setHidden(true);
	    addMethodDescriptor(md);
	
	} catch(Exception e) {
	    e.printStackTrace();
	    throw new ExceptionInInitializerError(e.toString());
	}
    }
    
    /**
     * Registers one event set whose listener type is DShellWindowsEventsListener and whose add and
     * remove methods are looked up by name on ShellWindows.
     */
    private void setup_events()
	throws ExceptionInInitializerError
    {
	try {
	    java.lang.Class c = null;
            java.lang.Class l = null;
          
	    c = ShellWindows.class;
            // In the descriptor below, the name array and the int array are matched by index, so
            // WindowRegistered goes with the first int and WindowRevoked with the second. Both
            // arrays must keep the same length and order.
            l = DShellWindowsEventsListener.class;

            // Adding dispinterface DShellWindowsEvents to ShellWindows
            addEventSetDescriptor(new ActiveXEventSetDescriptor(c,new Guid(0xfe4106e0, 0x399a, 0x11d0, (short)0xa4, (short)0x8c, (short)0x00, (short)0xa0, (short)0xc9, (short)0x0a, (short)0x8f, (short)0x39),"DShellWindowsEvents",l,new String[]{"WindowRegistered","WindowRevoked"},new int[]{200,201},"addDShellWindowsEventsListener","removeDShellWindowsEventsListener"));

	    
	} catch(Exception e) {
	    e.printStackTrace();
	    throw new ExceptionInInitializerError(e.toString());
	}
    }
    
    /**
     * If an earlier step throws, the later steps never run. A half-built instance is never
     * returned, because the error escapes the constructor.
     */
    public ShellWindowsBeanInfo()
    {
	setup_properties();
	setup_methods();
	setup_events();
    }
}
