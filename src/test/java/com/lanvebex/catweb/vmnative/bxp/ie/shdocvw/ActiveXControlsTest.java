/*
 * Checks the shdocvw bean wrappers. Introspector must report each bean's event sets by name.
 * Listeners added on a control must hear events fired on its proxy by dispatch id, and must stop
 * once removed. Wrapping a dispatch in a wrapper class checks the object's class. A property is
 * set and read through one dispatch id. Each control is built directly, and its proxy both fires
 * events and records outgoing calls.
 */
package com.lanvebex.catweb.vmnative.bxp.ie.shdocvw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.gensym.com.ActiveXCastException;
import com.gensym.com.ActiveXDispatchable;
import com.gensym.com.ActiveXProxy;
import com.gensym.com.Guid;
import com.gensym.com.Variant;
import java.beans.EventSetDescriptor;
import java.beans.Introspector;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ActiveXControlsTest {

  static List<String> eventSetNames(Class bean) throws Exception {
    List<String> names = new ArrayList<>();
    for (EventSetDescriptor set : Introspector.getBeanInfo(bean).getEventSetDescriptors()) {
      names.add(set.getName());
    }
    // A null comparator sorts in natural order, so the comparison doesn't depend on descriptor
    // order.
    names.sort(null);
    return names;
  }

  static String arguments(Variant[] args) {
    StringBuilder text = new StringBuilder();
    for (Variant arg : args) {
      // Integer variants are turned into text too, so an argument 4 appears as "4;".
      text.append(arg.getStringValue()).append(';');
    }
    return text.toString();
  }

  @Test
  public void everyBeanDescribesItsEventSets() throws Exception {
    List<String> browserSets = Arrays.asList("DWebBrowserEvents", "DWebBrowserEvents2");
    for (Class bean : new Class[] {WebBrowser_V1.class, WebBrowser.class, InternetExplorer.class,
        ShellBrowserWindow.class}) {
      // All four browser beans must report the same two sets.
      assertEquals(bean.getName(), browserSets, eventSetNames(bean));
    }
    assertEquals(Arrays.asList("DShellWindowsEvents"), eventSetNames(ShellWindows.class));
    assertEquals(Arrays.asList("_ShellFavoritesNameSpaceEvents"), eventSetNames(ShellFavoritesNameSpace.class));
    assertEquals(Arrays.asList("_SearchAssistantEvents"), eventSetNames(SearchAssistantOC.class));
  }

  @Test
  public void listenersOfTheOtherControlsHearTheirEvents() {
    List<String> heard = new ArrayList<>();
    SearchAssistantOC assistant = new SearchAssistantOC();
    _SearchAssistantEventsListener searches = new _SearchAssistantEventsListener() {
      public void OnNextMenuSelect(_SearchAssistantEventsEvent ev) { heard.add("next " + arguments(ev.getArguments())); }
      public void OnNewSearch(_SearchAssistantEventsEvent ev) { heard.add("new"); }
    };
    assistant.add_SearchAssistantEventsListener(searches);
    // The expected list below shows 2 reaching OnNewSearch and 1 reaching OnNextMenuSelect.
    assistant.getActiveXProxy().fireEvent(2, new Variant[0]);
    assistant.getActiveXProxy().fireEvent(1, new Variant[] {new Variant(4)});

    ShellFavoritesNameSpace favorites = new ShellFavoritesNameSpace();
    favorites.add_ShellFavoritesNameSpaceEventsListener(
        ev -> heard.add("selection " + arguments(ev.getArguments())));
    favorites.getActiveXProxy().fireEvent(1, new Variant[] {new Variant(1), new Variant(2),
        new Variant("name"), new Variant("http://a/"), new Variant(3), new Variant("today"), new Variant(1)});

    ShellWindows windows = new ShellWindows();
    DShellWindowsEventsListener registry = new DShellWindowsEventsListener() {
      public void WindowRegistered(DShellWindowsEventsEvent ev) { heard.add("registered " + arguments(ev.getArguments())); }
      public void WindowRevoked(DShellWindowsEventsEvent ev) { heard.add("revoked"); }
    };
    windows.addDShellWindowsEventsListener(registry);
    // 200 reaches WindowRegistered; 201 is only fired after the listener is removed.
    windows.getActiveXProxy().fireEvent(200, new Variant[] {new Variant(7)});

    assertEquals(Arrays.asList("new", "next 4;", "selection 1;2;name;http://a/;3;today;1;", "registered 7;"), heard);

    assistant.remove_SearchAssistantEventsListener(searches);
    windows.removeDShellWindowsEventsListener(registry);
    assistant.getActiveXProxy().fireEvent(2, new Variant[0]);
    windows.getActiveXProxy().fireEvent(201, new Variant[] {new Variant(7)});
    // Still four: the removed listeners heard nothing. The favorites listener stays registered,
    // but no further favorites event is fired.
    assertEquals(4, heard.size());
  }

  @Test
  public void wrappingADispatchChecksItsClass() throws Exception {
    SearchAssistantOC assistant = new SearchAssistantOC();
    // Wrapping an object of the same class passes the class check; wrapping it in another class
    // throws.
    new SearchAssistantOC(assistant);
    try {
      new ShellFavoritesNameSpace(assistant);
      fail("a search assistant passed for the favorites");
    } catch (ActiveXCastException expected) {
    }

    ActiveXProxy control = assistant.getActiveXProxy();
    // Property 7 holds the object that getAxSearches returns, and the class check applies when it
    // is wrapped as ISearches.
    control.setValue(7, new Variant(control.create(ISearches.getStaticClassID())));
    assertTrue(assistant.getAxSearches() instanceof ISearches);
    control.setValue(7, new Variant(control.create(ShellWindows.getStaticClassID())));
    try {
      assistant.getAxSearches();
      fail("a shell window passed for ISearches");
    } catch (ActiveXCastException expected) {
    }

    // Objects made by control.create record their calls where control.getArguments(1) reads them,
    // so both event interfaces can be called directly and checked.
    new _SearchAssistantEvents(control.create(_SearchAssistantEvents.getStaticClassID())).OnNextMenuSelect(3);
    assertEquals("3;", arguments(control.getArguments(1)));
    ActiveXDispatchable selection = control.create(_ShellFavoritesNameSpaceEvents.getStaticClassID());
    new _ShellFavoritesNameSpaceEvents(selection).FavoritesSelectionChange(1, 2, "n", "u", 3, "d", 0);
    assertEquals("1;2;n;u;3;d;0;", arguments(control.getArguments(1)));
  }

  @Test
  public void aPropertyIsWrittenAndReadOnOneDispId() throws Exception {
    WebBrowser_V1 browser = new WebBrowser_V1();
    // The setter writes on dispatch id 206 and the getter reads back the same value. Top was never
    // set, so it reads 0.
    browser.setAxLeft(12);
    assertEquals(12, browser.getActiveXProxy().getArguments(206)[0].getIntValue());
    assertEquals(12, browser.getAxLeft());
    assertEquals(0, browser.getAxTop());
  }
}
