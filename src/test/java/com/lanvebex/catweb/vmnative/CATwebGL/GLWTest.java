/*
 * Loads the native catwebgl library, checks the byte layout of BPIXELFORMATDESCRIPTOR both ways,
 * and then uses GLW and GL against the device context returned for window 0. It sets up a pixel
 * format, makes a rendering context current and reads back drawn pixels. Each native test releases
 * what it acquired in a finally block, so a failed assertion doesn't leak the context or the
 * device context.
 */
package com.lanvebex.catweb.vmnative.CATwebGL;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class GLWTest {
  /**
   * These values match the OpenGL constants of the same names.
   */
  static final int GL_DEPTH_BUFFER_BIT = 0x100;
  static final int GL_COLOR_BUFFER_BIT = 0x4000;
  static final int GL_TRIANGLES = 4;
  static final int GL_RGBA = 0x1908;
  static final int GL_UNSIGNED_BYTE = 0x1401;

  @BeforeClass
  public static void loadLibrary() {
    System.loadLibrary("catwebgl");
  }

  @Test
  public void descriptorBytesAreLittleEndianInFieldOrder() {
    BPIXELFORMATDESCRIPTOR pfd = new BPIXELFORMATDESCRIPTOR();
    pfd.nVersion = 1;
    pfd.dwFlags = 0x25;
    pfd.cColorBits = 24;
    pfd.cDepthBits = 32;
    pfd.bReserved = 7;
    pfd.dwVisibleMask = -2;
    byte[] bytes = pfd.toByteArray();
    // The descriptor is 40 bytes. Its first two bytes hold that size, 40, little-endian, although
    // the test never sets it, so toByteArray fills it in.
    assertEquals(40, bytes.length);
    // nVersion 1 sits at bytes 2–3, dwFlags 0x25 at bytes 4–7, byte 8 stays 0, and cColorBits 24
    // is at byte 9.
    assertArrayEquals(new byte[] {40, 0, 1, 0, 0x25, 0, 0, 0, 0, 24}, java.util.Arrays.copyOf(bytes, 10));
    assertEquals(32, bytes[23]);
    assertEquals(7, bytes[27]);
    // -2 is 0xFFFFFFFE, which stored low byte first gives FE FF FF FF, i.e. -2, -1, -1, -1 as
    // signed bytes.
    assertArrayEquals(new byte[] {-2, -1, -1, -1}, java.util.Arrays.copyOfRange(bytes, 32, 36));

    BPIXELFORMATDESCRIPTOR back = new BPIXELFORMATDESCRIPTOR();
    back.fromByteArray(bytes);
    assertArrayEquals(bytes, back.toByteArray());
    assertEquals(-2, back.dwVisibleMask);
    assertEquals(0x25, back.dwFlags);
  }

  @Test
  public void setupChoosesAFormatWithTheFlagsAskedFor() {
    int hdc = GLW.GetDC(0);
    try {
      assertTrue(GLW.bSetupPixelFormat(hdc));
      int format = GLW.GetPixelFormat(hdc);
      assertNotEquals(0, format);
      PIXELFORMATDESCRIPTOR pfd = new PIXELFORMATDESCRIPTOR();
      // The test expects the returned count to be at least the chosen format's index.
      assertTrue(GLW.DescribePixelFormat(hdc, format, 40, pfd) >= format);
      int asked = GLW.winp_PFD_DRAW_TO_WINDOW | GLW.winp_PFD_SUPPORT_OPENGL | GLW.winp_PFD_DOUBLEBUFFER;
      assertEquals(asked, pfd.dwFlags & asked);
      assertTrue(pfd.cDepthBits >= 32);
    } finally {
      GLW.ReleaseDC(0, hdc);
    }
  }

  @Test
  public void aTriangleIsDrawnOverTheClearColour() {
    int hdc = GLW.GetDC(0);
    assertTrue(GLW.bSetupPixelFormat(hdc));
    int hglrc = GLW.wglCreateContext(hdc);
    assertNotEquals(0, hglrc);
    assertEquals(1, GLW.wglMakeCurrent(hdc, hglrc));
    try {
      GL.glClearColor(0f, 0f, 1f, 1f);
      GL.glClear(GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT);
      GL.glBegin(GL_TRIANGLES);
      GL.glColor3f(1f, 0f, 0f);
      GL.glVertex3f(-0.5f, -0.5f, 0f);
      GL.glVertex3f(0.5f, -0.5f, 0f);
      GL.glVertex3f(0f, 0.5f, 0f);
      GL.glEnd();
      GL.glFlush();
      byte[] centre = new byte[4];
      byte[] corner = new byte[4];
      // The test expects pixel (128,128) to be inside the red triangle and (0,0) to show the blue
      // clear colour. The -1 bytes are 255.
      GL.glReadPixels(128, 128, 1, 1, GL_RGBA, GL_UNSIGNED_BYTE, centre);
      GL.glReadPixels(0, 0, 1, 1, GL_RGBA, GL_UNSIGNED_BYTE, corner);
      assertArrayEquals(new byte[] {-1, 0, 0, -1}, centre);
      assertArrayEquals(new byte[] {0, 0, -1, -1}, corner);
      assertEquals(0, GL.glGetError());
    } finally {
      // The context is released from the thread before it is deleted.
      GLW.wglMakeCurrent(0, 0);
      GLW.wglDeleteContext(hglrc);
      GLW.ReleaseDC(0, hdc);
    }
  }
}
