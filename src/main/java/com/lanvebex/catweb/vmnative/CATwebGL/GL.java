/*
 * Declares static native Java entry points for OpenGL 1.x calls, which take enums, bitmasks and
 * names as int and take arrays where OpenGL takes pointers. Calling any of them throws
 * UnsatisfiedLinkError unless a native library supplying them has been loaded. Each call acts on
 * the OpenGL context that is current on the calling thread, such as one made current with
 * GLW.wglMakeCurrent.
 */
package com.lanvebex.catweb.vmnative.CATwebGL;

public class GL {

	/**
	 * Returns and clears one recorded error flag, so it can be called until it returns 0 to drain
	 * all errors left by earlier calls.
	 */
	public static native int glGetError();
	public static native void glAlphaFunc(int func, float	ref);
	/**
	 * Must be matched by glEnd, and between the two only vertex, color, normal and similar
	 * per-vertex calls are allowed.
	 */
	public static native void glBegin(int mode);

	public static native void glBitmap(int width, int height, float xorig, float yorig, float xmove, float ymove, byte[] bitmap);

	public static native void glBlendFunc(int sfactor, int dfactor);
	public static native void glEnd();
	public static native void glViewport(int x, int y, int width, int height);
	public static native void glClearColor(float red, float green, float blue, float alpha);
	public static native void glCallList(int list);
	/**
	 * type tells how the bytes of lists are read, and the value set by glListBase is added to each
	 * name before that list is called.
	 */
	public static native void glCallLists(int n, int type, byte[] lists);
	public static native void glClear(int mask);
	public static native void glClipPlane(int plane, double[] equation);
	public static native void glRectf(float x1, float y1, float x2, float y2);
	public static native void glColor3f(float red, float green, float blue);
	public static native void glColor4f(float red, float green, float blue, float alpha);
	public static native void glColor4ub(byte red, byte green, byte blue, byte alpha);
	public static native void glColorMaterial(int face, int mode);
	public static native void glCullFace(int mode);
	public static native void glDeleteLists(int list, int range);
	/**
	 * Takes the OpenGL boolean as an int, where 0 turns depth buffer writes off.
	 */
	public static native void glDepthMask(int flag);
	public static native void glDrawBuffer(int mode);
	public static native void glDrawPixels(int width, int height, int format, int type, int[] _pixels);
	public static native void glDrawArrays(int mode, int first, int count);
	public static native void glDisable(int cap);
	public static native void glEnable(int cap);
	public static native void glEndList();
	public static native void glFeedbackBuffer(int size, int type, float[] buffer);
	public static native void glFlush();
	public static native void glFrontFace(int mode);

	/**
	 * Returns the first of range consecutive unused list names, or 0 when no such block can be
	 * given.
	 */
	public static native int glGenLists(int range);
	public static native void glGetFloatv(int pname, float[] params);
	public static native void glGetDoublev(int pname, double[] params);
	public static native void glGetIntegerv(int pname, int[] params);

	public static native boolean glIsEnabled(int cap);
	public static native boolean glIsList(int list);
	public static native void glInitNames();
	public static native void glInterleavedArrays(int format, int stride, float[] pointer);
	public static native void glInterleavedArraysB(int format, int stride, int offset);
	public static native void glLightfv(int light, int pname, float[] params);
	public static native void glLightf(int light, int pname, float param);
	public static native void glLightModelfv(int pname, float[] params);
	public static native void glLineStipple(int factor, int pattern);
	public static native void glLineWidth(float width);
	public static native void glListBase(int base);
	public static native void glLoadIdentity();
	public static native void glLoadMatrixf(float[] m);
	public static native void glMaterialfv(int face, int pname, float[] params);
	public static native void glMaterialf(int face, int pname, float params);
	public static native void glMatrixMode(int mode);
	public static native void glMultMatrixf(float[] m);
	/**
	 * Starts recording into list until glEndList, and calling glNewList again before glEndList is
	 * an error.
	 */
	public static native void glNewList(int list, int mode);
	public static native void glNormal3f(float x, float y, float z);
	public static native void glOrtho(double left, double right, double bottom, double top, double zNear, double zFar);
	public static native void glPixelStorei(int pname, int param);
	public static native void glPixelTransferf(int pname, float param);
	public static native void glPixelZoom(float xfactor, float yfactor);

	public static native void glPolygonMode(int face, int mode);
	public static native void glPolygonOffset(float factor, float units);
	public static native void glPointSize(float size);
	public static native void glPushMatrix();
	public static native void glPushAttrib(int mask);
	public static native void glPushName(int name);
	public static native void glPopMatrix();
	public static native void glPopName();
	public static native void glPopAttrib();
	public static native void glRasterPos3f(float x, float y, float z);
	public static native void glReadBuffer(int mode);
	/**
	 * pixels must hold width * height * components bytes, plus any row padding set with
	 * glPixelStorei, so a 4 by 2 RGBA read of unsigned bytes needs 32.
	 */
	public static native void glReadPixels(int x, int y, int width, int height, int format, int type, byte[] pixels);
	public static native void glReadPixelsFloat(int x, int y, int width, int height, int format, int type, float[] pixels);
	/**
	 * Leaving selection mode returns the number of hit records written into the array given to
	 * glSelectBuffer, and that array must be set before selection mode is entered.
	 */
	public static native int glRenderMode(int mode);
	public static native void glRotatef(float scalar, float x, float y, float z);
	public static native void glScalef(float x, float y, float z);
	public static native void glShadeModel(int mode);
	public static native void glSelectBuffer(int size, int[] buffer);

	public static native void glTranslatef(float x, float y, float z);

	public static native void glVertex3f(float x, float y, float z);

	public static native void glVertex3dv(double[] v);
	public static native String glGetString(int name);
}
