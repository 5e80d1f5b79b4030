package com.lanvebex.catweb.vmnative.bxp.ie.shdocvw;

import com.gensym.com.ActiveXEvent;
import com.gensym.com.Variant;

/**
 * An event of the DWebBrowserEvents2 event set.
 */
public class DWebBrowserEvents2Event extends ActiveXEvent {
  /**
   * Source, DISPID and Variant arguments go to ActiveXEvent unchanged.
   */
  public DWebBrowserEvents2Event(Object source, int dispId, Variant[] arguments) {
    super(source, dispId, arguments);
  }
}
