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
 * Java proxy for one ActiveX control, identified by classID; each method packs its arguments into
 * a ParameterVector and hands them to axInvoke with a fixed DISPID.
 */
public class WebBrowser_V1 extends ActiveXDefaultComponentImpl
{
  private boolean hasBeenAdded = false;

  /**
   * The CLSID passed to ActiveXModes when the proxy is made and checked by checkCast in the
   * wrapping constructor; changing it points every call at a different control.
   */
  private static Guid classID = new Guid(0xeab22ac3,0x30c1,0x11cf,(short)0xa7,(short)0xeb,(short)0x00,(short)0x00,(short)0xc0,(short)0x5b,(short)0xae,(short)0x0b); 

  /**
   * Tries to build the proxy at once; hWnd may not exist yet, so addNotify calls initializeProxy
   * again once the component has a native peer.
   */
  public WebBrowser_V1()
  {
    initializeProxy();
  }

// This method is called during initialization. Please, do not call this method.
  public synchronized void addNotify()
  {
    // The superclass call must come first, since it is what gives hWnd a native handle; the checks
    // below read hWnd right after it.
    super.addNotify();
    setVisible( true );
    // Set before the checks, so it is true even when no HWND or CLSID is found and no proxy gets
    // made.
    hasBeenAdded = true;
    // Without a native window handle the control has nowhere to live, so proxy creation is skipped
    // and the failure is only logged.
    if( hWnd == null || hWnd.handleToPeer == 0 )
    {
      message(10,"Failed to obtain HWND for " + this);
      return;
    }
    if(classID.isNullGuid())
    {
      message(10,"Failed to obtain CLSID for " + this);
      return;
    }
    message(20,"HWND for " + this + " = " + hWnd);
    // Only has an effect when the constructor's attempt left axProxy null; an existing proxy is
    // never replaced.
    initializeProxy();
  }
  
  /**
   * Idempotent: does nothing once axProxy is set. On ActiveXException both axProxy and axDispatch
   * stay null, so a later call can try again.
   */
  public synchronized void initializeProxy()
  {
    if(axProxy==null)
    {
      try
      {
        // Built from whatever hWnd holds now, which can be null when called from the no-argument
        // constructor.
        axProxy = new ActiveXProxy(hWnd,new ActiveXModes(classID,32), this);
        axDispatch = new ActiveXDispatchableImpl(0,axProxy);
      }
      catch(ActiveXException e)
      {
        message(10,"Failed to create Proxy" + e);
      }
      // Logged even after a failed attempt, in which case it shows a null proxy.
      message(40,"made new ActiveXProxy! = " + axProxy);
      message(20,"AddNotify: Inserted object  " + axProxy);
    }
  }
  
  /**
   * Wraps an existing dispatch target rather than making a new control; checkCast throws
   * ActiveXCastException if that target is not of this classID.
   */
  public WebBrowser_V1(ActiveXDispatchable target) throws ActiveXCastException
  {
    super(target);
    // Relies on super(target) having set axProxy; initializeProxy is not called on this path.
    axProxy.checkCast(getDispatchPointer(),classID);
  }

  public static Guid getStaticClassID()
  {
    return classID;
  }
  
  public Guid getClassID()
  {
    return getStaticClassID();
  }
  
  // DISPID for function IUnknown
  // Helpstring: 
  // Return type: ActiveX error
  // Param list:
  // parameter Object (void *) riid  VT_DISPATCH 
  // parameter Object (void **) ppvObject  VT_DISPATCH (VT_BYREF)
  
  public void QueryInterface(Object riid,Object ppvObject) throws ActiveXException
  {
    ParameterVector params = new ParameterVector(2);
    params.addParameter(riid);
    params.addParameter(ppvObject);
  
    // All methods pass a flag and a mode to axInvoke: methods use mode 0, property reads use mode
    // 1 with the flag false and a typed return value, property writes use mode 2 with the flag
    // true.
    axInvoke(1610612736, 0, true,params);
  }
    
  // DISPID for function IUnknown
  // Helpstring: 
  // Return type: ActiveX error
  // Param list:
  //   No parameters.
  // Returns:
  // VT_INT
    
  public int AddRef() throws ActiveXException
  {
    ParameterVector params = new ParameterVector(0);
      
    // The return value is unwrapped as an int, so this call passes false where the void methods
    // pass true.
    return axInvoke(1610612737, 0,false,params).getIntValue();
  }
    
