/*
 * Drives the shell's collection of windows through ActiveX dispatch. Each member packs its
 * arguments into a ParameterVector in type-library order, calls axInvoke with the member's DISPID
 * and reads any result out of the returned Variant. initializeProxy sets axProxy and axDispatch,
 * either at construction or when addNotify finds a native window. The constructor that takes an
 * ActiveXDispatchable instead wraps an existing object and checks its class. Listeners are
 * registered through ShellWindowsBeanInfo, and a registration failure is logged, not thrown.
 */
package com.lanvebex.catweb.vmnative.bxp.ie.shdocvw;

import com.gensym.com.ActiveXCastException;
import com.gensym.com.ActiveXDefaultComponentImpl;
import com.gensym.com.ActiveXDispatchable;
import com.gensym.com.ActiveXDispatchableImpl;
import com.gensym.com.ActiveXException;
import com.gensym.com.ActiveXModes;
import com.gensym.com.ActiveXProxy;
import com.gensym.com.Guid;
import com.gensym.com.IntRefParameter;
import com.gensym.com.ParameterVector;
import com.gensym.com.Variant;
import com.gensym.com.VariantRefParameter;

/**
 * This class represents the collection of the open windows of the shell.
 *
 */
public class ShellWindows extends ActiveXDefaultComponentImpl {

  /**
   * Fixed class ID of the collection. addNotify stops if it is the null GUID; it is also the class
   * given to ActiveXModes for a new proxy and the target of the cast check.
   */
  private static Guid classID = new Guid(0x9ba05972, 0xf6a8, 0x11cf,
      (short) 0xa4, (short) 0x42, (short) 0x0, (short) 0xa0, (short) 0xc9,
      (short) 0x0a, (short) 0x8f, (short) 0x39);

  /**
   * Tries to build the proxy at once with whatever hWnd holds at this point. addNotify later calls
   * initializeProxy again, and that call does nothing if axProxy is already set.
   */
  public ShellWindows() {
    super();
    initializeProxy();
  }

  /**
   * This is called to request that a peer ActiveX object be constructed.
   */
  public synchronized void addNotify() {
    // The peer is created and the component made visible before hWnd is examined. Without both a
    // window handle whose handleToPeer is non-zero and a non-null class ID, no proxy is built and
    // the failure is only reported through message.
    super.addNotify();
    setVisible(true);
    if (hWnd != null && hWnd.handleToPeer != 0) {
      if (classID.isNullGuid()) {
        message(10, "Failed to obtain CLSID for " + this);
        return;
      }
      message(20, "HWND for " + this + " = " + hWnd);
      // Returns without change if the constructor already set axProxy.
      initializeProxy();
    } else {
      message(10, "Failed to obtain HWND for " + this);
      return;
    }
  }

  /**
   * This initialises the "axproxy" for the newly constructed native ActiveX
   * component
   */
  public synchronized void initializeProxy() {
    // Once axProxy is set, later calls return without doing anything, so calling this repeatedly
    // from the constructor and from addNotify makes only one proxy. If the ActiveXProxy
    // constructor throws, axProxy stays null and a later call can try again; synchronized keeps
    // two threads from both seeing null.
    if (axProxy == null) {
      try {
        axProxy = new ActiveXProxy(hWnd, new ActiveXModes(classID, 32), this);
        axDispatch = new ActiveXDispatchableImpl(0, axProxy);
      }
      catch (ActiveXException exc) {
        message(10, "Failed to create Proxy" + exc);
      }
      message(40, "made new ActiveXProxy! = " + axProxy);
      message(20, "AddNotify: Inserted object " + " " + axProxy);
    }
  }

  /**
   * This constructor may be used to convert an existing ActiveXDispatchable
   * into an object of this class. The conversion is checked against the
   * class ID of this component.
   */
  public ShellWindows(ActiveXDispatchable dispatchable)
      throws ActiveXCastException {
    super(dispatchable);
    // Throws ActiveXCastException unless the dispatch pointer passes the check against classID.
    // Unlike the no-argument constructor, this one never calls initializeProxy.
    axProxy.checkCast(getDispatchPointer(), classID);
  }

