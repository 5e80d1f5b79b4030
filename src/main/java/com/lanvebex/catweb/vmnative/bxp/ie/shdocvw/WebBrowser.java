/*
 * Exposes the IWebBrowser2 members of a native browser control to Java. Every method packs its
 * arguments in type-library order into a ParameterVector and passes them to axInvoke with a
 * DISPID, and getters convert the returned Variant. initializeProxy builds axProxy and axDispatch
 * from hWnd and the class ID chosen at construction. InternetExplorer and ShellBrowserWindow reuse
 * every member by passing their own class ID to the one-argument constructor. In the axInvoke
 * calls here, the second argument is 0 for functions, 1 for property gets and 2 for property puts.
 */
package com.lanvebex.catweb.vmnative.bxp.ie.shdocvw;

import com.gensym.com.ActiveXDispatchableImpl;
import com.gensym.com.ActiveXException;
import com.gensym.com.ActiveXModes;
import com.gensym.com.ActiveXProxy;
import com.gensym.com.Guid;
import com.gensym.com.ParameterVector;
import com.gensym.com.Variant;
import com.gensym.com.VariantRefParameter;

/**
 * Java proxy for the IWebBrowser2 control: the members of WebBrowser_V1 and those that
 * IWebBrowser2 adds.
 */
public class WebBrowser extends WebBrowser_V1
{
  /**
   * Class ID of the plain control, used only by the no-argument constructor. Subclasses pass their
   * own ID to the one-argument constructor instead.
   */
  private static Guid classID = new Guid(0x8856f961,0x340a,0x11d0,(short)0xa9,(short)0x6b,(short)0x00,(short)0xc0,(short)0x4f,(short)0xd7,(short)0x05,(short)0xa2);

  /**
   * The class ID this instance's proxy is made on; null while WebBrowser_V1's constructor runs.
   */
  private Guid instanceClassID;

  public WebBrowser()
  {
    // Stores this class's ID first, so that the initializeProxy call that follows has an ID to
    // build on.
    this(classID);
    initializeProxy();
  }

  /**
   * Makes no proxy: the caller calls initializeProxy once it is ready.
   */
  public WebBrowser(Guid classID)
  {
    // Only records the ID. InternetExplorer and ShellBrowserWindow call initializeProxy themselves
    // right after this.
    instanceClassID = classID;
  }

  /**
   * Makes the proxy on this instance's class ID, once that is known.
   */
  public synchronized void initializeProxy()
  {
    // Both conditions matter: a proxy that already exists is kept, and a call made before a
    // constructor has stored instanceClassID does nothing instead of building on a null ID.
    // Because the method is synchronized, two threads cannot both see axProxy as null and make two
    // proxies.
    if(axProxy==null && instanceClassID!=null)
    {
      try
      {
        // The proxy is tied to hWnd and to this instance's class ID, so each subclass gets a proxy
        // for its own class through this same code.
        axProxy = new ActiveXProxy(hWnd,new ActiveXModes(instanceClassID,32), this);
        axDispatch = new ActiveXDispatchableImpl(0,axProxy);
      }
      catch(ActiveXException e)
      {
        // If the proxy cannot be made, axProxy stays null and a later call to this method tries
        // again.
        message(10,"Failed to create Proxy" + e);
      }
      message(40,"made new ActiveXProxy! = " + axProxy);
    }
  }

  // DISPID for function Quit
  public void Quit() throws ActiveXException
  {
    ParameterVector params = new ParameterVector(0);
    // DISPID 300, with kind 0 for a function call. The boolean is true here and in every call
    // whose result is dropped, and false wherever a value is read.
    axInvoke(300, 0, true,params);
  }

  // DISPID for function ClientToWindow
  public void ClientToWindow(Object pcx,Object pcy) throws ActiveXException
  {
    ParameterVector params = new ParameterVector(2);
    params.addParameter(pcx);
    params.addParameter(pcy);
    axInvoke(301, 0, true,params);
  }

  // DISPID for function PutProperty
  public void PutProperty(String property,Variant vtValue) throws ActiveXException
  {
    ParameterVector params = new ParameterVector(2);
    params.addParameter(property);
    params.addParameter(vtValue);
    axInvoke(302, 0, true,params);
  }

