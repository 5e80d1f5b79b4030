/*
 * Wraps a native web-browser control, chosen by the GUID passed to the constructor, as an AWT
 * component that also implements the application's WebBrowser interface. The constructor registers
 * an NSIEWebBrowserEventsMulticaster with the control. The listener Vector kept here is handed to
 * that multicaster on every add or remove, so native events reach those listeners. Navigation and
 * command methods forward to the control and discard ActiveXException.
 */
package com.lanvebex.catweb.vmnative.browser.ns;

import com.lanvebex.catweb.vmnative.browser.WebBrowserEventsListener;
import com.lanvebex.catweb.vmnative.bxp.ie.shdocvw.Constants;
import com.lanvebex.catweb.vmnative.bxp.ie.shdocvw.WebBrowser;
import com.gensym.com.ActiveXException;
import com.gensym.com.ActiveXTraceTool;
import com.gensym.com.Guid;
import com.gensym.com.Variant;
import com.gensym.com.VariantRefParameter;

import java.awt.Component;
import java.util.Vector;

public class NSIEWebBrowser
    extends WebBrowser implements com.lanvebex.catweb.vmnative.browser.WebBrowser {

  /**
   * Listeners registered through this class; after the first add or remove, the multicaster holds
   * this same Vector rather than its own.
   */
  private Vector eventListeners = new Vector();
  /**
   * Receives the control's DWebBrowserEvents and relays them to the listeners in eventListeners.
   */
  private NSIEWebBrowserEventsMulticaster eventMulticaster;
  private boolean initialize = true;

  // debug options -- we only need this for debugging
  private boolean activate_bxp_traces = false;

  public static Guid IE_GUID = new Guid(0x8856f961,
      (short) 0x340a, (short) 0x11D0,
      (short) 0xA9,
      (short) 0x6b,
      (short) 0x00, (short) 0xc0,
      (short) 0x4f, (short) 0xd7,
      (short) 0x05, (short) 0xa2);

  public static Guid MOZILLA_GUID = new Guid(0x1339B54C,
      (short) 0x3453, (short) 0x11D2,
      (short) 0x93,
      (short) 0xB9,
      (short) 0x00, (short) 0x00,
      (short) 0x00, (short) 0x00,
      (short) 0x00, (short) 0x00);

  public NSIEWebBrowser(Guid guid) {
    super(guid);

    if (activate_bxp_traces) {
      ActiveXTraceTool obtool = new ActiveXTraceTool();
      obtool.setAxTraceLevel((short) 40);
      obtool.setLogToStdout(true);
    }

    // The multicaster is built here so that it exists when it is registered with the control two
    // lines below.
    eventMulticaster = new NSIEWebBrowserEventsMulticaster();

    initializeProxy();
    addDWebBrowserEventsListener(eventMulticaster);
  }

  public synchronized void addNotify() {
    super.addNotify();
    // Listeners hear controlCreated only after super.addNotify has created the peer.
    eventMulticaster.controlCreated();
  }

  public synchronized void removeNotify(){
    try{
      // Releases the native control before the peer is removed; a failure is printed, and peer
      // removal still goes ahead.
      delete();
    } catch (ActiveXException e) {System.out.println(e.getMessage());}
    super.removeNotify();
  }

  public void goBack() {
    try{
      // Any ActiveXException is discarded, so a failed call returns normally and the caller gets
      // no signal; the same holds for the other navigation methods.
      GoBack();
    }catch(ActiveXException e){}
  }

  public void goForward() {
    try{
      GoForward();
    }catch(ActiveXException e){}
  }

  public void goHome() {
    try{
      GoHome();
    }catch(ActiveXException e){}
  }

  public void goSearch() {
    try{
      GoSearch();
    }catch(ActiveXException e){}
  }

  public void refresh() {
    try{
      Refresh();
    }catch(ActiveXException e){}
  }

  public void stop() {
    try{
      Stop();
    }catch(ActiveXException e){}
  }

  public synchronized void navigate2(String location, int flags,
				     String targetFrameName, byte[] postDataStream, String headers) {
    try{
      // Each value is wrapped in a Variant inside a VariantRefParameter, so it is passed by
      // reference.
      Navigate2(new VariantRefParameter(new Variant(location)),
		new VariantRefParameter(new Variant(flags)),
		new VariantRefParameter(new Variant(targetFrameName)));
    }catch(ActiveXException e){}
  }

  public synchronized void print() {
    // Tests the OLECMDF_ENABLED bit of the command status; a failed status query yields 0, so
    // print is then treated as disabled.
    if ( (queryStatusWB(Constants.OLECMDID_PRINT) & Constants.OLECMDF_ENABLED) > 0) {
      try {
	execWB(Constants.OLECMDID_PRINT,
	       Constants.OLECMDEXECOPT_PROMPTUSER, new Variant(""), new Variant(""));
      } catch (Exception e) {}
    } else {
      System.out.println("The print command is currently disabled!");
    }
  }

  public synchronized int queryStatusWB(int cmdId) {
    try{
      return QueryStatusWB(cmdId);
    }catch(ActiveXException e){}
    // A zero result means no status flags are set.
    return 0;
  }

  public synchronized void execWB(int cmdId, int cmdExecOpt, Variant pvaIn,
				  Variant pvaOut) {
    try{
      ExecWB(cmdId, cmdExecOpt,
	     new VariantRefParameter(pvaIn),
	     new VariantRefParameter(pvaOut));
    }catch(ActiveXException e){}
  }

  public Component getAsComponent(){ return this; }

  public void addWebBrowserEventsListener(WebBrowserEventsListener webBrowserEventsListener) {
    eventListeners.addElement(webBrowserEventsListener);
    // Points the multicaster at this Vector again; addElement keeps duplicates, so a listener
    // added twice is notified twice.
    eventMulticaster.eventListeners = eventListeners;
  }

  public void removeWebBrowserEventsListener(WebBrowserEventsListener webBrowserEventsListener) {
    // removeElement drops only the first occurrence of the listener.
    eventListeners.removeElement(webBrowserEventsListener);
    eventMulticaster.eventListeners = eventListeners;
  }
}
