package com.belriren.recipemaster;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/*
 * This class has just a huge amount of methods dedicated to managing recipes and categories
 */
public class RecipeDao {

    public final Context context;

    /**
     * database stays null until open() is called; every query method needs open() first.
     */
    RecipeDatabaseHelper helper; //Instance of RecipeDatabaseHelper class
    SQLiteDatabase database;    //Instance of SQLiteDatabase for DB operations

    /**
     * Constructor for current object
     * @param context
     */
    public RecipeDao(Context context){
        // The helper only supplies the file path here; open() does not use getWritableDatabase.
        helper = new RecipeDatabaseHelper(context);
        this.context = context;
    }

    /**
     * Method to Count category by name
     * @param categoryName
     * @return number of category
     */
    public int countCategory(String categoryName){
        // count(*) always returns one row, so the 0 fallback is only for an empty cursor.
        Cursor mCount= database.rawQuery("SELECT count(*) FROM CategoryDetails WHERE CategoryName=?", new String[]{String.valueOf(categoryName)});
        int count= mCount.moveToFirst() ? mCount.getInt(0) : 0;
        mCount.close();
        return count;
    }

    /**
     * Method to Count ItemList by name
     * @param itemName
     * @return number of ItemLists
     */
    public int countItemList(String itemName){
        Cursor mCount= database.rawQuery("SELECT count(*) FROM RecipeDetails WHERE Itemlist=?", new String[]{String.valueOf(itemName)});
        int count= mCount.moveToFirst() ? mCount.getInt(0) : 0;
        mCount.close();
        return count;
    }
    /**
     * Method to insert category data into category table
     * @param categoryName
     * @return data id of inserted data
     */
    public long insertCategory(byte[] categoryImage, String categoryName){

        ContentValues values = new ContentValues();
        values.put(RecipeDatabaseHelper.categoryImageColumn, categoryImage);
        values.put(RecipeDatabaseHelper.categoryNameColumn, categoryName);
        // insert returns -1 when the row cannot be inserted rather than throwing.
        return database.insert(RecipeDatabaseHelper.categoryTable, "", values);

    }

    /**
     * Method to insert recipe data into recipe table
     * @param image,item,itemlist,ingredients,directions
     * @return data id of inserted data
     */
    public long insertRecipe(byte[] image,String item, String itemlist, String ingredients, String directions){
        ContentValues values = new ContentValues();
        values.put(RecipeDatabaseHelper.imageColumn, image);
        values.put(RecipeDatabaseHelper.itemColumn, item);
        values.put(RecipeDatabaseHelper.itemListColumn, itemlist);
        values.put(RecipeDatabaseHelper.ingredientsColumn, ingredients);
        values.put(RecipeDatabaseHelper.directionsColumn, directions);

        return database.insert(RecipeDatabaseHelper.recipeTable, "", values);
    }

