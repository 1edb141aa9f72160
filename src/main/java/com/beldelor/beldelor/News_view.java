/*
 * Activity that shows one stored news item, chosen by the News_ID extra. onCreate binds the views
 * and then passes its launching intent to onNewIntent. A first launch and a later intent therefore
 * follow the same path: look up the item by ID in SQLite, show its title and description, and load
 * its image from a URL. An intent without that extra leaves the views unchanged.
 */
package com.beldelor.beldelor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewHelper;
import com.beldelor.beldelor.Config.AppConfig;
import com.beldelor.beldelor.DB.SQLiteHandler;

import java.util.HashMap;

public class News_view extends AppCompatActivity {

    TextView News_Title;
    TextView News_Descraption;
    ImageView News_Image;
    SQLiteHandler SQLiHandler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_view);
        News_Title = (TextView) findViewById(R.id.News_Title);
        News_Descraption = (TextView) findViewById(R.id.News_Descraption);
        News_Image = (ImageView) findViewById(R.id.News_Image);
        // The views must be bound before this call, because onNewIntent writes the looked-up
        // details straight into them.
        onNewIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {

        Bundle extras = intent.getExtras();
        // Both checks guard against launches that carry no extras, or extras without the ID, such
        // as a plain start from elsewhere.
        if (extras !=null) {
            if (extras.containsKey("News_ID")) {
                String News_ID = extras.getString("News_ID");
                SQLiHandler = new SQLiteHandler(getApplicationContext());
                HashMap<String, String> News_Details = SQLiHandler.Get_News_Details(News_ID);
                String  Get_News_Title       = News_Details.get("News_Title");
                String  Get_News_Descraption = News_Details.get("News_Descraption");
                String  Get_News_Image       = News_Details.get("News_Image");
                News_Title.setText(Get_News_Title);
                News_Descraption.setText(Get_News_Descraption);
                // The image URL is the configured folder prefix followed by the stored image name.
                UrlImageViewHelper.setUrlDrawable(News_Image, AppConfig.Site_Image_Folder + Get_News_Image, 0);
            }
        }
    }


}
