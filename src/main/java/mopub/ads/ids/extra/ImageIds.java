package mopub.ads.ids.extra;

/**
 * Fixed resource ids for stub images, kept as plain int constants.
 */
public final class ImageIds {
    public static final int imageStub = 2131493097;
    public static final int imageStubLarge = 2131493101;
}
