/*
 * Defines the view and presenter sides of the onboarding result screen, which loads titles for
 * given ids with progress and then follows the chosen titles.
 */
package com.zalveren.reader.ui.oobe;

import android.app.Activity;

import com.zalveren.reader.model.Title;

import java.util.List;

public interface OobeResultContract {

    interface View {

        void showProgress();

        void hideProgress();

        void showOobeTitles(List<Title> data);
    }

    interface ActionListener {

        void getOobeTitles(Activity activity, List<String> data);

        void followOobeTitles(Activity activity, List<Title> data);
    }
}
