/*
 * Fetches the onboarding recommendation categories as JSON and turns chosen categories into an
 * ordered, deduplicated list of title ids. getCategories downloads the category array and hands it
 * to the view on the main thread. Both getResults overloads walk the categories in order and take
 * a quota of new ids from each through getRecommendTitleIds, so earlier categories contribute more
 * ids before the list goes to showResults.
 */
package com.zalveren.reader.ui.oobe;

import android.app.Activity;

import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.model.recommendation.RecommendCategory;
import com.zalveren.reader.tools.ApiCallingPresenter;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

class OobePresenter extends ApiCallingPresenter implements OobeContract.ActionListener {

    private static final String TAG = "OobePresenter";

    private final OobeContract.View mOobeView;

    private final FileDownloadTool mFileDownloadTool;

    private final ErrorMessageManager mErrorMessageManager;

    OobePresenter(OobeContract.View view,
                  FileDownloadTool fileDownloadTool,
                  ErrorMessageManager errorMessageManager) {
        mOobeView = view;
        mFileDownloadTool = fileDownloadTool;
        mErrorMessageManager = errorMessageManager;
    }

    @Override
    public void getCategories(Activity activity) {

        callApiOnlyOnce(mFileDownloadTool
                .downloadJson("https://cdn.example/follow_recommend/oobe_category_based.json", RecommendCategory[].class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RecommendCategory[]>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the error is shown against the given activity, and the view
                        // receives no categories.
                        mErrorMessageManager.showError(activity, e);
                    }

                    @Override
                    public void onNext(RecommendCategory[] recommendCategories) {
                        mOobeView.showCategories(Arrays.asList(recommendCategories));
                    }
                })
        );
    }

    @Override
    public void getResults(List<RecommendCategory> data) {
        List<String> result = new ArrayList<>();

        // Chinese and Japanese ids are taken category by category, so the result keeps the order
        // of the categories.
        for (int i = 0; i < data.size(); i++) {
            List<String> titleIds;

            //CHIN
            titleIds = data.get(i).getTitleIds("Chinese");
            // The quota is 3 ids for categories 0 to 2, 2 for categories 3 to 8 and 1 after that,
            // plus one Japanese id per category. For example, 4 categories yield at most 3+3+3+2
            // Chinese ids and 4 Japanese ids, 15 in all.
            if (i < 3) {
                getRecommendTitleIds(result, titleIds, 3);
            } else if (i < 9) {
                getRecommendTitleIds(result, titleIds, 2);
            } else {
                getRecommendTitleIds(result, titleIds, 1);
            }

            //JPN
            titleIds = data.get(i).getTitleIds("Japanese");
            getRecommendTitleIds(result, titleIds, 1);
        }

        mOobeView.showResults(result);
    }

    @Override
    public void getResults(List<RecommendCategory> data, String language) {
        List<String> result = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            // The same quotas apply to the single language given, with no second language added.
            List<String> titleIds = data.get(i).getTitleIds(language);

            if (i < 3) {
                getRecommendTitleIds(result, titleIds, 3);
            } else if (i < 9) {
                getRecommendTitleIds(result, titleIds, 2);
            } else {
                getRecommendTitleIds(result, titleIds, 1);
            }
        }

        mOobeView.showResults(result);
    }

    /**
     * Appends up to count ids that are not yet in result, taking them in list order. Skipped
     * duplicates do not count toward the limit. Example: with titleIds [a, b, c, d], b already
     * present and count 2, the method adds a and c. A list with fewer new ids adds all of them.
     */
    private void getRecommendTitleIds(List<String> result, List<String> titleIds, int count) {
        int counter = 0;
        for (String titleId : titleIds) {

            if (!result.contains(titleId)) {
                result.add(titleId);
                counter++;
            }

            if (counter == count) {
                //Already reached the limit, break the loop.
                break;
            }
        }
    }
}
