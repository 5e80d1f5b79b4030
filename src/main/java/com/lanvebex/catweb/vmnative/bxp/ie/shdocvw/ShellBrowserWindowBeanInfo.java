/*
 * Describes the ShellBrowserWindow component to JavaBeans introspection through the
 * ActiveXBeanInfo base class. The constructor runs three private setup steps in a fixed sequence.
 * They register bean properties named by a getter and an optional setter, then public methods
 * looked up by exact reflective signature, then two event sets that map listener method names to
 * integer codes under a Guid. Every step resolves names against ShellBrowserWindow by reflection,
 * so a renamed or retyped member there makes construction fail with an
 * ExceptionInInitializerError. All registration goes through the inherited add*Descriptor methods,
 * and this class keeps no fields of its own.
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
 * The java.beans Introspector finds a BeanInfo by appending "BeanInfo" to the bean's class name in
 * the same package and creates it through the public no-argument constructor, which is the only
 * constructor declared here.
 */
public class ShellBrowserWindowBeanInfo extends ActiveXBeanInfo {
    /**
     * Registers 33 properties: 19 read-write and 14 read-only. PropertyDescriptor looks up the
     * named methods when it is constructed. It throws IntrospectionException if a name is missing
     * or the setter's parameter type differs from the getter's return type, and the catch below
     * turns that into an Error.
     */
    private void setup_properties() throws ExceptionInInitializerError {
        try {
            // Every descriptor in this method resolves against this one class, so
            // ShellBrowserWindow must expose each named accessor with exactly the spelling given
            // here.
            Class cls = ShellBrowserWindow.class;
            // The read and write method names are passed explicitly, so the lookup does not derive
            // them from the property name; here they happen to follow the get/set pattern.
            addPropertyDescriptor(new PropertyDescriptor("background", cls, "getBackground", "setBackground"));
            addPropertyDescriptor(new PropertyDescriptor("activateOnLoad", cls, "getActivateOnLoad", "setActivateOnLoad"));
            // A null write-method name makes axApplication read-only. The same holds for every
            // later entry whose last argument is null, such as axType, axHWND and axReadyState.
            addPropertyDescriptor(new PropertyDescriptor("axApplication", cls, "getAxApplication", null));
            addPropertyDescriptor(new PropertyDescriptor("axParent", cls, "getAxParent", null));
            addPropertyDescriptor(new PropertyDescriptor("axContainer", cls, "getAxContainer", null));
            addPropertyDescriptor(new PropertyDescriptor("axDocument", cls, "getAxDocument", null));
            addPropertyDescriptor(new PropertyDescriptor("axTopLevelContainer", cls, "getAxTopLevelContainer", null));
            addPropertyDescriptor(new PropertyDescriptor("axType", cls, "getAxType", null));
            // setup_methods finds setAxLeft with an int parameter, so getAxLeft must return int
            // for this descriptor to build. The same pairing applies to axTop, axWidth and
            // axHeight.
            addPropertyDescriptor(new PropertyDescriptor("axLeft", cls, "getAxLeft", "setAxLeft"));
            addPropertyDescriptor(new PropertyDescriptor("axTop", cls, "getAxTop", "setAxTop"));
            addPropertyDescriptor(new PropertyDescriptor("axWidth", cls, "getAxWidth", "setAxWidth"));
            addPropertyDescriptor(new PropertyDescriptor("axHeight", cls, "getAxHeight", "setAxHeight"));
            addPropertyDescriptor(new PropertyDescriptor("axLocationName", cls, "getAxLocationName", null));
            addPropertyDescriptor(new PropertyDescriptor("axLocationURL", cls, "getAxLocationURL", null));
            addPropertyDescriptor(new PropertyDescriptor("axBusy", cls, "getAxBusy", null));
            addPropertyDescriptor(new PropertyDescriptor("axName", cls, "getAxName", null));
            addPropertyDescriptor(new PropertyDescriptor("axHWND", cls, "getAxHWND", null));
            addPropertyDescriptor(new PropertyDescriptor("axFullName", cls, "getAxFullName", null));
            addPropertyDescriptor(new PropertyDescriptor("axPath", cls, "getAxPath", null));
            addPropertyDescriptor(new PropertyDescriptor("axVisible", cls, "getAxVisible", "setAxVisible"));
            addPropertyDescriptor(new PropertyDescriptor("axStatusBar", cls, "getAxStatusBar", "setAxStatusBar"));
            addPropertyDescriptor(new PropertyDescriptor("axStatusText", cls, "getAxStatusText", "setAxStatusText"));
            // setAxToolBar is looked up with int in setup_methods, unlike the boolean setters
            // around it, so getAxToolBar must return int for this descriptor to build.
            addPropertyDescriptor(new PropertyDescriptor("axToolBar", cls, "getAxToolBar", "setAxToolBar"));
            addPropertyDescriptor(new PropertyDescriptor("axMenuBar", cls, "getAxMenuBar", "setAxMenuBar"));
            addPropertyDescriptor(new PropertyDescriptor("axFullScreen", cls, "getAxFullScreen", "setAxFullScreen"));
            addPropertyDescriptor(new PropertyDescriptor("axReadyState", cls, "getAxReadyState", null));
            addPropertyDescriptor(new PropertyDescriptor("axOffline", cls, "getAxOffline", "setAxOffline"));
            addPropertyDescriptor(new PropertyDescriptor("axSilent", cls, "getAxSilent", "setAxSilent"));
            addPropertyDescriptor(new PropertyDescriptor("axRegisterAsBrowser", cls, "getAxRegisterAsBrowser", "setAxRegisterAsBrowser"));
            addPropertyDescriptor(new PropertyDescriptor("axRegisterAsDropTarget", cls, "getAxRegisterAsDropTarget", "setAxRegisterAsDropTarget"));
            addPropertyDescriptor(new PropertyDescriptor("axTheaterMode", cls, "getAxTheaterMode", "setAxTheaterMode"));
            addPropertyDescriptor(new PropertyDescriptor("axAddressBar", cls, "getAxAddressBar", "setAxAddressBar"));
            addPropertyDescriptor(new PropertyDescriptor("axResizable", cls, "getAxResizable", "setAxResizable"));
        } catch (Exception e) {
            // Any failure stops registration at the failing entry, and descriptors added before it
            // stay added. The stack trace goes to standard error, and only e.toString() is carried
            // into the Error, so the original exception is not attached as its cause.
            e.printStackTrace();
            // ExceptionInInitializerError is unchecked, so it leaves the constructor without a
            // checked declaration. The throws clause on this method is informational only.
            throw new ExceptionInInitializerError(e.toString());
        }
    }