    /**
     * Method to open database connection
     */
    public void open() {

        // Opens the copied asset file directly by path; NO_LOCALIZED_COLLATORS skips creating the
        // android_metadata locale table.
        database = SQLiteDatabase.openDatabase(helper.getDatabasePath(), null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

    }

    /**
     * Method to close database connection
     *
     */
    public void close() {
        // Fails if open() was never called.
        database.close();
    }

    /**
     * Method to get categoryNames list from category table
     * @return categories
     */
    public ArrayList getCategoryNames(){
        ArrayList categories = new ArrayList();
        // CategoryImage is selected but only the names are read.
        Cursor singleCursor = database.rawQuery("SELECT CategoryName,CategoryImage FROM CategoryDetails order by CategoryName", null);
        // With no rows the empty list is returned.
        if(singleCursor.getCount()>0){
            singleCursor.moveToFirst();
            for (int i=0; i<singleCursor.getCount(); i++)
            {
                categories.add(singleCursor.getString(singleCursor.getColumnIndex(RecipeDatabaseHelper.categoryNameColumn)));
                singleCursor.moveToNext();
            }
        }

        singleCursor.close();

        return categories;

    }

    /**
     * Method to get itemlist results from recipe table by itemname
     * @param itemName
     * @return itemlists
     */
    public ArrayList getItemListNames(String itemName){
        ArrayList itemlists = new ArrayList();
        // Sorted by Itemlist, so index positions line up with getRecipesByItem for the same item.
        Cursor singleCursor = database.rawQuery("SELECT Itemlist FROM RecipeDetails WHERE Item=? order by Itemlist", new String[]{String.valueOf(itemName)});
        if(singleCursor.getCount()>0) {
            singleCursor.moveToFirst();
            for (int i=0; i<singleCursor.getCount(); i++)
            {
                itemlists.add(singleCursor.getString(singleCursor.getColumnIndex(RecipeDatabaseHelper.itemListColumn)));
                singleCursor.moveToNext();
            }
        }

        singleCursor.close();
        return itemlists;
    }

    /**
     * Method to get getItemListDetails from recipe table by itemlist
     * @param itemList
     * @return cursor
     */
    public Cursor getRecipeDetails(String itemList){
        // The cursor is moved to its first row before return; the caller must close it, and with
        // no match it is positioned after the end.
        Cursor singleCursor = database.rawQuery("SELECT Item,Itemlist,Ingredients,Directions,Image FROM RecipeDetails WHERE Itemlist=?", new String[]{String.valueOf(itemList)});
        if(singleCursor != null)
            singleCursor.moveToFirst();
        return singleCursor;
    }

    /**
     * Method to get category list
     * @return categories
     */
    public ArrayList getCategories() {
        ArrayList categories = new ArrayList();
        Cursor singleCursor = database.rawQuery("SELECT CategoryName,CategoryImage FROM CategoryDetails order by CategoryName", null);
        if(singleCursor.getCount()>0) {
            singleCursor.moveToFirst();
            for (int i=0; i<singleCursor.getCount(); i++)
            {String categoryName  = singleCursor.getString(singleCursor.getColumnIndex(RecipeDatabaseHelper.categoryNameColumn));
                byte[] categoryImage  = singleCursor.getBlob(singleCursor.getColumnIndex(RecipeDatabaseHelper.categoryImageColumn));
                categories.add(new CategoryItem(categoryName,categoryImage));
                singleCursor.moveToNext();
            }
        }

        singleCursor.close();

        return categories;
    }

    /**
     * Method to get Item list from recipe table
     * @param item
     * @return items
     */
    public ArrayList getRecipesByItem(String item) {
        ArrayList items = new ArrayList();
        // This query and ordering are the same as getRecipeItems; they differ only in return type.
        Cursor singleCursor = database.rawQuery("SELECT Itemlist,Image FROM RecipeDetails WHERE Item=? order by Itemlist", new String[]{String.valueOf(item)});
        if(singleCursor.getCount()>0) {
            singleCursor.moveToFirst();
            for (int i=0; i<singleCursor.getCount(); i++)
            {String recipeName  = singleCursor.getString(singleCursor.getColumnIndex(RecipeDatabaseHelper.itemListColumn));
                byte[] image  = singleCursor.getBlob(singleCursor.getColumnIndex(RecipeDatabaseHelper.imageColumn));
                items.add(new RecipeItem(recipeName,image));
                singleCursor.moveToNext();
            }
        }

        singleCursor.close();
        return items;
    }

    /**
     * Method to get Item list from recipe table
     * @param item
     * @return items
     */
    public List getRecipeItems(String item) {
        List items = new ArrayList();
        Cursor singleCursor = database.rawQuery("SELECT Itemlist,Image FROM RecipeDetails WHERE Item=? order by Itemlist", new String[]{String.valueOf(item)});
        if(singleCursor.getCount()>0) {
            singleCursor.moveToFirst();
            for (int i=0; i<singleCursor.getCount(); i++)
            {String recipeName  = singleCursor.getString(singleCursor.getColumnIndex(RecipeDatabaseHelper.itemListColumn));
                byte[] image  = singleCursor.getBlob(singleCursor.getColumnIndex(RecipeDatabaseHelper.imageColumn));
                items.add(new RecipeItem(recipeName,image));
                singleCursor.moveToNext();
            }
        }

        singleCursor.close();
        return items;
    }

    /**
     * Method to get Items count by item name
     * @param item
     * @return count
     */
    public int countItems(String item){
        Cursor mCount= database.rawQuery("SELECT count(*) FROM RecipeDetails WHERE Item=?", new String[]{String.valueOf(item)});
        int count= mCount.moveToFirst() ? mCount.getInt(0) : 0;
        mCount.close();
        return count;
    }

    /**
     * Method to search item list results from recipe table by item name
     * @param itemName
     * @return itemNames
     */
    public ArrayList searchItemLists(String itemName){
        ArrayList itemNames = new ArrayList();
        // Prefix match: "Pa" finds "Pasta" and "Pancake". LIKE is case-insensitive for ASCII by
        // default, and % or _ inside the text act as wildcards.
        Cursor singleCursor = database.rawQuery("SELECT Itemlist,Image FROM RecipeDetails WHERE Itemlist like ?", new String[]{itemName + "%"});
        if(singleCursor.getCount()>0) {
            singleCursor.moveToFirst();
            for (int i=0; i<singleCursor.getCount(); i++)
            {   String itemlist  = singleCursor.getString(singleCursor.getColumnIndex(RecipeDatabaseHelper.itemListColumn));
                itemNames.add(itemlist);
                singleCursor.moveToNext();
            }
        }
        singleCursor.close();
        return itemNames;
    }
}
