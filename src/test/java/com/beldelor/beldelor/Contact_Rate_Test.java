package com.beldelor.beldelor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Contact_Rate_Test extends News_Site_Test {

    @Test
    public void Contact_Us_Sends_The_Mail_Or_Toasts_Without_A_Mail_App() {
        MainActivity activity = Open(R.id.Menu_Contact_Us);
        ((EditText) activity.findViewById(R.id.send_name)).setText("Sam");
        ((EditText) activity.findViewById(R.id.send_number)).setText("0123");
        ((EditText) activity.findViewById(R.id.send_email)).setText("sam@mail.example");
        ((EditText) activity.findViewById(R.id.send_title)).setText("Hello");
        ((EditText) activity.findViewById(R.id.send_body)).setText("Nice app");
        activity.findViewById(R.id.Send_Button).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("text/plain", mail.getType());
        assertArrayEquals(new String[]{"contact@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Hello", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("From Name : Sam\nMobile : 0123\n Email : sam@mail.example\n Nice app",
                mail.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.Send_Button).performClick();
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void Rate_Us_Shows_The_Dialog_On_Each_Tap_And_Opens_The_Store() {
        MainActivity activity = Open(R.id.Menu_Rate_Us);
        activity.findViewById(R.id.Rate_Us_Bu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        ((AlertDialog) first).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(first.isShowing());

        activity.findViewById(R.id.Rate_Us_Bu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog second = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(second != first && second.isShowing());
        second.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.beldelor.beldelor", store.getDataString());
    }
}
