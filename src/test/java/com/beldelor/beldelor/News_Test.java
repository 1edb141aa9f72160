package com.beldelor.beldelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.beldelor.beldelor.AsyncTask.DownLoad_News_List;
import com.beldelor.beldelor.DB.SQLiteHandler;
import com.beldelor.beldelor.Model.News_Class;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class News_Test extends News_Site_Test {

    News_List Open_News_List() {
        return (News_List) Open(R.id.Menu_News).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void Lists_All_Titles_And_A_Row_Opens_Its_Item() throws Exception {
        Files.copy(Paths.get("src/main/res/drawable/image2.png"), new File(News_Folder.getRoot(), "n2.png").toPath());
        Put_News("1", "Café خبر", "n1.png", "First text");
        Put_News("2", "Second news", "n2.png", "Second text, é");

        final News_List list = Open_News_List();
        Wait_For(() -> list.News_ListView.getAdapter() != null);
        ListAdapter rows = list.News_ListView.getAdapter();
        assertEquals(2, rows.getCount());
        assertEquals("Café خبر", Row_Title(list, 0));
        assertEquals("Second news", Row_Title(list, 1));

        rows.getView(1, null, list.News_ListView).findViewById(R.id.News_Linear).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(News_view.class.getName(), open.getComponent().getClassName());
        final News_view view = Robolectric.buildActivity(News_view.class, open).setup().get();
        assertEquals("Second news", view.News_Title.getText().toString());
        assertEquals("Second text, é", view.News_Descraption.getText().toString());
        Wait_For(() -> view.News_Image.getDrawable() != null);
    }

    String Row_Title(News_List list, int position) {
        TextView title = (TextView) list.News_ListView.getAdapter()
                .getView(position, null, list.News_ListView).findViewById(R.id.News_Title);
        return title.getText().toString();
    }

    @Test
    public void Second_Download_Updates_Items_And_Hands_On_Only_New_Ones() throws Exception {
        Put_News("1", "Old title", "n1.png", "Text");
        Download();
        Put_News("1", "New title", "n1.png", "Text");
        Put_News("2", "Added", "n2.png", "Text");

        List<News_Class> handed = Download();
        assertEquals(1, handed.size());
        assertEquals("2", handed.get(0).Get_News_ID());
        SQLiteHandler db = new SQLiteHandler(RuntimeEnvironment.getApplication());
        assertEquals("New title", db.Get_News_Details("1").get("News_Title"));
        assertEquals(2, db.Get_All_News().size());
    }

    List<News_Class> Download() throws InterruptedException {
        final List<News_Class> handed = new ArrayList<>();
        DownLoad_News_List task = new DownLoad_News_List(RuntimeEnvironment.getApplication(),
                (count, news) -> handed.addAll(news));
        task.execute();
        Wait_For(() -> task.getStatus() == AsyncTask.Status.FINISHED);
        return handed;
    }

    @Test
    public void No_News_Or_Server_Down_Leaves_The_List_Empty() throws Exception {
        News_List answered_no = Open_News_List();
        Wait_For(() -> answered_no.Down_News_List.getStatus() == AsyncTask.Status.FINISHED);
        assertNull(answered_no.News_ListView.getAdapter());

        Server.stop(0);
        News_List server_down = Open_News_List();
        Wait_For(() -> server_down.Down_News_List.getStatus() == AsyncTask.Status.FINISHED);
        assertTrue(server_down.Down_News_List.isCancelled());
        assertNull(server_down.News_ListView.getAdapter());
    }
}
