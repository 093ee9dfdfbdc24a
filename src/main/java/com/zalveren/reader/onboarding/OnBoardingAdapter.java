/*
 * Drives the onboarding mission list in a RecyclerView, showing either a progress-plus-missions
 * list or a single completion card. The host calls updateOnBoardingDataSet with a show-up type and
 * a list of entities. That type decides the item count and view types, and switching on it
 * requires it to be set before the RecyclerView asks for either. In NON_COMPLETE mode each entity
 * becomes a row: entity type 0 binds as the progress header and the rest as mission rows. In the
 * two complete modes one card is shown, and its button reports back through OnBoardingInterface.
 * The adapter also recounts completed missions from the entities it receives.
 */
package com.zalveren.reader.onboarding;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.databinding.ItemOnboardingCompletedNonVipBinding;
import com.zalveren.reader.databinding.ItemOnboardingCompletedVipBinding;
import com.zalveren.reader.databinding.ItemOnboardingMissionContentBinding;
import com.zalveren.reader.databinding.ItemOnboardingMissionProgressBinding;
import com.zalveren.reader.tools.OnSingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class OnBoardingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; each maps to
     * one layout and one ViewHolder class.
     */
    private final int VIEW_TYPE_PROGRESS = 0;
    private final int VIEW_TYPE_MISSION = 1;
    private final int VIEW_TYPE_COMPLETED_NON_VIP = 2;
    private final int VIEW_TYPE_COMPLETE_VIP = 3;

    /**
     * The adapter keeps its own list and copies incoming entities into it, so later changes to the
     * caller's list do not reach it until the next update.
     */
    private List<OnBoardingBaseEntity> onBoardingBaseEntities;
    /**
     * Starts at the constructor value and is replaced by the count of completed missions whenever
     * a non-empty list arrives.
     */
    private int completedMissionCount;
    private OnBoardingInterface onBoardingInterface;
    /**
     * Stays null until the first updateOnBoardingDataSet call.
     */
    private OnBoardingShowUpType onBoardingShowUpType;

    /**
     * NON_COMPLETE lists every entity; the other two values each show one completion card, one for
     * non-VIP users and one for VIP users.
     */
    public enum OnBoardingShowUpType {
        NON_COMPLETE,
        COMPLETE_NON_VIP,
        COMPLETE_VIP
    }

    /**
     * Callbacks for the completion card's button; the non-VIP callback carries a promo string.
     */
    public interface OnBoardingInterface {
        void onNonVipCompletedClick(String promo);

        void onVipCompletedClick();
    }

    public OnBoardingAdapter(OnBoardingInterface onBoardingInterface, int completedMissionCount) {
        onBoardingBaseEntities = new ArrayList<>();
        this.onBoardingInterface = onBoardingInterface;
        this.completedMissionCount = completedMissionCount;
    }

    /**
     * Replaces the list contents in place and then asks the RecyclerView to rebind everything. The
     * recount only looks at OnBoardingMissionEntity items, so the progress header is skipped. For
     * example, [progress, mission done, mission 0 of 1, mission done] gives completedMissionCount
     * 2. An empty list leaves the previous count unchanged.
     */
    public void updateOnBoardingDataSet(OnBoardingShowUpType onBoardingShowUpType, List<OnBoardingBaseEntity> list) {
        this.onBoardingShowUpType = onBoardingShowUpType;
        this.onBoardingBaseEntities.clear();
        this.onBoardingBaseEntities.addAll(list);
        notifyDataSetChanged();

        if (this.onBoardingBaseEntities.size() > 0) {
            int count = 0;
            for (OnBoardingBaseEntity entity : this.onBoardingBaseEntities) {
                if (entity instanceof OnBoardingMissionEntity && ((OnBoardingMissionEntity) entity).isCompleted()) {
                    count++;
                }
            }
            this.completedMissionCount = count;
        }
    }

    /**
     * Overwritten by the next updateOnBoardingDataSet call that passes a non-empty list.
     */
    public void setCompletedMissionCount(int completedMissionCount) {
        this.completedMissionCount = completedMissionCount;
    }

    public int getCompletedMissionCount() {
        return completedMissionCount;
    }

    /**
     * In NON_COMPLETE mode, an entity of type 0 at position 0 gives VIEW_TYPE_PROGRESS and an
     * entity of type 3 at position 1 gives VIEW_TYPE_MISSION. In either complete mode, every
     * position maps to that mode's single card type.
     */
    @Override
    public int getItemViewType(int position) {
        // The base adapter's default type; it is kept only when the show-up type matches no case.
        int viewType = super.getItemViewType(position);
        switch (onBoardingShowUpType) {
            case NON_COMPLETE:
                // entity type 0 is the progress header
                viewType = onBoardingBaseEntities.get(position).getType() == 0
                        ? VIEW_TYPE_PROGRESS
                        : VIEW_TYPE_MISSION;
                break;
            case COMPLETE_NON_VIP:
                viewType = VIEW_TYPE_COMPLETED_NON_VIP;
                break;
            case COMPLETE_VIP:
                viewType = VIEW_TYPE_COMPLETE_VIP;
                break;
            default:
                break;
        }
        return viewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the four view type codes above produce a holder.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case VIEW_TYPE_PROGRESS:
                viewHolder = new OnBoardingMissionProgressViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_onboarding_mission_progress, parent, false));
                break;
            case VIEW_TYPE_MISSION:
                viewHolder = new OnBoardingMissionItemViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_onboarding_mission_content, parent, false));
                break;
            case VIEW_TYPE_COMPLETED_NON_VIP:
                viewHolder = new OnBoardingCompletedNonVipViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_onboarding_completed_non_vip, parent, false));
                break;
            case VIEW_TYPE_COMPLETE_VIP:
                viewHolder = new OnBoardingCompletedVipViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_onboarding_completed_vip, parent, false));
                break;
            default:
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OnBoardingMissionItemViewHolder) {
            // assign mission title and description content
            ((OnBoardingMissionItemViewHolder) holder).bind(onBoardingBaseEntities.get(position));
        }
        if (holder instanceof OnBoardingMissionProgressViewHolder) {
            ((OnBoardingMissionProgressViewHolder) holder).bind(onBoardingBaseEntities.get(position));
        }
    }

    /**
     * For example, NON_COMPLETE with 6 entities shows 6 rows, while either complete mode shows
     * exactly 1 row whatever the list holds.
     */
    @Override
    public int getItemCount() {
        int count = 0;
        switch (onBoardingShowUpType) {
            case NON_COMPLETE:
                count = onBoardingBaseEntities.size();
                break;
            case COMPLETE_NON_VIP:
            case COMPLETE_VIP:
                count = 1;
                break;
            default:
                break;
        }
        return count;
    }

    /**
     * One mission row: the title and description are fixed strings chosen by mission type, shown
     * with a checked or unchecked look.
     */
    public class OnBoardingMissionItemViewHolder extends RecyclerView.ViewHolder {
        private ItemOnboardingMissionContentBinding viewBinding;

        public OnBoardingMissionItemViewHolder(View view) {
            super(view);
            viewBinding = ItemOnboardingMissionContentBinding.bind(view);
        }

        @SuppressLint({"UseCompatLoadingForDrawables", "UseCompatTextViewDrawableApis"})
        public void bind(OnBoardingBaseEntity onBoardingBaseEntity) {
            OnBoardingMissionEntity entity = (OnBoardingMissionEntity) onBoardingBaseEntity;
            switch (entity.getType()) {
                case 1:
                    viewBinding.itemOnBoardingMissionContentTitleTextView.setText(
                            itemView.getContext().getString(R.string.on_boarding_get_trial_vip_title)
                    );
                    // Type 1 has no description, so the text is cleared rather than left over from
                    // a recycled row.
                    viewBinding.itemOnBoardingMissionContentDescTextView.setText("");
                    break;
                case 2:
                    viewBinding.itemOnBoardingMissionContentTitleTextView.setText(
                            itemView.getContext().getString(R.string.on_boarding_search_magaz_title)
                    );
                    viewBinding.itemOnBoardingMissionContentDescTextView.setText(
                            itemView.getContext().getString(R.string.on_boarding_search_magaz_desc)
                    );
                    break;
                case 3:
                    viewBinding.itemOnBoardingMissionContentTitleTextView.setText(
                            itemView.getContext().getString(R.string.on_boarding_following_title)
                    );
                    viewBinding.itemOnBoardingMissionContentDescTextView.setText(
                            itemView.getContext().getString(R.string.on_boarding_following_desc)
                    );
                    break;
                case 4:
                    viewBinding.itemOnBoardingMissionContentTitleTextView.setText(
                            itemView.getContext().getString(R.string.on_boarding_reading_title)
                    );
                    viewBinding.itemOnBoardingMissionContentDescTextView.setText(
                            itemView.getContext().getString(R.string.on_boarding_reading_desc)
                    );
                    break;
                case 5:
                    viewBinding.itemOnBoardingMissionContentTitleTextView.setText(
                            itemView.getContext().getString(R.string.on_boarding_fit_reading_title)
                    );
                    viewBinding.itemOnBoardingMissionContentDescTextView.setText(
                            itemView.getContext().getString(R.string.on_boarding_fit_reading_desc)
                    );
                    break;
                default:
                    break;
            }

            // Both branches set the icon, colour, paint flags and description visibility, because
            // a recycled holder may still carry the opposite state.
            if (entity.isCompleted()) {
                // done mission sections
                viewBinding.itemOnBoardingMissionContentStateImageView.setImageResource(R.drawable.icon_green_checked);
                viewBinding.itemOnBoardingMissionContentTitleTextView.setTextColor(itemView.getContext().getResources().getColor(R.color.kono_dark_green_2));
                // setFlags replaces every paint flag, so anti-aliasing is set again alongside
                // strike-through; the else branch then removes strike-through by setting
                // anti-aliasing alone.
                viewBinding.itemOnBoardingMissionContentTitleTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                viewBinding.itemOnBoardingMissionContentDescTextView.setVisibility(View.GONE);
            } else {
                // on-going mission sections
                viewBinding.itemOnBoardingMissionContentStateImageView.setImageResource(R.drawable.icon_grey_checkbox);
                viewBinding.itemOnBoardingMissionContentTitleTextView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
                viewBinding.itemOnBoardingMissionContentTitleTextView.setTextColor(itemView.getContext().getResources().getColor(R.color.kono_light_black));
                viewBinding.itemOnBoardingMissionContentDescTextView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Completion card for non-VIP users; its click handler is attached once, when the holder is
     * created.
     */
    public class OnBoardingCompletedNonVipViewHolder extends RecyclerView.ViewHolder {
        private ItemOnboardingCompletedNonVipBinding viewBinding;

        public OnBoardingCompletedNonVipViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = ItemOnboardingCompletedNonVipBinding.bind(itemView);
            viewBinding.itemOnBoardingCompletedNonVipRedirectView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Sends a fixed promo string to the host's non-VIP callback.
                    onBoardingInterface.onNonVipCompletedClick("kono99");
                }
            });
        }
    }

    public class OnBoardingCompletedVipViewHolder extends RecyclerView.ViewHolder {
        private ItemOnboardingCompletedVipBinding viewBinding;

        public OnBoardingCompletedVipViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = ItemOnboardingCompletedVipBinding.bind(itemView);
            viewBinding.itemOnBoardingCompletedVipRedirectView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    onBoardingInterface.onVipCompletedClick();
                }
            });
        }
    }

    /**
     * Header row showing completed and total missions both as a progress bar and as text.
     */
    public class OnBoardingMissionProgressViewHolder extends RecyclerView.ViewHolder {
        private ItemOnboardingMissionProgressBinding viewBinding;

        public OnBoardingMissionProgressViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = ItemOnboardingMissionProgressBinding.bind(itemView);
        }

        @SuppressLint("SetTextI18n")
        public void bind(OnBoardingBaseEntity itemEntity) {
            OnBoardingProgressEntity entity = (OnBoardingProgressEntity) itemEntity;
            // Max is set before progress so the new value is not clamped to the old max. For
            // example, 3 completed of 5 gives a bar at 3/5 and the text "3/5". These values come
            // from the entity, not from completedMissionCount.
            viewBinding.itemOnBoardingMissionProgressBar.setMax(entity.getTotalMission());
            viewBinding.itemOnBoardingMissionProgressBar.setProgress(entity.getCompletedMission());
            viewBinding.itemOnBoardingMissionProgressContentTextView.setText(entity.getCompletedMission() + "/" + entity.getTotalMission());
        }
    }

}
