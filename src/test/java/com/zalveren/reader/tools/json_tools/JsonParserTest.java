/*
 * Checks that the library turns the server's article text into typed fit-reading blocks. The test
 * logs in a VIP user and loads the first issue of the first title. It then finds an article with
 * audio and one with video, and compares their parsed block types and audio items. The types
 * helper reduces a block list to its type codes, so the order can be compared in one equality
 * check.
 */
package com.zalveren.reader.tools.json_tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.zalveren.reader.SplashActivity;
import com.zalveren.reader.TestApplication;
import com.zalveren.reader.TestSupport;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.data_items.fit_reading_items.AudioDataItem;
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.data_items.fit_reading_items.ParagraphDataItem;
import com.zalveren.reader.data_items.fit_reading_items.VideoDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.ui.issuecontent.ArticleResultEntity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonParserTest {

    private static List<Integer> types(List<? extends BaseDataItem> items) {
        List<Integer> types = new ArrayList<>();
        // Keeps list order, so the comparison checks both which blocks appear and their sequence.
        for (BaseDataItem item : items) types.add(item.type);
        return types;
    }

    /** The server's text.json parses into the fit-reading blocks: paragraphs, heading, quote, audio and video. */
    @Test
    public void serverTextJsonParsesIntoBlocks() {
        TestSupport.logIn("text@example.com");
        TestApplication.server().grantVip("text@example.com", 3, 30);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).create().get();
        // Plan info is awaited so the VIP grant is loaded before the library calls.
        TestSupport.await(activity.mKonoMembershipManager.getPlanInfo());
        KonoLibraryManager library = activity.mKonoLibraryManager;
        String title = TestApplication.server().titleIds().get(0);
        String bid = TestApplication.server().issueIds(title).get(0);
        List<Article> articles = TestSupport.await(library.getArticles(bid));

        Article withAudio = null;
        Article withVideo = null;
        // The loop keeps the last article flagged for audio and the last flagged for video.
        for (Article article : articles) {
            if (article.has_audio) withAudio = article;
            if (article.has_video) withVideo = article;
        }
        assertNotNull(withAudio.access_key);
        ArticleResultEntity entity = TestSupport.await(
                library.getFitReadingItems(withAudio.article_id, withAudio.access_key.token));
        assertEquals(withAudio.title, entity.getTitle());
        // Expected order: paragraph, heading, paragraph, quote, paragraph, then the audio block
        // last.
        assertEquals(List.of(BaseDataItem.TYPE_PARAGRAPH, BaseDataItem.TYPE_H2, BaseDataItem.TYPE_PARAGRAPH,
                BaseDataItem.TYPE_QUOTE, BaseDataItem.TYPE_PARAGRAPH, BaseDataItem.TYPE_AUDIO), types(entity.getItems()));
        // The heading block at index 1 is read as a ParagraphDataItem, and its text equals the
        // entity's subtitle.
        assertEquals(entity.getSubtitle(), ((ParagraphDataItem) entity.getItems().get(1)).paragraph_text);
        List<AudioDataItem> audios = TestSupport.await(library.getAudioItems(withAudio));
        assertEquals(1, audios.size());
        // The single audio item must have a length of 2.
        assertEquals(2, audios.get(0).length);

        ArticleResultEntity video = TestSupport.await(
                library.getFitReadingItems(withVideo.article_id, withVideo.access_key.token));
        // The video block is expected as the last item of the list.
        VideoDataItem item = (VideoDataItem) video.getItems().get(video.getItems().size() - 1);
        assertEquals(BaseDataItem.TYPE_VIDEO, item.type);
        // An article with video but no audio yields an empty audio list.
        assertEquals(0, TestSupport.await(library.getAudioItems(withVideo)).size());
    }
}
