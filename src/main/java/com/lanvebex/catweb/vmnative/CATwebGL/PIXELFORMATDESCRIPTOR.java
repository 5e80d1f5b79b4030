package com.lanvebex.catweb.vmnative.CATwebGL;

/*
 * The Win32 PIXELFORMATDESCRIPTOR as GLW passes it to its natives: the fields of its byte stream
 * variant, read and written one by one
 */
public class PIXELFORMATDESCRIPTOR extends BPIXELFORMATDESCRIPTOR
{
}
