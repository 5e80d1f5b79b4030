/*
 * Describes the WebBrowser bean to JavaBeans introspection by filling the ActiveXBeanInfo base
 * with property, method and event-set descriptors built by reflection against WebBrowser and its
 * two listener interfaces. The constructor runs three private builders in a fixed order:
 * properties first, then methods, then the two event sets. Each builder looks up accessors or
 * methods by exact name and parameter types. Any mismatch with the signatures WebBrowser actually
 * declares therefore shows up at construction, as a printed stack trace followed by an
 * ExceptionInInitializerError. The class declares no fields, so everything it describes goes
 * through the inherited add calls.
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
 * Every descriptor is registered through the addPropertyDescriptor, addMethodDescriptor and
 * addEventSetDescriptor calls inherited from ActiveXBeanInfo, so all of the bean information
 * exists only after the constructor has finished.
 */
public class WebBrowserBeanInfo extends ActiveXBeanInfo
{

    /**
     * Registers 33 properties of WebBrowser, one descriptor per call. Each PropertyDescriptor is
     * built from a property name plus explicit getter and setter names, which the java.beans
     * constructor resolves on WebBrowser; a null setter name yields a read-only property.
     */
    private void setup_properties() throws ExceptionInInitializerError
    {
        try
        {
            // A raw Class is used as the target; every descriptor below resolves its method names
            // against WebBrowser, not against this BeanInfo.
            Class browserClass = WebBrowser.class;
            // Unlike the others, this property name has no ax prefix, so its accessors are
            // getBackground and setBackground. The java.beans constructor throws
            // IntrospectionException if either cannot be found on WebBrowser with matching types.
            addPropertyDescriptor(new PropertyDescriptor("background", browserClass, "getBackground", "setBackground"));
            addPropertyDescriptor(new PropertyDescriptor("activateOnLoad", browserClass, "getActivateOnLoad", "setActivateOnLoad"));
            // A null write-method name makes the property read-only: tools can read axApplication
            // but get no setter for it. The same holds for each entry below that passes null.
            addPropertyDescriptor(new PropertyDescriptor("axApplication", browserClass, "getAxApplication", null));
            addPropertyDescriptor(new PropertyDescriptor("axParent", browserClass, "getAxParent", null));
            addPropertyDescriptor(new PropertyDescriptor("axContainer", browserClass, "getAxContainer", null));
            addPropertyDescriptor(new PropertyDescriptor("axDocument", browserClass, "getAxDocument", null));
            addPropertyDescriptor(new PropertyDescriptor("axTopLevelContainer", browserClass, "getAxTopLevelContainer", null));
            addPropertyDescriptor(new PropertyDescriptor("axType", browserClass, "getAxType", null));
            // From here the position and size properties are read-write. The getter's return type
            // and the setter's parameter type must agree, or the descriptor constructor throws.
            addPropertyDescriptor(new PropertyDescriptor("axLeft", browserClass, "getAxLeft", "setAxLeft"));
            addPropertyDescriptor(new PropertyDescriptor("axTop", browserClass, "getAxTop", "setAxTop"));
            addPropertyDescriptor(new PropertyDescriptor("axWidth", browserClass, "getAxWidth", "setAxWidth"));
            addPropertyDescriptor(new PropertyDescriptor("axHeight", browserClass, "getAxHeight", "setAxHeight"));
            addPropertyDescriptor(new PropertyDescriptor("axLocationName", browserClass, "getAxLocationName", null));
            addPropertyDescriptor(new PropertyDescriptor("axLocationURL", browserClass, "getAxLocationURL", null));
            addPropertyDescriptor(new PropertyDescriptor("axBusy", browserClass, "getAxBusy", null));
            addPropertyDescriptor(new PropertyDescriptor("axName", browserClass, "getAxName", null));
            addPropertyDescriptor(new PropertyDescriptor("axHWND", browserClass, "getAxHWND", null));
            addPropertyDescriptor(new PropertyDescriptor("axFullName", browserClass, "getAxFullName", null));
            addPropertyDescriptor(new PropertyDescriptor("axPath", browserClass, "getAxPath", null));
            addPropertyDescriptor(new PropertyDescriptor("axVisible", browserClass, "getAxVisible", "setAxVisible"));
            addPropertyDescriptor(new PropertyDescriptor("axStatusBar", browserClass, "getAxStatusBar", "setAxStatusBar"));
            addPropertyDescriptor(new PropertyDescriptor("axStatusText", browserClass, "getAxStatusText", "setAxStatusText"));
            // setAxToolBar is looked up with an int parameter in setup_methods, unlike the boolean
            // bar setters around it, so getAxToolBar must return that same type for this
            // descriptor to build.
            addPropertyDescriptor(new PropertyDescriptor("axToolBar", browserClass, "getAxToolBar", "setAxToolBar"));
            addPropertyDescriptor(new PropertyDescriptor("axMenuBar", browserClass, "getAxMenuBar", "setAxMenuBar"));
            addPropertyDescriptor(new PropertyDescriptor("axFullScreen", browserClass, "getAxFullScreen", "setAxFullScreen"));
            // Read-only like the other null-setter entries; setup_methods accordingly looks up
            // only getAxReadyState and no setter for it.
            addPropertyDescriptor(new PropertyDescriptor("axReadyState", browserClass, "getAxReadyState", null));
            addPropertyDescriptor(new PropertyDescriptor("axOffline", browserClass, "getAxOffline", "setAxOffline"));
            addPropertyDescriptor(new PropertyDescriptor("axSilent", browserClass, "getAxSilent", "setAxSilent"));
            addPropertyDescriptor(new PropertyDescriptor("axRegisterAsBrowser", browserClass, "getAxRegisterAsBrowser", "setAxRegisterAsBrowser"));
            addPropertyDescriptor(new PropertyDescriptor("axRegisterAsDropTarget", browserClass, "getAxRegisterAsDropTarget", "setAxRegisterAsDropTarget"));
            addPropertyDescriptor(new PropertyDescriptor("axTheaterMode", browserClass, "getAxTheaterMode", "setAxTheaterMode"));
            addPropertyDescriptor(new PropertyDescriptor("axAddressBar", browserClass, "getAxAddressBar", "setAxAddressBar"));
            // Last property. Adding one means adding a getter, and optionally a setter, on
            // WebBrowser with exactly these names; otherwise construction fails in the catch
            // below.
            addPropertyDescriptor(new PropertyDescriptor("axResizable", browserClass, "getAxResizable", "setAxResizable"));
        }
        catch(Exception exception)
        {
            // The trace is printed before rethrowing because the ExceptionInInitializerError is
            // created from toString() alone, with no cause attached. After this point only the
            // message text of the original IntrospectionException or other failure survives.
            exception.printStackTrace();
            throw new ExceptionInInitializerError(exception.toString());
        }
    }//end of method setup_properties

