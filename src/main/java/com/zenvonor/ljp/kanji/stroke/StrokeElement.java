package com.zenvonor.ljp.kanji.stroke;

/**
 * Base class for a stroke element
 */
public class StrokeElement {

}
