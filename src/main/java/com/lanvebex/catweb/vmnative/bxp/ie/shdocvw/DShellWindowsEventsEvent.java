package com.lanvebex.catweb.vmnative.bxp.ie.shdocvw;

import com.gensym.com.ActiveXEvent;
import com.gensym.com.Variant;

/**
 * An event of the DShellWindowsEvents event set.
 */
public class DShellWindowsEventsEvent extends ActiveXEvent {
  /**
   * Source, DISPID and Variant arguments go to ActiveXEvent unchanged.
   */
  public DShellWindowsEventsEvent(Object source, int dispId, Variant[] arguments) {
    super(source, dispId, arguments);
  }
}
