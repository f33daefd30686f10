package com.zenvonor.ljp.kanji.stroke;

/**
 * Stroke segment
 */
public class StrokeSegment extends StrokeElement {
    /**
     * This is a path data string as read by PathParser.parsePath and computeBounds, and it is null
     * until set.
     */
    private String pathData;

    /**
     * Path data accessor
     * 
     * @return the path data
     */
    public String getPathData() {
        return pathData;
    }

    /**
     * Path data setter
     * 
     * @param pathData
     *            the path data
     */
    public void setPathData(String pathData) {
        this.pathData = pathData;
    }
}