  public static Guid getStaticClassID() {
    return classID;
  }

  /**
   * Returns the same static ID as getStaticClassID, but through an instance.
   */
  public Guid getClassID() {
    return classID;
  }

  // Methods
  public void QueryInterface(Object riid, Object ppvObject)
      throws ActiveXException {
    ParameterVector args = new ParameterVector(2);
    args.addParameter(riid);
    args.addParameter(ppvObject);
    // Arguments are added in the order the interface declares them. Throughout this class, the
    // boolean passed to axInvoke is true wherever the result is ignored and false where a value is
    // read from it.
    axInvoke(0x60000000, 0, true, args);
  }

  public int AddRef() throws ActiveXException {
    ParameterVector args = new ParameterVector(0);
    return axInvoke(0x60000001, 0, false, args).getIntValue();
  }

  public int Release() throws ActiveXException {
    ParameterVector args = new ParameterVector(0);
    return axInvoke(0x60000002, 0, false, args).getIntValue();
  }

  public void GetTypeInfoCount(Object pctinfo) throws ActiveXException {
    ParameterVector args = new ParameterVector(1);
    args.addParameter(pctinfo);
    axInvoke(0x60010000, 0, true, args);
  }

  public void GetTypeInfo(int iTInfo, int lcid, Object ppTInfo)
      throws ActiveXException {
    ParameterVector args = new ParameterVector(3);
    args.addParameter(iTInfo);
    args.addParameter(lcid);
    args.addParameter(ppTInfo);
    axInvoke(0x60010001, 0, true, args);
  }

  public void GetIDsOfNames(Object riid, Object rgszNames, int cNames,
      int lcid, IntRefParameter rgDispId) throws ActiveXException {
    ParameterVector args = new ParameterVector(5);
    args.addParameter(riid);
    args.addParameter(rgszNames);
    args.addParameter(cNames);
    args.addParameter(lcid);
    args.addParameter(rgDispId);
    axInvoke(0x60010002, 0, true, args);
  }

  public void Invoke(int dispId, Object riid, int lcid, short wFlags,
      Object pDispParams, VariantRefParameter pVarResult, Object pExcepInfo,
      Object puArgErr) throws ActiveXException {
    ParameterVector args = new ParameterVector(8);
    args.addParameter(dispId);
    args.addParameter(riid);
    args.addParameter(lcid);
    args.addParameter(wFlags);
    args.addParameter(pDispParams);
    args.addParameter(pVarResult);
    args.addParameter(pExcepInfo);
    args.addParameter(puArgErr);
    axInvoke(0x60010003, 0, true, args);
  }

  // [id(0x60020000), propget]
  public int getAxCount() throws ActiveXException {
    ParameterVector args = new ParameterVector(0);
    // A second argument of 1 marks this as a property get; every other call in this class passes
    // 0.
    return axInvoke(0x60020000, 1, false, args).getIntValue();
  }

  // [id(0x00000000)]
  public ActiveXDispatchable Item() throws ActiveXException {
    ParameterVector args = new ParameterVector(0);
    // DISPID 0 with no argument at all: the index is optional, so this overload sends an empty
    // parameter list.
    return axInvoke(0x00000000, 0, false, args).getActiveXDispatchableValue();
  }

  // [id(0x00000000)]
  public ActiveXDispatchable Item(Variant index) throws ActiveXException {
    ParameterVector args = new ParameterVector(1);
    // Parameter 1 [in, optional]
    args.addParameter(index);
    return axInvoke(0x00000000, 0, false, args).getActiveXDispatchableValue();
  }

  // [id(0xfffffffc)]
  public ActiveXDispatchable _NewEnum() throws ActiveXException {
    ParameterVector args = new ParameterVector(0);
    // 0xfffffffc is -4 as a signed int. The result comes back as a dispatchable with no further
    // wrapping.
    return axInvoke(0xfffffffc, 0, false, args).getActiveXDispatchableValue();
  }

