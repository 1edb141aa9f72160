/*
 * Background service that refreshes the news list on a fixed hourly schedule while it is alive.
 * onCreate schedules a TimerTask on the Timer's own thread. Each run creates and executes a fresh
 * download task, and its listener builds notifications only when the task reports inserted rows.
 * onDestroy cancels the timer so that no further refreshes fire after the service stops.
 */
package com.beldelor.beldelor;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.beldelor.beldelor.AsyncTask.DownLoad_News_List;
import com.beldelor.beldelor.Model.News_Class;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class Get_News_List extends Service {

    DownLoad_News_List Down_News_List;
    Context            context;
    News_Notification News_Noti;

    //run every 1 hours
    Timer timer = new Timer();

    String TAG  ="Test";

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only meant to be started, as the boot receiver
        // does.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        context = getApplicationContext();

        TimerTask Refresh_news_list = new Refresh_News_List();

        // The first run comes 10 ms after creation, then every 1000 * 60 * 60 = 3,600,000 ms,
        // which is one hour.
        timer.scheduleAtFixedRate(Refresh_news_list, 10, 1000 * 60 * 60);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }
    class Refresh_News_List extends TimerTask{
        @Override
        public void run() {
            Down_News_List = new DownLoad_News_List(getApplicationContext(), new DownLoad_News_List.TaskListener() {
                @Override
                public void onFinished(long insert, ArrayList<News_Class> News_List) {
                    // A zero or negative insert count means nothing new was stored, so no
                    // notification is posted.
                    if (insert > 0) {
                        News_Noti = new News_Notification(getApplicationContext(),News_List);
                    }
                }
            });
            Down_News_List.execute();
        }
    }

}
