/*
 * Shows one page of payment records, either membership or gifting as chosen by isMembershipRecord.
 * onCreate builds the presenter. When the view is created, records already held in mRecords are
 * redrawn; otherwise the presenter is asked to fetch them. The presenter then calls showProgress,
 * hideProgress and showPaymentRecords. The two @State fields are what the Icepick injector saves
 * and restores.
 */
package com.zalveren.reader.ui.mykono.payment_record;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import icepick.State;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.purchase.PaymentRecordAdapter;
import com.zalveren.reader.tools.item_decoration.MyDividerItemDecoration;
import com.zalveren.reader.ui.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class PaymentRecordView extends BaseFragment implements PaymentRecordContract.View {
    private static final String TAG = "PaymentRecordView";
    private PaymentRecordContract.ActionListener mActionListener;
    @State boolean isMembershipRecord; // Determine the data needs to be fetched
    /**
     * Null means no records have been received yet; an empty list means a fetch finished with
     * nothing to show.
     */
    @State ArrayList<Parcelable> mRecords;

    @BindView(R.id.member_record)         RecyclerView mListView;
    @BindView(R.id.member_no_record)      TextView mEmptyHint;
    @BindView(R.id.loading)               ProgressBar mLoading;

    /**
     * The flag is set straight on the new instance instead of through fragment arguments.
     */
    public static Fragment newInstance(boolean isMembershipRecord) {
        PaymentRecordView paymentRecordView = new PaymentRecordView();
        paymentRecordView.isMembershipRecord = isMembershipRecord;

        return paymentRecordView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionListener = new PaymentRecordPresenter(this, mKonoMembershipManager, mGiftingManager,
                mErrorMessageManager);
        setApiCallingPresenter(mActionListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.member_record_layout, container, false);
        bindView(v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Held records short-circuit the fetch, so rebuilding the view redraws the last result
        // without another request.
        if (mRecords != null) {
            showPaymentRecords(mRecords);
            return;
        }

        // Without an activity neither fetch runs, since both need it for payment descriptions and
        // error display.
        if (getActivity() != null && isMembershipRecord) {
            mActionListener.getMembershipRecords(getActivity());
        } else if (getActivity() != null) {
            mActionListener.getGiftingRecords(getActivity());
        }
    }

    @Override
    public void onDestroyView() {
        mListView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mActionListener = null;
        // Clearing the records means a later view on a new instance fetches afresh unless state is
        // restored.
        mRecords = null;
    }

    @Override
    public void showProgress() {
        mLoading.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        mLoading.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPaymentRecords(List<? extends Parcelable> records) {
        // Copied into an ArrayList because the @State field needs that concrete type, and the
        // presenter may pass any list of parcelables.
        mRecords = new ArrayList<>(records);

        // A list with 0 records hides the list and shows the empty hint instead.
        if (records.size() > 0) {
            mListView.setVisibility(View.VISIBLE);
            mEmptyHint.setVisibility(View.GONE);

            mListView.setLayoutManager(new LinearLayoutManager(getActivity(),
                    LinearLayoutManager.VERTICAL, false));
            mListView.setAdapter(new PaymentRecordAdapter(getActivity(), mRecords));

            Drawable divider = ContextCompat.getDrawable(mContext, R.drawable.listview_divider);
            MyDividerItemDecoration dividerItemDecoration = new MyDividerItemDecoration(divider);
            mListView.addItemDecoration(dividerItemDecoration);
        } else {
            mListView.setVisibility(View.GONE);
            mEmptyHint.setVisibility(View.VISIBLE);
        }
    }
}
