package com.bravelor.app;

/**
 * Ids of the layouts' binding variables; the layouts declare none, so only _all is there.
 */
public class BR {
  public static final int _all = 0;
}
