package com.zalveren.reader.ui.issuecontent;

import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.model.tts.TTSTextBlock;

import java.util.List;

/**
 * Contract between one fit-reading article page and its presenter, plus the callback its cells use
 * to reach the page.
 */
public interface FitReadingContract {

    interface ActionListener {
        /**
         * Loads the article's items, or redraws the ones already loaded.
         */
        void getFitReadingDataItem();
        List<TTSTextBlock> getTTSTextBlock();
    }

    interface View {
        void showFitReading(List<BaseDataItem> baseDataItems);
        void notifyDataSetChanged();
        void showPreview();
        void showProgress();
        void hideProgress();
        void showErrorView();
        void showTitle(String title);
        void showSubTitle(String subtitle);
    }

    /**
     * Used by the next-article cell.
     */
    interface ParentActionListener {
        void onClickNextArticle();
    }
}
