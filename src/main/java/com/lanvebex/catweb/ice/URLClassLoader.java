package com.lanvebex.catweb.ice;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Vector;

/**
 * Class loader that tries the system loader, then the secondary loader, then the jar cache and the
 * codebase; every public method is synchronized on the instance.
 */
public class URLClassLoader extends ClassLoader implements IURLClassLoader {

	/**
	 * Name of the PortalURL class from the portable package net.url
	 */
	public static final String	portalUrlClassName = "com.lanvebex.catweb.base.net.url.PortalURL";
	
	/**
	 * External class loader used to load the PortalURL class and the classes
	 * not found by the system class loader.
	 */
	protected static ClassLoader secondaryCL = null;
	
	/**
	 * static call to set the class loader of the enclosing applet
	 */
	public static void setSecondaryClassLoader(ClassLoader cl)
	{
		URLClassLoader.secondaryCL = cl;
	}
	
	/**
	 * The main codebase
	 */
	protected URL	codebase;

	/**
	 * All the codebase
	 */
	protected URL[]	urls;

	/**
	 * Setting the codebase for this
	 */
	public synchronized void setURLs(URL[] urls) {
		// urls must hold at least one element; urls[0] becomes the codebase and is not put in the
		// jar cache.
		this.codebase = urls[0];
		this.urls = urls;
		// Preload the jars, ignoring the first which is the applet's main jar
		for(int i = 1; i < urls.length; i++) {
			JarCache.getInstance().addJarFile(urls[i]);
		}
	}

	/**
	 * Adding a list of URLs to the current list if there is no codebase yet
	 * we flag the first one as code base
	 */
	public synchronized void addURLs(URL[] urls) {
		// An empty array here throws ArrayIndexOutOfBoundsException.
		if	(this.codebase == null)	{
			this.codebase = urls[0];
		}

		// On first use the array is kept as given, and its first element is skipped for
		// preloading, as in setURLs.
		if	(this.urls == null)	{
			this.urls = urls;
			// Preload the jars, ignoring the first which is the applet's main jar
			for(int i = 1; i < this.urls.length; i++) {
				JarCache.getInstance().addJarFile(this.urls[i]);
			}
			return;
		}

		/**
		 * If we already have some url,
		 *  we first check that the requested URL are not allready in this object
		 */
		Vector	newURLs	= new Vector();
		for(int i = 0; i < urls.length; i++) {
			boolean	found = false;
			for(int	j = 0; j < this.urls.length; j++) {
				// Any URL not yet listed, even the first of the array, is preloaded as a jar and
				// appended; duplicates inside the new array are each appended.
				if	(urls[i].equals(this.urls[j]) )	{
					found = true;
					break;
				}
			}

			if	(!found) {
				JarCache.getInstance().addJarFile(urls[i]);
				newURLs.addElement(urls[i]);
			}
		}

		// no new URLs
		int	nNewURLs = newURLs.size();
		if	(nNewURLs <= 0)	{
			return;
		}

		// re allocate urls
		URL[] aurls = new URL[this.urls.length+nNewURLs];
        // copy existing URLs
        System.arraycopy(this.urls, 0, aurls, 0, this.urls.length);
        // append extra new URLs
        for (int i=0; i<nNewURLs; i++)
        {
            aurls[this.urls.length+i] = (URL)newURLs.elementAt(i);
        }
        this.urls = aurls;
	}

