package com.lanvebex.catweb.base.net.url;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * A URL of the portal, opened for the class loader and the jar cache.
 */
public class PortalURL {
	private URL url;

	/**
	 * A bad spec throws MalformedURLException, so a PortalURL always holds a URL.
	 */
	public PortalURL(String spec) throws MalformedURLException {
		url = new URL(spec);
	}

	/**
	 * A relative spec resolves against context, as java.net.URL does.
	 */
	public PortalURL(URL context, String spec) throws MalformedURLException {
		url = new URL(context, spec);
	}

	/**
	 * Every call opens a new stream, and the caller must close it.
	 */
	public InputStream openStream() throws IOException {
		return url.openStream();
	}
}
