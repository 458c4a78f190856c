/*
 * Carries the ordered row keys so that the click listener can read them by position.
 */
package com.ralridor.weather;

import Swift.Array;

final class SummaryViewHolder {

    public Array<String> viewStructure;

    public SummaryViewHolder () {
        viewStructure = null;
    }
}
