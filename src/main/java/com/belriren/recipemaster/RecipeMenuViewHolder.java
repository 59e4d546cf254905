/*
 * Groups one row's title, thumbnail and checkbox views in one object.
 */
package com.belriren.recipemaster;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

class RecipeMenuViewHolder
{
	TextView title;
	ImageView thumbnail;
	CheckBox checkBox;
}
