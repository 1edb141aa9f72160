/*
 * Turns a list of News_Class items into list or spinner rows that show each news title. A tap on a
 * row opens the News_view screen for that item. The row count comes from the String array given to
 * the superclass, but each row's data is read from the News_Class list at the same position. Both
 * must therefore have the same length and order.
 */
package com.beldelor.beldelor.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldelor.beldelor.DB.SQLiteHandler;
import com.beldelor.beldelor.Model.News_Class;
import com.beldelor.beldelor.News_view;
import com.beldelor.beldelor.R;

import java.util.ArrayList;

public class News_List_Adapter extends ArrayAdapter<String> {

    Context M_Context;
    int ViewResourceId = 0;
    ArrayList<News_Class> News_C_List;
    SQLiteHandler SQLHandler;

    /**
     * textViewResourceId is kept as the layout for every row, and that layout must contain
     * News_Linear, News_Title and News_Image views.
     */
    public News_List_Adapter(Context context, int textViewResourceId, String[] objects,ArrayList<News_Class> News_Class_List) {
        super(context, textViewResourceId, objects);

        ViewResourceId = textViewResourceId;
        M_Context = context;
        News_C_List = News_Class_List;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    /**
     * Inflates a new row on every call and does not reuse convertView. A position beyond the end
     * of the News_Class list throws IndexOutOfBoundsException.
     */
    public View getCustomView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) M_Context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View row = inflater.inflate(ViewResourceId, parent, false);

        // Final so that the click listener below can capture the ID for this row.
        final String The_News_ID = News_C_List.get(position).Get_News_ID();

        LinearLayout News_Linear = (LinearLayout) row.findViewById(R.id.News_Linear);

        News_Linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mainIntent = new Intent(M_Context, News_view.class);
                // News_view receives the item's ID under the "News_ID" extra key, so the two
                // classes must use the same key.
                mainIntent.putExtra("News_ID", The_News_ID);
                M_Context.startActivity(mainIntent);
            }
        });

        TextView T_News_Title = (TextView) row.findViewById(R.id.News_Title);

        ImageView News_Image = (ImageView) row.findViewById(R.id.News_Image);



        T_News_Title.setText(News_C_List.get(position).Get_News_Title());

        return row;
    }
}
