/* Stand-in for the live-class provider's WebRTC fork (relocated org.webrtc, native; not served): called members only, no native code. */
package com.baijiayun;

/** The fork's native library loader. There is no native library here: it never counts as loaded. */
public final class NativeLibrary {
    public interface NativeLibraryLoader {
        boolean load(String name);
    }

    public static class DefaultLoader implements NativeLibraryLoader {
        @Override
        public boolean load(String name) {
            return false;
        }
    }

    private NativeLibrary() {
    }

    public static void initialize(NativeLibraryLoader loader, String libraryName) {
        loader.load(libraryName);
    }

    public static boolean isLoaded() {
        return false;
    }
}
