package com.beldelor.beldelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldelor.beldelor.About_Teda.Candy_Fragment;
import com.beldelor.beldelor.About_Teda.Dino_Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivity_Test extends News_Site_Test {

    @Test
    public void Starts_On_Welcome_And_Menu_Reaches_Every_Screen() {
        Intent start = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.beldelor.beldelor");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, start).setup().get();

        AnimationDrawable animation = (AnimationDrawable) activity.findViewById(R.id.Welcome_Images).getBackground();
        assertEquals(4, animation.getNumberOfFrames());
        assertTrue(animation.isRunning());

        Object[][] screens = {
                {R.id.Menu_News, News_List.class}, {R.id.Menu_Candy, Candy_Fragment.class},
                {R.id.Menu_Dino, Dino_Fragment.class}, {R.id.Menu_Contact_Us, Contact_Us_Fragment.class},
                {R.id.Menu_Rate_Us, Rate_Us_Fragment.class}, {R.id.Menu_Welcome, Welcome_Fragment.class}};
        for (Object[] screen : screens) {
            assertTrue(shadowOf(activity).clickMenuItem((Integer) screen[0]));
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container);
            assertEquals(screen[1], shown.getClass());
            assertTrue(shown.getView().isShown());
        }

        assertTrue(shadowOf(activity).clickMenuItem(R.id.Menu_About));
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals(About_Teda_detiles.class.getName(), about.getComponent().getClassName());
        About_Teda_detiles about_screen = Robolectric.buildActivity(About_Teda_detiles.class, about).setup().get();
        ViewGroup content = (ViewGroup) about_screen.findViewById(android.R.id.content);
        assertEquals(activity.getString(R.string.about_text), ((TextView) content.getChildAt(0)).getText().toString());
    }
}
