package com.lanvebex.catweb.vmnative.bxp.ie.shdocvw;

import java.util.EventListener;

/**
 * Listener of the _SearchAssistantEvents event set, one method per event.
 */
public interface _SearchAssistantEventsListener extends EventListener {
  /**
   * The tests fire this on dispatch id 1 and OnNewSearch on id 2.
   */
  void OnNextMenuSelect(_SearchAssistantEventsEvent ev);
  void OnNewSearch(_SearchAssistantEventsEvent ev);
}
