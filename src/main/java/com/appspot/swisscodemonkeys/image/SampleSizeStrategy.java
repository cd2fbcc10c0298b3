package com.appspot.swisscodemonkeys.image;

/**
 * Strategy for computing a sampling factor for bitmap loading
 * depending on the original bitmap size.
 */
public interface SampleSizeStrategy
{
    /**
     * Stores the factor in holder.decodeOptions.inSampleSize; width and height are the unsampled
     * bounds.
     */
    void computeSampleSize(BitmapLoader holder, int width, int height);
}
