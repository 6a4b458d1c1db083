package com.dratevio.aiqima.myview;

/**
 * Holds a view together with its sort position and an added flag.
 */
class ViewInfo {

    boolean added;

    /**
     * The position, used for sorting.
     */
    int position;

    Object view;

}