  // DISPID for function GetProperty
  public Variant GetProperty(String property) throws ActiveXException
  {
    ParameterVector params = new ParameterVector(1);
    params.addParameter(property);
    // Unlike the typed getters, this returns the Variant unconverted, since a named property may
    // hold a value of any type.
    return axInvoke(303, 0, false,params);
  }

  // DISPID for property Name
  public String getAxName() throws ActiveXException
  {
    ParameterVector params = new ParameterVector(0);
    // Property gets use kind 1; Name has DISPID 0.
    return axInvoke(0,1,false,params).getStringValue();
  }

  // DISPID for property HWND
  public int getAxHWND() throws ActiveXException
  {
    ParameterVector params = new ParameterVector(0);
    // A standard negative DISPID; the window handle comes back as an int.
    return axInvoke(-515,1,false,params).getIntValue();
  }

  // DISPID for property FullName
  public String getAxFullName() throws ActiveXException
  {
    ParameterVector params = new ParameterVector(0);
    return axInvoke(400,1,false,params).getStringValue();
  }

  // DISPID for property Path
  public String getAxPath() throws ActiveXException
  {
    ParameterVector params = new ParameterVector(0);
    return axInvoke(401,1,false,params).getStringValue();
  }

  // DISPID for property Visible
  public boolean getAxVisible() throws ActiveXException
  {
    ParameterVector params = new ParameterVector(0);
    return axInvoke(402,1,false,params).getBooleanValue();
  }

  public void setAxVisible(boolean newValue) throws ActiveXException
  {
    ParameterVector params = new ParameterVector(1);
    params.addParameter(newValue);
    // A put uses the same DISPID as the matching get, with kind 2 and the new value as its only
    // argument. For example, setAxVisible(true) and getAxVisible() both address DISPID 402.
    axInvoke(402,2,true,params);
  }

  // DISPID for property StatusBar
  public boolean getAxStatusBar() throws ActiveXException
  {
    ParameterVector params = new ParameterVector(0);
    return axInvoke(403,1,false,params).getBooleanValue();
  }

  public void setAxStatusBar(boolean newValue) throws ActiveXException
  {
    ParameterVector params = new ParameterVector(1);
    params.addParameter(newValue);
    axInvoke(403,2,true,params);
  }

  // DISPID for property StatusText
  public String getAxStatusText() throws ActiveXException
  {
    ParameterVector params = new ParameterVector(0);
    return axInvoke(404,1,false,params).getStringValue();
  }

  public void setAxStatusText(String newValue) throws ActiveXException
  {
    ParameterVector params = new ParameterVector(1);
    params.addParameter(newValue);
    axInvoke(404,2,true,params);
  }

  // DISPID for property ToolBar
  public int getAxToolBar() throws ActiveXException
  {
    ParameterVector params = new ParameterVector(0);
    // ToolBar is an int, unlike the boolean bar properties, and setAxToolBar takes an int to
    // match.
    return axInvoke(405,1,false,params).getIntValue();
  }

  public void setAxToolBar(int newValue) throws ActiveXException
  {
    ParameterVector params = new ParameterVector(1);
    params.addParameter(newValue);
    axInvoke(405,2,true,params);
  }

  // DISPID for property MenuBar
  public boolean getAxMenuBar() throws ActiveXException
  {
    ParameterVector params = new ParameterVector(0);
    return axInvoke(406,1,false,params).getBooleanValue();
  }

  public void setAxMenuBar(boolean newValue) throws ActiveXException
  {
    ParameterVector params = new ParameterVector(1);
    params.addParameter(newValue);
    axInvoke(406,2,true,params);
  }

  // DISPID for property FullScreen
  public boolean getAxFullScreen() throws ActiveXException
  {
    ParameterVector params = new ParameterVector(0);
    return axInvoke(407,1,false,params).getBooleanValue();
  }

  public void setAxFullScreen(boolean newValue) throws ActiveXException
  {
    ParameterVector params = new ParameterVector(1);
    params.addParameter(newValue);
    axInvoke(407,2,true,params);
  }

