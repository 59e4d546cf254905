/*
 * Runs DownloadRecipe against a local recipe server and checks both the notification it posts and
 * what lands in the database. The tests set the network and launch the launcher first, so the
 * database is prepared before anything downloads. startServer points the download URLs at the
 * server. download then builds the activity, pumps the main looper until the activity finishes,
 * and reads the notification posted with id 1.
 */
package com.belriren.recipemaster;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import example.recipes.RecipeServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DownloadRecipeTest {

    /** Starts DownloadRecipe as the dialog's Yes does and returns its notification. */
    private static Notification download() throws Exception {
        // The application context reaches the same notification manager the activity posts to.
        Context app = RuntimeEnvironment.getApplication();
        DownloadRecipe activity = Robolectric.buildActivity(DownloadRecipe.class,
                new Intent(app, DownloadRecipe.class)).setup().get();
        // The results arrive on the main looper, so the test keeps idling it until the activity
        // finishes, for at most 20 s.
        Host.idleUntilFinishing(activity);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(1);
    }

    private static String text(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    @Test
    public void downloadInsertsOnlyWhatIsMissingAndNotifiesTheCount() throws Exception {
        Host.network(true);
        Host.launch();
        RecipeServer server = Host.startServer();
        try {
            Notification notification = download();
            // The count in the text covers only the items that were new to the database.
            assertEquals("3 items of Recipe downloaded.", text(notification));
            Intent[] opens = shadowOf(notification.contentIntent).getSavedIntents();
            // The last intent in the content intent's stack is the one that opens, and it targets
            // the launcher.
            assertEquals(RecipeMenuList.class.getName(), opens[opens.length - 1].getComponent().getClassName());

            RecipeDao dao = new RecipeDao(RuntimeEnvironment.getApplication());
            dao.open();
            // Counts of 1 for entries the app already had show that the download did not insert
            // them a second time.
            assertEquals(1, dao.countCategory("Breads"));
            assertEquals(1, dao.countCategory("Sweets"));
            assertEquals(1, dao.countItemList("Kheer"));
            assertEquals(2, dao.countItems("Breads"));
            assertEquals(1, dao.countItems("Soups"));
            RecipeItem naan = (RecipeItem) dao.getRecipesByItem("Breads").get(0);
            // The stored picture equals the served file byte for byte.
            assertArrayEquals(Files.readAllBytes(new File("stubs/images/naan.png").toPath()), naan.getImage());
            dao.close();

            // A second run finds nothing new and reports that under the same notification id.
            assertEquals("No recent items for download", text(download()));
        } finally {
            server.stop();
        }
    }

    @Test
    public void serverThatDoesNotAnswerEndsInNoItems() throws Exception {
        Host.network(true);
        Host.launch();
        // Starting and then stopping the server leaves the URLs pointing at a port where nothing
        // listens, so every request fails. The run still ends with the "no items" text.
        Host.startServer().stop();
        assertEquals("No recent items for download", text(download()));
    }

    @Test
    public void offlineShowsErrorAndFetchesNothing() throws Exception {
        Host.network(false);
        Host.launch();
        RecipeServer server = Host.startServer();
        try {
            // With no network the activity shows the error dialog and stays open instead of
            // finishing.
            DownloadRecipe activity = Robolectric.buildActivity(DownloadRecipe.class).setup().get();
            assertEquals("Internet Connection Error",
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
            assertFalse(activity.isFinishing());
            RecipeDao dao = new RecipeDao(activity);
            dao.open();
            // Zero shows that nothing was fetched.
            assertEquals(0, dao.countCategory("Breads"));
            dao.close();
        } finally {
            server.stop();
        }
    }
}
