/*
 * Carries one _ShellFavoritesNameSpaceEvents event, handing its source, dispatch id and argument
 * variants straight to ActiveXEvent.
 */
package com.lanvebex.catweb.vmnative.bxp.ie.shdocvw;

import com.gensym.com.ActiveXEvent;
import com.gensym.com.Variant;

/**
 * An event of the _ShellFavoritesNameSpaceEvents event set.
 */
public class _ShellFavoritesNameSpaceEventsEvent extends ActiveXEvent {
  public _ShellFavoritesNameSpaceEventsEvent(Object source, int dispId, Variant[] arguments) {
    super(source, dispId, arguments);
  }
}
