package com.beldelor.beldelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.TimerTask;

@RunWith(RobolectricTestRunner.class)
public class Polling_Test extends News_Site_Test {

    @Test
    public void Boot_Broadcast_Starts_The_Service() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(Get_News_List.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void Service_Notifies_Each_New_Item_Until_Destroyed() throws Exception {
        Put_News("1", "First news", "n1.png", "One");
        Put_News("2", "Second news", "n2.png", "Two");
        final NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);

        ServiceController<Get_News_List> controller = Robolectric.buildService(Get_News_List.class).create();
        Wait_For(() -> shadowOf(manager).size() == 2);
        for (Notification shown : shadowOf(manager).getAllNotifications()) {
            Intent open = shadowOf(shown.contentIntent).getSavedIntent();
            assertEquals(News_view.class.getName(), open.getComponent().getClassName());
            String title = shown.extras.getString(Notification.EXTRA_TITLE);
            assertEquals(title.equals("First news") ? "1" : "2", open.getStringExtra("News_ID"));
        }

        manager.cancelAll();
        final Get_News_List service = controller.get();
        service.new Refresh_News_List().run();
        Wait_For(() -> service.Down_News_List.getStatus() == AsyncTask.Status.FINISHED);
        assertEquals(0, shadowOf(manager).size());

        controller.destroy();
        assertThrows(IllegalStateException.class, () -> service.timer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 0));
    }
}
