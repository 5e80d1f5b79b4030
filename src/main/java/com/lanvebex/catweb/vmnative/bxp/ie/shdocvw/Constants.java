package com.lanvebex.catweb.vmnative.bxp.ie.shdocvw;

/**
 * Constants of the shdocvw type library.
 */
public class Constants {
  // OLECMDID
  public static final int OLECMDID_PRINT = 6;
  // OLECMDF
  public static final int OLECMDF_ENABLED = 2;
  // OLECMDEXECOPT
  public static final int OLECMDEXECOPT_PROMPTUSER = 1;
}
