package com.beldelor.beldelor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.beldelor.beldelor.About_Teda.Candy_Fragment;
import com.beldelor.beldelor.About_Teda.Dino_Fragment;

/**
 * The launcher activity: shows Welcome_Fragment first; the options menu reaches every screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            Show_Fragment(new Welcome_Fragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.Menu_News:
                Show_Fragment(new News_List());
                return true;
            case R.id.Menu_Candy:
                Show_Fragment(new Candy_Fragment());
                return true;
            case R.id.Menu_Dino:
                Show_Fragment(new Dino_Fragment());
                return true;
            case R.id.Menu_Contact_Us:
                Show_Fragment(new Contact_Us_Fragment());
                return true;
            case R.id.Menu_Rate_Us:
                Show_Fragment(new Rate_Us_Fragment());
                return true;
            case R.id.Menu_Welcome:
                Show_Fragment(new Welcome_Fragment());
                return true;
            case R.id.Menu_About:
                startActivity(new Intent(this, About_Teda_detiles.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    void Show_Fragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
