package com.belriren.recipemaster;

import android.graphics.Typeface;

/**
 * This class is mainly to set typed face throughout the application
 */
public class TypefaceHolder {

    //Custom font
    public static Typeface typeface;


}
