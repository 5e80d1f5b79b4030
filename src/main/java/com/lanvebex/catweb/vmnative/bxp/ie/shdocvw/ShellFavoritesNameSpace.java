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
import com.gensym.com.VariantRefParameter;

/**
 * This class represents the favorites namespace of the Explorer.
 *
 */
public class ShellFavoritesNameSpace extends ActiveXDefaultComponentImpl {

  private boolean hasBeenAdded = false;
  /**
   * The COM class ID of the native component; the same value backs the constructor cast check and
   * both class ID getters.
   */
  private static Guid classID = new Guid(0x55136805, 0xb2de, 0x11d1,
      (short) 0xb9, (short) 0xf2, (short) 0x0, (short) 0xa0, (short) 0xc9,
      (short) 0x8b, (short) 0xc5, (short) 0x47);

  public ShellFavoritesNameSpace() {
    super();
    initializeProxy();
  }

  /**
   * This is called to request that a peer ActiveX object be constructed.
   */
  public synchronized void addNotify() {
    super.addNotify();
    setVisible(true);
    // The flag is set before the handle checks, so it is true even when the native object could
    // not be created.
    hasBeenAdded = true;
    // A native peer needs a real window handle; without one the proxy cannot attach, so the
    // failure is logged and the method returns.
    if (hWnd != null && hWnd.handleToPeer != 0) {
      // A null class ID means there is no COM class to create, so the method stops before touching
      // the proxy.
      if (classID.isNullGuid()) {
        message(10, "Failed to obtain CLSID for " + this);
        return;
      }
      message(20, "HWND for " + this + " = " + hWnd);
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
    // Creation happens at most once per instance: a non-null axProxy makes every later call a
    // no-op.
    if (axProxy == null) {
      try {
        // The proxy is built even when hWnd is still null, as happens when this runs from the
        // no-argument constructor; addNotify calls this again once a window exists, but the null
        // check means a proxy made earlier is kept.
        axProxy = new ActiveXProxy(hWnd, new ActiveXModes(classID, 32), this);
        axDispatch = new ActiveXDispatchableImpl(0, axProxy);
      }
      catch (ActiveXException exc) {
        message(10, "Failed to create Proxy" + exc);
      }
      // These messages are written even when creation failed, so they can report a null proxy.
      message(40, "made new ActiveXProxy! = " + axProxy);
      message(20, "AddNotify: Inserted object " + " " + axProxy);
    }
  }

  /**
   * This constructor may be used to convert an existing ActiveXDispatchable
   * into an object of this class. The conversion is checked against the
   * class ID of this component.
   *
   * @param dispatchable An object that responds to the IDispatch interface (or at least
   *                     claims to)
   * @exception com.gensym.com.ActiveXCastException Thrown if the supplied ActiveXDispatchable
   *                                                cannot be cast to this component.
   */
  public ShellFavoritesNameSpace(ActiveXDispatchable dispatchable)
      throws ActiveXCastException {
    // The superclass wraps the given dispatchable, which must leave axProxy set, since the next
    // line uses it.
    super(dispatchable);
    // Checks the wrapped dispatch pointer against this class ID and throws ActiveXCastException
    // when the underlying object is of another class.
    axProxy.checkCast(getDispatchPointer(), classID);
  }

  public static Guid getStaticClassID() {
    return classID;
  }

  public Guid getClassID() {
    return classID;
  }

  // Methods
  /**
   * An application can use QueryInterface to discover which
   * interfaces an object supports, and then use a different interface to
   * actually manipulate the object.
   */
  public void QueryInterface(Object riid, Object ppvObject)
      throws ActiveXException {
    ParameterVector args = new ParameterVector(2);
    // Parameter 1
    args.addParameter(riid);
    // Parameter 2
    args.addParameter(ppvObject);
    // The IUnknown and IDispatch members use the 0x6000xxxx dispatch IDs, unlike the small IDs of
    // the namespace methods below.
    axInvoke(0x60000000, 0, true, args);
  }

  public int AddRef() throws ActiveXException {
    ParameterVector args = new ParameterVector(0);
    // The third argument is false where a value comes back, and the result is read as an int
    // reference count.
    return axInvoke(0x60000001, 0, false, args).getIntValue();
  }

  public int Release() throws ActiveXException {
    ParameterVector args = new ParameterVector(0);
    return axInvoke(0x60000002, 0, false, args).getIntValue();
  }

  public void GetTypeInfoCount(Object pctinfo) throws ActiveXException {
    ParameterVector args = new ParameterVector(1);
    // Parameter 1
    args.addParameter(pctinfo);
    axInvoke(0x60020000, 0, true, args);
  }

  public void GetTypeInfo(int iTInfo, int lcid, Object ppTInfo)
      throws ActiveXException {
    ParameterVector args = new ParameterVector(3);
    // Parameter 1
    args.addParameter(iTInfo);
    // Parameter 2
    args.addParameter(lcid);
    // Parameter 3
    args.addParameter(ppTInfo);
    axInvoke(0x60020001, 0, true, args);
  }

  public void GetIDsOfNames(Object riid, Object rgszNames, int cNames,
      int lcid, IntRefParameter rgDispId) throws ActiveXException {
    ParameterVector args = new ParameterVector(5);
    // Parameter 1
    args.addParameter(riid);
    // Parameter 2
    args.addParameter(rgszNames);
    // Parameter 3
    args.addParameter(cNames);
    // Parameter 4
    args.addParameter(lcid);
    // Parameter 5
    args.addParameter(rgDispId);
    axInvoke(0x60020002, 0, true, args);
  }

  public void Invoke(int dispId, Object riid, int lcid, short wFlags,
      Object pDispParams, VariantRefParameter pVarResult, Object pExcepInfo,
      Object puArgErr) throws ActiveXException {
    ParameterVector args = new ParameterVector(8);
    // Parameter 1
    args.addParameter(dispId);
    // Parameter 2
    args.addParameter(riid);
    // Parameter 3
    args.addParameter(lcid);
    // Parameter 4
    args.addParameter(wFlags);
    // Parameter 5
    args.addParameter(pDispParams);
    // Parameter 6
    args.addParameter(pVarResult);
    // Parameter 7
    args.addParameter(pExcepInfo);
    // Parameter 8
    args.addParameter(puArgErr);
    axInvoke(0x60020003, 0, true, args);
  }

  // [id(0x00000001)]
  public void MoveSelectionUp() throws ActiveXException {
    ParameterVector args = new ParameterVector(0);
    axInvoke(0x00000001, 0, true, args);
  }

  // [id(0x00000002)]
  public void MoveSelectionDown() throws ActiveXException {
    ParameterVector args = new ParameterVector(0);
    axInvoke(0x00000002, 0, true, args);
  }

  // [id(0x00000003)]
  public void ResetSort() throws ActiveXException {
    ParameterVector args = new ParameterVector(0);
    axInvoke(0x00000003, 0, true, args);
  }

  // [id(0x00000004)]
  public void NewFolder() throws ActiveXException {
    ParameterVector args = new ParameterVector(0);
    axInvoke(0x00000004, 0, true, args);
  }

  // [id(0x00000005)]
  public void Synchronize() throws ActiveXException {
    ParameterVector args = new ParameterVector(0);
    axInvoke(0x00000005, 0, true, args);
  }

  // [id(0x00000006)]
  public void Import() throws ActiveXException {
    ParameterVector args = new ParameterVector(0);
    axInvoke(0x00000006, 0, true, args);
  }

  // [id(0x00000007)]
  public void Export() throws ActiveXException {
    ParameterVector args = new ParameterVector(0);
    axInvoke(0x00000007, 0, true, args);
  }

  // [id(0x00000008)]
  public void InvokeContextMenuCommand(String strCommand)
      throws ActiveXException {
    ParameterVector args = new ParameterVector(1);
    // Parameter 1 [in]
    args.addParameter(strCommand);
    axInvoke(0x00000008, 0, true, args);
  }

  // [id(0x00000009)]
  public void MoveSelectionTo() throws ActiveXException {
    ParameterVector args = new ParameterVector(0);
    axInvoke(0x00000009, 0, true, args);
  }

  // [id(0x0000000a), propget]
  public boolean getAxFOfflinePackInstalled() throws ActiveXException {
    ParameterVector args = new ParameterVector(0);
    // Mode 1 here, where every other call passes 0, makes this a property get rather than a method
    // call.
    return axInvoke(0x0000000a, 1, false, args).getBooleanValue();
  }

  // [id(0x0000000b)]
  public boolean CreateSubscriptionForSelection() throws ActiveXException {
    ParameterVector args = new ParameterVector(0);
    // Returns the boolean that the native method reports.
    return axInvoke(0x0000000b, 0, false, args).getBooleanValue();
  }

  // [id(0x0000000c)]
  public boolean DeleteSubscriptionForSelection() throws ActiveXException {
    ParameterVector args = new ParameterVector(0);
    return axInvoke(0x0000000c, 0, false, args).getBooleanValue();
  }

  // [id(0x0000000d)]
  public void SetRoot(String bstrFullPath) throws ActiveXException {
    ParameterVector args = new ParameterVector(1);
    // Parameter 1 [in]
    args.addParameter(bstrFullPath);
    axInvoke(0x0000000d, 0, true, args);
  }

  public void add_ShellFavoritesNameSpaceEventsListener(
      _ShellFavoritesNameSpaceEventsListener listener) {
    try {
      addActiveXEventListener(listener, ShellFavoritesNameSpaceBeanInfo.class);
    } catch (ActiveXException exc) {
      message(64, "addActiveXListener failed" + exc);
    }
  }

  public void remove_ShellFavoritesNameSpaceEventsListener(
      _ShellFavoritesNameSpaceEventsListener listener) {
    try {
      // Uses the same bean-info class as add_ShellFavoritesNameSpaceEventsListener, so a
      // listener is removed from the event set it was added to.
      removeActiveXEventListener(listener, ShellFavoritesNameSpaceBeanInfo.class);
    } catch (ActiveXException exc) {
      message(64, "removeActiveXListener failed" + exc);
    }
  }

  public String toString() {
    return "<ShellFavoritesNameSpace, super = " + super.toString() + ">";
  }
}
