package com.example.typeface_master;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads asset fonts once and shares them across all views through a static cache.
 */
public class TypefaceLoader
{
  public static Map<String, Typeface> typefaceCache = new HashMap<String, Typeface>();

  // applies the typeface named by the view's typeface attribute, caching loaded typefaces
  public static void loadTypeface(AttributeSet attrs, TextView formElementInstance)
  {
	// get the system context from the view
    Context context = formElementInstance.getContext();
    
    // open up a collection of styleable attributes
    TypedArray attributes = context.obtainStyledAttributes(attrs, AnyTextViewAttrs.AnyTextView);
    // get the value of the typeface attribute
    // Null when the attribute is absent; that null is then used as a cache key and appended to the
    // folder prefix.
    String typefaceFileName = attributes.getString(AnyTextViewAttrs.AnyTextView_typeface);
    
    // A cache hit skips asset loading, so each file name is read from assets at most once per
    // process unless loading failed.
    if(typefaceCache.containsKey(typefaceFileName))
    {
  		Typeface typefaceCached = typefaceCache.get(typefaceFileName);
  		formElementInstance.setTypeface(typefaceCached);
    }
    else
    {
        Typeface typeface;
        try
        {
          // font path is the assets fonts folder prefix followed by the file name
          String myTypefaceFullFileName = context.getString(TypefaceStringIds.assets_fonts_folder) + typefaceFileName;
          typeface = Typeface.createFromAsset(formElementInstance.getContext().getAssets(), myTypefaceFullFileName);
        }
        catch (Exception e)
        {
          // Failures are only logged, leaving the view on its default typeface and nothing cached,
          // so the next view retries the load.
          String message = String.format(
            formElementInstance.getContext().getString(TypefaceStringIds.typeface_not_found),
            typefaceFileName);
          Log.v(
            formElementInstance.getContext().getString(TypefaceStringIds.app),
            message);
          
          // release the attribute array before leaving
          attributes.recycle();
          return;
        }
        
        // Cached only after a successful load, so failed names are never stored.
        typefaceCache.put(typefaceFileName, typeface);
        formElementInstance.setTypeface(typeface);
    }
    
    // release the attribute array
    attributes.recycle();
  }
}