  // DISPID for function Navigate2
  public void Navigate2(VariantRefParameter url) throws ActiveXException
  {
    ParameterVector params = new ParameterVector(1);
    params.addParameter(url);
    // All five Navigate2 overloads share DISPID 500 and differ only in how many trailing arguments
    // they send. For example, Navigate2(url, flags) passes two parameters and leaves out the
    // target frame, post data and headers. Every argument travels as a VariantRefParameter.
    axInvoke(500, 0, true,params);
  }

  // DISPID for function Navigate2
  public void Navigate2(VariantRefParameter url,VariantRefParameter flags) throws ActiveXException
  {
    ParameterVector params = new ParameterVector(2);
    params.addParameter(url);
    params.addParameter(flags);
    axInvoke(500, 0, true,params);
  }

  // DISPID for function Navigate2
  public void Navigate2(VariantRefParameter url,VariantRefParameter flags,VariantRefParameter targetFrameName) throws ActiveXException
  {
    ParameterVector params = new ParameterVector(3);
    params.addParameter(url);
    params.addParameter(flags);
    params.addParameter(targetFrameName);
    axInvoke(500, 0, true,params);
  }

  // DISPID for function Navigate2
  public void Navigate2(VariantRefParameter url,VariantRefParameter flags,VariantRefParameter targetFrameName,VariantRefParameter postData) throws ActiveXException
  {
    ParameterVector params = new ParameterVector(4);
    params.addParameter(url);
    params.addParameter(flags);
    params.addParameter(targetFrameName);
    params.addParameter(postData);
    axInvoke(500, 0, true,params);
  }

  // DISPID for function Navigate2
  public void Navigate2(VariantRefParameter url,VariantRefParameter flags,VariantRefParameter targetFrameName,VariantRefParameter postData,VariantRefParameter headers) throws ActiveXException
  {
    ParameterVector params = new ParameterVector(5);
    params.addParameter(url);
    params.addParameter(flags);
    params.addParameter(targetFrameName);
    params.addParameter(postData);
    params.addParameter(headers);
    axInvoke(500, 0, true,params);
  }

  // DISPID for function QueryStatusWB
  public int QueryStatusWB(int cmdID) throws ActiveXException
  {
    ParameterVector params = new ParameterVector(1);
    params.addParameter(cmdID);
    // Returns the command's status bits. With the values in Constants, printing can be guarded as
    // if ((QueryStatusWB(OLECMDID_PRINT) & OLECMDF_ENABLED) != 0) ExecWB(OLECMDID_PRINT,
    // OLECMDEXECOPT_PROMPTUSER), which is command 6 with option 1, run only while bit 2 is set.
    return axInvoke(501, 0, false,params).getIntValue();
  }

  // DISPID for function ExecWB
  public void ExecWB(int cmdID,int cmdexecopt) throws ActiveXException
  {
    ParameterVector params = new ParameterVector(2);
    params.addParameter(cmdID);
    params.addParameter(cmdexecopt);
    // The three ExecWB overloads share DISPID 502; pvaIn and pvaOut are sent only by the overloads
    // that take them.
    axInvoke(502, 0, true,params);
  }

  // DISPID for function ExecWB
  public void ExecWB(int cmdID,int cmdexecopt,VariantRefParameter pvaIn) throws ActiveXException
  {
    ParameterVector params = new ParameterVector(3);
    params.addParameter(cmdID);
    params.addParameter(cmdexecopt);
    params.addParameter(pvaIn);
    axInvoke(502, 0, true,params);
  }

  // DISPID for function ExecWB
  public void ExecWB(int cmdID,int cmdexecopt,VariantRefParameter pvaIn,VariantRefParameter pvaOut) throws ActiveXException
  {
    ParameterVector params = new ParameterVector(4);
    params.addParameter(cmdID);
    params.addParameter(cmdexecopt);
    params.addParameter(pvaIn);
    params.addParameter(pvaOut);
    axInvoke(502, 0, true,params);
  }

  // DISPID for function ShowBrowserBar
  public void ShowBrowserBar(VariantRefParameter pvaClsid) throws ActiveXException
  {
    ParameterVector params = new ParameterVector(1);
    params.addParameter(pvaClsid);
    // The ShowBrowserBar overloads likewise share DISPID 503, adding pvarShow and then pvarSize.
    axInvoke(503, 0, true,params);
  }

