package com.lanvebex.catweb.vmnative.bxp.ie.shdocvw;

import java.util.EventListener;

/**
 * Listener of the DShellWindowsEvents event set, one method per event.
 */
public interface DShellWindowsEventsListener extends EventListener {
  /**
   * One method per event. ShellWindows.addDShellWindowsEventsListener registers implementations of
   * this interface.
   */
  void WindowRegistered(DShellWindowsEventsEvent ev);
  void WindowRevoked(DShellWindowsEventsEvent ev);
}
