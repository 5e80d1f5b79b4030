/*
 * Wraps an existing dispatch object as ISearches and refuses it during construction if its class
 * does not match classID. getStaticClassID returns that same ID without needing an instance.
 */
package com.lanvebex.catweb.vmnative.bxp.ie.shdocvw;

import com.gensym.com.ActiveXCastException;
import com.gensym.com.ActiveXDispatchable;
import com.gensym.com.ActiveXDispatchableImpl;
import com.gensym.com.Guid;

/**
 * ActiveX interface ISearches.
 */

public class ISearches extends ActiveXDispatchableImpl 
{
  /**
   * The ID that the cast check in the constructor compares against.
   */
  private static Guid classID = 
      new Guid(0x47C922A2, 0x3DD5, 0x11D2, (short)0xbf, (short)0x8b, (short)0x00, (short)0xc0, (short)0x4f, (short)0xb9, (short)0x36, (short)0x61);

  public ISearches(ActiveXDispatchable axd) throws ActiveXCastException {
    super(axd);
    // Fails with ActiveXCastException if the wrapped object is not an ISearches.
    axProxy.checkCast(getDispatchPointer(), classID);
  }

  public static Guid getStaticClassID() {
    return classID;
  }

  public String toString() {
    return "<ISearches, super = "+super.toString() +">";
  }

}
