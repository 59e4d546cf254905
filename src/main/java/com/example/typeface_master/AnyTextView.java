/*
 * A TextView that applies a typeface named in its XML attributes through TypefaceLoader, except in
 * the layout editor. The context-only constructor keeps the default typeface.
 */
package com.example.typeface_master;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AnyTextView extends TextView {

	  public AnyTextView(Context context)  {
	    super(context);
	  }

	  public AnyTextView(Context context, AttributeSet attrs)  {
	    super(context, attrs);
	    if (!isInEditMode())  {
	      TypefaceLoader.loadTypeface(attrs, this);
	    }
	  }

	  public AnyTextView(Context context, AttributeSet attrs, int defStyle)  {
		    super(context, attrs, defStyle);
		    if (!isInEditMode())  {
		      TypefaceLoader.loadTypeface(attrs, this);
		    }
		  }
	}
