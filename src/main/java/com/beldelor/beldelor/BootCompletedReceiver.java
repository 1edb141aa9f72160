/*
 * Broadcast receiver that starts the Get_News_List service on every broadcast it receives, without
 * checking the intent's action.
 */
package com.beldelor.beldelor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootCompletedReceiver extends BroadcastReceiver {
    public void onReceive(Context context, Intent intent) {
        Intent serviceIntent = new Intent(context, Get_News_List.class);
        context.startService(serviceIntent);
    }
}
