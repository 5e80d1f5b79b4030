/*
 * Wraps a COM dispatch object, checks it against a fixed class ID when constructed, and exposes
 * its two members as Java calls that each pack their arguments into a ParameterVector and pass it
 * to axInvoke.
 */
package com.lanvebex.catweb.vmnative.bxp.ie.shdocvw;

import com.gensym.com.ActiveXCastException;
import com.gensym.com.ActiveXDispatchable;
import com.gensym.com.ActiveXDispatchableImpl;
import com.gensym.com.ActiveXException;
import com.gensym.com.Guid;
import com.gensym.com.ParameterVector;

/**
 * ActiveX class _SearchAssistantEvents.
 */

public class _SearchAssistantEvents extends ActiveXDispatchableImpl 
{
  /**
   * classID is static, so every instance and getStaticClassID share the same ID, and callers can
   * read it without an object.
   */
  private static Guid classID = 
      new Guid(0x1611FDDA, 0x445B, 0x11D2, (short)0x85, (short)0xde, (short)0x00, (short)0xc0, (short)0x4f, (short)0xa3, (short)0x5c, (short)0x89);

  public _SearchAssistantEvents(ActiveXDispatchable axd) throws ActiveXCastException {
    super(axd);
    axProxy.checkCast(getDispatchPointer(), classID);
  }

  public static Guid getStaticClassID() {
    return classID;
  }

  public Guid getClassID() {
    return classID;
  }

  public void OnNextMenuSelect(int iItem) throws ActiveXException {
    // The vector is sized to the argument count, one here and zero in OnNewSearch; apart from
    // that, the two methods differ only in the first number passed to axInvoke.
    ParameterVector params = new ParameterVector(1);
    params.addParameter(iItem);
    axInvoke(0x1, 0, true, params);
  }

  public void OnNewSearch() throws ActiveXException {
    ParameterVector params = new ParameterVector(0);
    axInvoke(0x2, 0, true, params);
  }

  public String toString() {
    return "<_SearchAssistantEvents, super = "+super.toString() +">";
  }

}
