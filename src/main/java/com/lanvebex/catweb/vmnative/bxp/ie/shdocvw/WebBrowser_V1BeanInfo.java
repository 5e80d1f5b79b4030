/*
 * Builds the JavaBeans metadata for WebBrowser_V1: which getter and setter pairs form properties,
 * which public methods builder tools should list, and which two event listener sets the bean
 * supports. The public constructor runs the three private setup steps in order. Each step looks up
 * its members by name through reflection on the bean class. If a name or signature no longer
 * matches the bean, that step prints the stack trace and throws ExceptionInInitializerError, so
 * construction fails instead of describing part of the bean. All names here are plain strings, so
 * the compiler does not catch a renamed bean member.
 */
package com.lanvebex.catweb.vmnative.bxp.ie.shdocvw;

import com.gensym.com.ActiveXBeanInfo;
import com.gensym.com.ActiveXEventSetDescriptor;
import com.gensym.com.Guid;
import com.gensym.com.IntRefParameter;
import com.gensym.com.VariantRefParameter;

import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;

/**
 * This class provides explicit type information about WebBrowser_V1.
 */
public class WebBrowser_V1BeanInfo extends ActiveXBeanInfo {

    /**
     * Registers fifteen properties. PropertyDescriptor finds each getter and setter by name on
     * WebBrowser_V1 and throws IntrospectionException if one is missing or the types disagree. Six
     * of the properties get a setter and nine are read-only.
     */
    private void setup_properties() throws ExceptionInInitializerError {
	try {
	    Class beanClass = WebBrowser_V1.class;
	    addPropertyDescriptor(new PropertyDescriptor("background",
		    beanClass, "getBackground", "setBackground"));
	    addPropertyDescriptor(new PropertyDescriptor("activateOnLoad",
		    beanClass, "getActivateOnLoad", "setActivateOnLoad"));
	    // A null write-method name makes the property read-only, so tools will not offer to set
	    // it; the same applies to the next five and to the last three properties.
	    addPropertyDescriptor(new PropertyDescriptor("axApplication",
		    beanClass, "getAxApplication", null));
	    addPropertyDescriptor(new PropertyDescriptor("axParent",
		    beanClass, "getAxParent", null));
	    addPropertyDescriptor(new PropertyDescriptor("axContainer",
		    beanClass, "getAxContainer", null));
	    addPropertyDescriptor(new PropertyDescriptor("axDocument",
		    beanClass, "getAxDocument", null));
	    addPropertyDescriptor(new PropertyDescriptor("axTopLevelContainer",
		    beanClass, "getAxTopLevelContainer", null));
	    addPropertyDescriptor(new PropertyDescriptor("axType",
		    beanClass, "getAxType", null));
	    // The four position and size properties are the only Ax-prefixed ones with setters; their
	    // setters take a primitive int, as the setAxLeft-style method descriptors below show.
	    addPropertyDescriptor(new PropertyDescriptor("axLeft",
		    beanClass, "getAxLeft", "setAxLeft"));
	    addPropertyDescriptor(new PropertyDescriptor("axTop",
		    beanClass, "getAxTop", "setAxTop"));
	    addPropertyDescriptor(new PropertyDescriptor("axWidth",
		    beanClass, "getAxWidth", "setAxWidth"));
	    addPropertyDescriptor(new PropertyDescriptor("axHeight",
		    beanClass, "getAxHeight", "setAxHeight"));
	    addPropertyDescriptor(new PropertyDescriptor("axLocationName",
		    beanClass, "getAxLocationName", null));
	    addPropertyDescriptor(new PropertyDescriptor("axLocationURL",
		    beanClass, "getAxLocationURL", null));
	    addPropertyDescriptor(new PropertyDescriptor("axBusy",
		    beanClass, "getAxBusy", null));
	} catch (Exception ex) {
	    // Only ex.toString() is passed to the Error, so this printed trace is the one place the
	    // original stack survives.
	    ex.printStackTrace();
	    throw new ExceptionInInitializerError(ex.toString());
	}
    }

