/*
 * Receives a browser's notifications as plain Java values, such as strings, ints, byte arrays and
 * boolean arrays, rather than as ActiveX events. Each method stands for one kind of notification,
 * so a single listener can serve whichever engine a WebBrowser wraps.
 */
package com.lanvebex.catweb.vmnative.browser;

import java.util.EventListener;

/**
 * Hears what a WebBrowser reports, whichever engine is behind it.
 */
public interface WebBrowserEventsListener extends EventListener {
  void controlCreated();

  void statusTextChange(String text);

  void progressChange(int progress, int progressMax);

  void commandStateChange(int command, boolean enable);

  void downloadBegin();

  void downloadComplete();

  void titleChange(String text);

  void beforeNavigate2(Object pDisp, String url, int flags, String targetFrameName,
                       byte[] postData, String headers, boolean[] cancel);

  void newWindow2(Object[] ppDisp, boolean[] cancel);

  void navigateComplete2(Object pDisp, String url);

  void documentComplete(Object pDisp, String url);
}
