package android.app.wallpaper;

/**
 * Robolectric 4.18.1's WallpaperManager shadow names this class, which Android has only from API
 * 36; without it WallpaperManager cannot load on SDK 35. Nothing uses it.
 */
public final class WallpaperDescription {
}
