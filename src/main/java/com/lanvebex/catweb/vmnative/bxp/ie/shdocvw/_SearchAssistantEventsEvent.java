package com.lanvebex.catweb.vmnative.bxp.ie.shdocvw;

import com.gensym.com.ActiveXEvent;
import com.gensym.com.Variant;

/**
 * An event of the _SearchAssistantEvents event set.
 */
public class _SearchAssistantEventsEvent extends ActiveXEvent {
  /**
   * dispId tells which event of the set fired; arguments keep the control's order.
   */
  public _SearchAssistantEventsEvent(Object source, int dispId, Variant[] arguments) {
    super(source, dispId, arguments);
  }
}