  // DISPID for function ShowBrowserBar
  public void ShowBrowserBar(VariantRefParameter pvaClsid,VariantRefParameter pvarShow) throws ActiveXException
  {
    ParameterVector params = new ParameterVector(2);
    params.addParameter(pvaClsid);
    params.addParameter(pvarShow);
    axInvoke(503, 0, true,params);
  }

  // DISPID for function ShowBrowserBar
  public void ShowBrowserBar(VariantRefParameter pvaClsid,VariantRefParameter pvarShow,VariantRefParameter pvarSize) throws ActiveXException
  {
    ParameterVector params = new ParameterVector(3);
    params.addParameter(pvaClsid);
    params.addParameter(pvarShow);
    params.addParameter(pvarSize);
    axInvoke(503, 0, true,params);
  }

  // DISPID for property ReadyState
  public int getAxReadyState() throws ActiveXException
  {
    ParameterVector params = new ParameterVector(0);
    // Another standard negative DISPID; the ready state comes back as an int code.
    return axInvoke(-525,1,false,params).getIntValue();
  }

  // DISPID for property Offline
  public boolean getAxOffline() throws ActiveXException
  {
    ParameterVector params = new ParameterVector(0);
    return axInvoke(550,1,false,params).getBooleanValue();
  }

  public void setAxOffline(boolean newValue) throws ActiveXException
  {
    ParameterVector params = new ParameterVector(1);
    params.addParameter(newValue);
    axInvoke(550,2,true,params);
  }

  // DISPID for property Silent
  public boolean getAxSilent() throws ActiveXException
  {
    ParameterVector params = new ParameterVector(0);
    return axInvoke(551,1,false,params).getBooleanValue();
  }

  public void setAxSilent(boolean newValue) throws ActiveXException
  {
    ParameterVector params = new ParameterVector(1);
    params.addParameter(newValue);
    axInvoke(551,2,true,params);
  }

  // DISPID for property RegisterAsBrowser
  public boolean getAxRegisterAsBrowser() throws ActiveXException
  {
    ParameterVector params = new ParameterVector(0);
    return axInvoke(552,1,false,params).getBooleanValue();
  }

  public void setAxRegisterAsBrowser(boolean newValue) throws ActiveXException
  {
    ParameterVector params = new ParameterVector(1);
    params.addParameter(newValue);
    axInvoke(552,2,true,params);
  }

  // DISPID for property RegisterAsDropTarget
  public boolean getAxRegisterAsDropTarget() throws ActiveXException
  {
    ParameterVector params = new ParameterVector(0);
    return axInvoke(553,1,false,params).getBooleanValue();
  }

  public void setAxRegisterAsDropTarget(boolean newValue) throws ActiveXException
  {
    ParameterVector params = new ParameterVector(1);
    params.addParameter(newValue);
    axInvoke(553,2,true,params);
  }

  // DISPID for property TheaterMode
  public boolean getAxTheaterMode() throws ActiveXException
  {
    ParameterVector params = new ParameterVector(0);
    return axInvoke(554,1,false,params).getBooleanValue();
  }

  public void setAxTheaterMode(boolean newValue) throws ActiveXException
  {
    ParameterVector params = new ParameterVector(1);
    params.addParameter(newValue);
    axInvoke(554,2,true,params);
  }

  // DISPID for property AddressBar
  public boolean getAxAddressBar() throws ActiveXException
  {
    ParameterVector params = new ParameterVector(0);
    return axInvoke(555,1,false,params).getBooleanValue();
  }

  public void setAxAddressBar(boolean newValue) throws ActiveXException
  {
    ParameterVector params = new ParameterVector(1);
    params.addParameter(newValue);
    axInvoke(555,2,true,params);
  }

  // DISPID for property Resizable
  public boolean getAxResizable() throws ActiveXException
  {
    ParameterVector params = new ParameterVector(0);
    return axInvoke(556,1,false,params).getBooleanValue();
  }

  public void setAxResizable(boolean newValue) throws ActiveXException
  {
    ParameterVector params = new ParameterVector(1);
    params.addParameter(newValue);
    axInvoke(556,2,true,params);
  }

  public String toString()
  {
    // Nests the superclass's text, so an InternetExplorer prints as <InternetExplorer, super =
    // <WebBrowser, super = ...>>.
    return "<WebBrowser, super = " + super.toString() + ">";
  }
}
