/*
 * Contact form screen that turns its five text fields into a plain-text email and hands it to the
 * system app chooser. The button's click listener reads every field at press time. It combines
 * name, mobile and email into a header above the message body and uses the title field as the
 * subject. If no installed app can handle the send intent, a short toast is shown instead of
 * failing.
 */
package com.beldelor.beldelor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Contact_Us_Fragment extends Fragment {

    /**
     * These view fields are only assigned in onCreateView, so the click listener depends on that
     * method having run first.
     */
    EditText send_name;
    EditText send_number;
    EditText send_email;
    EditText send_body;
    EditText send_title;
    String   Name;
    String   Mobile;
    String   S_Email;
    String   S_body;
    String   Subject;
    String   Body;
    View rootview;

    Button Send_Button;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
       rootview =inflater.inflate(R.layout.fragment_contact_us, container, false);

        send_name = (EditText) rootview.findViewById(R.id.send_name);
        send_number = (EditText) rootview.findViewById(R.id.send_number);
        send_email = (EditText) rootview.findViewById(R.id.send_email);
        send_title = (EditText) rootview.findViewById(R.id.send_title);
        send_body = (EditText)rootview.findViewById(R.id.send_body);

        Send_Button =  (Button) rootview.findViewById(R.id.Send_Button);
        Send_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read the fields when sending, after the user has filled them in
                Name        = send_name.getText().toString();
                 Mobile     = send_number.getText().toString();
                 S_Email    = send_email.getText().toString();
                 S_body     = send_body.getText().toString();
                Subject     = send_title.getText().toString();
                // Example: name "A", mobile "1", email "e" and body "hi" give "From Name :
                // A\nMobile : 1\n Email : e\n hi".
                Body        = "From Name : "+Name+"\n"+
                              "Mobile : "+Mobile+"\n"+
                              " Email : "+S_Email+"\n "+S_body;

                final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setType("text/plain");
                // EXTRA_EMAIL takes an array of recipient addresses, so the fixed address is
                // wrapped in a one-element array.
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {"contact@mail.example"});

                emailIntent.putExtra(Intent.EXTRA_SUBJECT,Subject);
                emailIntent.putExtra(Intent.EXTRA_TEXT, Body );
                try {
                            // Wrapping the intent in a chooser makes Android always ask which app
                            // to use. It throws ActivityNotFoundException when nothing can handle
                            // the intent, which the catch turns into a toast.
                            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                          } catch (android.content.ActivityNotFoundException ex) {
                            Toast.makeText(getContext(), "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                        }
            }
        });

        return rootview;
    }

}
