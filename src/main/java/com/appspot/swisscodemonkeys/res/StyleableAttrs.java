/*
 * Holds fixed int arrays as public constants. Every array lists its values in ascending order, so
 * new values should keep that order. Code that reads these arrays by position depends on that
 * order too. final fixes only the array references; a write into an element would change it for
 * every reader.
 */
package com.appspot.swisscodemonkeys.res;

public final class StyleableAttrs {
    public static final int[] actionBarAttrs = {2130772098};
    /**
     * Its first value, 2130772000, and four others also make up shortAttrs, and 2130772038 also
     * appears in ratioAttrs.
     */
    public static final int[] colorPickerAttrs = {2130772000, 2130772030, 2130772031, 2130772032, 2130772033, 2130772034, 2130772035,
            2130772036, 2130772037, 2130772038, 2130772039, 2130772040, 2130772041, 2130772042, 2130772043, 2130772044,
            2130772045, 2130772046, 2130772047};
    /**
     * Has eleven entries, one for each value from 2130772111 through 2130772121.
     */
    public static final int[] elevenAttrs = {2130772111, 2130772112, 2130772113, 2130772114, 2130772115, 2130772116, 2130772117,
            2130772118, 2130772119, 2130772120, 2130772121};
    /**
     * Has zero length, so any loop over it runs no iterations.
     */
    public static final int[] emptyAttrs = new int[0];
    public static final int[] fiveAttrs = {2130772061, 2130772062, 2130772063, 2130772064, 2130772065};
    public static final int[] fourAttrs = {2130772107, 2130772108, 2130772109, 2130772110};
    /**
     * Has fourteen entries, one for each value from 2130772074 through 2130772087.
     */
    public static final int[] fourteenAttrs = {2130772074, 2130772075, 2130772076, 2130772077, 2130772078, 2130772079, 2130772080,
            2130772081, 2130772082, 2130772083, 2130772084, 2130772085, 2130772086, 2130772087};
    public static final int[] gradientAttrs = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 16843829};
    public static final int[] pairAttrs = {2130772055, 2130772056};
    public static final int[] pickerAttrs = {16843039, 16843296, 16843364, 2130772092, 2130772093};
    /**
     * Five of its six values also appear in switchAttrs; 16843232 is the only one missing there.
     */
    public static final int[] platformAttrs = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] platformEnabledAttr = {16842931};
    public static final int[] platformIdAttr = {16843071};
    public static final int[] platformTextAttrs = {16842828};
    public static final int[] quintAttrs = {2130772067, 2130772068, 2130772069, 2130772070, 2130772071};
    public static final int[] ratioAttrs = {2130772038, 2130772072, 2130772073};
    public static final int[] seekBarAttrs = {2130772048, 2130772049, 2130772050, 2130772051, 2130772052, 2130772053, 2130772054};
    /**
     * Every value here is also in colorPickerAttrs, in the same relative order.
     */
    public static final int[] shortAttrs = {2130772000, 2130772034, 2130772035, 2130772039, 2130772041};
    /**
     * Holds the same value as SeekBarAttrs.resId.
     */
    public static final int[] singleAttr2 = {2130772066};
    public static final int[] singleAttrs = {2130772060};
    public static final int[] sixAttrs = {2130772099, 2130772100, 2130772101, 2130772102, 2130772103, 2130772104};
    public static final int[] switchAttrs = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
            16843234, 16843235, 16843236, 16843237, 16843375, 2130772088, 2130772089, 2130772090, 2130772091};
    public static final int[] tagAttrs = {16842927, 16843125, 16843126, 16843362, 16843436, 16843437, 2130772094, 2130772095,
            2130772096, 2130772097};
    public static final int[] textAttrs = {16842970, 2130772105, 2130772106};
    public static final int[] tripleAttrs = {2130772057, 2130772058, 2130772059};
}
