/*
 * Feeds a RecyclerView with subscription plans the user can pick from, using one of three row
 * styles fixed at construction. Callers pass the plan list to updateDataSet, which also preselects
 * the first plan. They then pass Play Billing product details keyed by plan id to
 * updateProductDetailData, which keeps only plans with usable pricing and redraws. Each row holder
 * reads the shared productDetailsMap to show the highest price among the first offer's pricing
 * phases, and tapping an unselected row moves the shared selectedPlan and redraws every row.
 * getSelectedPlan, getSelectPlanPrice and getSelectPlanCurrencyCode then report the choice.
 */
package com.zalveren.reader.ui.mykono.purchase.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.ProductDetails;
import com.zalveren.reader.R;
import com.zalveren.reader.api.LanguageManager;
import com.zalveren.reader.ui.mykono.purchase.model.GoogleSubscriptionResultEntity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class GoogleIapPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Decides the row layout and holder for every item; TRIAL_PLAN is served by the default branch
     * of onCreateViewHolder.
     */
    public enum PlanType {
        VIP_PLAN,
        TRIAL_PLAN,
        NEW_SUBSCRIBE_PLAN
    }
    private PlanType planType = PlanType.VIP_PLAN;
    private LanguageManager mLanguageManager;
    public GoogleIapPlanAdapter(PlanType planType, LanguageManager languageManager) {
        this.planType = planType;
        mLanguageManager = languageManager;
    }

    /**
     * Backing list for the rows. getPlans returns this same list object, not a copy.
     */
    private List<GoogleSubscriptionResultEntity> mPlans = new ArrayList<>();
    public List<GoogleSubscriptionResultEntity> getPlans() { return mPlans;}

    /**
     * Each holder's bind compares this by reference, so it must be one of the objects held in
     * mPlans. updateDataSet points it at the first element.
     */
    private GoogleSubscriptionResultEntity selectedPlan = null;
    /**
     * Product details keyed by plan id, read by every holder and by the price getters.
     * updateProductDetailData replaces its contents wholesale.
     */
    private Map<String, ProductDetails> productDetailsMap = new HashMap<>();


    /**
     * Replaces the detail map, then drops each plan whose id has no entry or whose first offer has
     * no pricing phases, and redraws all rows. Example: for plans a, b and c with details only for
     * a and c, plans a and c remain.
     */
    public void updateProductDetailData(Map<String, ProductDetails> newDetailMap) {
        productDetailsMap.clear();
        productDetailsMap.putAll(newDetailMap);

        // Removal goes through the iterator so the list can shrink during the walk without a
        // ConcurrentModificationException.
        Iterator<GoogleSubscriptionResultEntity> iterator = mPlans.iterator();

        while (iterator.hasNext()) {
            GoogleSubscriptionResultEntity plan = iterator.next();
            if (!newDetailMap.containsKey(plan.getId())) {
                iterator.remove();
            } else if (Objects.requireNonNull(newDetailMap.get(plan.getId())).getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().size() == 0) {
                iterator.remove();
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Filters the current plans against the map already stored, removing plans that have no
     * details or no subscription offers at all, then redraws.
     */
    public void updateSkuDetailData() {
        Iterator<GoogleSubscriptionResultEntity> iterator = mPlans.iterator();

        while (iterator.hasNext()) {
            GoogleSubscriptionResultEntity plan = iterator.next();
            if (!productDetailsMap.containsKey(plan.getId())) {
                iterator.remove();
            } else if (Objects.requireNonNull(productDetailsMap.get(plan.getId())).getSubscriptionOfferDetails().size() == 0) {
                iterator.remove();
            }
        }
        notifyDataSetChanged();
    }

    /**
     * An empty list is ignored, leaving the previous plans and selection in place. Otherwise the
     * list and selection are replaced; this method itself issues no notify call.
     */
    public void updateDataSet(List<GoogleSubscriptionResultEntity> plans) {
        if (plans.size() == 0) {
            return;
        }
        selectedPlan = null;
        mPlans.clear();
        mPlans.addAll(plans);
        if(this.planType == PlanType.NEW_SUBSCRIBE_PLAN) {
            // Sorts by billing frequency, highest first, so a 12-month plan comes before a 1-month
            // one and becomes the preselected plan below.
            Collections.sort(mPlans, (lhs, rhs) -> Integer.compare(rhs.getBilling_frequency(), lhs.getBilling_frequency()));
        }

        if (mPlans.size() > 0) {
            // The first plan after sorting starts out selected, so getSelectedPlan returns a plan
            // before any tap.
            selectedPlan = mPlans.get(0);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored: every row gets the holder matching planType, and TRIAL_PLAN takes
        // the default branch.
        switch (planType){
            case VIP_PLAN:
                return new VipPlanViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.plan_select_cell, parent, false));
            case NEW_SUBSCRIBE_PLAN:
                return new SubscibtionPlanViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_subscribe_plan, parent, false));
            default:
                return new TrialPlanViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.trial_plan_select_cell, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class, fixed by onCreateViewHolder, decides which bind runs; each bind
        // reads the plan at this position.
        if (holder instanceof VipPlanViewHolder) {
            ((VipPlanViewHolder) holder).bind(mPlans.get(position));
        }else {
        if (holder instanceof TrialPlanViewHolder) {
            ((TrialPlanViewHolder) holder).bind(mPlans.get(position));
        }
        if (holder instanceof SubscibtionPlanViewHolder) {
            ((SubscibtionPlanViewHolder) holder).bind(mPlans.get(position));
        }
        }

    }

    @Override
    public int getItemCount() {
        return mPlans.size();
    }

    public GoogleSubscriptionResultEntity getSelectedPlan() {
        return selectedPlan;
    }



    /**
     * Returns the formatted price of the first pricing phase of the selected plan's first offer.
     * It returns an empty string when nothing is selected, the plan has no details, or a null is
     * met on the way. That first phase can differ from the maximum price the rows display.
     */
    public String getSelectPlanPrice() {
        if (getSelectedPlan() != null && productDetailsMap.get(getSelectedPlan().getId()) != null) {
            try {
                return String.valueOf(productDetailsMap.get(getSelectedPlan().getId()).getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        return "";
    }

    /**
     * Follows the same lookup path as getSelectPlanPrice, returning that first phase's ISO
     * currency code or an empty string.
     */
    public String getSelectPlanCurrencyCode() {
        if (getSelectedPlan() != null && productDetailsMap.get(getSelectedPlan().getId()) != null) {
            try {
                return productDetailsMap.get(getSelectedPlan().getId()).getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        return "";
    }

    /**
     * Row for TRIAL_PLAN. It shows the name, the highest phase price with a per-month figure for
     * multi-month plans, a monthly or yearly description, and a check mark on the selected plan.
     */
    public class TrialPlanViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.plan_name)
        TextView mPlanName;

        @BindView(R.id.plan_price)
        TextView mPlanPrice;

        @BindView(R.id.plan_desc)
        TextView mPlanDesc;

        @BindView(R.id.checked)
        ImageView mCheckBtn;

        public TrialPlanViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        public void bind(GoogleSubscriptionResultEntity plan) {
            // Any exception during binding is printed, and the row keeps whatever was set before
            // it.
            try {
            mPlanName.setText(mLanguageManager.getTranslatedName(plan.getPlanKey(), plan.getName()));
            // Without product details only the name is set; price, description and selection state
            // are not updated.
            if (productDetailsMap == null || productDetailsMap.get(plan.getId()) == null) {
                return;
            }

            Double maxPrice = (double)0;
            String priceDesc = "";

            // A frequency of 1 picks the monthly text; every other value, including 12, picks the
            // yearly text.
            if (plan.getBilling_frequency() == 1) {
                priceDesc = itemView.getContext().getResources().getString(R.string.google_purchase_month_desc);
            } else {
                priceDesc = itemView.getContext().getResources().getString(R.string.google_purchase_year_desc);
            }

            if (Objects.requireNonNull(productDetailsMap.get(plan.getId())).getSubscriptionOfferDetails() != null && Objects.requireNonNull(productDetailsMap.get(plan.getId())).getSubscriptionOfferDetails().size() > 0) {
                // Takes the highest price among the first offer's phases, so a free or discounted
                // intro phase does not hide the regular price. Example: phases of 0 and 30,000,000
                // micros give 30.0.
                for (ProductDetails.PricingPhase pricingPhase : productDetailsMap.get(plan.getId()).getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList()) {
                    Double price = (((double) pricingPhase.getPriceAmountMicros())/1000000);
                    if ( price > maxPrice) {
                        maxPrice = price;
                    }
                }
            }

                mPlanDesc.setText(priceDesc);

            // String.valueOf keeps the raw double form, e.g. 30.0, not a locale-formatted price.
            String price =  String.valueOf(maxPrice);
            String iso = productDetailsMap.get(plan.getId()).getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode();
            if(plan.getBilling_frequency()>1){
                // Example: 30.0 over a frequency of 12 gives 2.5 per month, formatted with at most
                // one decimal.
                price += " "+ itemView.getContext().getString(R.string.per_month, new DecimalFormat("#.#").format(maxPrice/plan.getBilling_frequency()));
            }
            // The currency code is appended directly after the text, with no separator.
            mPlanPrice.setText(price+iso);
            // The selected row drops its click listener, so tapping it again does nothing. Other
            // rows select their own plan and redraw all rows, so the old selection loses its
            // highlight.
            if (selectedPlan == plan) {
                mCheckBtn.setVisibility(View.VISIBLE);

                itemView.setBackgroundResource(R.drawable.trial_plan_select_bg_pressed);
                itemView.setOnClickListener(null);
            }
            else {
                mCheckBtn.setVisibility(View.INVISIBLE);

                itemView.setBackgroundResource(R.drawable.trial_plan_select_bg_normal);
                itemView.setOnClickListener((view)-> {
                    selectedPlan = plan;
                    notifyDataSetChanged();

                });
            }}catch (Exception e){e.printStackTrace();}
        }
    }


    /**
     * Row for NEW_SUBSCRIBE_PLAN. It is like the trial row, but it shows a popular badge on
     * 12-month plans and puts the currency code before the price.
     */
    public class SubscibtionPlanViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.plan_name)
        TextView mPlanName;

        @BindView(R.id.plan_price)
        TextView mPlanPrice;

        @BindView(R.id.plan_desc)
        TextView mPlanDesc;

        @BindView(R.id.plan_popular)
        TextView mPlanPopular;

        @BindView(R.id.checked)
        ImageView mCheckBtn;

        public SubscibtionPlanViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        public void bind(GoogleSubscriptionResultEntity plan) {
            try {
                // Only a frequency of exactly 12 shows the badge; GONE also frees the badge's
                // space for other plans.
                if (plan.getBilling_frequency() == 12) {
                    mPlanPopular.setVisibility(View.VISIBLE);
                }else{
                    mPlanPopular.setVisibility(View.GONE);
                }
                mPlanName.setText(mLanguageManager.getTranslatedName(plan.getPlanKey(), plan.getName()));
                if (productDetailsMap == null || productDetailsMap.get(plan.getId()) == null) {
                    return;
                }
                // Month period text by default; the year text replaces it for 12-month plans
                // below.
                String periodPriceDesc = itemView.getContext().getString(R.string.plan_select_month);
                Double maxPrice = (double) 0;
                String priceDesc = "";

                if (plan.getBilling_frequency() == 1) {
                    priceDesc = itemView.getContext().getResources().getString(R.string.google_purchase_month_desc);
                } else {
                    priceDesc = itemView.getContext().getResources().getString(R.string.google_purchase_year_desc);
                }

                if (Objects.requireNonNull(productDetailsMap.get(plan.getId())).getSubscriptionOfferDetails() != null && Objects.requireNonNull(productDetailsMap.get(plan.getId())).getSubscriptionOfferDetails().size() > 0) {
                    for (ProductDetails.PricingPhase pricingPhase : productDetailsMap.get(plan.getId()).getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList()) {
                        Double price = (((double) pricingPhase.getPriceAmountMicros()) / 1000000);
                        if (price > maxPrice) {
                            maxPrice = price;
                        }
                    }
                }

                mPlanDesc.setText(priceDesc);

                String price = String.valueOf(maxPrice);
                String iso = productDetailsMap.get(plan.getId()).getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode();
                if (plan.getBilling_frequency() == 12) {
                     periodPriceDesc = itemView.getContext().getString(R.string.plan_select_year);
                     // The per-month figure is rounded to a whole number and follows the year
                     // period text. Example: 59.99 / 12 = 4.999 gives 5.
                     price += periodPriceDesc + itemView.getContext().getString(R.string.per_month, new DecimalFormat("#").format(maxPrice / plan.getBilling_frequency()));
                    mPlanPrice.setText(iso + "$ " + price);
                }else{
                    // Plans that are not 12-month show the price followed by the month period
                    // text.
                    mPlanPrice.setText(iso + "$ " + price+periodPriceDesc);}

                if (selectedPlan == plan) {
                    mCheckBtn.setVisibility(View.VISIBLE);

                    itemView.setBackgroundResource(R.drawable.trial_plan_select_bg_pressed);
                    itemView.setOnClickListener(null);
                } else {
                    mCheckBtn.setVisibility(View.INVISIBLE);

                    itemView.setBackgroundResource(R.drawable.trial_plan_select_bg_normal);
                    itemView.setOnClickListener((view) -> {
                        selectedPlan = plan;
                        notifyDataSetChanged();

                    });
                }
            }catch (Exception e){e.printStackTrace();}
        }
    }

    /**
     * Row for VIP_PLAN. It shows title, description, currency and price in separate views and
     * marks the selection by swapping the toggle's background.
     */
    public class VipPlanViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checked)
        View mToggleButton;

        @BindView(R.id.vip_plan_title)
        TextView mTitle;

        @BindView(R.id.vip_plan_iso)
        TextView mIso;

        @BindView(R.id.vip_plan_price)
        TextView mPrice;

        @BindView(R.id.vip_plan_description)
        TextView mDescription;



        public VipPlanViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(GoogleSubscriptionResultEntity plan) {

            mTitle.setText(mLanguageManager.getTranslatedName(plan.getPlanKey(), plan.getName()));

            String priceDesc = "";

            // The description is set before the details check, so it shows even when the plan has
            // no product details.
            if (plan.getBilling_frequency() == 1) {
                priceDesc = itemView.getContext().getResources().getString(R.string.google_purchase_month_desc);
            } else {
                priceDesc = itemView.getContext().getResources().getString(R.string.google_purchase_year_desc);
            }

            mDescription.setText(priceDesc);

            if (productDetailsMap == null || productDetailsMap.get(plan.getId()) == null) {
                return;
            }

            Double maxPrice = (double)0;

            try {
                // The null check above already guarantees a map entry here, so no requireNonNull
                // wrapper is used.
                if (productDetailsMap.get(plan.getId()).getSubscriptionOfferDetails() != null && productDetailsMap.get(plan.getId()).getSubscriptionOfferDetails().size() > 0) {
                    for (ProductDetails.PricingPhase pricingPhase : productDetailsMap.get(plan.getId()).getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList()) {
                        Double price = (((double) pricingPhase.getPriceAmountMicros())/1000000);
                        if ( price > maxPrice) {
                            maxPrice = price;
                        }
                    }
                }

                String price = String.valueOf(maxPrice);

                // The currency code comes from the first phase even though the price shown is the
                // maximum across phases.
                String iso = productDetailsMap.get(plan.getId()).getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode();

                if (selectedPlan == plan) {
                    mToggleButton.setBackgroundResource(R.drawable.ic_success_18);

                    itemView.setBackgroundResource(R.drawable.plan_select_bg_pressed);
                    itemView.setOnClickListener(null);
                }
                else {
                    itemView.setBackgroundResource(R.drawable.plan_select_bg_normal);
                    mToggleButton.setBackgroundResource(R.drawable.android_icon_vip_plan_normal);
                    itemView.setOnClickListener((view)-> {
                        selectedPlan = plan;
                        notifyDataSetChanged();

                    });
                }

                // The price text colour is set on every bind, so recycled rows always get the
                // title colour.
                mPrice.setText(price);
                mPrice.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.kono_title_text_color));

                mIso.setText(iso);
            } catch (Exception e) {
                e.printStackTrace();
            }



        }
    }

}
