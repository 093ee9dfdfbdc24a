/*
 * Shows a dialog's string options as rows. mSelected switches between two modes: with a list it
 * shows a check icon per row, and with null it shows a plain clickable list. Each click reports
 * the row's position to the listener and then rebinds all rows. Any change the listener makes to
 * the shared selection list shows right away.
 */
package com.zalveren.reader.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.ui.widget.KonoDialog;

import java.util.List;

public class KonoDialogAdapter extends RecyclerView.Adapter<KonoDialogAdapter.KonoDialogHolder> {

    private static final String TAG = KonoDialogAdapter.class.getSimpleName();
    private final String[] mTitles;
    private final Activity mActivity;
    /**
     * Holds selected row positions; null means single-action mode with no icons.
     */
    private final List<Integer> mSelected;
    private final KonoDialog.OnItemClickListener mListener;


    public KonoDialogAdapter(Activity activity, String[] titles, List<Integer> selected, KonoDialog.OnItemClickListener listener) {
        this.mActivity = activity;
        this.mTitles = titles;
        this.mSelected = selected;
        this.mListener = listener;
    }

    @Override
    public KonoDialogHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.choose_item_cell, parent, false);
        return new KonoDialogHolder(view);
    }

    @Override
    public int getItemCount() {
        return mTitles.length;
    }

    @Override
    public void onBindViewHolder(KonoDialogHolder holder, int position) {
        holder.mTitle.setText(mTitles[position]);
        // TextView.setTextSize(float) uses sp, so tablets get 20sp and phones 18sp.
        holder.mTitle.setTextSize(LayoutUtils.isTablet(mActivity) ? 20 : 18);
        if (mSelected != null) {
            /* Multiple choice list */
            holder.mIcon.setVisibility(View.VISIBLE);
            // The int position is boxed, so contains matches an Integer equal to the position; for
            // example, a list holding 2 checks the third row.
            holder.mIcon.setImageResource(mSelected.contains(position) ? R.drawable.ic_success_28_green : R.drawable.icon_normal);
        } else {
            /* Normal list */
            holder.mIcon.setVisibility(View.GONE);
            // Only this branch sets the background, so multiple-choice rows keep the layout's own
            // background.
            holder.itemView.setBackgroundResource(R.drawable.btn_mykono_list_background);
        }

        // The position is the one captured at bind time. The rebind that follows lets a change the
        // listener made to mSelected redraw the check icons.
        holder.itemView.setOnClickListener( view -> {
            mListener.onItemClick(position);
            notifyDataSetChanged();
        });

    }

    /**
     * The fields are package-private so the generated binding class in the same package can assign
     * them.
     */
    static class KonoDialogHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView mTitle;

        @BindView(R.id.chosen_item)
        ImageView mIcon;

        KonoDialogHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
