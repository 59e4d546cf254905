package com.example.typeface_master;

/**
 * Styleable table for the custom typeface attribute.
 */
public final class AnyTextViewAttrs
{
  // styleable attributes of AnyTextView

  public static final int[] AnyTextView = {
	  2130771968
  };

  // index of the typeface attribute in AnyTextView
  public static final int AnyTextView_typeface = 0;
}
