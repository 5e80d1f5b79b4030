/*
 * Holds the fields of a pixel format descriptor and converts them to and from a 40-byte
 * little-endian array: two shorts, one int, twenty single bytes and three ints, in declaration
 * order. toByteArray and fromByteArray walk the same order, so an array written by one gives back
 * the same field values when read by the other.
 */
package com.lanvebex.catweb.vmnative.CATwebGL;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/*
 * The Byte Stream variant of the PIXELFORMATDESCRIPTOR
 */
public class BPIXELFORMATDESCRIPTOR
{
	public short nSize;
	public short nVersion;
	public int dwFlags;
	public byte iPixelType;
	public byte cColorBits;
	public byte cRedBits;
	public byte cRedShift;
	public byte cGreenBits;
	public byte cGreenShift;
	public byte cBlueBits;
	public byte cBlueShift;
	public byte cAlphaBits;
	public byte cAlphaShift;
	public byte cAccumBits;
	public byte cAccumRedBits;
	public byte cAccumGreenBits;
	public byte cAccumBlueBits;
	public byte cAccumAlphaBits;
	public byte cDepthBits;
	public byte cStencilBits;
	public byte cAuxBuffers;
	public byte iLayerType;
	public byte bReserved;
	public int dwLayerMask;
	public int dwVisibleMask;
	public int dwDamageMask;
               
	public BPIXELFORMATDESCRIPTOR()
	{
		// 40 is the length toByteArray produces: 4 bytes of shorts, 4 of dwFlags, 20 single bytes
		// and 12 of trailing ints.
		nSize = (short) 40;
	}
	                        
	private static void writeShort(OutputStream bos, short value) throws IOException
	{
		// OutputStream.write(int) keeps only the low 8 bits, so the low byte goes first, and 40 is
		// written as 0x28 then 0x00.
		bos.write(value);
		bos.write(value >> 8);
	}

	private static void writeInt(OutputStream bos, int value) throws IOException
	{
		writeShort(bos, (short) value);
		writeShort(bos, (short) (value >> 16));
	}
	
	private static byte readByte(InputStream bis) throws IOException
	{
		// At the end of the array read returns -1, which casts to (byte) -1, so a short array
		// fills the remaining fields with -1 rather than failing.
		return (byte) bis.read();
	}
	
	private static short readShort(InputStream bis) throws IOException
	{
		// Masking each byte with 0xff keeps its sign bit out of the other byte, so the bytes 0x28
		// and 0x00 give 40.
		return (short) ((bis.read() & 0xff) | ((bis.read() & 0xff) << 8));
	}
	
	private static int readInt(InputStream bis) throws IOException
	{
		// readShort sign-extends, so the low half needs & 0xffff, or else a low half of 0x8000
		// would set all upper 16 bits.
		return (readShort(bis) & 0xffff) | (readShort(bis) << 16);
	}
	
	public byte[] toByteArray()
	{
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try
		{
			writeShort(bos, nSize);
			writeShort(bos, nVersion);
			writeInt(bos, dwFlags);
			bos.write(iPixelType);
			bos.write(cColorBits);
			bos.write(cRedBits);
			bos.write(cRedShift);
			bos.write(cGreenBits);
			bos.write(cGreenShift);
			bos.write(cBlueBits);
			bos.write(cBlueShift);
			bos.write(cAlphaBits);
			bos.write(cAlphaShift);
			bos.write(cAccumBits);
			bos.write(cAccumRedBits);
			bos.write(cAccumGreenBits);
			bos.write(cAccumBlueBits);
			bos.write(cAccumAlphaBits);
			bos.write(cDepthBits);
			bos.write(cStencilBits);
			bos.write(cAuxBuffers);
			bos.write(iLayerType);
			bos.write(bReserved);
			writeInt(bos, dwLayerMask);
			writeInt(bos, dwVisibleMask);
			writeInt(bos, dwDamageMask);
		}
		catch (IOException ex)
		{
		}
		// ByteArrayOutputStream does not throw on write, so the catch is not reached and the
		// result is always 40 bytes.
		return bos.toByteArray();
	}

	public void fromByteArray(byte data[])
	{
		ByteArrayInputStream bis = new ByteArrayInputStream(data);
		try
		{
			nSize = readShort(bis);
			nVersion = readShort(bis);
			dwFlags = readInt(bis);
			iPixelType = readByte(bis);
			cColorBits = readByte(bis);
			cRedBits = readByte(bis);
			cRedShift = readByte(bis);
			cGreenBits = readByte(bis);
			cGreenShift = readByte(bis);
			cBlueBits = readByte(bis);
			cBlueShift = readByte(bis);
			cAlphaBits = readByte(bis);
			cAlphaShift = readByte(bis);
			cAccumBits = readByte(bis);
			cAccumRedBits = readByte(bis);
			cAccumGreenBits = readByte(bis);
			cAccumBlueBits = readByte(bis);
			cAccumAlphaBits = readByte(bis);
			cDepthBits = readByte(bis);
			cStencilBits = readByte(bis);
			cAuxBuffers = readByte(bis);
			iLayerType = readByte(bis);
			bReserved = readByte(bis);
			dwLayerMask = readInt(bis);
			dwVisibleMask = readInt(bis);
			dwDamageMask = readInt(bis);
		} catch (IOException ex)
		{

		}
	}
}
