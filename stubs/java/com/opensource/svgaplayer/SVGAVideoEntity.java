// Stand-in for the SVGA animation player's decoded animation: it has no frames to show.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {

    private final int sourceSize;

    SVGAVideoEntity(int sourceSize) {
        this.sourceSize = sourceSize;
    }

    @Override
    public String toString() {
        return "SVGAVideoEntity{sourceSize=" + sourceSize + "}";
    }
}
