/*
 * Keeps the bytes of every entry of zip or jar archives read from URLs, in one shared instance
 * made on the first getInstance call. addJarFile reads each archive once. It first opens the
 * archive through a PortalURL built reflectively by URLClassLoader, and uses a plain URL
 * connection when that gives no stream. getResource then looks up entry bytes by the same key
 * form, given as a URL or a string, and both tables change only under the instance lock.
 */
package com.lanvebex.catweb.ice;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Hashtable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class JarCache	{
	private static JarCache jarCache;

	public static synchronized JarCache	getInstance() {
		if ( jarCache == null )	 {
			jarCache = new JarCache();
		}
		return jarCache;
	}

	private Hashtable loadedJarFiles = new Hashtable();
	/**
	 * The key for archive URL u and entry a/B.class is jar:u!/a/B.class, and lookups must use
	 * exactly this string to find the bytes.
	 */
	private Hashtable resources = new Hashtable();
	
	synchronized void clear() {
		loadedJarFiles.clear();
		resources.clear();
	}
	
	public synchronized void addJarFile(URL url) {
		if(loadedJarFiles.get(url) != null) {
			return;
		}

		BufferedInputStream stream = null;
		try	{
			String surl = url.toString();
			Object portableUrl = URLClassLoader.introNewInstance(URLClassLoader.portalUrlClassName, new Object[]{surl});
			InputStream is = (InputStream)URLClassLoader.introCallMethod(portableUrl, "openStream", new Object[]{});
			if ( is != null ) stream = new BufferedInputStream(is); // open input stream
		} catch (Exception e) {
			System.out.println("Couldn't open stream for URL as a PortalURL. Trying as a URL.");
		}
		
		if ( stream == null) {
			try	{
				InputStream is = url.openConnection().getInputStream();
				stream = new BufferedInputStream(is); // open input stream
			} catch (Exception e) {
				System.out.println("Couldn't open stream for URL");
				e.printStackTrace();
				return;
			}
		}
		
		ZipInputStream z = null;
		byte[] buf = new byte[1024];
		try {
			z = new ZipInputStream(stream);
			ZipEntry e = null;
			while ((e = z.getNextEntry()) != null) {
				String name = e.getName(); // get name and types
				String	partialName = "jar:" + url.toString() + "!/" + name;
				
				ByteArrayOutputStream bufferedOut = new ByteArrayOutputStream();
				int n;
				// ZipInputStream.read returns -1 at the end of the current entry, so this loop
				// collects one entry, and directories give empty arrays.
				while ((n = z.read(buf)) >= 0) {
					bufferedOut.write(buf, 0, n);
				}
				byte[] data = bufferedOut.toByteArray();
				resources.put(partialName, data);
			}

			// The archive is recorded only after all its entries were read, so if reading fails,
			// the entries read so far stay and a later call reads the archive again.
			loadedJarFiles.put(url, url);
		} catch (IOException e) {
		} catch (Throwable e) {
		} finally {
			try	{ if ( z != null ) z.close(); } catch (Exception e ) {};
		}
	}

	public synchronized byte[] getResource(URL url) {
		byte[]	result = (byte[])resources.get(url.toString());
		return result;
	}

	public synchronized byte[] getResource(String name) {
		byte[]	result = (byte[])resources.get(name);
		return result;
	}
}
