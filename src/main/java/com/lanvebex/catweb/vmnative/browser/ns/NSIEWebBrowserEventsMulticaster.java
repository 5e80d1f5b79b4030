/*
 * Relays a browser control's DWebBrowserEvents to WebBrowserEventsListener objects. Each handler
 * that takes a DWebBrowserEventsEvent reads its Variant arguments and calls a typed overload. That
 * overload copies the listener Vector into an array while holding the Vector's lock, then calls
 * each listener after the lock is released. Before-navigate and new-window events carry the native
 * Cancel flag through a one-element boolean array that listeners may change; the result is written
 * back to the event. Quit, PropertyChange, WindowMove, WindowResize and WindowActivate are
 * received and ignored.
 */
package com.lanvebex.catweb.vmnative.browser.ns;

import com.lanvebex.catweb.vmnative.browser.WebBrowserEventsListener;
import com.lanvebex.catweb.vmnative.bxp.ie.shdocvw.DWebBrowserEventsEvent;
import com.lanvebex.catweb.vmnative.bxp.ie.shdocvw.DWebBrowserEventsListener;
import com.gensym.com.Variant;

import java.util.Vector;

class NSIEWebBrowserEventsMulticaster
    implements DWebBrowserEventsListener {

  /**
   * Package-private so that NSIEWebBrowser can swap in its own Vector; it also serves as the lock
   * for taking snapshots.
   */
  Vector eventListeners = new Vector();

  public void controlCreated() {
    WebBrowserEventsListener listeners[];
    // Copying under the lock lets a listener add or remove listeners during a callback without
    // disturbing this loop; with no listeners the array is empty and nothing is called.
    synchronized (eventListeners) {
      listeners = new WebBrowserEventsListener[eventListeners.size()];
      eventListeners.copyInto(listeners);
    }
    for (int i = 0; i < listeners.length; i++) {
      listeners[i].controlCreated();
    }
  }

  /**
   * Implements all methods of DWebBrowserEventsListener; the unused ones
   * are left empty.
   */
  public void StatusTextChange(DWebBrowserEventsEvent ev) {
    // Argument 0 holds the status text.
    StatusTextChange(ev.getArguments()[0].getStringValue());
  }

  public void StatusTextChange(String Text) {
    WebBrowserEventsListener listeners[];
    synchronized (eventListeners) {
      listeners = new WebBrowserEventsListener[eventListeners.size()];
      eventListeners.copyInto(listeners);
    }
    for (int i = 0; i < listeners.length; i++) {
      listeners[i].statusTextChange(Text);
    }
  }

  public void ProgressChange(DWebBrowserEventsEvent ev) {
    Variant[] arguments = ev.getArguments();
    // Argument 0 is the current progress and argument 1 is its maximum, both read as ints.
    Variant Progress = arguments[0];
    Variant ProgressMax = arguments[1];
    ProgressChange(Progress.getIntValue(), ProgressMax.getIntValue());
  }

  public void ProgressChange(int Progress, int ProgressMax) {
    WebBrowserEventsListener listeners[];
    synchronized (eventListeners) {
      listeners = new WebBrowserEventsListener[eventListeners.size()];
      eventListeners.copyInto(listeners);
    }
    for (int i = 0; i < listeners.length; i++) {
      listeners[i].progressChange(Progress, ProgressMax);
    }
  }

  public void Quit(DWebBrowserEventsEvent ev) {
  }

  public void CommandStateChange(DWebBrowserEventsEvent ev) {
    Variant[] arguments = ev.getArguments();
    Variant Command = arguments[0];
    Variant Enable = arguments[1]; // bool
    // Argument 0 is read as the command id.
    CommandStateChange(Command.getIntValue(), Enable.getBooleanValue());
  }

  public void CommandStateChange(int Command, boolean Enable) {
    WebBrowserEventsListener listeners[];
    synchronized (eventListeners) {
      listeners = new WebBrowserEventsListener[eventListeners.size()];
      eventListeners.copyInto(listeners);
    }
    for (int i = 0; i < listeners.length; i++) {
      listeners[i].commandStateChange(Command, Enable);
    }
  }

  public void DownloadBegin(DWebBrowserEventsEvent ev) {
    // The event's arguments are not read; listeners just get downloadBegin.
    DownloadBegin();
  }

  public void DownloadBegin() {
    WebBrowserEventsListener listeners[];
    synchronized (eventListeners) {
      listeners = new WebBrowserEventsListener[eventListeners.size()];
      eventListeners.copyInto(listeners);
    }
    for (int i = 0; i < listeners.length; i++) {
      listeners[i].downloadBegin();
    }
  }

  public void DownloadComplete(DWebBrowserEventsEvent ev) {
    DownloadComplete();
  }

  public void DownloadComplete() {
    WebBrowserEventsListener listeners[];
    synchronized (eventListeners) {
      listeners = new WebBrowserEventsListener[eventListeners.size()];
      eventListeners.copyInto(listeners);
    }
    for (int i = 0; i < listeners.length; i++) {
      listeners[i].downloadComplete();
    }
  }

  public void TitleChange(DWebBrowserEventsEvent ev) {
    // Argument 0 holds the new title.
    TitleChange(ev.getArguments()[0].getStringValue());
  }

  public void TitleChange(String Text) {
    WebBrowserEventsListener listeners[];
    synchronized (eventListeners) {
      listeners = new WebBrowserEventsListener[eventListeners.size()];
      eventListeners.copyInto(listeners);
    }
    for (int i = 0; i < listeners.length; i++) {
      listeners[i].titleChange(Text);
    }
  }

  public void FrameBeforeNavigate(DWebBrowserEventsEvent ev) {
    Variant[] arguments = ev.getArguments();
    Variant Url = arguments[0];
    Variant Flags = arguments[1];
    Variant TargetFrameName = arguments[2];
    Variant pPostData = arguments[3].getVariantRefParameterValue().getVariant();
    Variant Headers = arguments[4];
    Variant Cancel = arguments[5];

    // Seeds the array with the event's current Cancel value, so listeners see what the control
    // passed in.
    boolean[] cancel = new boolean[] {Cancel.getBooleanRefParameterValue().getBoolean()};
    // Frame navigation goes to the same listener callback as top-level navigation, with null for
    // pDisp and for the post data.
    BeforeNavigate2(null, Url.getStringValue(), Flags.getIntValue(),
		    TargetFrameName.getStringValue(), null,
		    Headers.getStringValue(),
		    cancel);
    // Writes the listeners' decision back into the by-reference Cancel; for example, if a listener
    // sets cancel[0] to true, setBoolean(true) is stored in the event.
    Cancel.getBooleanRefParameterValue().setBoolean(cancel[0]);

  }

  /**
   * Same unpacking and Cancel round trip as FrameBeforeNavigate, plus a console line.
   */
  public void BeforeNavigate(DWebBrowserEventsEvent ev) {

    System.out.println("BeforeNavigate : ");

    Variant[] arguments = ev.getArguments();
    Variant Url = arguments[0];
    Variant Flags = arguments[1];
    Variant TargetFrameName = arguments[2];
    Variant pPostData = arguments[3].getVariantRefParameterValue().getVariant();
    Variant Headers = arguments[4];
    Variant Cancel = arguments[5];

    boolean[] cancel = new boolean[] {Cancel.getBooleanRefParameterValue().getBoolean()};
    BeforeNavigate2(null, Url.getStringValue(), Flags.getIntValue(),
		    TargetFrameName.getStringValue(), null,
		    Headers.getStringValue(),
		    cancel);
    Cancel.getBooleanRefParameterValue().setBoolean(cancel[0]);
  }

  public void BeforeNavigate2(Object pDisp, String URL, int Flags,
			      String TargFrameName, byte[] pPostData, String
			      Headers, boolean Cancel[]) {
    WebBrowserEventsListener listeners[];

    synchronized (eventListeners) {
      listeners = new WebBrowserEventsListener[eventListeners.size()];
      eventListeners.copyInto(listeners);
    }
    // All listeners share one cancel array, so a later listener sees an earlier one's value and
    // may overwrite it, and the last write is what goes back to the control.
    for (int i = 0; i < listeners.length; i++) {
      listeners[i].beforeNavigate2(pDisp, URL, Flags,
				   TargFrameName, pPostData, Headers, Cancel);
    }
  }

  public void FrameNewWindow(DWebBrowserEventsEvent ev) {
    Variant[] arguments = ev.getArguments();
    Variant Url = arguments[0];
    Variant Flags = arguments[1];
    Variant TargetFrameName = arguments[2];
    Variant pPostData = arguments[3].getVariantRefParameterValue().getVariant();
    Variant Headers = arguments[4];
    Variant Cancel = arguments[5];
    // These values are read and then dropped; only the Cancel flag reaches the listeners.
    Url.getStringValue();
    Flags.getIntValue();
    TargetFrameName.getStringValue();
    Headers.getStringValue();

    boolean[] cancel = new boolean[] {Cancel.getBooleanRefParameterValue().getBoolean()};
    // Passes null for ppDisp, so listeners get no object for the new window.
    NewWindow2(null, cancel);
    Cancel.getBooleanRefParameterValue().setBoolean(cancel[0]);
  }

  public void NewWindow(DWebBrowserEventsEvent ev) {
    Variant[] arguments = ev.getArguments();
    Variant Url = arguments[0];
    Variant Flags = arguments[1];
    Variant TargetFrameName = arguments[2];
    Variant pPostData = arguments[3].getVariantRefParameterValue().getVariant();
    Variant Headers = arguments[4];
    Variant Cancel = arguments[5];
    Url.getStringValue();
    Flags.getIntValue();
    TargetFrameName.getStringValue();
    Headers.getStringValue();

    boolean[] cancel = new boolean[] {Cancel.getBooleanRefParameterValue().getBoolean()};
    // Handled the same way as FrameNewWindow.
    NewWindow2(null, cancel);
    Cancel.getBooleanRefParameterValue().setBoolean(cancel[0]);
  }

  public void NewWindow2(Object[] ppDisp, boolean[] Cancel) {
    WebBrowserEventsListener listeners[];
    synchronized (eventListeners) {
      listeners = new WebBrowserEventsListener[eventListeners.size()];
      eventListeners.copyInto(listeners);
    }
    for (int i = 0; i < listeners.length; i++) {
      listeners[i].newWindow2(ppDisp, Cancel);
    }
  }

  public void FrameNavigateComplete(DWebBrowserEventsEvent ev) {
    Variant[] arguments = ev.getArguments();
    Variant Url = arguments[0];
    String str = Url.getStringValue();
    // documentComplete is sent before navigateComplete2, both with a null pDisp and the URL from
    // argument 0.
    DocumentComplete(null, str);
    NavigateComplete2(null, str);
  }

  public void NavigateComplete(DWebBrowserEventsEvent ev) {
    Variant[] arguments = ev.getArguments();
    Variant Url = arguments[0];
    String str = Url.getStringValue();
    // Same order as FrameNavigateComplete: documentComplete first, then navigateComplete2.
    DocumentComplete(null, str);
    NavigateComplete2(null, str);
  }

  public void NavigateComplete2(Object pDisp, String URL) {
    WebBrowserEventsListener listeners[];
    synchronized (eventListeners) {
      listeners = new WebBrowserEventsListener[eventListeners.size()];
      eventListeners.copyInto(listeners);
    }
    for (int i = 0; i < listeners.length; i++) {
      listeners[i].navigateComplete2(pDisp, URL);
    }
  }

  public void DocumentComplete(Object pDisp, String URL) {
    // Called from the navigate-complete handlers above, not from a separate native event.
    WebBrowserEventsListener listeners[];
    synchronized (eventListeners) {
      listeners = new WebBrowserEventsListener[eventListeners.size()];
      eventListeners.copyInto(listeners);
    }
    for (int i = 0; i < listeners.length; i++) {
      listeners[i].documentComplete(pDisp, URL);
    }
  }

  /**
   * Ignored, like WindowMove, WindowResize and WindowActivate below.
   */
  public void PropertyChange(DWebBrowserEventsEvent ev) {
  }

  public void WindowMove(DWebBrowserEventsEvent ev) {
  }

  public void WindowResize(DWebBrowserEventsEvent ev) {
  }

  public void WindowActivate(DWebBrowserEventsEvent ev) {
  }
}
