/*
 * Fragment with a single button that opens a rating dialog through RateItDialogFragment.show,
 * passing the host activity and the fragment manager.
 */
package com.beldelor.beldelor;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public class Rate_Us_Fragment extends Fragment {

   View rootview;
   Button Rate_Us_Button;

    public Rate_Us_Fragment() {
        // Required empty public constructor


    }
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
       rootview =  inflater.inflate(R.layout.fragment_rate_us, container, false);
        Rate_Us_Button = (Button) rootview.findViewById(R.id.Rate_Us_Bu);
        Rate_Us_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown only on an explicit tap, never automatically when the
                // fragment appears.
                RateItDialogFragment.show(getActivity(), getFragmentManager());

            }
        });
        return rootview;
    }


}
