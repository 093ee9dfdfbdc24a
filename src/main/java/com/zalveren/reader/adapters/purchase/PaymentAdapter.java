/*
 * Shows a payment picker list with one row per PAYMENT_METHOD constant, followed by a final row
 * holding a subscription/single-pay toggle and a confirm button. Two adapter fields,
 * isSubscription and mCurrentPaymentMethod, are shared state: both holders read them while binding
 * and write them from click handlers, then call notifyDataSetChanged so every row rebinds. A
 * method row is enabled only when its types array contains the type matching isSubscription.
 * getAvailablePaymentMethod keeps the current choice while it stays valid and otherwise falls back
 * to the first valid constant. Toggling and confirming are reported to the Callback.
 */
package com.zalveren.reader.adapters.purchase;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.OnSingleClickListener;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class PaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = PaymentAdapter.class.getSimpleName();

    /**
     * True after construction, and flipped by each tap on the toggle area of the button row.
     */
    public boolean isSubscription() {
        return isSubscription;
    }

    /**
     * onSwitchPaymentType fires after isSubscription and mCurrentPaymentMethod are updated but
     * before the rows rebind, and onClickConfirmPay receives the method selected at tap time.
     */
    public interface Callback {
        void onClickConfirmPay(PAYMENT_METHOD paymentMethod);
        void onSwitchPaymentType();
    }

    /**
     * Each constant lists the payment types it supports, and isPaymentMethodAvailable tests
     * membership in that array.
     */
    public enum PAYMENT_METHOD {
        BRAINTREE(PAYMENT_TYPE.SUBSCRIPTION)
        ;
        public final PAYMENT_TYPE[] types;
        PAYMENT_METHOD(PAYMENT_TYPE... types) {
            this.types = types;
        }
    }

    enum PAYMENT_TYPE {
        SUBSCRIPTION, SINGLE_PAY
    }

    private final Activity mActivity;
    private final Callback mCallback;
    /**
     * Null whenever no constant supports the current payment type.
     */
    private PAYMENT_METHOD mCurrentPaymentMethod;
    private boolean isSubscription;

    public PaymentAdapter(Activity activity, Callback callback) {
        mActivity = activity;
        // Must be set before the getAvailablePaymentMethod call below, because availability is
        // judged against it.
        isSubscription = true;
        mCallback = callback;
        mCurrentPaymentMethod = getAvailablePaymentMethod();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is the toggle/confirm row and any other value is a method row;
        // getItemViewType only produces 0 and 1.
        if (viewType == 0){
            View v = LayoutInflater.from(mActivity).inflate(R.layout.payment_btn_cell, parent, false);
            return new PaymentBtnHolder(v);
        } else {
            View v = LayoutInflater.from(mActivity).inflate(R.layout.payment_method_cell, parent, false);
            return new PaymentMethodHolder(v);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions below the constant count map to constants in declaration order, so with the
        // single constant, position 0 is the BRAINTREE row and position 1 is the button row.
        if (position >= PAYMENT_METHOD.values().length) {
            return 0; // last cell
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        // One row per constant plus the trailing button row.
        return PAYMENT_METHOD.values().length + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Method rows occupy exactly the positions below values().length, so the position can
        // index values() directly.
        if (getItemViewType(position) == 0) {
            ((PaymentBtnHolder) holder).setContent();
        } else {
            ((PaymentMethodHolder) holder).setContent(PAYMENT_METHOD.values()[position]);
        }
    }

    /**
     * Example: with isSubscription false the wanted type is SINGLE_PAY, and BRAINTREE lists only
     * SUBSCRIPTION, so it is unavailable.
     */
    private boolean isPaymentMethodAvailable(PAYMENT_METHOD paymentMethod) {
        PAYMENT_TYPE availablePaymentType = isSubscription ? PAYMENT_TYPE.SUBSCRIPTION : PAYMENT_TYPE.SINGLE_PAY;
        return Arrays.asList(paymentMethod.types).contains(availablePaymentType);
    }

    /**
     * The existing choice is checked first so a user's selection survives a toggle when it is
     * still valid; otherwise the first constant in declaration order wins.
     */
    private PAYMENT_METHOD getAvailablePaymentMethod() {
        if (mCurrentPaymentMethod != null && isPaymentMethodAvailable(mCurrentPaymentMethod)) {
            return mCurrentPaymentMethod;
        }

        for (PAYMENT_METHOD paymentMethod : PAYMENT_METHOD.values()) {
            if (isPaymentMethodAvailable(paymentMethod)) {
                return paymentMethod;
            }
        }

        // With the current constants this happens in single-pay mode, and that null is what the
        // confirm button then passes to the callback.
        return null;
    }

    class PaymentBtnHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checked) ImageView mChecked;
        @BindView(R.id.checked_field) ViewGroup mCheckField;
        @BindView(R.id.confirm_btn) TextView mConfirmBtn;

        PaymentBtnHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        private void setContent() {
            // The check icon shows the success drawable in subscription mode and the plain plan
            // icon otherwise.
            mChecked.setImageResource(isSubscription ? R.drawable.ic_success_24 :
                    R.drawable.android_icon_vip_plan_normal);

            mCheckField.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Order matters: flip the mode, recompute the method against it, tell the
                    // callback, then rebind all rows so method rows re-evaluate availability.
                    isSubscription = !isSubscription;
                    mCurrentPaymentMethod = getAvailablePaymentMethod();
                    mCallback.onSwitchPaymentType();
                    notifyDataSetChanged();
                }
            });

            mConfirmBtn.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Reads the field at click time, so a choice made after this row was bound is
                    // still honoured.
                    mCallback.onClickConfirmPay(mCurrentPaymentMethod);
                }
            });
        }
    }

    class PaymentMethodHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.payment_field) ViewGroup mPaymentField;
        @BindView(R.id.checked) ImageView mChecked;

        PaymentMethodHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        /**
         * Rows are recycled, so the field is emptied before adding views; otherwise icons and
         * titles would pile up on each bind.
         */
        private void setContent(PAYMENT_METHOD paymentMethod) {
            boolean isAvailable = isPaymentMethodAvailable(paymentMethod);
            mPaymentField.removeAllViews();
            mPaymentField.addView(createIcon(R.drawable.logo_visa, isAvailable));
            mPaymentField.addView(createIcon(R.drawable.logo_mastercard, isAvailable));
            mPaymentField.addView(createTitle(R.string.plan_select_pay_by_credit_card_2, isAvailable));
            // Uses a highlight colour, and when the method is available a tap posts an event
            // asking for a notice dialog.
            mPaymentField.addView(createTitle(R.string.copyright_braintree2, R.color.kono_blue, isAvailable, view -> {
                GoToFragmentEvent.DialogData dialogData = new GoToFragmentEvent.DialogData(R.string.braintree_dialog_title, R.string.braintree_dialog_text);
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.NOTICE_DIALOG, dialogData));
            }));

            int iconNormal;
            int iconPressed;
            iconNormal = R.drawable.android_icon_vip_plan_normal;
            iconPressed = R.drawable.ic_success_24;
            // An available row is checked when it is the current method. A checked row gets no
            // listener; any other row becomes current on tap and triggers a rebind.
            if (isAvailable) {
                boolean pre = mCurrentPaymentMethod == paymentMethod;
                mChecked.setImageResource(pre ? iconPressed : iconNormal);
                if (pre) {
                    mChecked.setOnClickListener(null);
                } else {
                    mChecked.setOnClickListener(view -> {
                        mCurrentPaymentMethod = paymentMethod;
                        notifyDataSetChanged();
                    });
                }
            } else {
                // Unavailable rows always look unchecked and cannot be tapped, which also clears
                // any listener left from a recycled bind.
                mChecked.setImageResource(R.drawable.android_icon_vip_plan_normal);
                mChecked.setOnClickListener(null);
            }
        }

        /**
         * The parameter is used as a drawable resource id.
         */
        private View createIcon(int paymentMethod, boolean isAvailable) {
            ImageView icon = new ImageView(mActivity);
            icon.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            icon.setPadding(LayoutUtils.dpToPx(mActivity, 6), 0, 0, 0);

            // Available icons use the resource as it is. Unavailable ones are wrapped and mutated
            // before tinting so the grey does not spread to other users of the same drawable. If
            // the drawable cannot be loaded for an unavailable method, the icon stays empty.
            Drawable drawable = ContextCompat.getDrawable(mActivity, paymentMethod);
            if (isAvailable) {
                icon.setImageResource(paymentMethod);
            } else if (drawable != null) {
                // unavailable methods get a grey tinted logo
                drawable = DrawableCompat.wrap(drawable);
                int color = Color.parseColor("#c7c7c7");
                DrawableCompat.setTint(drawable.mutate(), color);
                icon.setImageDrawable(drawable);
            }

            return icon;
        }

        /**
         * Uses the default title colour and attaches no click handling.
         */
        private View createTitle(int paymentMethod, boolean isAvailable) {
            return createTitle(paymentMethod, R.color.kono_title_text_color, isAvailable, null);
        }

        /**
         * @param onClickListener only attached when the payment method is available
         */
        private View createTitle(int paymentMethod, int color, boolean isAvailable,
                                 View.OnClickListener onClickListener) {
            TextView title = new TextView(mActivity);
            title.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            title.setPadding(LayoutUtils.dpToPx(mActivity, 6), 0, 0, 0);
            // The parameter is used as a string resource id.
            title.setText(paymentMethod);
            title.setTextSize(14);
            // The color argument is a colour resource id, and it is replaced by the disabled
            // colour when the method is unavailable.
            title.setTextColor(ContextCompat.getColor(mActivity,
                    isAvailable ? color
                                : R.color.kono_text_color_disabled));

            title.setMaxLines(1);
            title.setGravity(Gravity.CENTER_VERTICAL);
            title.setOnClickListener(isAvailable ? onClickListener: null);

            return title;
        }
    }
}
