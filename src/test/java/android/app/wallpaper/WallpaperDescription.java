// Stand-in: the SDK 36 class that Robolectric 4.18.1's ShadowWallpaperManager names in its
// signatures; android-all 15 lacks it, so WallpaperManager could not load under SDK 35 without it.
package android.app.wallpaper;

/**
 * Has no fields, constructors or methods; loading it needs only the type's name.
 */
public final class WallpaperDescription {
}
