/*
 * Sets up a Windows device context for OpenGL and declares native WGL and GDI calls that take
 * handles as int. bSetupPixelFormat fills a descriptor asking for a double-buffered RGBA window
 * format with 24 color bits and 32 depth bits. It asks ChoosePixelFormat for the closest match and
 * then applies that match with SetPixelFormat. A pixel format has to be set on the context before
 * wglCreateContext and wglMakeCurrent can use it.
 */
package com.lanvebex.catweb.vmnative.CATwebGL;

public class GLW
{

	static final int winp_PFD_TYPE_RGBA = 0;
	static final int winp_PFD_MAIN_PLANE = 0;
	/**
	 * These bit flags are ORed into dwFlags, and the three used below combine to 0x4 | 0x20 | 0x1
	 * = 0x25.
	 */
	static final int winp_PFD_DOUBLEBUFFER = 0x00000001;
	static final int winp_PFD_DRAW_TO_WINDOW = 0x00000004;
	static final int winp_PFD_SUPPORT_GDI = 0x00000010;
	static final int winp_PFD_SUPPORT_OPENGL = 0x00000020;

	public static boolean bSetupPixelFormat ( int hdc )
	{
		PIXELFORMATDESCRIPTOR pfd = new PIXELFORMATDESCRIPTOR();

		pfd.nSize         = 40;
		pfd.nVersion      = 1;
		pfd.dwFlags       = winp_PFD_DRAW_TO_WINDOW | winp_PFD_SUPPORT_OPENGL | winp_PFD_DOUBLEBUFFER;
		pfd.iPixelType    = winp_PFD_TYPE_RGBA;
		pfd.cColorBits        = 24;
		pfd.cRedBits      = 0;
		pfd.cRedShift     = 0;
		pfd.cGreenBits        = 0;
		pfd.cGreenShift       = 0;
		pfd.cBlueBits     = 0;
		pfd.cBlueShift        = 0;
		pfd.cAlphaBits        = 0;
		pfd.cAlphaShift       = 0;
		pfd.cAccumBits        = 0;
		pfd.cAccumRedBits     = 0;
		pfd.cAccumGreenBits   = 0;
		pfd.cAccumBlueBits    = 0;
		pfd.cAccumAlphaBits   = 0;
		pfd.cDepthBits        = 32;
		pfd.cStencilBits      = 0;
		pfd.cAuxBuffers       = 0;
		pfd.iLayerType    = winp_PFD_MAIN_PLANE;
		pfd.bReserved     = 0;
		pfd.dwLayerMask       = 0;
		pfd.dwVisibleMask     = 0;
		pfd.dwDamageMask      = 0;

		// Returns the 1-based index of the closest available format, or 0 when none fits, so the
		// format used may differ from the one requested.
		int pixelFormat = ChoosePixelFormat ( hdc, pfd );
		
		if (pixelFormat == 0)
			return false;

		// Windows lets a window's pixel format be set only once, so a second call on the same
		// window can fail and make this return false.
		if (!SetPixelFormat ( hdc, pixelFormat, pfd ) )
			return false;

		return true;
	}

public static native int wglCreateContext(int hdc);
public static native int wglShareLists(int dest, int src);
public static native int wglMakeCurrent(int hdc, int hglrc);
public static native int wglDeleteContext(int hglrc);
/**
 * Shows the back buffer of a double-buffered format such as the one requested above.
 */
public static native int wglSwapBuffers(int hdc);

public static native int GetDC(int hdc);
public static native void ReleaseDC(int hwnd, int hdc);
public static native int ChoosePixelFormat(int hdc, PIXELFORMATDESCRIPTOR pfd);
public static native boolean SetPixelFormat(int hdc, int iPixelFormat, PIXELFORMATDESCRIPTOR pfd);
public static native int DescribePixelFormat(int hdc, int i1, int i2, PIXELFORMATDESCRIPTOR pfd);
/**
 * Byte-array counterparts of the three calls above, taking the descriptor as a byte array instead
 * of an object.
 */
public static native int ChooseBPixelFormat(int hdc, byte[] pfd);
public static native boolean SetBPixelFormat(int hdc, int iPixelFormat, byte[] pfd);
public static native int DescribeBPixelFormat(int hdc, int i1, int i2, byte[] pfd);
public static native int GetPixelFormat(int hdc);
public static native int SelectPalette(int hdc, int hpal, boolean bForceBackground);
public static native int RealizePalette(int hdc);

public static native boolean wglUseFontOutlines(int hdc, int first, int count, int listBase, float deviation, float extrusion, int format, int[] lpgmf);

public static native boolean wglUseFontOutlines2(int hdc, int first, int count, int listBase, float deviation, float extrusion, int format, float[] lpgmf);
public static native boolean wglUseFontBitmaps(int hdc, int first, int count, int listBase);

public static native int SelectObject(int hdc, int handle);
public static native boolean DeleteObject(int handle);
public static native int CreateFont(int cHeight, int cWidth, int cEscapement, int cOrientation, int cWeight, int bItalic, int bUnderline, int bStrikeOut, int iCharSet, int iOutPrecision, int iClipPrecision, int iQuality, int iPitchAndFamily, String pszFaceName);

// extra API that are not part of OpenGL:
public static native int setupPalette (int hdc);

}
