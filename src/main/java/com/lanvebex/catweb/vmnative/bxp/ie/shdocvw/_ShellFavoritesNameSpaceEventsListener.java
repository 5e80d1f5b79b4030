package com.lanvebex.catweb.vmnative.bxp.ie.shdocvw;

import java.util.EventListener;

/**
 * Listener of the _ShellFavoritesNameSpaceEvents event set, one method per event.
 */
public interface _ShellFavoritesNameSpaceEventsListener extends EventListener {
  /**
   * This is the only method, so a lambda can serve as this listener.
   */
  void FavoritesSelectionChange(_ShellFavoritesNameSpaceEventsEvent ev);
}
