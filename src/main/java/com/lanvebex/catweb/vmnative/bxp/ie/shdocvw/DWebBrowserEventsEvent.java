package com.lanvebex.catweb.vmnative.bxp.ie.shdocvw;

import com.gensym.com.ActiveXEvent;
import com.gensym.com.Variant;

/**
 * An event of the DWebBrowserEvents event set.
 */
public class DWebBrowserEventsEvent extends ActiveXEvent {
  /**
   * Source, DISPID and Variant arguments go to ActiveXEvent unchanged.
   */
  public DWebBrowserEventsEvent(Object source, int dispId, Variant[] arguments) {
    super(source, dispId, arguments);
  }
}
