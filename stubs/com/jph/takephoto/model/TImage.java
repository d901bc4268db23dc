package com.jph.takephoto.model;

/**
 * Stand-in for the TakePhoto library's picked image (the library is not available here). The
 * stand-in does not compress, so both paths are the picked file.
 */
public class TImage {

    private final String originalPath;

    private TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public static TImage of(String path) {
        return new TImage(path);
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getCompressPath() {
        return originalPath;
    }
}
