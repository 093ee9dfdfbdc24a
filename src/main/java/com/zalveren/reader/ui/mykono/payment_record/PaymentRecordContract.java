/*
 * Defines the two halves of the payment record screen: calls that request membership or gifting
 * records, and the progress and list callbacks the fetch drives.
 */
package com.zalveren.reader.ui.mykono.payment_record;

import android.app.Activity;
import android.os.Parcelable;

import java.util.List;

public interface PaymentRecordContract {

    interface ActionListener {

        void getMembershipRecords(Activity activity);

        void getGiftingRecords(Activity activity);
    }

    interface View {

        void showProgress();

        void hideProgress();

        void showPaymentRecords(List<? extends Parcelable> planInfos);

    }
}
