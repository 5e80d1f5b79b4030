/*
 * Wraps one ActiveX control, identified by a fixed class ID, as a Java component whose methods and
 * properties are each forwarded through axInvoke with a numeric dispatch ID and an invoke kind.
 * The default constructor and addNotify both reach initializeProxy, which builds the proxy and
 * dispatch object only while axProxy is still null. The adapter constructor instead wraps an
 * existing dispatchable and checks that it matches the class ID. Property getters pass kind 1,
 * setters pass kind 2 and every other call passes 0, and calls whose result is read pass false as
 * the third argument while those that discard it pass true. Event listeners are attached and
 * detached through the BeanInfo class.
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

public class SearchAssistantOC extends ActiveXDefaultComponentImpl {
  /**
   * Set to true each time addNotify runs, before the window handle is checked.
   */
  private boolean hasBeenAdded = false;
  /**
   * The one class ID used to create the proxy, to check casts in the adapter constructor and to
   * answer both class-ID getters.
   */
  private static Guid classID =
  new Guid(0xb45ff030, 0x4447, 0x11d2,
           (short)0x85, (short)0xde, (short)0x0,
           (short)0xc0, (short)0x4f, (short)0xa3,
           (short)0x5c, (short)0x89);

  public SearchAssistantOC() {
    super();
    // Tries to create the proxy at construction; once axProxy is set, the later call from
    // addNotify does nothing.
    initializeProxy();
  }
  

  /**
   * Marks the component visible and added, then only goes on to initializeProxy when a native
   * window handle exists and the class ID is not null; each failed case logs at level 10 and
   * returns.
   */
  public synchronized void addNotify() {
    super.addNotify();
    setVisible(true);
    hasBeenAdded = true;
    // Both a missing handle object and a zero peer handle count as having no window.
    if (hWnd != null && hWnd.handleToPeer != 0) {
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
  
  public synchronized void initializeProxy() {
    // This guard makes repeated calls harmless; if creation threw, axProxy stays null, so the next
    // call tries again.
    if (axProxy == null) {
      try {
	// The proxy is built from the current window handle, so it only binds to a real window when
	// hWnd is already set.
	axProxy = new ActiveXProxy(hWnd, new ActiveXModes(classID, 0x20), this);
	axDispatch = new ActiveXDispatchableImpl(0, axProxy);
      } catch (ActiveXException e) {
	message(10, "Failed to create Proxy" + e);
      }
      message(40, "made new ActiveXProxy! = " + axProxy);
      message(20, "AddNotify: Inserted object  " + axProxy);
    }
  }
  
  
  /**
   * Throws ActiveXCastException when the adapter's dispatch pointer is not of this control's class
   * ID.
   */
  public SearchAssistantOC(ActiveXDispatchable adapter) throws ActiveXCastException {
    super(adapter);
    axProxy.checkCast(getDispatchPointer(), classID);
  }
  
  /**
   * Returns the same object as getClassID, so it can be used without an instance.
   */
  public static Guid getStaticClassID() {
    return classID;
  }
  
  public Guid getClassID() {
    return classID;
  }
  
  public void QueryInterface(Object riid, Object ppvObject)
    throws ActiveXException {
      // QueryInterface, AddRef and Release, the IUnknown members, go out through the same axInvoke
      // path as the control's own members.
      ParameterVector argv = new ParameterVector(2);
      argv.addParameter(riid);
      argv.addParameter(ppvObject);
      axInvoke(0x60000000, 0, true, argv);
    }

  public int AddRef()
    throws ActiveXException {
      ParameterVector argv = new ParameterVector(0);
      // Returns the count reported by the control, converted with getIntValue.
      return axInvoke(0x60000001, 0, false, argv).getIntValue();
    }

  public int Release()
    throws ActiveXException {
      ParameterVector argv = new ParameterVector(0);
      return axInvoke(0x60000002, 0, false, argv).getIntValue();
    }

  public void GetTypeInfoCount(Object pctinfo)
    throws ActiveXException {
      // The four IDispatch members follow, each passing its arguments in declared order.
      ParameterVector argv = new ParameterVector(1);
      argv.addParameter(pctinfo);
      axInvoke(0x60010000, 0, true, argv);
    }

  public void GetTypeInfo(int iTInfo, int lcid, Object ppTInfo)
    throws ActiveXException {
      ParameterVector argv = new ParameterVector(3);
      argv.addParameter(iTInfo);
      argv.addParameter(lcid);
      argv.addParameter(ppTInfo);
      axInvoke(0x60010001, 0, true, argv);
    }

  public void GetIDsOfNames(Object riid, Object rgszNames, int cNames, int lcid, IntRefParameter rgDispId)
    throws ActiveXException {
      ParameterVector argv = new ParameterVector(5);
      argv.addParameter(riid);
      argv.addParameter(rgszNames);
      argv.addParameter(cNames);
      argv.addParameter(lcid);
      argv.addParameter(rgDispId);
      axInvoke(0x60010002, 0, true, argv);
    }

  /**
   * The eight parameters are added in the same order as declared, and that order must match the
   * member's signature on the control.
   */
  public void Invoke(int dispIdMember, Object riid, int lcid, short wFlags, Object pDispParams, VariantRefParameter pVarResult, Object pExcepInfo, Object puArgErr)
    throws ActiveXException {
      ParameterVector argv = new ParameterVector(8);
      argv.addParameter(dispIdMember);
      argv.addParameter(riid);
      argv.addParameter(lcid);
      argv.addParameter(wFlags);
      argv.addParameter(pDispParams);
      argv.addParameter(pVarResult);
      argv.addParameter(pExcepInfo);
      argv.addParameter(puArgErr);
      axInvoke(0x60010003, 0, true, argv);
    }

  public void AddNextMenuItem(String bstrText, int dwCmdId)
    throws ActiveXException {
      ParameterVector argv = new ParameterVector(2);
      argv.addParameter(bstrText);
      argv.addParameter(dwCmdId);
      // The control's own members use dispatch IDs 1 through 25, starting here.
      axInvoke(1, 0, true, argv);
    }

  public void SetDefaultSearchUrl(String bstrUrl)
    throws ActiveXException {
      ParameterVector argv = new ParameterVector(1);
      argv.addParameter(bstrUrl);
      axInvoke(2, 0, true, argv);
    }

  public void NavigateToDefaultSearch()
    throws ActiveXException {
      ParameterVector argv = new ParameterVector(0);
      axInvoke(3, 0, true, argv);
    }

  public boolean IsRestricted(String bstrRestrict)
    throws ActiveXException {
      ParameterVector argv = new ParameterVector(1);
      argv.addParameter(bstrRestrict);

      // Reads the control's answer as a boolean; this is one of the calls that passes false as the
      // third argument, since its result is used.
      return axInvoke(4, 0, false, argv).getBooleanValue();
     }

  public boolean getAxShellFeaturesEnabled() 
    throws ActiveXException {
      ParameterVector argv = new ParameterVector(0);
      // Kind 1 marks a property read, here with no arguments.
      return axInvoke(5, 1, false, argv).getBooleanValue();
    }

  public boolean getAxSearchAssistantDefault() 
    throws ActiveXException {
      ParameterVector argv = new ParameterVector(0);
      return axInvoke(6, 1, false, argv).getBooleanValue();
    }

  public ISearches getAxSearches() 
    throws ActiveXException {
      ParameterVector argv = new ParameterVector(0);
      Variant ret = axInvoke(7, 1, false, argv);
      // The returned dispatchable is wrapped in a new ISearches on each call, so callers do not
      // share one wrapper.
      return  new ISearches(ret.getActiveXDispatchableValue());
    }

  public boolean getAxInWebFolder() 
    throws ActiveXException {
      ParameterVector argv = new ParameterVector(0);
      return axInvoke(8, 1, false, argv).getBooleanValue();
    }

  public void PutProperty(boolean bstrType, String szProperty, String szValue)
    throws ActiveXException {
      ParameterVector argv = new ParameterVector(3);
      argv.addParameter(bstrType);
      argv.addParameter(szProperty);
      argv.addParameter(szValue);
      axInvoke(9, 0, true, argv);
    }

  /**
   * The same two leading arguments as PutProperty, with the value returned as a string instead of
   * passed in.
   */
  public String GetProperty(boolean bstrType, String szProperty)
    throws ActiveXException {
      ParameterVector argv = new ParameterVector(2);
      argv.addParameter(bstrType);
      argv.addParameter(szProperty);
      return  axInvoke(10, 0, false, argv).getStringValue();
    }

  public void setAxEventHandled(boolean arg)
    throws ActiveXException {
      ParameterVector argv = new ParameterVector(1);
      argv.addParameter(arg);
      // Kind 2 marks a property write; it passes the single value and discards the result.
      axInvoke(11, 2, true, argv);
    }

  public void ResetNextMenu()
    throws ActiveXException {
      ParameterVector argv = new ParameterVector(0);
      axInvoke(12, 0, true, argv);
    }

  public void FindOnWeb()
    throws ActiveXException {
      ParameterVector argv = new ParameterVector(0);
      axInvoke(13, 0, true, argv);
    }

  public void FindFilesOrFolders()
    throws ActiveXException {
      ParameterVector argv = new ParameterVector(0);
      axInvoke(14, 0, true, argv);
    }

  public void FindComputer()
    throws ActiveXException {
      ParameterVector argv = new ParameterVector(0);
      axInvoke(15, 0, true, argv);
    }

  public void FindPrinter()
    throws ActiveXException {
      ParameterVector argv = new ParameterVector(0);
      axInvoke(16, 0, true, argv);
    }

  public void FindPeople()
    throws ActiveXException {
      ParameterVector argv = new ParameterVector(0);
      axInvoke(17, 0, true, argv);
    }

  public String GetSearchAssistantURL(boolean bSubstitute, boolean bCustomize)
    throws ActiveXException {
      ParameterVector argv = new ParameterVector(2);
      argv.addParameter(bSubstitute);
      argv.addParameter(bCustomize);
      return axInvoke(18, 0, false, argv).getStringValue(); 
    }

  public void NotifySearchSettingsChanged()
    throws ActiveXException {
      ParameterVector argv = new ParameterVector(0);
      axInvoke(19, 0, true, argv);
    }

  public void setAxASProvider(String arg)
    throws ActiveXException {
      ParameterVector argv = new ParameterVector(1);
      argv.addParameter(arg);
      // Shares dispatch ID 20 with getAxASProvider; only the kind, 2 here and 1 there, tells the
      // write from the read.
      axInvoke(20, 2, true, argv);
    }

  public String getAxASProvider()
    throws ActiveXException {
      ParameterVector argv = new ParameterVector(0);
      return axInvoke(20, 1, false, argv).getStringValue();
    }

  public void setAxASSetting(int arg)
    throws ActiveXException {
      ParameterVector argv = new ParameterVector(1);
      argv.addParameter(arg);
      // Shares dispatch ID 21 with getAxASSetting in the same way, writing with kind 2.
      axInvoke(21, 2, true, argv);
    }

  public int getAxASSetting()
    throws ActiveXException {
      ParameterVector argv = new ParameterVector(0);
      return axInvoke(21, 1, false, argv).getIntValue();
    }

  public void NETDetectNextNavigate()
    throws ActiveXException {
      ParameterVector argv = new ParameterVector(0);
      axInvoke(22, 0, true, argv);
    }

  public void PutFindText(String bstrFindText)
    throws ActiveXException {
      ParameterVector argv = new ParameterVector(1);
      argv.addParameter(bstrFindText);
      axInvoke(23, 0, true, argv);
    }

  public int getAxVersion()
    throws ActiveXException {
      ParameterVector argv = new ParameterVector(0);
      // The version is read as an int property, with kind 1 and no arguments.
      return axInvoke(24, 1, false, argv).getIntValue();
    }

  public String EncodeString(String szStr, String szCodePage, boolean bUTF8)
    throws ActiveXException {
      ParameterVector argv = new ParameterVector(3);
      argv.addParameter(szStr);
      argv.addParameter(szCodePage);
      argv.addParameter(bUTF8);
      // The string, the code page and the UTF-8 flag are sent in that order, and the encoded text
      // comes back as a string.
      return axInvoke(25, 0, false, argv).getStringValue();
    }

  /**
   * Registers the listener through the BeanInfo class.
   */
  public void add_SearchAssistantEventsListener(_SearchAssistantEventsListener sl) {
    try {
      // A failure is logged at level 64 and swallowed, so the caller is not told that registration
      // failed.
      addActiveXEventListener(sl, SearchAssistantOCBeanInfo.class);
    } catch (ActiveXException aex) {
      message(64, "addActiveXListener failed" + aex);
    }
  }
  
   /**
    * Uses the same BeanInfo class as add_SearchAssistantEventsListener, so a listener is
    * removed under the class it was added with.
    */
   public void remove_SearchAssistantEventsListener(_SearchAssistantEventsListener sl) {
     try {
       removeActiveXEventListener(sl, SearchAssistantOCBeanInfo.class);
     } catch (ActiveXException aex) {
       // As with adding, a failed removal is only logged.
       message(64, "removeActiveXListener failed" + aex); 
       }
   }
   


  public String toString() {
    // Wraps the superclass description so log messages that print this component show the control
    // type.
    return "<SearchAssistantOC, super = " + super.toString() + ">";
  }
}