  // DISPID for function IUnknown
  // Helpstring: 
  // Return type: ActiveX error
  // Param list:
  //   No parameters.
  // Returns:
  // VT_INT
    
  public int Release() throws ActiveXException
  {
    ParameterVector params = new ParameterVector(0);
      
    return axInvoke(1610612738, 0,false,params).getIntValue();
  }
    
  // DISPID for function IDispatch
  // Helpstring: 
  // Return type: ActiveX error
  // Param list:
  // parameter Object (void **) pctinfo  VT_DISPATCH (VT_BYREF)
    
  public void GetTypeInfoCount(Object pctinfo) throws ActiveXException
  {
    ParameterVector params = new ParameterVector(1);
    params.addParameter(pctinfo);
  
    axInvoke(1610678272, 0, true,params);
  }
    
  // DISPID for function IDispatch
  // Helpstring: 
  // Return type: ActiveX error
  // Param list:
  // parameter int iTInfo VT_INTVT,
  // parameter int lcid VT_INTVT,
  // parameter Object (void **) ppTInfo  VT_DISPATCH (VT_BYREF)
  
  public void GetTypeInfo(int iTInfo,int lcid,Object ppTInfo) throws ActiveXException
  {
    ParameterVector params = new ParameterVector(3);
    params.addParameter(iTInfo);
    params.addParameter(lcid);
    params.addParameter(ppTInfo);
  
    axInvoke(1610678273, 0, true,params);
  }
    
  // DISPID for function IDispatch
  // Helpstring: 
  // Return type: ActiveX error
  // Param list:
  // parameter Object (struct _GUID const &) riid  VT_DISPATCH ,
  // parameter Object (wchar_t * *) rgszNames  VT_DISPATCH ,
  // parameter int cNames VT_INTVT,
  // parameter int lcid VT_INTVT,
  // parameter int (long *) rgDispId VT_INTVT (VT_BYREF)
  
  public void GetIDsOfNames(Object riid,Object rgszNames,int cNames,int lcid,IntRefParameter rgDispId) throws ActiveXException
  {
    ParameterVector params = new ParameterVector(5);
    params.addParameter(riid);
    params.addParameter(rgszNames);
    params.addParameter(cNames);
    params.addParameter(lcid);
    params.addParameter(rgDispId);
  
    axInvoke(1610678274, 0, true,params);
  }
    
  // DISPID for function IDispatch
  // Helpstring: 
  // Return type: ActiveX error
  // Param list:
  // parameter int dispIdMember VT_INTVT,
  // parameter Object (struct _GUID const &) riid  VT_DISPATCH ,
  // parameter int lcid VT_INTVT,
  // parameter short wFlags VT_SHORT,
  // parameter Object (struct tagDISPPARAMS *) pDispParams  VT_DISPATCH ,
  // parameter VariantRefParameter (struct tagVARIANT *) pVarResult  VT_VARIANT (VT_BYREF)
  // ,
  // parameter Object (struct tagEXCEPINFO *) pExcepInfo  VT_DISPATCH ,
  // parameter Object (unsigned int *) puArgErr  VT_DISPATCH 
  
  public void Invoke(int dispIdMember,Object riid,int lcid,short wFlags,Object pDispParams,VariantRefParameter pVarResult,Object pExcepInfo,Object puArgErr) throws ActiveXException
  {
    ParameterVector params = new ParameterVector(8);
    params.addParameter(dispIdMember);
    params.addParameter(riid);
    params.addParameter(lcid);
    params.addParameter(wFlags);
    params.addParameter(pDispParams);
    params.addParameter(pVarResult);
    params.addParameter(pExcepInfo);
    params.addParameter(puArgErr);
  
    // The arguments are added in the order of the COM signature; the order in the ParameterVector
    // is the order the control sees.
    axInvoke(1610678275, 0, true,params);
  }
    
  // DISPID for function GoBack
  // Helpstring: 
  // Return type: ActiveX error
  // Param list:
  //   No parameters.
  
  public void GoBack() throws ActiveXException
  {
    ParameterVector params = new ParameterVector(0);
  
    // The DISPIDs for GoBack, GoForward, GoHome, GoSearch, Navigate, Refresh2 and Stop run 100
    // through 106.
    axInvoke(100, 0, true,params);
  }
    
