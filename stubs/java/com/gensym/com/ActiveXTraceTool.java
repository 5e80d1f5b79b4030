/*
 * Stand-in for the ActiveX bridge library and the control it hosts: the real bridge needs
 * Windows COM, which no registry serves.
 */
package com.gensym.com;

/**
 * Sets which messages of the controls are printed: those of a level up to the trace level, when
 * logging to standard output is on.
 */
public class ActiveXTraceTool {
  static short traceLevel;
  static boolean logToStdout;

  public void setAxTraceLevel(short level) {
    traceLevel = level;
  }

  public void setLogToStdout(boolean on) {
    logToStdout = on;
  }
}
