import com.gensym.com.ActiveXDispatchable;
import com.gensym.com.ActiveXProxy;
import com.gensym.com.BooleanRefParameter;
import com.gensym.com.Variant;
import com.gensym.com.VariantRefParameter;
import com.lanvebex.catweb.ice.URLClassLoader;
import com.lanvebex.catweb.vmnative.CATwebGL.GL;
import com.lanvebex.catweb.vmnative.CATwebGL.GLW;
import com.lanvebex.catweb.vmnative.browser.WebBrowser;
import com.lanvebex.catweb.vmnative.browser.WebBrowserEventsListener;
import com.lanvebex.catweb.vmnative.browser.ns.BXPWebBrowser;
import java.awt.Frame;
import java.net.URL;

/**
 * Shows each part of the library at work, doing the part of its caller and of the host.
 * Arguments: codebase URL, jar URL, name of a class in the jar or codebase, page URL.
 * It runs from the class path beside the library: the GL natives bind to a library loaded from
 * their own class loader.
 */
public class Example {
  public static void main(String[] args) throws Exception {
    // Class loading: through the jar cache and the codebase.
    URLClassLoader.setSecondaryClassLoader(ClassLoader.getSystemClassLoader());
    URLClassLoader loader = new URLClassLoader();
    // The codebase URL comes first and the jar URL second. Fewer than four arguments ends the run
    // here or further down with ArrayIndexOutOfBoundsException.
    loader.setURLs(new URL[] {new URL(args[0]), new URL(args[1])});
    Class<?> loaded = loader.loadClass(args[2], true);
    // The loaded class needs a no-argument constructor that is reachable from here, or this line
    // throws.
    System.out.println("loaded: " + loaded.getDeclaredConstructor().newInstance());

    // OpenGL: a red triangle on blue, on the off-screen device.
    System.loadLibrary("catwebgl");
    // The order matters: pixel format, then context, then make it current. GL calls made with no
    // current context draw nothing.
    int hdc = GLW.GetDC(0);
    GLW.bSetupPixelFormat(hdc);
    int hglrc = GLW.wglCreateContext(hdc);
    GLW.wglMakeCurrent(hdc, hglrc);
    GL.glClearColor(0f, 0f, 1f, 1f);
    GL.glClear(0x4000 /* GL_COLOR_BUFFER_BIT */);
    GL.glBegin(4 /* GL_TRIANGLES */);
    GL.glColor3f(1f, 0f, 0f);
    GL.glVertex3f(-0.5f, -0.5f, 0f);
    GL.glVertex3f(0.5f, -0.5f, 0f);
    GL.glVertex3f(0f, 0.5f, 0f);
    GL.glEnd();
    GL.glFlush();
    byte[] centre = new byte[4];
    byte[] corner = new byte[4];
    // Reading at 128,128 as the centre assumes a 256 by 256 surface. Each read fills one RGBA
    // pixel, which is why the arrays are 4 bytes. The expected output is rgba(255, 0, 0, 255) at
    // the centre, inside the red triangle, and rgba(0, 0, 255, 255) in a corner, where the blue
    // clear shows.
    GL.glReadPixels(128, 128, 1, 1, 0x1908 /* GL_RGBA */, 0x1401 /* GL_UNSIGNED_BYTE */, centre);
    GL.glReadPixels(0, 0, 1, 1, 0x1908, 0x1401, corner);
    System.out.println("pixel at the centre: " + rgba(centre) + ", in a corner: " + rgba(corner));
    // Teardown runs in the reverse of setup: unbind the context, delete it, then release the
    // device context.
    GLW.wglMakeCurrent(0, 0);
    GLW.wglDeleteContext(hglrc);
    GLW.ReleaseDC(0, hdc);

    // Browser: in a window, with a listener, acting as the control through the stand-in.
    WebBrowser browser = BXPWebBrowser.create(1);
    browser.addWebBrowserEventsListener(new WebBrowserEventsListener() {
      public void controlCreated() { System.out.println("heard: controlCreated"); }
      public void statusTextChange(String text) { System.out.println("heard: statusTextChange " + text); }
      public void progressChange(int progress, int max) { System.out.println("heard: progressChange " + progress + "/" + max); }
      public void commandStateChange(int command, boolean enable) { System.out.println("heard: commandStateChange " + command + " " + enable); }
      public void downloadBegin() { System.out.println("heard: downloadBegin"); }
      public void downloadComplete() { System.out.println("heard: downloadComplete"); }
      public void titleChange(String text) { System.out.println("heard: titleChange " + text); }
      public void beforeNavigate2(Object pDisp, String url, int flags, String frame, byte[] postData, String headers, boolean[] cancel) {
        System.out.println("heard: beforeNavigate2 " + url + " in " + frame);
      }
      public void newWindow2(Object[] ppDisp, boolean[] cancel) { System.out.println("heard: newWindow2"); }
      public void navigateComplete2(Object pDisp, String url) { System.out.println("heard: navigateComplete2 " + url); }
      public void documentComplete(Object pDisp, String url) { System.out.println("heard: documentComplete " + url); }
    });
    Frame frame = new Frame("browser");
    frame.add(browser.getAsComponent());
    frame.setSize(320, 240);
    frame.setVisible(true);
    browser.navigate2(args[3], 0, "_self", null, null);

    // create(1) must return an ActiveXDispatchable here, or this cast throws ClassCastException.
    ActiveXProxy control = ((ActiveXDispatchable) browser).getActiveXProxy();
    // 500 is the DISPID that WebBrowser.Navigate2 invokes, so this reads the navigate2 call above.
    // Element 0 is the URL, its first argument.
    Variant url = control.getArguments(500)[0].getVariantRefParameterValue().getVariant();
    System.out.println("control asked to navigate to " + url.getStringValue());
    // The six arguments follow the order of the BeforeNavigate event: URL, flags, target frame,
    // post data by reference, headers, cancel by reference. Cancel starts false.
    control.fireEvent(100 /* BeforeNavigate */, new Variant[] {url, new Variant(0), new Variant("_self"),
        new Variant(new VariantRefParameter(new Variant(""))), new Variant(""),
        new Variant(new BooleanRefParameter(false))});
    control.fireEvent(113 /* TitleChange */, new Variant[] {new Variant("Example page")});
    control.fireEvent(101 /* NavigateComplete */, new Variant[] {url});
    frame.dispose();
  }

  /**
   * Masking with 0xff turns a signed byte into 0 to 255, so 0xff prints as 255 rather than -1. The
   * pixel array needs at least 4 bytes.
   */
  static String rgba(byte[] pixel) {
    return String.format("rgba(%d, %d, %d, %d)", pixel[0] & 0xff, pixel[1] & 0xff, pixel[2] & 0xff, pixel[3] & 0xff);
  }
}
