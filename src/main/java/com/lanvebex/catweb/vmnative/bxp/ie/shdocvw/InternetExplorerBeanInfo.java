/*
 * Builds the JavaBeans introspection metadata for the InternetExplorer wrapper class, so bean
 * tools can find its properties, methods and event sets. The constructor fills the inherited
 * descriptor collections in three passes. The first pairs each property name with a getter and an
 * optional setter. The second wraps methods looked up reflectively by exact name and parameter
 * types. The third adds two ActiveX event sets, each tying an interface identifier, a listener
 * class, event names, integer codes and add/remove method names together. Every member is named by
 * a string, so a renamed or retyped member of InternetExplorer only shows up at run time, when
 * construction fails with ExceptionInInitializerError.
 */
package com.lanvebex.catweb.vmnative.bxp.ie.shdocvw;

import com.gensym.com.ActiveXBeanInfo;
import com.gensym.com.ActiveXEventSetDescriptor;
import com.gensym.com.Guid;
import com.gensym.com.IntRefParameter;
import com.gensym.com.Variant;
import com.gensym.com.VariantRefParameter;

import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;

/**
 * Bean Information for ActiveX interface for the object InternetExplorer
 * 
 */public class InternetExplorerBeanInfo extends ActiveXBeanInfo {

	/**
	 * Registers one PropertyDescriptor per exposed property. The java.beans PropertyDescriptor
	 * constructor resolves the named getter and setter on the class right away and throws
	 * IntrospectionException if either cannot be found. That exception falls into the catch below,
	 * so one bad name stops the whole bean info from being built.
	 */
	private void setup_properties () throws ExceptionInInitializerError {
		try {
			// All three setup passes describe the same class, and each resolves this Class literal
			// on its own.
			Class cl = com.lanvebex.catweb.vmnative.bxp.ie.shdocvw.InternetExplorer.class ;

			// These first two properties have no ax prefix, unlike the rest. The names must still
			// match getBackground/setBackground and getActivateOnLoad/setActivateOnLoad exactly as
			// declared.
			addPropertyDescriptor (new PropertyDescriptor("background", cl, "getBackground", "setBackground")) ;
			addPropertyDescriptor (new PropertyDescriptor("activateOnLoad", cl, "getActivateOnLoad", "setActivateOnLoad")) ;
			// A null write-method name gives a read-only property: tools can show its value but
			// offer no way to change it. The same applies to every entry below that passes null.
			addPropertyDescriptor (new PropertyDescriptor("axApplication", cl, "getAxApplication", null)) ;
			addPropertyDescriptor (new PropertyDescriptor("axParent", cl, "getAxParent", null)) ;
			addPropertyDescriptor (new PropertyDescriptor("axContainer", cl, "getAxContainer", null)) ;
			addPropertyDescriptor (new PropertyDescriptor("axDocument", cl, "getAxDocument", null)) ;
			addPropertyDescriptor (new PropertyDescriptor("axTopLevelContainer", cl, "getAxTopLevelContainer", null)) ;
			addPropertyDescriptor (new PropertyDescriptor("axType", cl, "getAxType", null)) ;
			// Position and size properties pass both accessor names, so they are read-write. Their
			// setters are registered again as plain methods in setup_methods, where the parameter
			// is given as a primitive int.
			addPropertyDescriptor (new PropertyDescriptor("axLeft", cl, "getAxLeft", "setAxLeft")) ;
			addPropertyDescriptor (new PropertyDescriptor("axTop", cl, "getAxTop", "setAxTop")) ;
			addPropertyDescriptor (new PropertyDescriptor("axWidth", cl, "getAxWidth", "setAxWidth")) ;
			addPropertyDescriptor (new PropertyDescriptor("axHeight", cl, "getAxHeight", "setAxHeight")) ;
			addPropertyDescriptor (new PropertyDescriptor("axLocationName", cl, "getAxLocationName", null)) ;
			addPropertyDescriptor (new PropertyDescriptor("axLocationURL", cl, "getAxLocationURL", null)) ;
			addPropertyDescriptor (new PropertyDescriptor("axBusy", cl, "getAxBusy", null)) ;
			addPropertyDescriptor (new PropertyDescriptor("axName", cl, "getAxName", null)) ;
			addPropertyDescriptor (new PropertyDescriptor("axHWND", cl, "getAxHWND", null)) ;
			addPropertyDescriptor (new PropertyDescriptor("axFullName", cl, "getAxFullName", null)) ;
			addPropertyDescriptor (new PropertyDescriptor("axPath", cl, "getAxPath", null)) ;
			addPropertyDescriptor (new PropertyDescriptor("axVisible", cl, "getAxVisible", "setAxVisible")) ;
			addPropertyDescriptor (new PropertyDescriptor("axStatusBar", cl, "getAxStatusBar", "setAxStatusBar")) ;
			addPropertyDescriptor (new PropertyDescriptor("axStatusText", cl, "getAxStatusText", "setAxStatusText")) ;
			addPropertyDescriptor (new PropertyDescriptor("axToolBar", cl, "getAxToolBar", "setAxToolBar")) ;
			addPropertyDescriptor (new PropertyDescriptor("axMenuBar", cl, "getAxMenuBar", "setAxMenuBar")) ;
			addPropertyDescriptor (new PropertyDescriptor("axFullScreen", cl, "getAxFullScreen", "setAxFullScreen")) ;
			addPropertyDescriptor (new PropertyDescriptor("axReadyState", cl, "getAxReadyState", null)) ;
			addPropertyDescriptor (new PropertyDescriptor("axOffline", cl, "getAxOffline", "setAxOffline")) ;
			addPropertyDescriptor (new PropertyDescriptor("axSilent", cl, "getAxSilent", "setAxSilent")) ;
			addPropertyDescriptor (new PropertyDescriptor("axRegisterAsBrowser", cl, "getAxRegisterAsBrowser", "setAxRegisterAsBrowser")) ;
			addPropertyDescriptor (new PropertyDescriptor("axRegisterAsDropTarget", cl, "getAxRegisterAsDropTarget", "setAxRegisterAsDropTarget")) ;
			addPropertyDescriptor (new PropertyDescriptor("axTheaterMode", cl, "getAxTheaterMode", "setAxTheaterMode")) ;
			addPropertyDescriptor (new PropertyDescriptor("axAddressBar", cl, "getAxAddressBar", "setAxAddressBar")) ;
			addPropertyDescriptor (new PropertyDescriptor("axResizable", cl, "getAxResizable", "setAxResizable")) ;
		}
		catch (Exception ex) {
			// The stack trace is printed before rethrowing because only the exception's toString
			// text is carried into the error below.
			ex.printStackTrace () ;
			// ExceptionInInitializerError is an Error, so it escapes the constructor without any
			// checked-exception handling by callers. Through the String constructor used here, the
			// original exception object is not kept as the cause.
			throw new ExceptionInInitializerError (ex.toString()) ;
		}
	}

	/**
	 * Registers one MethodDescriptor per callable method. Class.getMethod only finds public
	 * methods, and the Class array must match the declared parameter types exactly. Any mismatch
	 * throws NoSuchMethodException, which ends the pass through the catch at the bottom.
	 */
	private void setup_methods () throws ExceptionInInitializerError {
			try {
			Class cl = com.lanvebex.catweb.vmnative.bxp.ie.shdocvw.InternetExplorer.class ;
			MethodDescriptor mdesc ;
			// The low-level interface plumbing methods, QueryInterface through Invoke, are flagged
			// expert. Bean tools that honour FeatureDescriptor.isExpert can then hide them from
			// ordinary users, while the navigation and accessor methods below stay unflagged.
			mdesc = new MethodDescriptor (cl.getMethod ("QueryInterface", new Class [] { Object.class, Object.class })) ;
			mdesc.setExpert (true) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("AddRef", new Class [] {})) ;
			mdesc.setExpert (true) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("Release", new Class [] {})) ;
			mdesc.setExpert (true) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("GetTypeInfoCount", new Class [] { Object.class })) ;
			mdesc.setExpert (true) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("GetTypeInfo", new Class [] { Integer.TYPE, Integer.TYPE, Object.class })) ;
			mdesc.setExpert (true) ;
			addMethodDescriptor (mdesc) ;
			// IntRefParameter stands in for an out-parameter of integer type. The lookup depends
			// on that exact class, not int or Integer.
			mdesc = new MethodDescriptor (cl.getMethod ("GetIDsOfNames", new Class [] { Object.class, Object.class, Integer.TYPE, Integer.TYPE, IntRefParameter.class })) ;
			mdesc.setExpert (true) ;
			addMethodDescriptor (mdesc) ;
			// Invoke takes eight parameters mixing primitives (Integer.TYPE, Short.TYPE) with
			// Object and VariantRefParameter. All eight must line up in order with the
			// declaration.
			mdesc = new MethodDescriptor (cl.getMethod ("Invoke", new Class [] { Integer.TYPE, Object.class, Integer.TYPE, Short.TYPE, Object.class, VariantRefParameter.class, Object.class, Object.class })) ;
			mdesc.setExpert (true) ;
			addMethodDescriptor (mdesc) ;
			// From here on no descriptor calls setExpert, so these methods keep the default
			// non-expert flag.
			mdesc = new MethodDescriptor (cl.getMethod ("GoBack", new Class [] {})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("GoForward", new Class [] {})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("GoHome", new Class [] {})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("GoSearch", new Class [] {})) ;
			addMethodDescriptor (mdesc) ;
			// Navigate is declared as five overloads taking one to five arguments, each extra one
			// a VariantRefParameter. A MethodDescriptor wraps a single Method, so every overload
			// is looked up and registered separately.
			mdesc = new MethodDescriptor (cl.getMethod ("Navigate", new Class [] {String.class})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("Navigate", new Class [] {String.class, VariantRefParameter.class})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("Navigate", new Class [] {String.class, VariantRefParameter.class, VariantRefParameter.class})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("Navigate", new Class [] {String.class, VariantRefParameter.class, VariantRefParameter.class, VariantRefParameter.class})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("Navigate", new Class [] {String.class, VariantRefParameter.class, VariantRefParameter.class, VariantRefParameter.class, VariantRefParameter.class})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("Refresh", new Class [] {})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("Refresh2", new Class [] {})) ;
			addMethodDescriptor (mdesc) ;
			// Refresh2 comes in a no-argument form and a one-argument form, registered as two
			// descriptors the same way as Navigate.
			mdesc = new MethodDescriptor (cl.getMethod ("Refresh2", new Class [] {VariantRefParameter.class})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("Stop", new Class [] {})) ;
			addMethodDescriptor (mdesc) ;
			// Getters already listed as property accessors are also registered as methods, so they
			// appear in both the property and the method listings.
			mdesc = new MethodDescriptor (cl.getMethod ("getAxApplication", new Class [] {})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("getAxParent", new Class [] {})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("getAxContainer", new Class [] {})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("getAxDocument", new Class [] {})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("getAxTopLevelContainer", new Class [] {})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("getAxType", new Class [] {})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("getAxLeft", new Class [] {})) ;
			addMethodDescriptor (mdesc) ;
			// Integer.TYPE is the Class for primitive int. A setter declared with a boxed Integer
			// parameter would not be found by this lookup.
			mdesc = new MethodDescriptor (cl.getMethod ("setAxLeft", new Class [] {Integer.TYPE})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("getAxTop", new Class [] {})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("setAxTop", new Class [] {Integer.TYPE})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("getAxWidth", new Class [] {})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("setAxWidth", new Class [] {Integer.TYPE})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("getAxHeight", new Class [] {})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("setAxHeight", new Class [] {Integer.TYPE})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("getAxLocationName", new Class [] {})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("getAxLocationURL", new Class [] {})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("getAxBusy", new Class [] {})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("Quit", new Class [] {})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("ClientToWindow", new Class [] {Object.class, Object.class})) ;
			addMethodDescriptor (mdesc) ;
			// PutProperty takes a plain Variant rather than a VariantRefParameter, and GetProperty
			// below takes only the String name.
			mdesc = new MethodDescriptor (cl.getMethod ("PutProperty", new Class [] {String.class, Variant.class})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("GetProperty", new Class [] {String.class})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("getAxName", new Class [] {})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("getAxHWND", new Class [] {})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("getAxFullName", new Class [] {})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("getAxPath", new Class [] {})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("getAxVisible", new Class [] {})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("setAxVisible", new Class [] {Boolean.TYPE})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("getAxStatusBar", new Class [] {})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("setAxStatusBar", new Class [] {Boolean.TYPE})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("getAxStatusText", new Class [] {})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("setAxStatusText", new Class [] {String.class})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("getAxToolBar", new Class [] {})) ;
			addMethodDescriptor (mdesc) ;
			// The toolbar setter is looked up with an int parameter, while the neighbouring bar
			// setters use boolean. The Class list has to match whatever type InternetExplorer
			// declares for it.
			mdesc = new MethodDescriptor (cl.getMethod ("setAxToolBar", new Class [] {Integer.TYPE})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("getAxMenuBar", new Class [] {})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("setAxMenuBar", new Class [] {Boolean.TYPE})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("getAxFullScreen", new Class [] {})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("setAxFullScreen", new Class [] {Boolean.TYPE})) ;
			addMethodDescriptor (mdesc) ;
			// Navigate2 mirrors Navigate's ladder of one to five arguments, except that the first
			// argument is also a VariantRefParameter instead of a String.
			mdesc = new MethodDescriptor (cl.getMethod ("Navigate2", new Class [] {VariantRefParameter.class})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("Navigate2", new Class [] {VariantRefParameter.class, VariantRefParameter.class})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("Navigate2", new Class [] {VariantRefParameter.class, VariantRefParameter.class, VariantRefParameter.class})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("Navigate2", new Class [] {VariantRefParameter.class, VariantRefParameter.class, VariantRefParameter.class, VariantRefParameter.class})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("Navigate2", new Class [] {VariantRefParameter.class, VariantRefParameter.class, VariantRefParameter.class, VariantRefParameter.class, VariantRefParameter.class})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("QueryStatusWB", new Class [] {Integer.TYPE})) ;
			addMethodDescriptor (mdesc) ;
			// ExecWB has two leading int arguments plus zero, one or two VariantRefParameter
			// arguments, giving three descriptors.
			mdesc = new MethodDescriptor (cl.getMethod ("ExecWB", new Class [] {Integer.TYPE, Integer.TYPE})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("ExecWB", new Class [] {Integer.TYPE, Integer.TYPE, VariantRefParameter.class})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("ExecWB", new Class [] {Integer.TYPE, Integer.TYPE, VariantRefParameter.class, VariantRefParameter.class})) ;
			addMethodDescriptor (mdesc) ;
			// ShowBrowserBar is registered in one-, two- and three-argument forms, all of them
			// VariantRefParameter.
			mdesc = new MethodDescriptor (cl.getMethod ("ShowBrowserBar", new Class [] {VariantRefParameter.class})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("ShowBrowserBar", new Class [] {VariantRefParameter.class, VariantRefParameter.class})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("ShowBrowserBar", new Class [] {VariantRefParameter.class, VariantRefParameter.class, VariantRefParameter.class})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("getAxReadyState", new Class [] {})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("getAxOffline", new Class [] {})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("setAxOffline", new Class [] {Boolean.TYPE})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("getAxSilent", new Class [] {})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("setAxSilent", new Class [] {Boolean.TYPE})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("getAxRegisterAsBrowser", new Class [] {})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("setAxRegisterAsBrowser", new Class [] {Boolean.TYPE})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("getAxRegisterAsDropTarget", new Class [] {})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("setAxRegisterAsDropTarget", new Class [] {Boolean.TYPE})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("getAxTheaterMode", new Class [] {})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("setAxTheaterMode", new Class [] {Boolean.TYPE})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("getAxAddressBar", new Class [] {})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("setAxAddressBar", new Class [] {Boolean.TYPE})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("getAxResizable", new Class [] {})) ;
			addMethodDescriptor (mdesc) ;
			mdesc = new MethodDescriptor (cl.getMethod ("setAxResizable", new Class [] {Boolean.TYPE})) ;
			addMethodDescriptor (mdesc) ;
		}
		catch (Exception ex) {
			// Same failure path as in setup_properties: print, then rethrow carrying only the
			// message text.
			ex.printStackTrace () ;
			throw new ExceptionInInitializerError (ex.toString()) ;
		}
	}

	/**
	 * Describes the two event interfaces the wrapped object can fire. Each
	 * ActiveXEventSetDescriptor receives the described class, an interface Guid, the interface's
	 * name, the listener interface class, a list of event names, a list of int codes, and the
	 * names of the methods that add and remove that listener.
	 */
	private void setup_events () throws ExceptionInInitializerError {

		try {
			// Passed to each event-set descriptor along with the listener class, so the add and
			// remove method names given at the end can be tied to InternetExplorer.
			Class cl = com.lanvebex.catweb.vmnative.bxp.ie.shdocvw.InternetExplorer.class ;

			ActiveXEventSetDescriptor evtdesc ;
			// The event-name and code arrays are written as parallel lists of equal length, 18
			// each for this set and 17 for the next. Adding, removing or reordering an event means
			// editing both arrays in step.
			evtdesc = new ActiveXEventSetDescriptor(cl,
				new Guid (0x34a715a0,0x6587,0x11d0,(short)0x92,(short)0x4a,(short)0x00,(short)0x20,(short)0xaf,(short)0xc7,(short)0xac,(short)0x4d),
					"DWebBrowserEvents2",
				com.lanvebex.catweb.vmnative.bxp.ie.shdocvw.DWebBrowserEvents2Listener.class,
				new String [] {
					"StatusTextChange",
					"ProgressChange",
					"CommandStateChange",
					"DownloadBegin",
					"DownloadComplete",
					"TitleChange",
					"PropertyChange",
					"BeforeNavigate2",
					"NewWindow2",
					"NavigateComplete2",
					"DocumentComplete",
					"OnQuit",
					"OnVisible",
					"OnToolBar",
					"OnMenuBar",
					"OnStatusBar",
					"OnFullScreen",
					"OnTheaterMode"
					},
				new int[] {
					0x00000066,
					0x0000006c,
					0x00000069,
					0x0000006a,
					0x00000068,
					0x00000071,
					0x00000070,
					0x000000fa,
					0x000000fb,
					0x000000fc,
					0x00000103,
					0x000000fd,
					0x000000fe,
					0x000000ff,
					0x00000100,
					0x00000101,
					0x00000102,
					0x00000104
					},
				"addDWebBrowserEvents2Listener",
				"removeDWebBrowserEvents2Listener"
			);
			// Registers the first event set before the second is built. A failure while building
			// the second set still ends the constructor with an error.
			addEventSetDescriptor(evtdesc);
			// The second set reuses several event names and codes from the first, for example
			// StatusTextChange and ProgressChange. It has its own Guid, listener class and
			// add/remove method names, so the two sets are registered independently.
			evtdesc = new ActiveXEventSetDescriptor(cl,
				new Guid (0xeab22ac2,0x30c1,0x11cf,(short)0xa7,(short)0xeb,(short)0x00,(short)0x00,(short)0xc0,(short)0x5b,(short)0xae,(short)0x0b),
					"DWebBrowserEvents",
				com.lanvebex.catweb.vmnative.bxp.ie.shdocvw.DWebBrowserEventsListener.class,
				new String [] {
					"BeforeNavigate",
					"NavigateComplete",
					"StatusTextChange",
					"ProgressChange",
					"DownloadComplete",
					"CommandStateChange",
					"DownloadBegin",
					"NewWindow",
					"TitleChange",
					"FrameBeforeNavigate",
					"FrameNavigateComplete",
					"FrameNewWindow",
					"Quit",
					"WindowMove",
					"WindowResize",
					"WindowActivate",
					"PropertyChange"
					},
				new int[] {
					0x00000064,
					0x00000065,
					0x00000066,
					0x0000006c,
					0x00000068,
					0x00000069,
					0x0000006a,
					0x0000006b,
					0x00000071,
					0x000000c8,
					0x000000c9,
					0x000000cc,
					0x00000067,
					0x0000006d,
					0x0000006e,
					0x0000006f,
					0x00000070
					},
				"addDWebBrowserEventsListener",
				"removeDWebBrowserEventsListener"
			);
			// After this call, both event sets are in the inherited collection the base class
			// exposes.
			addEventSetDescriptor(evtdesc);
		}
		catch (Exception ex) {
			// Matches the other passes: the trace goes to standard error, and only the message
			// reaches the thrown error.
			ex.printStackTrace () ;
			throw new ExceptionInInitializerError(ex.toString());
		}
	}

	/**
	 * Bean introspection typically creates a BeanInfo through its public no-argument constructor,
	 * so the setup runs here rather than lazily.
	 */
	public InternetExplorerBeanInfo () {
		super () ;
		// The three passes run in sequence. The first exception aborts the constructor, and the
		// passes after it never run.
		setup_properties () ;
		setup_methods () ;
		setup_events () ;
	}
}
