/*
 * Fragment for the intro screen before binding a carrier membership. Callers choose the carrier
 * code with setData before getInstance. The code is stored both in a field and in the fragment
 * arguments, and onViewCreated reads it back to fill the header image, title and texts. The start
 * button posts an event that asks for the binding screen for the same carrier and then finishes
 * the activity, and the leave button only finishes it.
 */
package com.zalveren.reader.ui.telecom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.ui.fragments.BaseFragment;

import org.greenrobot.eventbus.EventBus;

public class TelecomBindingHintView extends BaseFragment {

    private static final String TAG = TelecomBindingHintView.class.getSimpleName();
    private static final String ARG_CARRIER = "carrier";

    @BindView(R.id.binding_hint_header) ImageView mBindingHintHeader;
    @BindView(R.id.binding_hint_title) TextView mBindingHintTitle;
    @BindView(R.id.binding_hint_text_1) TextView mBindingHintText;
    @BindView(R.id.binding_hint_text_2) TextView mBindingHintSubText;

    /**
     * Static handoff slot filled by setData and emptied by getInstance.
     */
    private static Data mData;

    /**
     * Only codes 0 and 1 change the views in onViewCreated. Any other value leaves the inflated
     * layout as it is.
     */
    int mCarrier;

    private static class Data {
        private int carrier;
    }

    public static void setData(int carrier) {
        mData = new Data();
        mData.carrier = carrier;
    }

    /**
     * Returns null unless setData was called since the last getInstance.
     */
    public static Fragment getInstance() {
        if (mData != null) {
            TelecomBindingHintView instance = new TelecomBindingHintView();
            instance.mCarrier = mData.carrier;
            Bundle args = new Bundle();
            // The argument copy is what restores the carrier when the system recreates the
            // fragment, because a new instance starts with mCarrier at 0.
            args.putInt(ARG_CARRIER, mData.carrier);
            instance.setArguments(args);
            mData = null;
            return instance;
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.telecom_binding_hint_layout, container, false);
        bindView(view);
        if (getActivity() != null) {
            // The toolbar is hidden while this hint screen is shown.
            mNavigationManager.hideToolbar(getActivity());
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // If the key is missing, the current field value is kept as the default.
            mCarrier = getArguments().getInt(ARG_CARRIER, mCarrier);
        }
        String brand;
        switch (mCarrier) {
            case 0:
                brand = getString(R.string.tstar_name);
                mBindingHintHeader.setImageResource(R.drawable.tstar_header);
                // The brand name is formatted into both the title and the first text line, while
                // the sub-text is a fixed resource for each carrier.
                mBindingHintTitle.setText(getString(R.string.telecom_intro_title, brand));
                mBindingHintText.setText(getString(R.string.telecom_intro_text, brand));
                mBindingHintSubText.setText(R.string.tstar_intro_sub_text);
                break;
            case 1:
                brand = getString(R.string.gt_name);
                mBindingHintHeader.setImageResource(R.drawable.gt_header);
                mBindingHintTitle.setText(getString(R.string.telecom_intro_title, brand));
                mBindingHintText.setText(getString(R.string.telecom_intro_text, brand));
                mBindingHintSubText.setText(R.string.gt_intro_sub_text);
                break;
        }
    }

    @OnClick(R.id.start_binding)
    public void onClickBindingBtn() {
        // The event is posted before the activity finishes, so the binding screen gets the carrier
        // code.
        EventBus.getDefault().post(new GoToFragmentEvent(
                GoToFragmentEvent.TargetFragment.TELECOM_BINDING, mCarrier));
        onClickLeaveBtn();
    }

    @OnClick(R.id.leave_btn)
    public void onClickLeaveBtn() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
