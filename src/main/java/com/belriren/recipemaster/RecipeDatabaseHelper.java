package com.belriren.recipemaster;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Keeps the recipe database in the application's private storage, copied from the bundled assets
 */
public class RecipeDatabaseHelper extends SQLiteOpenHelper{

    /**
     * The asset file name and the on-device file name must match for the copy and the open to find
     * the same file.
     */
    public static String databaseName       = "recipeMaster.db";
    public static String recipeTable        = "RecipeDetails";
    public static String itemColumn         = "Item";
    public static String itemListColumn     = "ItemList";
    public static String ingredientsColumn  = "Ingredients";
    public static String directionsColumn   = "Directions";
    public static String imageColumn        = "Image";
    public static String categoryTable      = "CategoryDetails";
    public static String categoryNameColumn = "CategoryName";
    public static String categoryImageColumn= "CategoryImage";

    /**
     * Empty until getStorageDirectory sets it, so prepareDatabase or getDatabasePath must run
     * before the copy or the exists check.
     */
    private  String storagePath             = "";
    public SQLiteDatabase database          = null;

    private Context context = null;

    public RecipeDatabaseHelper(Context context){
        // Version 1 with empty onCreate and onUpgrade: the schema comes only from the bundled
        // file.
        super(context, databaseName, null, 1);
        this.context = context;
    }
    /* Checks whether the external storage is writabe or not */
    public static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state) && !Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            return true;
        }
        return false;
    }
    /**
     *  Copies database from /assets directory to the application's database directory
     * @throws java.io.IOException
     */
    private void copyDatabaseFromAssets() throws IOException {
        // The asset must be packaged under exactly databaseName.
        InputStream myInput = context.getAssets().open(databaseName);

        String outFileName = storagePath + '/' + databaseName;

        File file = new File(outFileName);
        file.createNewFile();
        OutputStream myOutput = new FileOutputStream(file);

        byte[] buffer = new byte[1024];
        int length;
        try {
            // Copies in 1 KB chunks until read returns -1 at end of stream.
            while ((length = myInput.read(buffer))>0){
                myOutput.write(buffer, 0, length);
            }

            myOutput.flush();
        } finally {
            myOutput.close();
            myInput.close();
        }

    }

    /**
     * Check database does exist or not
     * @return flag
     */
    private boolean databaseExists() {
        String dbPath = storagePath + '/' + databaseName;
        File dbFile = new File(dbPath);
        return dbFile.exists();
    }

    /**
     * Returns the application's private database directory
     * @return path
     */
    private String getStorageDirectory() {

        // The parent of the app's database path, created if missing so the copy can write into it.
        File path = context.getDatabasePath(databaseName).getParentFile();
        if (!path.exists()) {
            path.mkdirs();
        }

        return path.getAbsolutePath();
    }
    /**
     * Prepare database for the use in this application
     */
    public void prepareDatabase() {

        storagePath = getStorageDirectory();

        // The asset is copied only when no file exists yet, so a later asset never replaces an
        // existing database.
        if (!databaseExists()) {
            try {
                copyDatabaseFromAssets();
            } catch (IOException e) {
                e.printStackTrace();
                // A partly written file would pass databaseExists, so it goes and the next start
                // copies again.
                new File(getDatabasePath()).delete();
            }
        }
    }
    /**
     * Gives database path which plays vital role in this application
     * @return database path
     */
    public String getDatabasePath() {
        // Computes the directory again so the path is valid even when prepareDatabase was not
        // called.
        storagePath = getStorageDirectory();

        return storagePath + '/'+ databaseName;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

}
