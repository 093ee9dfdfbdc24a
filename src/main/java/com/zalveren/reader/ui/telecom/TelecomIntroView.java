/*
 * Shows the intro screen for one telecom carrier's binding flow, then moves on to the binding
 * screen when its start button is tapped. A caller first stores the carrier with setData and then
 * takes the fragment from getInstance, which uses up the stored value. The carrier is kept both in
 * a field and in the fragment arguments. onCreateView reads it back and fills the toolbar and
 * three texts from carrier-specific strings, and onClickStartBinding passes the same carrier on to
 * TelecomBindingView.
 */
package com.zalveren.reader.ui.telecom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalveren.reader.R;
import com.zalveren.reader.ui.fragments.BaseFragment;

public class TelecomIntroView extends BaseFragment {
    private final static String TAG = "TelecomIntroView";
    private final static String ARG_CARRIER = "carrier";
    @BindView(R.id.binding_intro_title) TextView mBindingIntroTitle;
    @BindView(R.id.binding_intro_text_1) TextView mBindingIntroText;
    @BindView(R.id.binding_intro_text_2) TextView mBindingIntroSubText;

    /**
     * Carrier code. 0 and 1 select the two cases in onCreateView. It stays 0 when neither
     * getInstance nor the arguments set it.
     */
    int mCarrier;
    /**
     * Static hand-off from setData to getInstance, shared by every instance of this class.
     * getInstance sets it back to null after one use.
     */
    private static Data mData;

    private static class Data {
        private int carrier;
    }

    public static void setData(int carrier) {
        mData = new Data();
        mData.carrier = carrier;
    }

    /**
     * Returns null unless setData ran since the last successful call, so two calls after one
     * setData give one fragment and then null. The carrier also goes into the arguments, so a
     * fragment rebuilt from its arguments alone still knows it.
     */
    public static Fragment getInstance() {
        if (mData != null) {
            TelecomIntroView fragment = new TelecomIntroView();
            fragment.mCarrier = mData.carrier;
            Bundle args = new Bundle();
            args.putInt(ARG_CARRIER, mData.carrier);
            fragment.setArguments(args);
            mData = null;
            return fragment;
        }
        return null;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.telecom_intro_layout, container, false);
        bindView(view);
        if (getArguments() != null) {
            // The argument wins over the field; the field is used only when the key is absent.
            mCarrier = getArguments().getInt(ARG_CARRIER, mCarrier);
        }

        // Without an attached activity, the view is returned with the texts as the layout defines
        // them.
        if (getActivity() == null) {
            return view;
        }

        String carrierName;
        // A code other than 0 or 1 matches no case, which leaves the toolbar and the three texts
        // untouched.
        switch (mCarrier) {
        case 0: // T Star
            carrierName = getString(R.string.tstar_name);
            mNavigationManager.showToolbar(getActivity(), getString(R.string.telecom_toolbar_title, carrierName), true, false);
            mBindingIntroTitle.setText(getString(R.string.telecom_intro_title, carrierName));
            mBindingIntroText.setText(getString(R.string.telecom_intro_text, carrierName));
            mBindingIntroSubText.setText(R.string.tstar_intro_sub_text);
            break;
        case 1: // GT
            carrierName = getString(R.string.gt_name);
            mNavigationManager.showToolbar(getActivity(), getString(R.string.telecom_toolbar_title, carrierName), true, false);
            mBindingIntroTitle.setText(getString(R.string.telecom_intro_title, carrierName));
            mBindingIntroText.setText(getString(R.string.telecom_intro_text, carrierName));
            mBindingIntroSubText.setText(R.string.gt_intro_sub_text);
            break;
        }

        return view;
    }

    @OnClick(R.id.start_binding) void onClickStartBinding() {
        if (getActivity() != null) {
            // The new screen replaces whatever is in R.id.content and gets the same carrier code
            // this screen used.
            getActivity().getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                    .replace(R.id.content, TelecomBindingView.newInstance(mCarrier))
                    .setTransition(FragmentTransaction.TRANSIT_NONE)
                    .commit();
        }
    }
}