    /**
     * Registers method descriptors by looking each one up with Class.getMethod, which matches
     * public methods by exact name and exact parameter types, primitives included (Integer.TYPE is
     * int, Short.TYPE is short, Boolean.TYPE is boolean). The seven plumbing calls from
     * QueryInterface through Invoke are marked expert; the browser operations and the ax accessors
     * that follow are ordinary descriptors.
     */
    private void setup_methods() throws ExceptionInInitializerError
    {
        try
        {
            Class browserClass = WebBrowser.class;
            // QueryInterface is looked up with two Object parameters. If WebBrowser declares
            // narrower types, getMethod throws NoSuchMethodException and the whole setup fails.
            MethodDescriptor queryInterfaceDescriptor = new MethodDescriptor(browserClass.getMethod("QueryInterface", new Class[] {
                Object.class, Object.class
            }));
            // The expert flag separates a feature from the normal ones so bean tools can keep it
            // out of ordinary views. Only the seven descriptors up to Invoke receive this flag.
            queryInterfaceDescriptor.setExpert(true);
            addMethodDescriptor(queryInterfaceDescriptor);
            // An empty Class array selects the no-argument overload; Release below uses the same
            // form.
            MethodDescriptor addRefDescriptor = new MethodDescriptor(browserClass.getMethod("AddRef", new Class[0]));
            addRefDescriptor.setExpert(true);
            addMethodDescriptor(addRefDescriptor);
            MethodDescriptor releaseDescriptor = new MethodDescriptor(browserClass.getMethod("Release", new Class[0]));
            releaseDescriptor.setExpert(true);
            addMethodDescriptor(releaseDescriptor);
            MethodDescriptor typeInfoCountDescriptor = new MethodDescriptor(browserClass.getMethod("GetTypeInfoCount", new Class[] {
                Object.class
            }));
            typeInfoCountDescriptor.setExpert(true);
            addMethodDescriptor(typeInfoCountDescriptor);
            // GetTypeInfo is matched as (int, int, Object); passing Integer.class instead of
            // Integer.TYPE here would not find a method declared with primitive ints.
            MethodDescriptor typeInfoDescriptor = new MethodDescriptor(browserClass.getMethod("GetTypeInfo", new Class[] {
                Integer.TYPE, Integer.TYPE, Object.class
            }));
            typeInfoDescriptor.setExpert(true);
            addMethodDescriptor(typeInfoDescriptor);
            MethodDescriptor idsOfNamesDescriptor = new MethodDescriptor(browserClass.getMethod("GetIDsOfNames", new Class[] {
                Object.class, Object.class, Integer.TYPE, Integer.TYPE, IntRefParameter.class
            }));
            idsOfNamesDescriptor.setExpert(true);
            addMethodDescriptor(idsOfNamesDescriptor);
            // Invoke takes eight parameters in this exact order: int, Object, int, short, Object,
            // VariantRefParameter, Object, Object. Reordering or widening any of them on
            // WebBrowser breaks this lookup.
            MethodDescriptor invokeDescriptor = new MethodDescriptor(browserClass.getMethod("Invoke", new Class[] {
                Integer.TYPE, Object.class, Integer.TYPE, Short.TYPE, Object.class, VariantRefParameter.class, Object.class, Object.class
            }));
            invokeDescriptor.setExpert(true);
            addMethodDescriptor(invokeDescriptor);
            // Navigation commands from here on are registered without the expert flag, so they
            // appear as normal methods.
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("GoBack", new Class[0])));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("GoForward", new Class[0])));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("GoHome", new Class[0])));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("GoSearch", new Class[0])));
            // Every overload of Navigate gets its own descriptor: the String alone, then with one
            // to four trailing VariantRefParameter arguments, five lookups in all. If WebBrowser
            // lacks one of these arities, that getMethod call throws and aborts every registration
            // after it.
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("Navigate", new Class[] {
                String.class
            })));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("Navigate", new Class[] {
                String.class, VariantRefParameter.class
            })));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("Navigate", new Class[] {
                String.class, VariantRefParameter.class, VariantRefParameter.class
            })));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("Navigate", new Class[] {
                String.class, VariantRefParameter.class, VariantRefParameter.class, VariantRefParameter.class
            })));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("Navigate", new Class[] {
                String.class, VariantRefParameter.class, VariantRefParameter.class, VariantRefParameter.class, VariantRefParameter.class
            })));
            // Refresh has only a no-argument form here, while Refresh2 is registered both without
            // arguments and with one VariantRefParameter.
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("Refresh", new Class[0])));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("Refresh2", new Class[0])));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("Refresh2", new Class[] {
                VariantRefParameter.class
            })));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("Stop", new Class[0])));
            // The ax getters and setters already named in setup_properties are registered again as
            // methods, so they appear both as properties and in the method list.
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("getAxApplication", new Class[0])));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("getAxParent", new Class[0])));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("getAxContainer", new Class[0])));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("getAxDocument", new Class[0])));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("getAxTopLevelContainer", new Class[0])));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("getAxType", new Class[0])));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("getAxLeft", new Class[0])));
            // Setters are looked up with the primitive int, not Integer; a setAxLeft(Integer)
            // would not match.
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("setAxLeft", new Class[] {
                Integer.TYPE
            })));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("getAxTop", new Class[0])));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("setAxTop", new Class[] {
                Integer.TYPE
            })));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("getAxWidth", new Class[0])));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("setAxWidth", new Class[] {
                Integer.TYPE
            })));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("getAxHeight", new Class[0])));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("setAxHeight", new Class[] {
                Integer.TYPE
            })));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("getAxLocationName", new Class[0])));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("getAxLocationURL", new Class[0])));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("getAxBusy", new Class[0])));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("Quit", new Class[0])));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("ClientToWindow", new Class[] {
                Object.class, Object.class
            })));
            // PutProperty takes a plain Variant value rather than the VariantRefParameter used for
            // optional arguments elsewhere, and GetProperty below takes only the String name.
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("PutProperty", new Class[] {
                String.class, Variant.class
            })));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("GetProperty", new Class[] {
                String.class
            })));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("getAxName", new Class[0])));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("getAxHWND", new Class[0])));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("getAxFullName", new Class[0])));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("getAxPath", new Class[0])));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("getAxVisible", new Class[0])));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("setAxVisible", new Class[] {
                Boolean.TYPE
            })));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("getAxStatusBar", new Class[0])));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("setAxStatusBar", new Class[] {
                Boolean.TYPE
            })));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("getAxStatusText", new Class[0])));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("setAxStatusText", new Class[] {
                String.class
            })));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("getAxToolBar", new Class[0])));
            // setAxToolBar is looked up with int while the neighbouring bar setters use boolean.
            // Changing its parameter to boolean on WebBrowser would make this getMethod throw
            // NoSuchMethodException, which the catch turns into ExceptionInInitializerError.
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("setAxToolBar", new Class[] {
                Integer.TYPE
            })));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("getAxMenuBar", new Class[0])));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("setAxMenuBar", new Class[] {
                Boolean.TYPE
            })));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("getAxFullScreen", new Class[0])));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("setAxFullScreen", new Class[] {
                Boolean.TYPE
            })));
            // Navigate2 mirrors Navigate, but its first argument is also a VariantRefParameter.
            // Again there are one to five parameters, each arity a separate descriptor.
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("Navigate2", new Class[] {
                VariantRefParameter.class
            })));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("Navigate2", new Class[] {
                VariantRefParameter.class, VariantRefParameter.class
            })));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("Navigate2", new Class[] {
                VariantRefParameter.class, VariantRefParameter.class, VariantRefParameter.class
            })));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("Navigate2", new Class[] {
                VariantRefParameter.class, VariantRefParameter.class, VariantRefParameter.class, VariantRefParameter.class
            })));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("Navigate2", new Class[] {
                VariantRefParameter.class, VariantRefParameter.class, VariantRefParameter.class, VariantRefParameter.class, VariantRefParameter.class
            })));
            // QueryStatusWB takes one int. ExecWB below has a form with two ints, then forms with
            // one or two trailing VariantRefParameter arguments.
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("QueryStatusWB", new Class[] {
                Integer.TYPE
            })));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("ExecWB", new Class[] {
                Integer.TYPE, Integer.TYPE
            })));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("ExecWB", new Class[] {
                Integer.TYPE, Integer.TYPE, VariantRefParameter.class
            })));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("ExecWB", new Class[] {
                Integer.TYPE, Integer.TYPE, VariantRefParameter.class, VariantRefParameter.class
            })));
            // ShowBrowserBar is registered with one, two and three VariantRefParameter arguments,
            // three descriptors in all.
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("ShowBrowserBar", new Class[] {
                VariantRefParameter.class
            })));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("ShowBrowserBar", new Class[] {
                VariantRefParameter.class, VariantRefParameter.class
            })));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("ShowBrowserBar", new Class[] {
                VariantRefParameter.class, VariantRefParameter.class, VariantRefParameter.class
            })));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("getAxReadyState", new Class[0])));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("getAxOffline", new Class[0])));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("setAxOffline", new Class[] {
                Boolean.TYPE
            })));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("getAxSilent", new Class[0])));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("setAxSilent", new Class[] {
                Boolean.TYPE
            })));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("getAxRegisterAsBrowser", new Class[0])));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("setAxRegisterAsBrowser", new Class[] {
                Boolean.TYPE
            })));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("getAxRegisterAsDropTarget", new Class[0])));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("setAxRegisterAsDropTarget", new Class[] {
                Boolean.TYPE
            })));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("getAxTheaterMode", new Class[0])));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("setAxTheaterMode", new Class[] {
                Boolean.TYPE
            })));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("getAxAddressBar", new Class[0])));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("setAxAddressBar", new Class[] {
                Boolean.TYPE
            })));
            // Last method lookup. A public method of WebBrowser that is not named in this block
            // gets no method descriptor from it.
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("getAxResizable", new Class[0])));
            addMethodDescriptor(new MethodDescriptor(browserClass.getMethod("setAxResizable", new Class[] {
                Boolean.TYPE
            })));
        }
        catch(Exception exception)
        {
            // Handled as in setup_properties: a NoSuchMethodException or SecurityException from
            // getMethod is printed, then rethrown carrying only its message text.
            exception.printStackTrace();
            throw new ExceptionInInitializerError(exception.toString());
        }
    }//end of method setup_methods

    /**
     * Registers two event sets for WebBrowser. Each is an ActiveXEventSetDescriptor built from the
     * source class, a Guid, an interface name, a listener class, a list of event names, a matching
     * int array and the names of the add and remove listener methods on WebBrowser.
     */
    private void setup_events() throws ExceptionInInitializerError
    {
        try
        {
            Class browserClass = WebBrowser.class;
            // Listener interface for the first event set; the second set uses
            // DWebBrowserEventsListener instead.
            Class events2ListenerClass = DWebBrowserEvents2Listener.class;
            // The names array and the int array are parallel, with 18 entries each matched by
            // position, so StatusTextChange goes with 102 and OnTheaterMode with 260. Inserting a
            // name without inserting its number at the same index shifts every later pair. The
            // Guid parts are passed exactly as given.
            addEventSetDescriptor(new ActiveXEventSetDescriptor(browserClass, new Guid(0x34a715a0, 0x6587, 0x11d0, (short)0x92, (short)0x4a, (short)0x00, (short)0x20, (short)0xaf, (short)0xc7, (short)0xac, (short)0x4d), "DWebBrowserEvents2", events2ListenerClass, new String[] {
                "StatusTextChange", "ProgressChange", "CommandStateChange", "DownloadBegin", "DownloadComplete", "TitleChange", "PropertyChange", "BeforeNavigate2", "NewWindow2", "NavigateComplete2", 
                "DocumentComplete", "OnQuit", "OnVisible", "OnToolBar", "OnMenuBar", "OnStatusBar", "OnFullScreen", "OnTheaterMode"
            }, new int[] {
                102, 108, 105, 106, 104, 113, 112, 250, 251, 252, 
                259, 253, 254, 255, 256, 257, 258, 260
            }, "addDWebBrowserEvents2Listener", "removeDWebBrowserEvents2Listener"));
            // Second event set, with 17 names and 17 numbers paired the same way. StatusTextChange
            // and ProgressChange appear here too, with the same numbers (102 and 108) as in the
            // first set, while each set names its own add and remove listener methods.
            Class eventsListenerClass = DWebBrowserEventsListener.class;
            addEventSetDescriptor(new ActiveXEventSetDescriptor(browserClass, new Guid(0xeab22ac2, 0x30c1, 0x11cf, (short)0xa7, (short)0xeb, (short)0x00, (short)0x00, (short)0xc0, (short)0x5b, (short)0xae, (short)0x0b), "DWebBrowserEvents", eventsListenerClass, new String[] {
                "BeforeNavigate", "NavigateComplete", "StatusTextChange", "ProgressChange", "DownloadComplete", "CommandStateChange", "DownloadBegin", "NewWindow", "TitleChange", "FrameBeforeNavigate", 
                "FrameNavigateComplete", "FrameNewWindow", "Quit", "WindowMove", "WindowResize", "WindowActivate", "PropertyChange"
            }, new int[] {
                100, 101, 102, 108, 104, 105, 106, 107, 113, 200, 
                201, 204, 103, 109, 110, 111, 112
            }, "addDWebBrowserEventsListener", "removeDWebBrowserEventsListener"));
        }
        catch(Exception exception)
        {
            // Same handling as the other builders: the stack trace is printed, then only the
            // message text travels on in the ExceptionInInitializerError.
            exception.printStackTrace();
            throw new ExceptionInInitializerError(exception.toString());
        }
    }//end of method setup_events

    /**
     * All descriptors are built here at construction, with no deferred path, so any lookup failure
     * stops this BeanInfo from being instantiated.
     */
    public WebBrowserBeanInfo()
    {
        // Order is fixed: properties, then methods, then events. An ExceptionInInitializerError
        // from an earlier call propagates out of the constructor, so the later setup calls never
        // run.
        setup_properties();
        setup_methods();
        setup_events();
    }//end of constructor

}//end of class WebBrowserBeanInfo
