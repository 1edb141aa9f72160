/*
 * Welcome screen that plays a four-frame image slideshow as the background of an ImageView. Each
 * view creation builds a fresh AnimationDrawable and gives it four drawables shown for 1000 ms
 * each. It sets that drawable as the background and starts it.
 */
package com.beldelor.beldelor;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class Welcome_Fragment extends Fragment {

    View rootView;
    public Welcome_Fragment() {

    }
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_welcome, container, false);

        // An AnimationDrawable is not one-shot by default, so the four frames loop in a
        // four-second cycle.
        AnimationDrawable animation = new AnimationDrawable();
        //here i am setting 4 image for the frames of animation
        animation.addFrame(getResources().getDrawable(R.drawable.image1), 1000);
        animation.addFrame(getResources().getDrawable(R.drawable.image2), 1000);
        animation.addFrame(getResources().getDrawable(R.drawable.image3), 1000);
        animation.addFrame(getResources().getDrawable(R.drawable.image4), 1000);

        ImageView imageAnim = (ImageView) rootView.findViewById(R.id.Welcome_Images);
        //setting the background to the ImageView//
        imageAnim.setBackgroundDrawable(animation);
        // Frames advance only after start is called; without it the first image would stay still.
        animation.start();

        return rootView;
    }

}
