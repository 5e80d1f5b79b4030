/*
 * Wraps a COM dispatch object checked against a fixed class ID and forwards its one member,
 * FavoritesSelectionChange, through axInvoke with all seven arguments.
 */
package com.lanvebex.catweb.vmnative.bxp.ie.shdocvw;

import com.gensym.com.ActiveXCastException;
import com.gensym.com.ActiveXDispatchable;
import com.gensym.com.ActiveXDispatchableImpl;
import com.gensym.com.ActiveXException;
import com.gensym.com.Guid;
import com.gensym.com.ParameterVector;

/**
 * ActiveX class _ShellFavoritesNameSpaceEvents.
 */

public class _ShellFavoritesNameSpaceEvents extends ActiveXDispatchableImpl 
{
  /**
   * Static and shared by all instances, so getStaticClassID returns the same ID without needing an
   * object.
   */
  private static Guid classID = 
      new Guid(0x55136806, 0xB2DE, 0x11D1, (short)0xb9, (short)0xf2, (short)0x00, (short)0xa0, (short)0xc9, (short)0x8b, (short)0xc5, (short)0x47);

  public _ShellFavoritesNameSpaceEvents(ActiveXDispatchable axd) throws ActiveXCastException {
    super(axd);
    axProxy.checkCast(getDispatchPointer(), classID);
  }

  public static Guid getStaticClassID() {
    return classID;
  }

  public Guid getClassID() {
    return classID;
  }

  public void FavoritesSelectionChange(int cItems, int hItem, String strName, String strUrl, int cVisits, String strDate, int fAvailable) throws ActiveXException {
    // The vector is sized to the seven arguments, which are added in declared order with ints and
    // strings interleaved; reordering these calls changes which value lands in which position of
    // the call.
    ParameterVector params = new ParameterVector(7);
    params.addParameter(cItems);
    params.addParameter(hItem);
    params.addParameter(strName);
    params.addParameter(strUrl);
    params.addParameter(cVisits);
    params.addParameter(strDate);
    params.addParameter(fAvailable);
    axInvoke(0x1, 0, true, params);
  }

  public String toString() {
    return "<_ShellFavoritesNameSpaceEvents, super = "+super.toString() +">";
  }

}
