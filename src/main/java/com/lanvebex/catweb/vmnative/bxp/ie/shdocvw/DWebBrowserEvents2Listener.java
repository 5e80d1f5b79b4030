/*
 * Declares one callback for each member of the DWebBrowserEvents2 event set. Every callback
 * receives a DWebBrowserEvents2Event that carries the source object, the event's DISPID and the
 * arguments as a Variant array, so a handler gets the raw Variants and not typed parameters.
 */
package com.lanvebex.catweb.vmnative.bxp.ie.shdocvw;

import java.util.EventListener;

/**
 * Listener of the DWebBrowserEvents2 event set, one method per event.
 */
public interface DWebBrowserEvents2Listener extends EventListener {
  void StatusTextChange(DWebBrowserEvents2Event ev);
  void ProgressChange(DWebBrowserEvents2Event ev);
  void CommandStateChange(DWebBrowserEvents2Event ev);
  void DownloadBegin(DWebBrowserEvents2Event ev);
  void DownloadComplete(DWebBrowserEvents2Event ev);
  void TitleChange(DWebBrowserEvents2Event ev);
  void PropertyChange(DWebBrowserEvents2Event ev);
  void BeforeNavigate2(DWebBrowserEvents2Event ev);
  void NewWindow2(DWebBrowserEvents2Event ev);
  void NavigateComplete2(DWebBrowserEvents2Event ev);
  void DocumentComplete(DWebBrowserEvents2Event ev);
  void OnQuit(DWebBrowserEvents2Event ev);
  void OnVisible(DWebBrowserEvents2Event ev);
  void OnToolBar(DWebBrowserEvents2Event ev);
  void OnMenuBar(DWebBrowserEvents2Event ev);
  void OnStatusBar(DWebBrowserEvents2Event ev);
  void OnFullScreen(DWebBrowserEvents2Event ev);
  void OnTheaterMode(DWebBrowserEvents2Event ev);
}
