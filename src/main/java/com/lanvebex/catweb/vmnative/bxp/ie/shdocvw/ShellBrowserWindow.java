package com.lanvebex.catweb.vmnative.bxp.ie.shdocvw;

import com.gensym.com.Guid;

/**
 * Java proxy for the shell browser window: the members of WebBrowser on its own class ID.
 */
public class ShellBrowserWindow extends WebBrowser
{
  private static Guid classID = new Guid(0xc08afd90,0xf2a1,0x11d1,(short)0x84,(short)0x55,(short)0x00,(short)0xa0,(short)0xc9,(short)0x1f,(short)0x38,(short)0x80);

  public ShellBrowserWindow()
  {
    // Passing the class ID leaves WebBrowser without a proxy. initializeProxy then makes the proxy
    // on this class ID, not on WebBrowser's.
    super(classID);
    initializeProxy();
  }

  public String toString()
  {
    return "<ShellBrowserWindow, super = " + super.toString() + ">";
  }
}