  // DISPID for function GoForward
  // Helpstring: 
  // Return type: ActiveX error
  // Param list:
  //   No parameters.
  
  public void GoForward() throws ActiveXException
  {
    ParameterVector params = new ParameterVector(0);
  
    axInvoke(101, 0, true,params);
  }
    
  // DISPID for function GoHome
  // Helpstring: 
  // Return type: ActiveX error
  // Param list:
  //   No parameters.
  
  public void GoHome() throws ActiveXException
  {
    ParameterVector params = new ParameterVector(0);
  
    axInvoke(102, 0, true,params);
  }
    
  // DISPID for function GoSearch
  // Helpstring: 
  // Return type: ActiveX error
  // Param list:
  //   No parameters.
  
  public void GoSearch() throws ActiveXException
  {
    ParameterVector params = new ParameterVector(0);
  
    axInvoke(103, 0, true,params);
  }
    
  // DISPID for function Navigate
  // Helpstring: 
  // Return type: ActiveX error
  // Param list:
  // parameter String url VT_STRING
  
  public void Navigate(String url) throws ActiveXException
  {
    ParameterVector params = new ParameterVector(1);
    params.addParameter(url);
  
    // All five Navigate overloads use DISPID 104 and differ only in how many trailing arguments
    // they pass; optional ones left out are not sent at all.
    axInvoke(104, 0, true,params);
  }
  
  // DISPID for function Navigate
  // Helpstring: no help string
  // Return type: ActiveX error
  // Param list:<pre> parameter String url VT_STRING
  // parameter VariantRefParameter (VARIANT *) flags  VT_VARIANT (VT_BYREF)
  // </pre>
  
  public void Navigate(String url,VariantRefParameter flags) throws ActiveXException
  {
    ParameterVector params = new ParameterVector(2);
    params.addParameter(url);
    params.addParameter(flags);
  
    axInvoke(104, 0, true,params);
  }
  
  // DISPID for function Navigate
  // Helpstring: no help string
  // Return type: ActiveX error
  // Param list:<pre> parameter String url VT_STRING
  // parameter VariantRefParameter (VARIANT *) flags  VT_VARIANT (VT_BYREF)
  // ,
  // parameter VariantRefParameter (VARIANT *)
  // targetFrameName  VT_VARIANT (VT_BYREF)
  // </pre>
  
  public void Navigate(String url,VariantRefParameter flags,VariantRefParameter targetFrameName) throws ActiveXException
  {
    ParameterVector params = new ParameterVector(3);
    params.addParameter(url);
    params.addParameter(flags);
    params.addParameter(targetFrameName);
  
    axInvoke(104, 0, true,params);
  }
  
  // DISPID for function Navigate
  // Helpstring: no help string
  // Return type: ActiveX error
  // Param list:<pre> parameter String url VT_STRING
  // parameter VariantRefParameter (VARIANT *) flags  VT_VARIANT (VT_BYREF)
  // ,
  // parameter VariantRefParameter (VARIANT *)
  // targetFrameName  VT_VARIANT (VT_BYREF)
  // ,
  // parameter VariantRefParameter (VARIANT *)
  // postData  VT_VARIANT (VT_BYREF)
  // </pre>
  
  public void Navigate(String url,VariantRefParameter flags,VariantRefParameter targetFrameName,VariantRefParameter postData) throws ActiveXException
  {
    ParameterVector params = new ParameterVector(4);
    params.addParameter(url);
    params.addParameter(flags);
    params.addParameter(targetFrameName);
    params.addParameter(postData);
  
    axInvoke(104, 0, true,params);
  }
  
  // DISPID for function Navigate
  // Helpstring: no help string
  // Return type: ActiveX error
  // Param list:<pre> parameter String url VT_STRING
  // parameter VariantRefParameter (VARIANT *) flags  VT_VARIANT (VT_BYREF)
  // ,
  // parameter VariantRefParameter (VARIANT *)
  // targetFrameName  VT_VARIANT (VT_BYREF)
  // ,
  // parameter VariantRefParameter (VARIANT *)
  // postData  VT_VARIANT (VT_BYREF)
  // ,
  // parameter VariantRefParameter (VARIANT *)
  // headers  VT_VARIANT (VT_BYREF)
  // </pre>
  
