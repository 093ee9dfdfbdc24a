/*
 * Loads an article's fit-reading items for the view, keeps them in one list, and turns them into
 * text for speech. getFitReadingDataItem either shows the cached list again or fetches it. An
 * authorized article gets its full content. An unauthorized one with an access-key token gets a
 * preview, and the wall the user hit is logged. After a full load, a next-article block is
 * appended, and getRelevantArticles then appends a heading and related articles to the same list.
 * getTTSTextBlock reads that list, so what it returns depends on which loads have finished.
 */
package com.zalveren.reader.ui.issuecontent;

import android.content.SharedPreferences;

import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoMembershipManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.data_items.fit_reading_items.CustomDataItem;
import com.zalveren.reader.data_items.fit_reading_items.NextArticleDataItem;
import com.zalveren.reader.data_items.fit_reading_items.ParagraphDataItem;
import com.zalveren.reader.data_items.fit_reading_items.RelevantArticleDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.tts.TTSTextBlock;
import com.zalveren.reader.tools.ApiCallingPresenter;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class FitReadingPresenter extends ApiCallingPresenter implements
        FitReadingContract.ActionListener {

    private static final String TAG = FitReadingPresenter.class.getSimpleName();
    /**
     * Item list handed to the view by reference. Each load clears and refills it, and related
     * articles are appended after it has been shown. The order is content, then the next-article
     * block, then the related heading and articles.
     */
    protected final List<BaseDataItem> mBaseDataItem = new ArrayList<>();
    protected final KonoLibraryManager mKonoLibraryManager;
    protected final FitReadingContract.View mFitReadingView;
    protected final Article mArticle, mNextArticle;
    private final Magazine mMagazine;
    private final KonoUserManager mKonoUserManager;
    private final KonoMembershipManager mKonoMembershipManager;
    private final SharedPreferences mSharedPreferences;
    private String source;

    protected FitReadingPresenter(FitReadingContract.View fitReadingView, Article article,
                                  Article nextArticle, Magazine magazine,
                                  KonoLibraryManager konoLibraryManager, KonoUserManager konoUserManager,
                                  KonoMembershipManager konoMembershipManager,
                                  SharedPreferences sharedPreferences, String source) {
        mFitReadingView = fitReadingView;
        mArticle = article;
        mNextArticle = nextArticle;
        mMagazine = magazine;
        mKonoLibraryManager = konoLibraryManager;
        mKonoUserManager = konoUserManager;
        mKonoMembershipManager = konoMembershipManager;
        mSharedPreferences = sharedPreferences;
        this.source = source;
    }

    @Override
    public void getFitReadingDataItem() {
        // A non-empty list means a load already finished, so it is shown again without a request.
        // An unauthorized article gets its preview overlay again, because showFitReading hides it.
        if (mBaseDataItem.size() > 0) {
            mFitReadingView.showFitReading(mBaseDataItem);
            if (!mArticle.isAuth())
                mFitReadingView.showPreview();
        } else {
            mFitReadingView.showProgress();
            // When the article is neither authorized nor has an access-key token, no request runs
            // and the progress view stays up.
            if (mArticle.isAuth())
                getAuthFitReadingItems();
            else {
                //has access_key
                if (mArticle.access_key != null && mArticle.access_key.token != null)
                    getPreviewFitReadingItems();
            }

        }

    }

    private void getAuthFitReadingItems() {
        // The request is built from the article id and its access-key token.
        callApi(mKonoLibraryManager.getFitReadingItems(mArticle.article_id, mArticle.access_key.token)
                .subscribe(new Observer<ArticleResultEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mFitReadingView.hideProgress();
                        mFitReadingView.showErrorView();
                    }

                    @Override
                    public void onNext(ArticleResultEntity resultEntity) {
                        // Clearing first keeps a repeated load from appending the same items
                        // twice.
                        mBaseDataItem.clear();
                        mBaseDataItem.addAll(resultEntity.getItems());

                        //next article promotion block
                        if (mNextArticle != null)
                            mBaseDataItem.add(new NextArticleDataItem(mNextArticle));
                        mFitReadingView.hideProgress();
                        mFitReadingView.showFitReading(mBaseDataItem);
                        mFitReadingView.showSubTitle(resultEntity.getSubtitle());
                        mFitReadingView.showTitle(resultEntity.getTitle());
                        // Related articles are fetched only after the list is shown, because they
                        // are appended to its end and the view is then told to refresh.
                        getRelevantArticles();

                    }
                }));
    }

    private void getPreviewFitReadingItems() {
        callApi(mKonoLibraryManager.getPreviewFitReadingItems(mArticle)
                .subscribe(new Observer<List<BaseDataItem>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mFitReadingView.hideProgress();
                        mFitReadingView.showErrorView();
                    }

                    @Override
                    public void onNext(List<BaseDataItem> items) {
                        mBaseDataItem.clear();
                        mBaseDataItem.addAll(items);
                        mFitReadingView.hideProgress();
                        // showFitReading hides the preview field, so showPreview has to come after
                        // it.
                        mFitReadingView.showFitReading(mBaseDataItem);
                        mFitReadingView.showPreview();
                        logEncounterWall();
                    }
                }));
    }

    private void logEncounterWall(){
        // Mode 2 counts as fit-reading, and any other value, including the default 0, counts as
        // pdf.
        String readMode = mSharedPreferences.getInt("reading_mode", 0)
                == 2?"fit-reading":"pdf";
        String wallType = "";
        // The checks run in order. An unconfirmed email takes priority over the trial check, and
        // paywall is the fallback.
        if(!mKonoUserManager.getUserInfo().isEmailConfirmed()){
            wallType = "email unverified";
        }else if(mKonoMembershipManager.showTrialPurchase()){
            wallType = "trialwall";
        }else {
            wallType = "paywall";
        }
        // A logging failure is printed and caught here, so it does not reach the observer that
        // just showed the preview.
        try {
            AmplitudeEventLogger.encounteredWall(wallType,
                    mArticle.article_id, mArticle.title, mMagazine.bid, mMagazine.issue, mMagazine.title, mMagazine.name, readMode, false, "fit-reading", source, mArticle.author);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void getRelevantArticles() {
        callApi(mKonoLibraryManager.getRelevantArticles(mArticle.article_id)
                .subscribe(new Observer<List<Article>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // An error is ignored, leaving the list as it was with no related section.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<Article> articles) {

                        // An empty result adds nothing, not even the relevant-title heading placed
                        // before the articles.
                        if (articles.size() > 0) {
                            mBaseDataItem.add(new CustomDataItem(BaseDataItem.TYPE_RELEVANT_TITLE));
                            for(Article article: articles){
                                mBaseDataItem.add(new RelevantArticleDataItem(article));
                            }
                            // Only a refresh is requested here; unlike showFitReading, no new
                            // adapter is built.
                            mFitReadingView.notifyDataSetChanged();
                        }
                    }
                }));

    }

    @Override
    public List<TTSTextBlock> getTTSTextBlock() {
        List<TTSTextBlock> list = new ArrayList<>();
        // Index -1 marks the header block built from article and magazine info. It is always
        // first, even when the list is empty.
        list.add(0, new TTSTextBlock(-1, getArticleInfo()));
        for (BaseDataItem dataItem : mBaseDataItem) {
            if (dataItem instanceof ParagraphDataItem) {
                ParagraphDataItem paragraphDataItem = (ParagraphDataItem) dataItem;
                // The index is the position of the first equal item in mBaseDataItem, as found by
                // indexOf. Non-paragraph items are skipped but still count toward positions.
                list.add(new TTSTextBlock(mBaseDataItem.indexOf(dataItem), paragraphDataItem.getPureText()));
            }
        }
        return list;
    }

    /**
     * Joins the non-empty title, subtitle, magazine name and issue with newlines. With title "A",
     * no subtitle, name "M" and issue "5", the result is "A\nM\n5". With no title, a non-empty
     * subtitle makes the result start with "\n".
     */
    private String getArticleInfo() {
        StringBuilder stringBuilder = new StringBuilder();

        if (mArticle.title != null && mArticle.title.length() > 0)
            stringBuilder.append(mArticle.title);

        if (mArticle.sub_title != null && mArticle.sub_title.length() > 0)
            stringBuilder.append("\n").append(mArticle.sub_title);

        if (mMagazine.name != null && mMagazine.name.length() > 0)
            stringBuilder.append("\n").append(mMagazine.name);

        if (mMagazine.issue != null && mMagazine.issue.length() > 0)
            stringBuilder.append("\n").append(mMagazine.issue);

        return stringBuilder.toString();
    }
}