    /**
     * Class.getMethod needs the exact public signature, so each Class array must match the bean's
     * parameters one for one, with primitives given as Integer.TYPE or Short.TYPE rather than as
     * wrapper classes; any mismatch throws NoSuchMethodException and ends this step.
     */
    private void setup_methods() throws ExceptionInInitializerError {
	try {
	    Class beanClass = WebBrowser_V1.class;
	    MethodDescriptor md_QueryInterface =
        new MethodDescriptor(beanClass.getMethod("QueryInterface",
        new Class[] { Object.class, Object.class }));
      // Only the first seven descriptors, the COM IUnknown and IDispatch methods, are flagged
      // expert, which lets builder tools hide them from ordinary users; the browser calls that
      // follow stay visible.
      md_QueryInterface.setExpert(true);
      addMethodDescriptor(md_QueryInterface);
	    MethodDescriptor md_AddRef =
        new MethodDescriptor(beanClass.getMethod("AddRef",
        new Class[] {  }));
      md_AddRef.setExpert(true);
      addMethodDescriptor(md_AddRef);
	    MethodDescriptor md_Release =
        new MethodDescriptor(beanClass.getMethod("Release",
        new Class[] {  }));
      md_Release.setExpert(true);
      addMethodDescriptor(md_Release);
	    MethodDescriptor md_GetTypeInfoCount =
        new MethodDescriptor(beanClass.getMethod("GetTypeInfoCount",
        new Class[] { Object.class }));
      md_GetTypeInfoCount.setExpert(true);
      addMethodDescriptor(md_GetTypeInfoCount);
	    MethodDescriptor md_GetTypeInfo =
        new MethodDescriptor(beanClass.getMethod("GetTypeInfo",
        new Class[] { Integer.TYPE, Integer.TYPE, Object.class }));
      md_GetTypeInfo.setExpert(true);
      addMethodDescriptor(md_GetTypeInfo);
	    MethodDescriptor md_GetIDsOfNames =
        new MethodDescriptor(beanClass.getMethod("GetIDsOfNames",
        new Class[] { Object.class, Object.class, Integer.TYPE, Integer.TYPE, IntRefParameter.class }));
      md_GetIDsOfNames.setExpert(true);
      addMethodDescriptor(md_GetIDsOfNames);
	    // Invoke mixes int and short primitives with Object and VariantRefParameter arguments, so
	    // all eight types must be listed in exactly this order for the lookup to succeed.
	    MethodDescriptor md_Invoke =
        new MethodDescriptor(beanClass.getMethod("Invoke",
        new Class[] { Integer.TYPE, Object.class, Integer.TYPE, Short.TYPE, Object.class, VariantRefParameter.class, Object.class, Object.class }));
      md_Invoke.setExpert(true);
      addMethodDescriptor(md_Invoke);
	    MethodDescriptor md_GoBack =
        new MethodDescriptor(beanClass.getMethod("GoBack",
        new Class[] {  }));
      addMethodDescriptor(md_GoBack);
	    MethodDescriptor md_GoForward =
        new MethodDescriptor(beanClass.getMethod("GoForward",
        new Class[] {  }));
      addMethodDescriptor(md_GoForward);
	    MethodDescriptor md_GoHome =
        new MethodDescriptor(beanClass.getMethod("GoHome",
        new Class[] {  }));
      addMethodDescriptor(md_GoHome);
	    MethodDescriptor md_GoSearch =
        new MethodDescriptor(beanClass.getMethod("GoSearch",
        new Class[] {  }));
      addMethodDescriptor(md_GoSearch);
	    // Navigate has five overloads: each one adds a further trailing VariantRefParameter after
	    // the String, from none up to four. Each overload needs its own descriptor, because a
	    // MethodDescriptor wraps a single Method.
	    MethodDescriptor md_Navigate_1 =
        new MethodDescriptor(beanClass.getMethod("Navigate",
        new Class[] { String.class }));
      addMethodDescriptor(md_Navigate_1);
	    MethodDescriptor md_Navigate_2 =
        new MethodDescriptor(beanClass.getMethod("Navigate",
        new Class[] { String.class, VariantRefParameter.class }));
      addMethodDescriptor(md_Navigate_2);
	    MethodDescriptor md_Navigate_3 =
        new MethodDescriptor(beanClass.getMethod("Navigate",
        new Class[] { String.class, VariantRefParameter.class, VariantRefParameter.class }));
      addMethodDescriptor(md_Navigate_3);
	    MethodDescriptor md_Navigate_4 =
        new MethodDescriptor(beanClass.getMethod("Navigate",
        new Class[] { String.class, VariantRefParameter.class, VariantRefParameter.class, VariantRefParameter.class }));
      addMethodDescriptor(md_Navigate_4);
	    MethodDescriptor md_Navigate_5 =
        new MethodDescriptor(beanClass.getMethod("Navigate",
        new Class[] { String.class, VariantRefParameter.class, VariantRefParameter.class, VariantRefParameter.class, VariantRefParameter.class }));
      addMethodDescriptor(md_Navigate_5);
	    MethodDescriptor md_Refresh =
        new MethodDescriptor(beanClass.getMethod("Refresh",
        new Class[] {  }));
      addMethodDescriptor(md_Refresh);
	    // Refresh2 likewise has two forms, one with no argument and one with a single
	    // VariantRefParameter.
	    MethodDescriptor md_Refresh2_1 =
        new MethodDescriptor(beanClass.getMethod("Refresh2",
        new Class[] {  }));
      addMethodDescriptor(md_Refresh2_1);
	    MethodDescriptor md_Refresh2_2 =
        new MethodDescriptor(beanClass.getMethod("Refresh2",
        new Class[] { VariantRefParameter.class }));
      addMethodDescriptor(md_Refresh2_2);
	    MethodDescriptor md_Stop =
        new MethodDescriptor(beanClass.getMethod("Stop",
        new Class[] {  }));
      addMethodDescriptor(md_Stop);
	    // The property accessors are registered again here as plain methods, so they appear both
	    // as properties and in the method list.
	    MethodDescriptor md_getAxApplication =
        new MethodDescriptor(beanClass.getMethod("getAxApplication",
        new Class[] {  }));
      addMethodDescriptor(md_getAxApplication);
	    MethodDescriptor md_getAxParent =
        new MethodDescriptor(beanClass.getMethod("getAxParent",
        new Class[] {  }));
      addMethodDescriptor(md_getAxParent);
	    MethodDescriptor md_getAxContainer =
        new MethodDescriptor(beanClass.getMethod("getAxContainer",
        new Class[] {  }));
      addMethodDescriptor(md_getAxContainer);
	    MethodDescriptor md_getAxDocument =
        new MethodDescriptor(beanClass.getMethod("getAxDocument",
        new Class[] {  }));
      addMethodDescriptor(md_getAxDocument);
	    MethodDescriptor md_getAxTopLevelContainer =
        new MethodDescriptor(beanClass.getMethod("getAxTopLevelContainer",
        new Class[] {  }));
      addMethodDescriptor(md_getAxTopLevelContainer);
	    MethodDescriptor md_getAxType =
        new MethodDescriptor(beanClass.getMethod("getAxType",
        new Class[] {  }));
      addMethodDescriptor(md_getAxType);
	    MethodDescriptor md_getAxLeft =
        new MethodDescriptor(beanClass.getMethod("getAxLeft",
        new Class[] {  }));
      addMethodDescriptor(md_getAxLeft);
	    // Integer.TYPE is required here; Integer.class would not match an int parameter, and
	    // getMethod would throw.
	    MethodDescriptor md_setAxLeft =
        new MethodDescriptor(beanClass.getMethod("setAxLeft",
        new Class[] { Integer.TYPE }));
      addMethodDescriptor(md_setAxLeft);
	    MethodDescriptor md_getAxTop =
        new MethodDescriptor(beanClass.getMethod("getAxTop",
        new Class[] {  }));
      addMethodDescriptor(md_getAxTop);
	    MethodDescriptor md_setAxTop =
        new MethodDescriptor(beanClass.getMethod("setAxTop",
        new Class[] { Integer.TYPE }));
      addMethodDescriptor(md_setAxTop);
	    MethodDescriptor md_getAxWidth =
        new MethodDescriptor(beanClass.getMethod("getAxWidth",
        new Class[] {  }));
      addMethodDescriptor(md_getAxWidth);
	    MethodDescriptor md_setAxWidth =
        new MethodDescriptor(beanClass.getMethod("setAxWidth",
        new Class[] { Integer.TYPE }));
      addMethodDescriptor(md_setAxWidth);
	    MethodDescriptor md_getAxHeight =
        new MethodDescriptor(beanClass.getMethod("getAxHeight",
        new Class[] {  }));
      addMethodDescriptor(md_getAxHeight);
	    MethodDescriptor md_setAxHeight =
        new MethodDescriptor(beanClass.getMethod("setAxHeight",
        new Class[] { Integer.TYPE }));
      addMethodDescriptor(md_setAxHeight);
	    MethodDescriptor md_getAxLocationName =
        new MethodDescriptor(beanClass.getMethod("getAxLocationName",
        new Class[] {  }));
      addMethodDescriptor(md_getAxLocationName);
	    MethodDescriptor md_getAxLocationURL =
        new MethodDescriptor(beanClass.getMethod("getAxLocationURL",
        new Class[] {  }));
      addMethodDescriptor(md_getAxLocationURL);
	    MethodDescriptor md_getAxBusy =
        new MethodDescriptor(beanClass.getMethod("getAxBusy",
        new Class[] {  }));
      addMethodDescriptor(md_getAxBusy);
	} catch (Exception ex) {
	    // Same handling as in setup_properties: the first bad lookup stops the remaining
	    // registrations.
	    ex.printStackTrace();
	    throw new ExceptionInInitializerError(ex.toString());
	}
    }

