/*
 * Assigns each bindable variable name a fixed integer id, numbered consecutively from zero, for
 * lookup by number.
 */
package com.selmerix.anumerology;

public class BR {
    /**
     * Id zero goes to _all, apart from the named variables, which take ids one through nine.
     */
    public static final int _all = 0;
    public static final int clickListener = 1;
    public static final int content = 2;
    public static final int direction = 3;
    public static final int faq = 4;
    public static final int language = 5;
    public static final int profile = 6;
    public static final int report = 7;
    public static final int store = 8;
    public static final int vm = 9;
}
