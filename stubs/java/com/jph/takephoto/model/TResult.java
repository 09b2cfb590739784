// Stand-in for TResult of the TakePhoto library (com.jph): the images of one pick.
package com.jph.takephoto.model;

import java.util.ArrayList;

public class TResult {
    private final ArrayList<TImage> images;

    public TResult(ArrayList<TImage> images) {
        this.images = images;
    }

    public ArrayList<TImage> getImages() {
        return images;
    }

    /**
     * The first image, for picks of one.
     */
    public TImage getImage() {
        return images.get(0);
    }
}