    /**
     * Registers two event sets on the bean, one per listener interface. Each is built from an ID,
     * a set name, the listener class, a list of event names with a list of numbers, and the names
     * of the add and remove listener methods.
     */
    private void setup_events() throws ExceptionInInitializerError {
	try {
	    Class beanClass = WebBrowser_V1.class;
	    Class listenerClass = DWebBrowserEvents2Listener.class;
	    // The name and number arrays are kept in step, with 18 entries each, so the name at an
	    // index goes with the number at that index; an edit to one list needs a matching edit to
	    // the other.
	    addEventSetDescriptor(new ActiveXEventSetDescriptor(beanClass, 
		    new Guid(0x34A715A0, 0x6587, 0x11D0, 
			    (short)0x92, (short)0x4a, (short)0x00, (short)0x20, (short)0xaf, (short)0xc7, (short)0xac, (short)0x4d),
		    "DWebBrowserEvents2", 
		    listenerClass, new String[] { "StatusTextChange", "ProgressChange", "CommandStateChange", "DownloadBegin", "DownloadComplete", "TitleChange", "PropertyChange", "BeforeNavigate2", "NewWindow2", "NavigateComplete2", "DocumentComplete", "OnQuit", "OnVisible", "OnToolBar", "OnMenuBar", "OnStatusBar", "OnFullScreen", "OnTheaterMode" }, 
		    new int[] { 0x66, 0x6c, 0x69, 0x6a, 0x68, 0x71, 0x70, 0xfa, 0xfb, 0xfc, 0x103, 0xfd, 0xfe, 0xff, 0x100, 0x101, 0x102, 0x104 }, "addDWebBrowserEvents2Listener", "removeDWebBrowserEvents2Listener"));
	    // listenerClass is reassigned before the second descriptor is built, so each descriptor
	    // gets the listener class current at its construction.
	    listenerClass = DWebBrowserEventsListener.class;
	    // This set has 17 name and number pairs. Event names found in both sets carry the same
	    // number in each; for example, StatusTextChange pairs with 0x66 and TitleChange with 0x71.
	    addEventSetDescriptor(new ActiveXEventSetDescriptor(beanClass, 
		    new Guid(0xEAB22AC2, 0x30C1, 0x11CF, 
			    (short)0xa7, (short)0xeb, (short)0x00, (short)0x00, (short)0xc0, (short)0x5b, (short)0xae, (short)0x0b),
		    "DWebBrowserEvents", 
		    listenerClass, new String[] { "BeforeNavigate", "NavigateComplete", "StatusTextChange", "ProgressChange", "DownloadComplete", "CommandStateChange", "DownloadBegin", "NewWindow", "TitleChange", "FrameBeforeNavigate", "FrameNavigateComplete", "FrameNewWindow", "Quit", "WindowMove", "WindowResize", "WindowActivate", "PropertyChange" }, 
		    new int[] { 0x64, 0x65, 0x66, 0x6c, 0x68, 0x69, 0x6a, 0x6b, 0x71, 0xc8, 0xc9, 0xcc, 0x67, 0x6d, 0x6e, 0x6f, 0x70 }, "addDWebBrowserEventsListener", "removeDWebBrowserEventsListener"));
	} catch (Exception ex) {
	    ex.printStackTrace();
	    throw new ExceptionInInitializerError(ex.toString());
	}
    }

    /**
     * The steps run in this order, and each adds to this object; an Error from any step skips the
     * later steps and aborts construction.
     */
    public WebBrowser_V1BeanInfo () {
	setup_properties();
	setup_methods();
	setup_events();
    }

}
