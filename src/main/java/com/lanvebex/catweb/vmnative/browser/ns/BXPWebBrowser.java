package com.lanvebex.catweb.vmnative.browser.ns;

import com.lanvebex.catweb.vmnative.browser.WebBrowser;

/**
 * Factory for the native browser component; holds no state, so callers use create directly.
 */
public class BXPWebBrowser {
    public BXPWebBrowser() {
    }
    /**
     * This method creates an instance of a native component used to navigate on
     * the Web through a dedicated browser.
     *
     * @param browserID is an integer value expressing the browser ID
     * - 1 for IE
     * - 2 for mozilla
     *
     **/
    public static WebBrowser create(int browserID) {
        System.out.println(">>>>>>>>>>>>>> create a NSIEWebBrowser "+browserID);
        NSIEWebBrowser browser=null;
        // Any ID other than 1 or 2 leaves browser null, and null is returned to the caller.
        if(browserID==1) browser=new NSIEWebBrowser(NSIEWebBrowser.IE_GUID);
        if(browserID==2) browser=new NSIEWebBrowser(NSIEWebBrowser.MOZILLA_GUID);
        System.out.println("NSIEWebBrowser="+browser);
        return browser;
    }
}
