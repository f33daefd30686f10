package com.zenvonor.ljp.kanji.stroke;

import java.util.ArrayList;

/**
 * Modelization of multiples stroke segments
 */
public class StrokeData {
    /**
     * This raw list holds StrokeSegment items in stroke order, and callers cast each element back
     * to StrokeSegment.
     */
    private ArrayList segments = new ArrayList();

    /**
     * Segments accessor
     * 
     * @return a ArrayList of segments
     */
    public ArrayList getSegments() {
        // The live list is returned, so changes a caller makes show up in this object.
        return segments;
    }

    /**
     * Add a new segment
     * 
     * @param segment
     *            segment to add
     */
    public void addSegment(StrokeSegment segment) {
        if (segments != null)
            segments.add(segment);
    }
}
