package com.appspot.swisscodemonkeys.image;

/**
 * A sample size strategy that picks the largest sampling factor that keeps
 * the decoded bitmap at least as large as the target size in one dimension.
 */
public final class FitSampleSizeStrategy implements SampleSizeStrategy
{
    public void computeSampleSize(BitmapLoader holder, int width, int height)
    {
        // Example: 4000x3000 into 1000x1000 gives ratios 0.25 and 0.33, so the factor is 4. The
        // factor is never below 1.
        int sampling = Math.max(1, (int) Math.floor(1 / Math.min(
                (float) holder.targetWidth / (float) width,
                (float) holder.targetHeight / (float) height)));

        holder.decodeOptions.inSampleSize = sampling;
    }
}