	/**
	 * Loads the class with a specified name, looking first in the already
	 * loaded classes, then in the system class loader, then in the secondary
	 * class loader, and finally in the jar cache or the codebase.
	 */
	@Override
	public synchronized Class loadClass(String name, boolean resolve) throws ClassNotFoundException {

		Class c = findLoadedClass(name);
		if	(c == null) {
			try	{
				// The system loader wins for any name it can load, so a class of the same name in
				// a cached jar is never defined here.
				return findSystemClass(name);
			} catch (ClassNotFoundException e1)	{
				try {
					// With no secondary loader, this throws a NullPointerException, which the
					// catch below treats as not found.
					c = secondaryCL.loadClass(name);
					if (c != null){
						System.out.println("Class find with secodaryCL : "+name);
						return c;
					}
				} catch (Exception e) { /* nothing, will try next step */ }

				try	{
					// For example "a.b.C" becomes the resource "a/b/C.class".
					String resourceName = name.replace('.', '/') + ".class";
					byte[] buffer = getResourceAsByteArray(resourceName);
					if ( buffer != null ) {
						c = defineClass(name, buffer, 0, buffer.length);
					}
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
		}

		if	(c == null) {
			throw new ClassNotFoundException("Class <" + name + "> not found anywhere");
		}
		
		if	(resolve) {
			resolveClass(c);
		}

		return c;
	}

	/**
	 * Reads a resource from the jar cache, or else from the codebase.
	 */
	public synchronized byte[] getResourceAsByteArray(String name) {
		byte[] bytes = null;
		// Only urls[1] is searched in the jar cache; classes in later jars are found only through
		// the codebase fallback.
		if(urls.length >1) {
			String	partialName = "jar:" + urls[1] + "!/" + name;
			bytes = JarCache.getInstance().getResource(partialName);
		}
		
		if (	bytes == null
			&&	codebase != null )	{
			InputStream is = null;
			try {
				// The resource is fetched relative to the codebase through a PortalURL, which
				// needs the secondary loader; without it introNewInstance returns null, and so
				// does this method.
				Object portableUrl = URLClassLoader.introNewInstance(URLClassLoader.portalUrlClassName, new Object[]{ codebase, name } );
				if ( portableUrl == null ) return null;
				is = (InputStream)URLClassLoader.introCallMethod(portableUrl, "openStream", new Object[]{} );
				if ( is == null ) return null;

				int	size, offset;
				byte[]	buffer = new byte[4096];

				offset = 0;
				size = is.read(buffer, offset, buffer.length-offset);
				// A read of 0 or -1 ends the loop; the buffer doubles each time it is full, for
				// example 4096 then 8192 bytes.
				while ( size > 0 )	{
					offset += size;
					if ( offset == buffer.length ) {
						byte[] buffer2 = new byte[buffer.length*2];
						System.arraycopy(buffer, 0, buffer2, 0, buffer.length);
						buffer = buffer2;
					}
					size = is.read(buffer, offset, buffer.length-offset);
				}

				// Trimmed to the bytes actually read, so an empty resource gives a zero-length
				// array rather than null.
				bytes = new byte[offset];
				System.arraycopy(buffer, 0, bytes, 0, offset);
			} catch (IOException ioe) {
			} finally {
				try	{ if ( is != null ) is.close(); } catch (IOException e) {}
			}
		}
		return bytes;
	}

	/**
	 * Finds the resource with the given name. The system resources are
	 * searched first, then a jar URL on the second URL is returned if there
	 * is one, else a URL relative to the codebase.
	*/
	public synchronized URL getResource(String name) {
		URL url = ClassLoader.getSystemResource(name);
		if (url != null) {
			return url;
		}
		
		/*
		 * Try a jar loaded resource.
		 */
		if(urls.length >1) {
			try	{
				// The URL is built on urls[1] only, and given only when the jar cache holds that
				// entry.
				URL jarUrl = new URL("jar:" + urls[1].toString() + "!/" + name);
				if (JarCache.getInstance().getResource(jarUrl) != null)
					return jarUrl;
			} catch (MalformedURLException e) { }
		}

		// compute a shortlived URL
		if (codebase != null) {
			try {
				// If the codebase fallback also fails, url stays null, so callers must handle a
				// null result.
				url = new URL(codebase, name);
			} catch(Exception e) {
			}
		}
		
		return url;
	}

	/**
	 * Finds the resource with the specified name, and returns an input
	 * stream for reading it. The system resources are searched first, then
	 * the jar cache, then the codebase through a PortalURL.
	 * Returns: An input stream for reading the resource or null if the
	 * resource could not be found.
	*/
	public synchronized InputStream getResourceAsStream(String name) {
		InputStream inputstream = 
			ClassLoader.getSystemResourceAsStream(name);

		if (inputstream != null) {
			return inputstream;
		}

		// With a single URL the jar cache is skipped and only the codebase route below is used.
		if(urls.length > 1) {
			byte[]	buffer	= getResourceAsByteArray(name);
			if(buffer != null) {
				inputstream = new ByteArrayInputStream(buffer);
			}
		}

		if (inputstream == null && codebase != null) {
			try {
				// getResource returns null when nothing is found, and the exception that follows
				// is caught, leaving the stream null.
				String surl = getResource(name).toString();
				Object portableUrl = URLClassLoader.introNewInstance(URLClassLoader.portalUrlClassName, new Object[]{surl});
				inputstream = (InputStream)URLClassLoader.introCallMethod(portableUrl, "openStream", new Object[]{});
			} catch (Exception ioe) {
			}
		}
		return inputstream;
	}

	/**
	 * return the security context object of the caller
	 */
	public synchronized Object getSecurityContext() {
		return codebase;
	}

	/**
	 * @ret this.codebase
	 */
	public synchronized URL getCodeBase() {
		return codebase;
	}

	/**
	 * Builds a PortalURL through reflection, matching the constructor on each argument's exact
	 * runtime class; returns null on failure or when any argument is null.
	 */
	static synchronized Object introNewInstance(String portableurlname, Object[] params)
	{
		String msg = "introNewInstance("+portableurlname+", [";
		for (int i=0; i<params.length; i++)
		{
			msg += (i > 0 ? ", " : "")+params[i];
		}
		msg += "])";
		if (secondaryCL == null)
		{
			System.out.println(msg+": no secondary ClassLoader!");
			return null;
		}
		String doing = null; // 'doing' means 'currently doing'
		try
		{
			doing = "get the class";
			Class portableUrlcls = secondaryCL.loadClass(portalUrlClassName);
			doing = "make the consParam";
			Class[] consParam = new Class[params.length];
			for (int i=0; i<params.length; i++)
			{
				// A null argument gives no class to match, so null is returned and no error is
				// logged.
				if	(params[i]==null) return null;
				consParam[i] = params[i].getClass();
			}
			doing = "get the constructor";
			// getConstructor needs exact parameter types, so a subclass argument does not match a
			// constructor declared on its supertype.
			Constructor portableUrlCtor = portableUrlcls.getConstructor(consParam);

			doing = "create the object";
			Object portableUrl = portableUrlCtor.newInstance(params);

			return portableUrl;
		}
		catch (Exception e)
		{
			System.out.println(msg+": ERROR while trying to "+doing);
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Calls a public method by reflection, matching on the arguments' exact runtime classes; a
	 * null portableUrl throws before the try block.
	 */
	static synchronized Object introCallMethod(Object portableUrl, String methodName, Object[] params)
	{
		String msg = "introCallMethod("+portableUrl.getClass().getName()+", "+methodName+", [";
		for (int i=0; i<params.length; i++)
		{
			msg += (i > 0 ? ", " : "")+params[i];
		}
		msg += "])";
		String doing = null;
		try
		{
			doing = "make the consParam";
			Class[] consParam = new Class[params.length];
			for (int i=0; i<params.length; i++)
			{
				if	(params[i]==null)
					{
						System.out.println(msg+": "+i+"th argument is NULL!");
						return null;
					}
				consParam[i] = params[i].getClass();
			}

			doing = "get the method";
			Method methodToCall = portableUrl.getClass().getMethod(methodName, consParam);
			
			doing = "call the method";
			Object result = methodToCall.invoke(portableUrl, params);
            // Each successful call is logged, including the result.
            System.out.println(msg+" OK: "+result);
            
			return result;
		}
		catch (Exception e)
		{
			System.out.println(msg+": Error while trying to "+doing);
			e.printStackTrace();
		}
		return null;
	}
}
