// Stand-in for TImage of the TakePhoto library (com.jph): one picked image, as the path of the
// (cropped, compressed) file the picker wrote.
package com.jph.takephoto.model;

public class TImage {
    private final String compressPath;

    public TImage(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
