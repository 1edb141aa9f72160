/*
 * Fetches the news list from the server on a background thread and stores each item in SQLite
 * through SQLiteHandler. It then reports only the newly added items to a TaskListener on the UI
 * thread. doInBackground sets run_do_in_background from the response's "Yes" flag and fills
 * News_C_List. onPostExecute calls the listener only if that flag is still true. If the request or
 * the top-level JSON fails, the task cancels itself, so onCancelled runs instead and the listener
 * is never called. The listener is also not called when the server returns "Yes" as false.
 */
package com.beldelor.beldelor.AsyncTask;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.beldelor.beldelor.Config.AppConfig;
import com.beldelor.beldelor.DB.SQLiteHandler;
import com.beldelor.beldelor.Functions.JSONfunctions;
import com.beldelor.beldelor.Model.News_Class;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownLoad_News_List extends AsyncTask<Void, Void, Void> {

    private final TaskListener taskListener;
    private final String TAG = getClass().getName();
    Context Mcontext;
    /**
     * Stays 0 unless at least one item was newly inserted, and is then set to 1. It is a flag, not
     * a count, even though it is passed as Count.
     */
    long Insert;
    JSONObject jsonobject;
    JSONArray News_Array;
    private boolean run_do_in_background = false;
    SQLiteHandler SQLiHandler;
    ArrayList<News_Class> News_C_List;

    /**
     * Runs on the UI thread from onPostExecute, and receives the 0/1 insert flag together with the
     * list of items that were new.
     */
    public static interface TaskListener {
        public void onFinished(long Count, ArrayList<News_Class> News_C_List1);
    }

    public DownLoad_News_List(Context context, TaskListener ListenerT) {
        taskListener = ListenerT;
        Mcontext = context;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            jsonobject = JSONfunctions
                    .getJSONfromURL(AppConfig.Site_API_Url + AppConfig.News_List_Url);
            // A missing "Yes" key throws here, which is handled by the outer catch and cancels the
            // task.
            run_do_in_background = jsonobject.getBoolean("Yes");
            if (run_do_in_background) {
                try {
                    SQLiHandler = new SQLiteHandler(Mcontext);
                    News_C_List = new ArrayList<News_Class>();
                    News_Array = jsonobject.getJSONArray("News_List");
                    for (int i = 0; i < News_Array.length(); i++) {
                        // Overwrites the response object with the current item. This is harmless
                        // because News_Array has already been pulled out.
                        jsonobject = News_Array.getJSONObject(i);
                        String News_ID = jsonobject.optString("News_ID");
                        // Takes each character's ISO-8859-1 byte and reads the byte sequence again
                        // as UTF-8. UTF-8 text that was read one byte per character therefore
                        // comes back as the intended characters.
                        String News_Title = new String(jsonobject.getString("News_Title").getBytes("ISO-8859-1"), "UTF-8");
                        String News_Descraption = new String(jsonobject.getString("News_Descraption").getBytes("ISO-8859-1"), "UTF-8");
                        String News_Image = jsonobject.getString("News_Image");
                        // Add_News returns a positive row ID only for an ID not yet stored.
                        // Existing IDs are updated in place and return 0, so they are not added to
                        // the result list.
                        if(SQLiHandler.Add_News(News_ID,News_Title,News_Descraption,News_Image)>0)
                        {
                            Insert=1;
                            News_Class News_class = new News_Class();
                            News_class.Set_News_ID(News_ID);
                            News_class.Set_News_Title(News_Title);
                            News_class.Set_News_Descraption(News_Descraption);
                            News_class.Set_News_Image(News_Image);
                            News_C_List.add(News_class);
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Error : " + e.getMessage());
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            cancel(true);
            run_do_in_background = false;
        }
        return null;
    }

    @Override
    protected void onCancelled() {
        Log.e(TAG, "AsyncTask  : is canceled");
        run_do_in_background = false;
    }

    @Override
    protected void onPostExecute(Void args) {
        try {
            if (run_do_in_background) {
                taskListener.onFinished(Insert,News_C_List);
            }
        } catch (Exception e) {
            cancel(true);
            run_do_in_background = false;
        }
    }
}
