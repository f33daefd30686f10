/*
 * Holds one shared default flag, a boxed Boolean set to false.
 */
package com.zenvonor.ljp.constant;

public class Defaults {

    public final static Boolean defaultFlag = false;
}