    /**
     * Registers each callable method by its exact parameter list. Class.getMethod matches public
     * methods, inherited ones included, and throws NoSuchMethodException when no method has
     * exactly these types. Integer.TYPE, Short.TYPE and Boolean.TYPE stand for the primitives int,
     * short and boolean, so a wrapper-typed parameter such as Integer would not match.
     */
    private void setup_methods() throws ExceptionInInitializerError {
        try {
            Class cls = ShellBrowserWindow.class;
            // Only the first seven descriptors, QueryInterface through Invoke, are flagged expert.
            // That flag marks a feature as meant for advanced users, so bean tools may leave these
            // methods out of ordinary views.
            MethodDescriptor md_QueryInterface_1 = new MethodDescriptor(cls.getMethod("QueryInterface", new Class[]{
                    Object.class,
                    Object.class}));
            md_QueryInterface_1.setExpert(true);
            addMethodDescriptor(md_QueryInterface_1);
            // An empty Class array selects the no-argument overload, just as passing no types to
            // getMethod would.
            MethodDescriptor md_AddRef_2 = new MethodDescriptor(cls.getMethod("AddRef", new Class[]{}));
            md_AddRef_2.setExpert(true);
            addMethodDescriptor(md_AddRef_2);
            MethodDescriptor md_Release_3 = new MethodDescriptor(cls.getMethod("Release", new Class[]{}));
            md_Release_3.setExpert(true);
            addMethodDescriptor(md_Release_3);
            MethodDescriptor md_GetTypeInfoCount_4 = new MethodDescriptor(cls.getMethod("GetTypeInfoCount", new Class[]{Object.class}));
            md_GetTypeInfoCount_4.setExpert(true);
            addMethodDescriptor(md_GetTypeInfoCount_4);
            MethodDescriptor md_GetTypeInfo_5 = new MethodDescriptor(cls.getMethod("GetTypeInfo", new Class[]{
                    Integer.TYPE,
                    Integer.TYPE,
                    Object.class}));
            md_GetTypeInfo_5.setExpert(true);
            addMethodDescriptor(md_GetTypeInfo_5);
            MethodDescriptor md_GetIDsOfNames_6 = new MethodDescriptor(cls.getMethod("GetIDsOfNames", new Class[]{
                    Object.class,
                    Object.class,
                    Integer.TYPE,
                    Integer.TYPE,
                    IntRefParameter.class}));
            md_GetIDsOfNames_6.setExpert(true);
            addMethodDescriptor(md_GetIDsOfNames_6);
            // This lookup must mirror ShellBrowserWindow.Invoke parameter for parameter: int,
            // Object, int, short, Object, VariantRefParameter, Object, Object. Reordering or
            // retyping any of them there makes this getMethod call throw.
            MethodDescriptor md_Invoke_7 = new MethodDescriptor(cls.getMethod("Invoke", new Class[]{
                    Integer.TYPE,
                    Object.class,
                    Integer.TYPE,
                    Short.TYPE,
                    Object.class,
                    VariantRefParameter.class,
                    Object.class,
                    Object.class}));
            md_Invoke_7.setExpert(true);
            addMethodDescriptor(md_Invoke_7);
            // From here on no descriptor is flagged expert, so these methods are reported as
            // ordinary features.
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("GoBack", new Class[]{})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("GoForward", new Class[]{})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("GoHome", new Class[]{})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("GoSearch", new Class[]{})));
            // Each overload is a distinct Method, so Navigate is registered five times with one to
            // five parameters. Each has the String first, then zero to four VariantRefParameter
            // arguments. Removing a line hides only that arity from bean tools.
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("Navigate", new Class[]{String.class})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("Navigate", new Class[]{
                    String.class,
                    VariantRefParameter.class})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("Navigate", new Class[]{
                    String.class,
                    VariantRefParameter.class,
                    VariantRefParameter.class})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("Navigate", new Class[]{
                    String.class,
                    VariantRefParameter.class,
                    VariantRefParameter.class,
                    VariantRefParameter.class})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("Navigate", new Class[]{
                    String.class,
                    VariantRefParameter.class,
                    VariantRefParameter.class,
                    VariantRefParameter.class,
                    VariantRefParameter.class})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("Refresh", new Class[]{})));
            // Refresh2 has two overloads, one with no arguments and one with a single
            // VariantRefParameter, and each needs its own descriptor.
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("Refresh2", new Class[]{})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("Refresh2", new Class[]{VariantRefParameter.class})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("Stop", new Class[]{})));
            // The property accessors are registered here as plain methods as well, alongside the
            // PropertyDescriptors from setup_properties, so tools that list methods also see them.
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("getAxApplication", new Class[]{})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("getAxParent", new Class[]{})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("getAxContainer", new Class[]{})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("getAxDocument", new Class[]{})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("getAxTopLevelContainer", new Class[]{})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("getAxType", new Class[]{})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("getAxLeft", new Class[]{})));
            // Setters are found with their primitive parameter type, here int; a
            // ShellBrowserWindow setter declared with Integer would not be found.
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("setAxLeft", new Class[]{Integer.TYPE})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("getAxTop", new Class[]{})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("setAxTop", new Class[]{Integer.TYPE})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("getAxWidth", new Class[]{})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("setAxWidth", new Class[]{Integer.TYPE})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("getAxHeight", new Class[]{})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("setAxHeight", new Class[]{Integer.TYPE})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("getAxLocationName", new Class[]{})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("getAxLocationURL", new Class[]{})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("getAxBusy", new Class[]{})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("Quit", new Class[]{})));
            // ClientToWindow is matched with two Object parameters, so any narrower declared types
            // in ShellBrowserWindow would not match this lookup.
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("ClientToWindow", new Class[]{
                    Object.class,
                    Object.class})));
            // PutProperty takes a Variant by value, while most other optional arguments in this
            // class use VariantRefParameter.
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("PutProperty", new Class[]{
                    String.class,
                    Variant.class})));
            // GetProperty takes just the String name, unlike PutProperty above, which also takes
            // the Variant value.
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("GetProperty", new Class[]{String.class})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("getAxName", new Class[]{})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("getAxHWND", new Class[]{})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("getAxFullName", new Class[]{})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("getAxPath", new Class[]{})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("getAxVisible", new Class[]{})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("setAxVisible", new Class[]{Boolean.TYPE})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("getAxStatusBar", new Class[]{})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("setAxStatusBar", new Class[]{Boolean.TYPE})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("getAxStatusText", new Class[]{})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("setAxStatusText", new Class[]{String.class})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("getAxToolBar", new Class[]{})));
            // setAxToolBar is looked up with int while its neighbours setAxStatusBar, setAxMenuBar
            // and setAxFullScreen use boolean. Each lookup must follow the type ShellBrowserWindow
            // declares.
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("setAxToolBar", new Class[]{Integer.TYPE})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("getAxMenuBar", new Class[]{})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("setAxMenuBar", new Class[]{Boolean.TYPE})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("getAxFullScreen", new Class[]{})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("setAxFullScreen", new Class[]{Boolean.TYPE})));
            // Navigate2 is registered in five arities, from one to five parameters. Unlike
            // Navigate, every parameter, including the first, is a VariantRefParameter.
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("Navigate2", new Class[]{VariantRefParameter.class})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("Navigate2", new Class[]{
                    VariantRefParameter.class,
                    VariantRefParameter.class})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("Navigate2", new Class[]{
                    VariantRefParameter.class,
                    VariantRefParameter.class,
                    VariantRefParameter.class})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("Navigate2", new Class[]{
                    VariantRefParameter.class,
                    VariantRefParameter.class,
                    VariantRefParameter.class,
                    VariantRefParameter.class})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("Navigate2", new Class[]{
                    VariantRefParameter.class,
                    VariantRefParameter.class,
                    VariantRefParameter.class,
                    VariantRefParameter.class,
                    VariantRefParameter.class})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("QueryStatusWB", new Class[]{Integer.TYPE})));
            // ExecWB always takes two ints, followed by zero, one or two VariantRefParameter
            // arguments across its three overloads.
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("ExecWB", new Class[]{Integer.TYPE, Integer.TYPE})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("ExecWB", new Class[]{
                    Integer.TYPE,
                    Integer.TYPE,
                    VariantRefParameter.class})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("ExecWB", new Class[]{
                    Integer.TYPE,
                    Integer.TYPE,
                    VariantRefParameter.class,
                    VariantRefParameter.class})));
            // ShowBrowserBar has three overloads, taking one, two or three VariantRefParameter
            // arguments.
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("ShowBrowserBar", new Class[]{VariantRefParameter.class})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("ShowBrowserBar", new Class[]{
                    VariantRefParameter.class,
                    VariantRefParameter.class})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("ShowBrowserBar", new Class[]{
                    VariantRefParameter.class,
                    VariantRefParameter.class,
                    VariantRefParameter.class})));
            // getAxReadyState has no setter registered here, which matches the null write method
            // given for axReadyState in setup_properties.
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("getAxReadyState", new Class[]{})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("getAxOffline", new Class[]{})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("setAxOffline", new Class[]{Boolean.TYPE})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("getAxSilent", new Class[]{})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("setAxSilent", new Class[]{Boolean.TYPE})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("getAxRegisterAsBrowser", new Class[]{})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("setAxRegisterAsBrowser", new Class[]{Boolean.TYPE})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("getAxRegisterAsDropTarget", new Class[]{})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("setAxRegisterAsDropTarget", new Class[]{Boolean.TYPE})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("getAxTheaterMode", new Class[]{})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("setAxTheaterMode", new Class[]{Boolean.TYPE})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("getAxAddressBar", new Class[]{})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("setAxAddressBar", new Class[]{Boolean.TYPE})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("getAxResizable", new Class[]{})));
            addMethodDescriptor(new MethodDescriptor(cls.getMethod("setAxResizable", new Class[]{Boolean.TYPE})));
        } catch (Exception e) {
            // A failure anywhere in this method leaves every method descriptor before the failing
            // lookup registered, and the events step never runs.
            e.printStackTrace();
            throw new ExceptionInInitializerError(e.toString());
        }
    }

    /**
     * This registers the two listener sets through ActiveXEventSetDescriptor. Failure in either
     * registration aborts construction after any earlier set has already been added.
     */
    private void setup_events() throws ExceptionInInitializerError {
        // Java evaluates each ActiveXEventSetDescriptor constructor before calling
        // addEventSetDescriptor. If building one descriptor fails, nothing from that set is added.
        try {
            Class comp = ShellBrowserWindow.class;
            // The arguments are the component class, a Guid, a set name and the listener
            // interface. Then come parallel arrays of event names and int codes, and finally the
            // names of the add and remove listener methods. The two arrays pair by position, so
            // both must keep the same length and order: 18 names and 18 codes here, with
            // StatusTextChange paired with 0x66 and OnTheaterMode with 0x104.
            addEventSetDescriptor(new ActiveXEventSetDescriptor(comp,
                new Guid(0x34A715A0, 0x6587, 0x11D0, (short)0x92, (short)0x4A, 
                         (short)0x00, (short)0x20, (short)0xAF, (short)0xC7, (short)0xAC, (short)0x4D),
                         "DWebBrowserEvents2", DWebBrowserEvents2Listener.class, 
                         new String[] {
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
                     "OnTheaterMode" },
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
                    0x00000104 },
                "addDWebBrowserEvents2Listener",
                "removeDWebBrowserEvents2Listener"));

            // This second set has 17 names and 17 codes, again paired by position. The codes are
            // not sorted: Quit sits after FrameNewWindow yet carries 0x67. Names found in both
            // sets carry the same code in each, for example ProgressChange with 0x6c and
            // TitleChange with 0x71, while the listener class and the add/remove names differ.
            addEventSetDescriptor(new ActiveXEventSetDescriptor(comp,
                new Guid(0xEAB22AC2, 0x30C1, 0x11CF, (short)0xA7, (short)0xEB, 
                         (short)0x00, (short)0x00, (short)0xC0, (short)0x5B, (short)0xAE, (short)0x0B),
                         "DWebBrowserEvents", DWebBrowserEventsListener.class, 
                         new String[] {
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
                     "PropertyChange" },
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
                    0x00000070 },
                "addDWebBrowserEventsListener",
                "removeDWebBrowserEventsListener"));
        } catch (Exception e) {
            // As in the other setup steps, only the text of the exception reaches the Error, and
            // its stack trace appears only on standard error.
            e.printStackTrace();
            throw new ExceptionInInitializerError(e.toString());
        }
    }

    /**
     * Runs the three steps in sequence, and each step throws on failure. An error in
     * setup_properties therefore means no method or event descriptors are registered, and no
     * instance reaches the caller.
     */
    public ShellBrowserWindowBeanInfo() {
        setup_properties();
        setup_methods();
        setup_events();
    }
}
