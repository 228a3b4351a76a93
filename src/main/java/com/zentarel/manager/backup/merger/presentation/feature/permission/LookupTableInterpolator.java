/*
 * Maps an animation fraction onto a table of evenly spaced samples by picking the two samples
 * around the input and a weight between them. Inputs at or outside the ends return exactly 0 or 1.
 */
package com.zentarel.manager.backup.merger.presentation.feature.permission;

import android.view.animation.Interpolator;

abstract class LookupTableInterpolator implements Interpolator {

  private final float mStepSize;
  private final float[] mValues;

  public LookupTableInterpolator(float[] values) {
    mValues = values;
    mStepSize = 1f / (mValues.length - 1);
  }

  @Override
  public float getInterpolation(float input) {
    if (input >= 1.0f) {
      return 1.0f;
    }
    if (input <= 0f) {
      return 0f;
    }
    // Capping at length minus two keeps position+1 in range; with five values, input 0.6 gives
    // position 2, quantized 0.5 and weight 0.4.
    int position = Math.min((int) (input * (mValues.length - 1)), mValues.length - 2);
    float quantized = position * mStepSize;
    float difference = input - quantized;
    float weight = difference / mStepSize;
    return android.telephony.a.b(mValues[position + 1], mValues[position], weight, mValues[position]);
  }
}
