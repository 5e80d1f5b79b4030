/*
 * Drives BXPWebBrowser through the ActiveXProxy behind it. Calls on the browser are recorded per
 * dispatch id and read back with getArguments. setValue presets what the control answers.
 * fireEvent plays an event from the control, which the browser turns into WebBrowserEventsListener
 * calls that Recorder writes down in order. A browser is made with create and an engine number,
 * and its control is only tied to a window once the component's peer exists.
 */
package com.lanvebex.catweb.vmnative.browser.ns;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.gensym.com.ActiveXCastException;
import com.gensym.com.ActiveXDispatchable;
import com.gensym.com.ActiveXProxy;
import com.gensym.com.BooleanRefParameter;
import com.gensym.com.Variant;
import com.gensym.com.VariantRefParameter;
import com.lanvebex.catweb.vmnative.browser.WebBrowser;
import com.lanvebex.catweb.vmnative.browser.WebBrowserEventsListener;
import com.lanvebex.catweb.vmnative.bxp.ie.shdocvw.Constants;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class BXPWebBrowserTest {

  /** Writes down each call it hears, one line a call. */
  static class Recorder implements WebBrowserEventsListener {
    /**
     * Lines are kept in arrival order, and the tests compare the whole list.
     */
    final List<String> heard = new ArrayList<>();

    public void controlCreated() { heard.add("controlCreated"); }
    public void statusTextChange(String text) { heard.add("statusTextChange " + text); }
    public void progressChange(int progress, int max) { heard.add("progressChange " + progress + "/" + max); }
    public void commandStateChange(int command, boolean enable) { heard.add("commandStateChange " + command + " " + enable); }
    public void downloadBegin() { heard.add("downloadBegin"); }
    public void downloadComplete() { heard.add("downloadComplete"); }
    public void titleChange(String text) { heard.add("titleChange " + text); }
    public void beforeNavigate2(Object pDisp, String url, int flags, String frame, byte[] postData, String headers, boolean[] cancel) {
      // cancel[0] is recorded as received, before any listener could change it.
      heard.add("beforeNavigate2 " + url + " " + flags + " " + frame + " " + headers + " " + cancel[0]);
    }
    public void newWindow2(Object[] ppDisp, boolean[] cancel) { heard.add("newWindow2 " + cancel[0]); }
    public void navigateComplete2(Object pDisp, String url) { heard.add("navigateComplete2 " + url); }
    public void documentComplete(Object pDisp, String url) { heard.add("documentComplete " + url); }
  }

  static ActiveXProxy control(WebBrowser browser) {
    // Assumes every browser from create implements ActiveXDispatchable; the cast fails otherwise.
    return ((ActiveXDispatchable) browser).getActiveXProxy();
  }

  /**
   * Six arguments: the url, flags 0, frame "_top", the post data as a by-reference empty string,
   * headers "h: 1", and cancel as a by-reference false. Index 5 is what the cancel test reads
   * back.
   */
  static Variant[] navigation(String url) {
    return new Variant[] {new Variant(url), new Variant(0), new Variant("_top"),
        new Variant(new VariantRefParameter(new Variant(""))), new Variant("h: 1"),
        new Variant(new BooleanRefParameter(false))};
  }

  @Test
  public void createGivesABrowserOnTheEngineAsked() throws Exception {
    // checkCast throws ActiveXCastException on a GUID mismatch. Engine 1 is IE, engine 2 is
    // Mozilla, and 3 gives null.
    control(BXPWebBrowser.create(1)).checkCast(0, NSIEWebBrowser.IE_GUID);
    ActiveXProxy mozilla = control(BXPWebBrowser.create(2));
    mozilla.checkCast(0, NSIEWebBrowser.MOZILLA_GUID);
    try {
      mozilla.checkCast(0, NSIEWebBrowser.IE_GUID);
      fail("a Mozilla browser passed for IE");
    } catch (ActiveXCastException expected) {
    }
    assertNull(BXPWebBrowser.create(3));
  }

  @Test
  public void navigationReachesTheControl() {
    WebBrowser browser = BXPWebBrowser.create(1);
    ActiveXProxy control = control(browser);
    browser.goBack();
    browser.goForward();
    browser.goHome();
    browser.goSearch();
    browser.refresh();
    browser.stop();
    // The test expects a call under each of these ids, without checking which browser method used
    // which id.
    for (int dispId : new int[] {100, 101, 102, 103, -550, 106}) {
      assertNotNull("DISPID " + dispId, control.getArguments(dispId));
    }
    // With null post data and headers, only three arguments are sent, each wrapped by reference.
    browser.navigate2("http://a/", 0, "_self", null, null);
    Variant[] args = control.getArguments(500);
    assertEquals(3, args.length);
    assertEquals("http://a/", args[0].getVariantRefParameterValue().getVariant().getStringValue());
    assertEquals(0, args[1].getVariantRefParameterValue().getVariant().getIntValue());
    assertEquals("_self", args[2].getVariantRefParameterValue().getVariant().getStringValue());
  }

  @Test
  public void printRunsOnlyWhenTheControlEnablesIt() {
    WebBrowser enabled = BXPWebBrowser.create(1);
    // The control's answer to the status query on 501 is preset here. print asks 501 about
    // OLECMDID_PRINT and runs 502 with a user prompt only when the answer is OLECMDF_ENABLED.
    control(enabled).setValue(501, new Variant(Constants.OLECMDF_ENABLED));
    enabled.print();
    assertEquals(Constants.OLECMDID_PRINT, control(enabled).getArguments(501)[0].getIntValue());
    Variant[] exec = control(enabled).getArguments(502);
    assertEquals(Constants.OLECMDID_PRINT, exec[0].getIntValue());
    assertEquals(Constants.OLECMDEXECOPT_PROMPTUSER, exec[1].getIntValue());

    WebBrowser disabled = BXPWebBrowser.create(1);
    control(disabled).setValue(501, new Variant(0));
    disabled.print();
    // With 0 as the answer, print never reaches 502.
    assertNull(control(disabled).getArguments(502));
  }

  @Test
  public void listenersHearTheControlsEventsTranslated() {
    WebBrowser browser = BXPWebBrowser.create(1);
    ActiveXProxy control = control(browser);
    Recorder recorder = new Recorder();
    browser.addWebBrowserEventsListener(recorder);
    // The expected list below pins the mapping: 100 beforeNavigate2, 101 documentComplete, 113
    // titleChange, 102 statusTextChange, 108 progressChange, 105 commandStateChange, 106
    // downloadBegin, 104 downloadComplete, 107 newWindow2.
    control.fireEvent(100, navigation("http://a/"));
    control.fireEvent(101, new Variant[] {new Variant("http://a/")});
    control.fireEvent(113, new Variant[] {new Variant("A")});
    control.fireEvent(102, new Variant[] {new Variant("loading")});
    control.fireEvent(108, new Variant[] {new Variant(5), new Variant(10)});
    control.fireEvent(105, new Variant[] {new Variant(1), new Variant(Boolean.TRUE)});
    control.fireEvent(106, new Variant[0]);
    control.fireEvent(104, new Variant[0]);
    control.fireEvent(107, navigation("http://b/"));
    assertArrayEquals(new String[] {"beforeNavigate2 http://a/ 0 _top h: 1 false",
        "documentComplete http://a/", "navigateComplete2 http://a/", "titleChange A",
        "statusTextChange loading", "progressChange 5/10", "commandStateChange 1 true",
        "downloadBegin", "downloadComplete", "newWindow2 false"}, recorder.heard.toArray());

    browser.removeWebBrowserEventsListener(recorder);
    // Once removed, the listener hears nothing, so the count stays at the ten lines above.
    control.fireEvent(113, new Variant[] {new Variant("B")});
    assertEquals(10, recorder.heard.size());
  }

  @Test
  public void aListenerCancelsNavigationsAndNewWindows() {
    WebBrowser browser = BXPWebBrowser.create(1);
    browser.addWebBrowserEventsListener(new Recorder() {
      public void beforeNavigate2(Object pDisp, String url, int flags, String frame, byte[] postData, String headers, boolean[] cancel) { cancel[0] = true; }
      public void newWindow2(Object[] ppDisp, boolean[] cancel) { cancel[0] = true; }
    });
    // The listener sets cancel in both navigation callbacks. For each of these four ids, the flag
    // at index 5 must therefore come back true through the by-reference argument.
    for (int dispId : new int[] {100, 200, 107, 204}) {
      Variant[] args = navigation("http://a/");
      control(browser).fireEvent(dispId, args);
      assertTrue("DISPID " + dispId, args[5].getBooleanRefParameterValue().getBoolean());
    }
  }

  @Test
  public void theControlLivesAsLongAsItsWindow() {
    WebBrowser browser = BXPWebBrowser.create(1);
    Recorder recorder = new Recorder();
    browser.addWebBrowserEventsListener(recorder);
    Frame frame = new Frame();
    try {
      frame.add(browser.getAsComponent());
      // The control is created when the peer is, and the listener hears controlCreated exactly
      // once.
      frame.addNotify();
      assertEquals(List.of("controlCreated"), recorder.heard);

      frame.remove(browser.getAsComponent());
      // After removal from the frame, a call on the browser neither throws nor reaches the
      // control.
      browser.goBack();
      assertNull(control(browser).getArguments(100));
    } finally {
      frame.dispose();
    }
  }
}
