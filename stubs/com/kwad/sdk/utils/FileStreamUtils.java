// Stand-in for the ad network SDK's file helpers (not published).
package com.kwad.sdk.utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;

public final class FileStreamUtils {
    private FileStreamUtils() {
    }

    public static boolean exists(File file) {
        return file != null && file.exists();
    }

    public static BufferedInputStream openBufferedStream(String path) {
        try {
            return new BufferedInputStream(new FileInputStream(path));
        } catch (Exception e) {
            return null;
        }
    }
}
