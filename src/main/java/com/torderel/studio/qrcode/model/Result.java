/*
 * Holds an SVG string, which Gson reads from the JSON key "svg", and a status flag; both fields
 * are final and set only by the constructor.
 */
package com.torderel.studio.qrcode.model;

import com.google.gson.annotations.SerializedName;

public class Result {

    @SerializedName("svg")
    private final String imageSVG;
    private final boolean status;
    public Result(String imageSVG,boolean status){
        this.imageSVG = imageSVG;
        this.status = status;
    }

    public String getImageSVG() {
        return imageSVG;
    }

    public boolean isStatus() {
        return status;
    }
}
