/*
 * On construction, builds the bean description of SearchAssistantOC's single event set, so that
 * _SearchAssistantEventsListener objects can be found and registered. If the description cannot be
 * built, construction fails with an ExceptionInInitializerError.
 */
package com.lanvebex.catweb.vmnative.bxp.ie.shdocvw;

import com.gensym.com.ActiveXBeanInfo;
import com.gensym.com.ActiveXEventSetDescriptor;
import com.gensym.com.Guid;

/**
 * Describes the events of SearchAssistantOC for introspection tools and for listener
 * registration.
 */
public class SearchAssistantOCBeanInfo extends ActiveXBeanInfo {

  // events
  private void setup_events() throws ExceptionInInitializerError {
    try {
      Class daddy = SearchAssistantOC.class;
      Class listener = _SearchAssistantEventsListener.class;
      // The name array and the number array pair up by position: OnNextMenuSelect is DISPID 1 and
      // OnNewSearch is DISPID 2. The two final strings name the add and remove methods.
      addEventSetDescriptor(new ActiveXEventSetDescriptor(
          daddy, new Guid(0x1611fdda, 0x445b, 0x11d2,
                  (short) 0x85, (short) 0xde, (short) 0x0,
                  (short) 0xc0, (short) 0x4f, (short) 0xa3,
                  (short) 0x5c, (short) 0x89),
          "_SearchAssistantEvents",
          listener, new String[] {
              "OnNextMenuSelect", "OnNewSearch"},
          new int[] {
              1, 2},
          "add_SearchAssistantEventsListener",
          "remove_SearchAssistantEventsListener"));
    } catch (Exception e) {
      e.printStackTrace();
      // After the stack trace is printed, only the text of the original exception is carried into
      // the error.
      throw new ExceptionInInitializerError(e.toString());
    }
  }

  // constructor
  public SearchAssistantOCBeanInfo() {
    super();
    setup_events();
  }
}
