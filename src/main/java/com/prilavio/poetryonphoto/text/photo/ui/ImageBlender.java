package com.prilavio.poetryonphoto.text.photo.ui;

/**
 * State of the blending screen that MainActivity reads: ValueChoser 1 means it wrote its picture
 * to the temporary file named str.
 */
public class ImageBlender {

    static int ValueChoser;
    /**
     * Name of the temporary file; meaningful only while ValueChoser is 1.
     */
    static String str;
}
