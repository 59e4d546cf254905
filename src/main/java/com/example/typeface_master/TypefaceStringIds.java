package com.example.typeface_master;

/**
 * Resource ids of the strings the typeface loader reads.
 */
public final class TypefaceStringIds
{
  // application name, used as log tag
  public static final int app = 2131099648;

  // typeface not found message format
  public static final int typeface_not_found = 2131099649;

  // assets fonts folder prefix
  public static final int assets_fonts_folder = 2131099650;

}
