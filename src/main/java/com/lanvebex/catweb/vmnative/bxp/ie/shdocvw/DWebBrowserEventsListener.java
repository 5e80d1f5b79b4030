/*
 * Declares one callback for each member of the DWebBrowserEvents event set, each taking a
 * DWebBrowserEventsEvent with the source, DISPID and Variant arguments. Besides the events it
 * shares with DWebBrowserEvents2Listener, it has frame-level navigation events and window move,
 * resize and activate events.
 */
package com.lanvebex.catweb.vmnative.bxp.ie.shdocvw;

import java.util.EventListener;

/**
 * Listener of the DWebBrowserEvents event set, one method per event.
 */
public interface DWebBrowserEventsListener extends EventListener {
  void BeforeNavigate(DWebBrowserEventsEvent ev);
  void NavigateComplete(DWebBrowserEventsEvent ev);
  void StatusTextChange(DWebBrowserEventsEvent ev);
  void ProgressChange(DWebBrowserEventsEvent ev);
  void DownloadComplete(DWebBrowserEventsEvent ev);
  void CommandStateChange(DWebBrowserEventsEvent ev);
  void DownloadBegin(DWebBrowserEventsEvent ev);
  void NewWindow(DWebBrowserEventsEvent ev);
  void TitleChange(DWebBrowserEventsEvent ev);
  void FrameBeforeNavigate(DWebBrowserEventsEvent ev);
  void FrameNavigateComplete(DWebBrowserEventsEvent ev);
  void FrameNewWindow(DWebBrowserEventsEvent ev);
  void Quit(DWebBrowserEventsEvent ev);
  void WindowMove(DWebBrowserEventsEvent ev);
  void WindowResize(DWebBrowserEventsEvent ev);
  void WindowActivate(DWebBrowserEventsEvent ev);
  void PropertyChange(DWebBrowserEventsEvent ev);
}
