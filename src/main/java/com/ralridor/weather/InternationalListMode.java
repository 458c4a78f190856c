/*
 * Integer constants for the two lists InternationalListFragment can show, passed in as its mode.
 */
package com.ralridor.weather;

public final class InternationalListMode {
    public static final int International = 0;
    public static final int Netherlands = 1;
    
    @SuppressWarnings("unused")
    private int value;
}
