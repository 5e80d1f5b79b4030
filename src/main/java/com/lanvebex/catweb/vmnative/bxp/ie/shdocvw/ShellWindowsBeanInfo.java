package com.lanvebex.catweb.vmnative.bxp.ie.shdocvw;

import com.gensym.com.ActiveXBeanInfo;
import com.gensym.com.ActiveXEventSetDescriptor;
import com.gensym.com.Guid;

import java.beans.MethodDescriptor;

/**
 * Describes the ShellWindows proxy to bean tools. Properties, methods and the DShellWindowsEvents
 * event set are all registered once, in the constructor.
 */
public class ShellWindowsBeanInfo
	extends ActiveXBeanInfo
{
   
    private void setup_properties()
	throws ExceptionInInitializerError
    {
	try {
            java.lang.Class _class = null;
		      
            // The lazy cache is not synchronized, so two threads may both call loadClass; both get
            // the same Class, so the only cost is a repeated lookup.
            _class = (classShellWindows != null) ? classShellWindows : (classShellWindows = loadClass("com.lanvebex.catweb.vmnative.bxp.ie.shdocvw.ShellWindows"));
	      
            // Property background
            addPropertyDescriptor(new java.beans.PropertyDescriptor("background",_class,"getBackground","setBackground"));
            // Property activateOnLoad
            addPropertyDescriptor(new java.beans.PropertyDescriptor("activateOnLoad",_class,"getActivateOnLoad","setActivateOnLoad"));
            // Property axCount
            addPropertyDescriptor(new java.beans.PropertyDescriptor("axCount",_class,"getAxCount",null));
	    
	} catch(Exception e) {
	    // Any failure, including a missing getter or setter, is printed and then rethrown as an
	    // error, so a half-built descriptor set is never returned.
	    e.printStackTrace();
	    throw new ExceptionInInitializerError(e.toString());
	}
    }
    
    private void setup_methods()
	throws ExceptionInInitializerError
    {
	try {
	    java.lang.Class _class = (classShellWindows != null) ? classShellWindows : (classShellWindows = loadClass("com.lanvebex.catweb.vmnative.bxp.ie.shdocvw.ShellWindows"));
          
	    MethodDescriptor md;
          
	    // Overloads are told apart only by their parameter classes, so each list here must match
	    // the proxy's signature exactly or getMethod throws NoSuchMethodException and the bean
	    // info fails to build.
	    md = new MethodDescriptor(_class.getMethod("QueryInterface",(classObject != null) ? classObject : (classObject = loadClass("java.lang.Object")),(classObject != null) ? classObject : (classObject = loadClass("java.lang.Object"))));
	    // The IUnknown and IDispatch plumbing is marked expert so that builder tools keep it out
	    // of the normal method lists.
	    md.setExpert(true);
	    addMethodDescriptor(md);
          
	    md = new MethodDescriptor(_class.getMethod("AddRef"));
	    md.setExpert(true);
	    addMethodDescriptor(md);
          
	    md = new MethodDescriptor(_class.getMethod("Release"));
	    md.setExpert(true);
	    addMethodDescriptor(md);
          
	    md = new MethodDescriptor(_class.getMethod("GetTypeInfoCount",(classObject != null) ? classObject : (classObject = loadClass("java.lang.Object"))));
	    md.setExpert(true);
	    addMethodDescriptor(md);
          
	    md = new MethodDescriptor(_class.getMethod("GetTypeInfo",int.class,int.class,(classObject != null) ? classObject : (classObject = loadClass("java.lang.Object"))));
	    md.setExpert(true);
	    addMethodDescriptor(md);
          
	    md = new MethodDescriptor(_class.getMethod("GetIDsOfNames",(classObject != null) ? classObject : (classObject = loadClass("java.lang.Object")),(classObject != null) ? classObject : (classObject = loadClass("java.lang.Object")),int.class,int.class,(classIntRefParameter != null) ? classIntRefParameter : (classIntRefParameter = loadClass("com.gensym.com.IntRefParameter"))));
	    md.setExpert(true);
	    addMethodDescriptor(md);
          
	    md = new MethodDescriptor(_class.getMethod("Invoke",int.class,(classObject != null) ? classObject : (classObject = loadClass("java.lang.Object")),int.class,short.class,(classObject != null) ? classObject : (classObject = loadClass("java.lang.Object")),(classVariantRefParameter != null) ? classVariantRefParameter : (classVariantRefParameter = loadClass("com.gensym.com.VariantRefParameter")),(classObject != null) ? classObject : (classObject = loadClass("java.lang.Object")),(classObject != null) ? classObject : (classObject = loadClass("java.lang.Object"))));
	    md.setExpert(true);
	    addMethodDescriptor(md);
	    // The collection methods getAxCount, Item and _NewEnum stay visible. Item is registered
	    // twice, once with no argument and once taking a Variant.
	    md = new MethodDescriptor(_class.getMethod("getAxCount"));
	    addMethodDescriptor(md);

	    md = new MethodDescriptor(_class.getMethod("Item"));
            addMethodDescriptor(md);

	    md = new MethodDescriptor(_class.getMethod("Item",(classVariant != null) ? classVariant : (classVariant = loadClass("com.gensym.com.Variant"))));
            addMethodDescriptor(md);

	    md = new MethodDescriptor(_class.getMethod("_NewEnum"));
            addMethodDescriptor(md);

	    // Ax Method Register
	    md = new MethodDescriptor(_class.getMethod("Register",(classActiveXDispatchable != null) ? classActiveXDispatchable : (classActiveXDispatchable = loadClass("com.gensym.com.ActiveXDispatchable")),int.class,int.class,(classIntRefParameter != null) ? classIntRefParameter : (classIntRefParameter = loadClass("com.gensym.com.IntRefParameter"))));
	    // The IShellWindows calls from here down are hidden rather than merely expert, so tools do
	    // not offer them at all.
	    md.setHidden(true);
	    addMethodDescriptor(md);
	    // Ax Method RegisterPending
	    md = new MethodDescriptor(_class.getMethod("RegisterPending",int.class,(classVariantRefParameter != null) ? classVariantRefParameter : (classVariantRefParameter = loadClass("com.gensym.com.VariantRefParameter")),(classVariantRefParameter != null) ? classVariantRefParameter : (classVariantRefParameter = loadClass("com.gensym.com.VariantRefParameter")),int.class,(classIntRefParameter != null) ? classIntRefParameter : (classIntRefParameter = loadClass("com.gensym.com.IntRefParameter"))));
	    md.setHidden(true);
	    addMethodDescriptor(md);
	    // Ax Method Revoke
	    md = new MethodDescriptor(_class.getMethod("Revoke",int.class));
	    md.setHidden(true);
	    addMethodDescriptor(md);
	    // Ax Method OnNavigate
	    md = new MethodDescriptor(_class.getMethod("OnNavigate",int.class,(classVariantRefParameter != null) ? classVariantRefParameter : (classVariantRefParameter = loadClass("com.gensym.com.VariantRefParameter"))));
	    md.setHidden(true);
	    addMethodDescriptor(md);
	    // Ax Method OnActivated
	    md = new MethodDescriptor(_class.getMethod("OnActivated",int.class,boolean.class));
	    md.setHidden(true);
	    addMethodDescriptor(md);
	    // Ax Method FindWindow
	    md = new MethodDescriptor(_class.getMethod("FindWindow",(classVariantRefParameter != null) ? classVariantRefParameter : (classVariantRefParameter = loadClass("com.gensym.com.VariantRefParameter")),(classVariantRefParameter != null) ? classVariantRefParameter : (classVariantRefParameter = loadClass("com.gensym.com.VariantRefParameter")),int.class,(classIntRefParameter != null) ? classIntRefParameter : (classIntRefParameter = loadClass("com.gensym.com.IntRefParameter")),int.class));
	    md.setHidden(true);
	    addMethodDescriptor(md);
	    // Ax Method OnCreated
	    md = new MethodDescriptor(_class.getMethod("OnCreated",int.class,(classObject != null) ? classObject : (classObject = loadClass("java.lang.Object"))));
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
    
    private void setup_events()
	throws ExceptionInInitializerError
    {
	try {
	    java.lang.Class c = null;
            java.lang.Class l = null;
          
	    c = (classShellWindows != null) ? classShellWindows : (classShellWindows = loadClass("com.lanvebex.catweb.vmnative.bxp.ie.shdocvw.ShellWindows"));
            l = (classDShellWindowsEventsListener != null) ? classDShellWindowsEventsListener : (classDShellWindowsEventsListener = loadClass("com.lanvebex.catweb.vmnative.bxp.ie.shdocvw.DShellWindowsEventsListener"));

            // Adding dispinterface DShellWindowsEvents to ShellWindows
            addEventSetDescriptor(new ActiveXEventSetDescriptor(c,new Guid(-29292832, 14746, 4560, (short)164, (short)140, (short)0, (short)160, (short)201, (short)10, (short)143, (short)57),"DShellWindowsEvents",l,new String[]{"WindowRegistered","WindowRevoked"},new int[]{200,201},"addDShellWindowsEventsListener","removeDShellWindowsEventsListener"));

	    
	} catch(Exception e) {
	    e.printStackTrace();
	    throw new ExceptionInInitializerError(e.toString());
	}
    }
    
    /**
     * The order matters only because each step can throw. If a step fails, construction stops and
     * the later steps never run.
     */
    public ShellWindowsBeanInfo()
    {
	setup_properties();
	setup_methods();
	setup_events();
    }

    // Static fields used to cache lookups of dependent classes
    static Class classShellWindows;
    static Class classObject;
    static Class classIntRefParameter;
    static Class classVariantRefParameter;
    static Class classVariant;
    static Class classActiveXDispatchable;
    static Class classDShellWindowsEventsListener;

    /**
     * A ClassNotFoundException becomes a NoClassDefFoundError, an unchecked error. It is therefore
     * not caught by the catch(Exception) blocks above and propagates out of the constructor as it
     * is.
     */
    static Class loadClass(String s)
    {
	try {
	    return Class.forName(s);
	} catch(ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
}
