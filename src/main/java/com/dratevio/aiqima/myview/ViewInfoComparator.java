package com.dratevio.aiqima.myview;

import java.util.Comparator;

/**
 * An ViewInfo comparator. It sorts them by position number.
 */
class ViewInfoComparator implements Comparator {

    /**
     * Compares two ViewInfos
     * 
     * @param i1 The first object
     * @param i2 The second object
     * @return an int < 0 if object1 is less than object 2, 0 if they are equal, and > 0 if
     *         object1 is greater.
     */
    public int compareByPosition(ViewInfo i1, ViewInfo i2)
    {

        // Sorts ascending by position: 2 against 5 gives -3, so 2 comes first.
        return i1.position - i2.position;
    }

    @Override
    public int compare(Object o1, Object o2)
    {

        // Both arguments must be ViewInfo, or the cast throws.
        return compareByPosition((ViewInfo)o1, (ViewInfo)o2);
    }
}
