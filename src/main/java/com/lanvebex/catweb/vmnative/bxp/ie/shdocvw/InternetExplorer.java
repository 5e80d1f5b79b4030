package com.lanvebex.catweb.vmnative.bxp.ie.shdocvw;

import com.gensym.com.Guid;

/**
 * Java proxy for the InternetExplorer control: the members of WebBrowser on its own class ID.
 */
public class InternetExplorer extends WebBrowser
{
  private static Guid classID = new Guid(0x0002df01,0x0000,0x0000,(short)0xc0,(short)0x00,(short)0x00,(short)0x00,(short)0x00,(short)0x00,(short)0x00,(short)0x46);

  public InternetExplorer()
  {
    // Passing the class ID leaves WebBrowser without a proxy. initializeProxy then makes the proxy
    // on this class ID, not on WebBrowser's.
    super(classID);
    initializeProxy();
  }

  public String toString()
  {
    return "<InternetExplorer, super = " + super.toString() + ">";
  }
}
