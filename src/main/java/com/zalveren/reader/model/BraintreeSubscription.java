/*
 * Holds a subscription's status string and plan as a Parcelable, with predicates that compare the
 * status against fixed literals. An empty status, the default from the public constructor, counts
 * as canceled.
 */
package com.zalveren.reader.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalveren.reader.model.braintree.BraintreePlan;

public class BraintreeSubscription implements Parcelable {
	private static final String STATUS_PENDING = "Pending";
	private static final String STATUS_ACTIVE = "Active";
	private static final String STATUS_CANCELED = "Canceled";
	private static final String STATUS_PAST_DUE = "Past Due";

	public String status;

	public BraintreePlan braintree_plan;

	public BraintreeSubscription(){
		status = "";
	}

	public static final Parcelable.Creator<BraintreeSubscription> CREATOR
			= new Parcelable.Creator<BraintreeSubscription>() {
		public BraintreeSubscription createFromParcel(Parcel in) {
			return new BraintreeSubscription(in);
		}

		public BraintreeSubscription[] newArray(int size) {
			return new BraintreeSubscription[size];
		}
	};

	/**
	 * Same field order as writeToParcel.
	 */
	private BraintreeSubscription(Parcel in){
		status = in.readString();
		braintree_plan = in.readParcelable(BraintreePlan.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int i) {
		out.writeString(status);
		out.writeParcelable(braintree_plan, i);
	}

	public boolean isActive() {
		return STATUS_ACTIVE.equals(status);
	}

	public boolean isPending() {
		return STATUS_PENDING.equals(status);
	}

	/**
	 * The empty default status counts as canceled, so a subscription never filled from data
	 * reports isCanceled() true and isActive() false. A null status makes all four predicates
	 * false.
	 */
	public boolean isCanceled() {
		return "".equals(status) || STATUS_CANCELED.equals(status);
	}

	public boolean isPastDue() {
		return STATUS_PAST_DUE.equals(status);
	}
}
