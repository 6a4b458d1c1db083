/*
 * Eases out with f(t) = (t − 1)^3 + 1: f(0) = 0, f(1) = 1 and f(0.5) = 0.875.
 */
package com.dratevio.aiqima.myview;

import android.view.animation.Interpolator;

class EaseOutCubicInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input)
    {
        input = input - 1;
        return (input * input * input) + 1;
    }

}