  // [id(0x60020003)]
  public void Register(ActiveXDispatchable pid, int hwnd, int swClass,
      IntRefParameter plCookie) throws ActiveXException {
    ParameterVector args = new ParameterVector(4);
    args.addParameter(pid);
    args.addParameter(hwnd);
    args.addParameter(swClass);
    // Parameter 4 [out]
    args.addParameter(plCookie);
    // plCookie is filled once the call returns. Revoke, OnNavigate, OnActivated and OnCreated each
    // take an int cookie as their first argument.
    axInvoke(0x60020003, 0, true, args);
  }

  // [id(0x60020004)]
  public void RegisterPending(int lThreadId, VariantRefParameter pvarloc,
      VariantRefParameter pvarlocRoot, int swClass, IntRefParameter plCookie)
      throws ActiveXException {
    ParameterVector args = new ParameterVector(5);
    args.addParameter(lThreadId);
    args.addParameter(pvarloc);
    args.addParameter(pvarlocRoot);
    args.addParameter(swClass);
    // Parameter 5 [out]
    args.addParameter(plCookie);
    axInvoke(0x60020004, 0, true, args);
  }

  // [id(0x60020005)]
  public void Revoke(int lCookie) throws ActiveXException {
    ParameterVector args = new ParameterVector(1);
    args.addParameter(lCookie);
    axInvoke(0x60020005, 0, true, args);
  }

  // [id(0x60020006)]
  public void OnNavigate(int lCookie, VariantRefParameter pvarloc)
      throws ActiveXException {
    ParameterVector args = new ParameterVector(2);
    args.addParameter(lCookie);
    args.addParameter(pvarloc);
    axInvoke(0x60020006, 0, true, args);
  }

  // [id(0x60020007)]
  public void OnActivated(int lCookie, boolean fActive)
      throws ActiveXException {
    ParameterVector args = new ParameterVector(2);
    args.addParameter(lCookie);
    args.addParameter(fActive);
    axInvoke(0x60020007, 0, true, args);
  }

  // [id(0x60020008)]
  public ActiveXDispatchable FindWindow(VariantRefParameter pvarloc,
      VariantRefParameter pvarlocRoot, int swClass, IntRefParameter phwnd,
      int swfwOptions) throws ActiveXException {
    ParameterVector args = new ParameterVector(5);
    args.addParameter(pvarloc);
    args.addParameter(pvarlocRoot);
    args.addParameter(swClass);
    // Parameter 4 [out]
    args.addParameter(phwnd);
    args.addParameter(swfwOptions);
    // The found window is the return value, while phwnd receives the window handle as an out
    // value.
    return axInvoke(0x60020008, 0, false, args).getActiveXDispatchableValue();
  }

  // [id(0x60020009)]
  public void OnCreated(int lCookie, Object punk) throws ActiveXException {
    ParameterVector args = new ParameterVector(2);
    args.addParameter(lCookie);
    args.addParameter(punk);
    axInvoke(0x60020009, 0, true, args);
  }

  // [id(0x6002000a)]
  public boolean ProcessAttachDetach(boolean fAttach)
      throws ActiveXException {
    ParameterVector args = new ParameterVector(1);
    args.addParameter(fAttach);
    return axInvoke(0x6002000a, 0, false, args).getBooleanValue();
  }

  public void addDShellWindowsEventsListener(DShellWindowsEventsListener listener) {
    try {
      // The event set is looked up through ShellWindowsBeanInfo. If registration throws
      // ActiveXException, the error is reported through message and never reaches the caller.
      addActiveXEventListener(listener, ShellWindowsBeanInfo.class);
    } catch (ActiveXException exc) {
      message(64, "addActiveXListener failed" + exc);
    }
  }

  public void removeDShellWindowsEventsListener(DShellWindowsEventsListener listener) {
    try {
      // A failure is reported through message, the same way as when adding a listener.
      removeActiveXEventListener(listener, ShellWindowsBeanInfo.class);
    } catch (ActiveXException exc) {
      message(64, "removeActiveXListener failed" + exc);
    }
  }

  public String toString() {
    return "<ShellWindows, super = " + super.toString() + ">";
  }
}
