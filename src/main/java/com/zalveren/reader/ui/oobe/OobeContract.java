/*
 * Defines the view and presenter sides of the onboarding screen, which shows recommendation
 * categories and turns the picked categories into a list of title ids.
 */
package com.zalveren.reader.ui.oobe;

import android.app.Activity;

import com.zalveren.reader.model.recommendation.RecommendCategory;

import java.util.List;

public interface OobeContract {

    interface View {

        void showCategories(List<RecommendCategory> data);

        void showResults(List<String> data);
    }

    interface ActionListener {

        void getCategories(Activity activity);

        void getResults(List<RecommendCategory> data);

        void getResults(List<RecommendCategory> data, String language);
    }
}
