/*
 * Fragment that lists the stored news. On view creation it opens the SQLite handler and starts a
 * download of the news list. When the download reports finished, it reloads every stored item from
 * the database into the ListView through a new adapter. The rows shown therefore come from the
 * database, not from the list passed to the listener.
 */
package com.beldelor.beldelor;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.beldelor.beldelor.Adapter.News_List_Adapter;
import com.beldelor.beldelor.AsyncTask.DownLoad_News_List;
import com.beldelor.beldelor.DB.SQLiteHandler;
import com.beldelor.beldelor.Model.News_Class;

import java.util.ArrayList;

public class News_List extends Fragment {

    View                           RootView;
    DownLoad_News_List             Down_News_List;
    ArrayList<News_Class>          News_C_List;
    ListView News_ListView;
    private SQLiteHandler SQLHandler;
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        RootView = inflater.inflate(R.layout.fragment_news_list, container, false);
        // The handler must exist before Load_News_List runs, because the download callback reads
        // the database through it.
        SQLHandler = new SQLiteHandler(getActivity());

        News_ListView = (ListView) RootView.findViewById(R.id.News_ListView);
        Down_News_List = new DownLoad_News_List(getContext(), new DownLoad_News_List.TaskListener() {
            @Override
            public void onFinished(long insert, ArrayList<News_Class> News_List) {
                // The insert count and downloaded list are ignored, so the view is rebuilt from
                // the database even when nothing new arrived.
                Load_News_List();
            }
        });
        Down_News_List.execute();

        return RootView;
    }
    public void Load_News_List() {
        News_C_List = SQLHandler.Get_All_News();
        // An array of the same length as the news list, with every entry null, is passed to the
        // adapter together with the list.
        String[] News_C_List_Num = new String[News_C_List.size()];
        News_List_Adapter news_list_adapter = new News_List_Adapter(getContext(), R.layout.x_news_row, News_C_List_Num, News_C_List);
        News_ListView.setAdapter(news_list_adapter);
    }
}
