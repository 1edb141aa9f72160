/*
 * Posts one system notification per news item as soon as an instance is constructed. For each item
 * it builds an intent that opens News_view with the item's ID as an extra and wraps it in a
 * PendingIntent. It then posts a notification showing the item's title and description. The hash
 * of the news ID serves as both the PendingIntent request code and the notification ID. A repeated
 * ID therefore replaces its earlier notification, and FLAG_UPDATE_CURRENT refreshes that intent's
 * extras instead of creating a new entry.
 */
package com.beldelor.beldelor;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.beldelor.beldelor.DB.SQLiteHandler;
import com.beldelor.beldelor.Model.News_Class;

import java.util.ArrayList;

public class News_Notification {

    private SQLiteHandler SQLHandler;

    public News_Notification(Context context,ArrayList<News_Class> News_List){
        Log.e("TEs", "TTTT");
        Show_News(context,News_List);
    }

    private void Show_News(Context context,ArrayList<News_Class> News_List) {

        // An empty list posts nothing.
        for (int position = 0; position <News_List.size() ; position++) {
            String      News_ID          = News_List.get(position).Get_News_ID();
            String      News_Title       = News_List.get(position).Get_News_Title();
            String      News_Descraption = News_List.get(position).Get_News_Descraption();

            Intent intent = new Intent(context, News_view.class);
            intent.putExtra("News_ID", News_ID);
            // Using the ID's hash as the request code keeps one distinct PendingIntent per news
            // item, so tapping each notification opens its own item.
            PendingIntent pi = PendingIntent.getActivity(context, News_ID.hashCode(),intent,PendingIntent.FLAG_UPDATE_CURRENT);

            Notification notification = new NotificationCompat.Builder(context)
                    .setTicker(News_ID)
                    .setSmallIcon(R.drawable.logo)
                    .setContentTitle(News_Title)
                    .setContentText(News_Descraption)
                    .setContentIntent(pi)
                    .setAutoCancel(true)//when press the notification the notification will delete from list
                    .build();

            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            notificationManager.notify(News_ID.hashCode(), notification);


        }


    }


}
