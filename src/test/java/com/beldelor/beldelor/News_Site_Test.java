package com.beldelor.beldelor;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.beldelor.beldelor.Config.AppConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import news_server.News_Server;

/** Points the app at the stub news server (stubs/), serving a fresh folder for each test. */
public abstract class News_Site_Test {

    @Rule
    public TemporaryFolder News_Folder = new TemporaryFolder();
    HttpServer Server;
    MainActivity activity;

    @Before
    public void Start_News_Server() throws IOException {
        Server = News_Server.start(0, News_Folder.getRoot());
        AppConfig.Site_API_Url = "http://127.0.0.1:" + Server.getAddress().getPort() + "/teda_api/";
        AppConfig.Site_Image_Folder = AppConfig.Site_API_Url + "images/";
    }

    @After
    public void Stop_News_Server() {
        Server.stop(0);
    }

    /** Starts the app once per test and opens a screen from its menu. */
    MainActivity Open(int menu_item) {
        if (activity == null) {
            activity = Robolectric.setupActivity(MainActivity.class);
        }
        shadowOf(activity).clickMenuItem(menu_item);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    void Put_News(String id, String title, String image, String description) throws IOException {
        Files.write(new File(News_Folder.getRoot(), id + ".txt").toPath(),
                (title + "\n" + image + "\n" + description).getBytes(UTF_8));
    }

    /** Runs the main looper until the background work has shown its result, for at most 5 s. */
    static void Wait_For(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
