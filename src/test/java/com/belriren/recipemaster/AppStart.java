package com.belriren.recipemaster;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import example.recipes.RecipeServer;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its host would (run: mvn -q test -Dtest=AppStart): the recipe server
 * stand-in, named networks, the Controller application and the launcher; prints the category
 * rows and writes target/recipemaster.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        RecipeServer server = Host.startServer();
        System.out.println("Recipe server stand-in: " + DownloadRecipe.categoryUrl);
        // Set before launch, so the app sees the device as online.
        Host.network(true);
        RecipeMenuList menu = Host.launch();
        ListView list = menu.getListView();
        // Only rows that have been laid out are children of the list.
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println(((TextView) list.getChildAt(i).findViewById(R.id.textView_row_list_item_list1)).getText());
        }
        View screen = menu.getWindow().getDecorView();
        // After setup the decor view has its final size, which sizes the bitmap.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/recipemaster.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/recipemaster.png");
        server.stop();
    }
}