  public void Navigate(String url,VariantRefParameter flags,VariantRefParameter targetFrameName,VariantRefParameter postData,VariantRefParameter headers) throws ActiveXException
  {
    ParameterVector params = new ParameterVector(5);
    params.addParameter(url);
    params.addParameter(flags);
    params.addParameter(targetFrameName);
    params.addParameter(postData);
    params.addParameter(headers);
  
    axInvoke(104, 0, true,params);
  }
  
  // DISPID for function Refresh
  // Helpstring: 
  // Return type: ActiveX error
  // Param list:
  //   No parameters.
  
  public void Refresh() throws ActiveXException
  {
    ParameterVector params = new ParameterVector(0);
  
    // Refresh is the only method here with a negative DISPID, and it is distinct from Refresh2 at
    // 105.
    axInvoke(-550, 0, true,params);
  }
    
  // DISPID for function Refresh2
  // Helpstring: 
  // Return type: ActiveX error
  // Param list:
  //   No parameters.
  
  public void Refresh2() throws ActiveXException
  {
    ParameterVector params = new ParameterVector(0);
  
    axInvoke(105, 0, true,params);
  }
  
  // DISPID for function Refresh2
  // Helpstring: no help string
  // Return type: ActiveX error
  // Param list:<pre> parameter VariantRefParameter (VARIANT *) level  VT_VARIANT (VT_BYREF)
  // </pre>
  
  public void Refresh2(VariantRefParameter level) throws ActiveXException
  {
    ParameterVector params = new ParameterVector(1);
    params.addParameter(level);
  
    axInvoke(105, 0, true,params);
  }
  
  // DISPID for function Stop
  // Helpstring: 
  // Return type: ActiveX error
  // Param list:
  //   No parameters.
  
  public void Stop() throws ActiveXException
  {
    ParameterVector params = new ParameterVector(0);
  
    axInvoke(106, 0, true,params);
  }
    
  // DISPID for property Application
  // Returns automation dispach VT_DISPATCH
  
  public ActiveXDispatchable getAxApplication() throws ActiveXException
  {
    ParameterVector params = new ParameterVector(0);
  
    // Property reads start at DISPID 200 and go in order; a property with a setter uses the same
    // DISPID for both, picked apart only by mode 1 or 2.
    return axInvoke(200,1,false,params).getActiveXDispatchableValue();
  }
  
  // DISPID for property Parent
  // Returns automation dispach VT_DISPATCH
  
  public ActiveXDispatchable getAxParent() throws ActiveXException
  {
    ParameterVector params = new ParameterVector(0);
  
    return axInvoke(201,1,false,params).getActiveXDispatchableValue();
  }
  
  // DISPID for property Container
  // Returns automation dispach VT_DISPATCH
  
  public ActiveXDispatchable getAxContainer() throws ActiveXException
  {
    ParameterVector params = new ParameterVector(0);
  
    return axInvoke(202,1,false,params).getActiveXDispatchableValue();
  }
  
  // DISPID for property Document
  // Returns automation dispach VT_DISPATCH
  
  public ActiveXDispatchable getAxDocument() throws ActiveXException
  {
    ParameterVector params = new ParameterVector(0);
  
    return axInvoke(203,1,false,params).getActiveXDispatchableValue();
  }
  
  // DISPID for property TopLevelContainer
  // Returns Boolean 
  
  public boolean getAxTopLevelContainer() throws ActiveXException
  {
    ParameterVector params = new ParameterVector(0);
  
    return axInvoke(204,1,false,params).getBooleanValue();
  }
  
  // DISPID for property Type
  // Returns String 
  
  public String getAxType() throws ActiveXException
  {
    ParameterVector params = new ParameterVector(0);
  
    return axInvoke(205,1,false,params).getStringValue();
  }
  
  // DISPID for property Left
  // Returns Integer (long) 
  
  public int getAxLeft() throws ActiveXException
  {
    ParameterVector params = new ParameterVector(0);
  
    return axInvoke(206,1,false,params).getIntValue();
  }
  
  // DISPID for property Left
  // Sets Integer (long) 
  
