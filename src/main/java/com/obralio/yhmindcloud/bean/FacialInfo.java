/*
 * Pairs a face image reference with its status, both held as strings.
 */
package com.obralio.yhmindcloud.bean;

public class FacialInfo {
    private String faceimg;
    private String status;

    public String getFaceimg() {
        return faceimg;
    }

    public String getStatus() {
        return status;
    }
}
