/*
 * Shows the fragment_dino layout as this fragment's screen, inflated without attaching so the
 * hosting container adds the view itself.
 */
package com.beldelor.beldelor.About_Teda;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beldelor.beldelor.R;

public class Dino_Fragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dino, container, false);
    }

}