  public void setAxLeft(int newValue) throws ActiveXException
  {
    ParameterVector params = new ParameterVector(1);
    params.addParameter(newValue);
  
    // Mode 2 writes the property; the single value in params is the new value.
    axInvoke(206,2,true,params);
  }
  
  // DISPID for property Top
  // Returns Integer (long) 
  
  public int getAxTop() throws ActiveXException
  {
    ParameterVector params = new ParameterVector(0);
  
    return axInvoke(207,1,false,params).getIntValue();
  }
  
  // DISPID for property Top
  // Sets Integer (long) 
  
  public void setAxTop(int newValue) throws ActiveXException
  {
    ParameterVector params = new ParameterVector(1);
    params.addParameter(newValue);
  
    axInvoke(207,2,true,params);
  }
  
  // DISPID for property Width
  // Returns Integer (long) 
  
  public int getAxWidth() throws ActiveXException
  {
    ParameterVector params = new ParameterVector(0);
  
    return axInvoke(208,1,false,params).getIntValue();
  }
  
  // DISPID for property Width
  // Sets Integer (long) 
  
  public void setAxWidth(int newValue) throws ActiveXException
  {
    ParameterVector params = new ParameterVector(1);
    params.addParameter(newValue);
  
    axInvoke(208,2,true,params);
  }
  
  // DISPID for property Height
  // Returns Integer (long) 
  
  public int getAxHeight() throws ActiveXException
  {
    ParameterVector params = new ParameterVector(0);
  
    return axInvoke(209,1,false,params).getIntValue();
  }
  
  // DISPID for property Height
  // Sets Integer (long) 
  
  public void setAxHeight(int newValue) throws ActiveXException
  {
    ParameterVector params = new ParameterVector(1);
    params.addParameter(newValue);
  
    axInvoke(209,2,true,params);
  }
  
  // DISPID for property LocationName
  // Returns String 
  
  public String getAxLocationName() throws ActiveXException
  {
    ParameterVector params = new ParameterVector(0);
  
    return axInvoke(210,1,false,params).getStringValue();
  }
  
  // DISPID for property LocationURL
  // Returns String 
  
  public String getAxLocationURL() throws ActiveXException
  {
    ParameterVector params = new ParameterVector(0);
  
    return axInvoke(211,1,false,params).getStringValue();
  }
    
  // DISPID for property Busy
  // Returns Boolean 
  
  public boolean getAxBusy() throws ActiveXException
  {
    ParameterVector params = new ParameterVector(0);
  
    return axInvoke(212,1,false,params).getBooleanValue();
  }
  
  /**
   * Adds a custom DWebBrowserEvents2Listener.
   */
  
  public void addDWebBrowserEvents2Listener(DWebBrowserEvents2Listener target)
  {
    try
    {
      addActiveXEventListener(target, WebBrowser_V1BeanInfo.class);
    }
    catch(ActiveXException e)
    {
      // Failures are only logged, so the caller gets no sign that the listener was not registered.
      message(64,"addActiveXListener failed" + e);
    }
  }
  
  /**
   * Remove a custom DWebBrowserEvents2Listener.
   */
  
  public void removeDWebBrowserEvents2Listener(DWebBrowserEvents2Listener target)
  {
    try
    {
      // Uses the same BeanInfo class as the add methods, so add and remove resolve
      // listeners the same way.
      removeActiveXEventListener(target, WebBrowser_V1BeanInfo.class);
    }
    catch(ActiveXException e)
    {
      message(64,"removeActiveXListener failed" + e);
    }
  }
  
  /**
   * Adds a custom DWebBrowserEventsListener.
   */
  
  public void addDWebBrowserEventsListener(DWebBrowserEventsListener target)
  {
    try
    {
      addActiveXEventListener(target, WebBrowser_V1BeanInfo.class);
    }
    catch(ActiveXException e)
    {
      message(64,"addActiveXListener failed" + e);
    }
  }
  
  /**
   * Remove a custom DWebBrowserEventsListener.
   */
  
  public void removeDWebBrowserEventsListener(DWebBrowserEventsListener target)
  {
    try
    {
      removeActiveXEventListener(target, WebBrowser_V1BeanInfo.class);
    }
    catch(ActiveXException e)
    {
      message(64,"removeActiveXListener failed" + e);
    }
  }

  public String toString()
  {
    return "<WebBrowser_V1, super = " + super.toString() + ">";
  }
}
