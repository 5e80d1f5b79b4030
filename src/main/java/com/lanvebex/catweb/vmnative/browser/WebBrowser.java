/*
 * An engine-neutral face for an embedded native browser. Callers drive navigation and printing
 * through it, place it in an AWT container through getAsComponent, and hear its events through
 * WebBrowserEventsListener objects added to it.
 */
package com.lanvebex.catweb.vmnative.browser;

import java.awt.Component;

/**
 * A native browser, whichever engine is behind it, as BXPWebBrowser.create returns it.
 */
public interface WebBrowser {
  void goBack();

  void goForward();

  void goHome();

  void goSearch();

  void refresh();

  void stop();

  void navigate2(String location, int flags, String targetFrameName, byte[] postDataStream,
                 String headers);

  void print();

  Component getAsComponent();

  void addWebBrowserEventsListener(WebBrowserEventsListener webBrowserEventsListener);

  void removeWebBrowserEventsListener(WebBrowserEventsListener webBrowserEventsListener);
}
