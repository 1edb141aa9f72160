/*
 * Activity that only inflates a fixed layout when created; it keeps no state and handles no input.
 */
package com.beldelor.beldelor;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class About_Teda_detiles extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about__teda_detiles);
    }
}
