package com.zalveren.reader.tools.json_tools;

import android.text.TextUtils;

import com.zalveren.reader.data_items.fit_reading_items.AudioDataItem;
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.data_items.fit_reading_items.ParagraphDataItem;
import com.zalveren.reader.data_items.fit_reading_items.VideoDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.ui.issuecontent.ArticleResultEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads fit-reading text. The same JSON object is served as articles/{aid}/text.json and stored
 * as each entry of "articles" in a downloaded issue's toc, so online and offline reading parse
 * one format:
 * <pre>
 * {
 *   "article_id": "a1",                  string, required
 *   "title": "…",                        string, required
 *   "sub_title": "…",                    string, optional
 *   "intro": "…",                        plain text, required
 *   "has_fit_reading": true,             required
 *   "page_number": 3, "end_page": 5,     first and last PDF page, required
 *   "has_audio": false, "has_video": true,   optional, default false
 *   "images": [{"id": "i1"}],            optional; the first is the offline cover
 *   "blocks": [                          the body in reading order, optional
 *     {"type": "paragraph", "style": "p" | "h2" | "quote", "text": "HTML"},
 *     {"type": "audio", "id": "au1", "title": "…", "description": "HTML", "length": 93},
 *     {"type": "video", "id": "v1", "title": "HTML", "description": "HTML",
 *      "width": 1280, "height": 720}
 *   ]
 * }
 * </pre>
 * length is in seconds; width and height give the video's aspect ratio. Audio and video ids are
 * the ids of the audios/{id}/playback and videos/{id}/… addresses. A block of another type is
 * skipped.
 */
public final class JsonParser {

    private JsonParser() {}

    /**
     * Throws JSONException when the text is not such an object or a required key is missing.
     */
    public static ArticleResultEntity parseArticleEntity(String json) throws JSONException {
        JSONObject article = new JSONObject(json);
        List<BaseDataItem> items = new ArrayList<>();
        JSONArray blocks = article.optJSONArray("blocks");
        if (blocks != null) {
            for (int i = 0; i < blocks.length(); i++) {
                BaseDataItem item = parseBlock(blocks.getJSONObject(i));
                if (item != null) items.add(item);
            }
        }
        return new ArticleResultEntity(article.getString("title"), getOptString(article, "sub_title"), items);
    }

    /**
     * The preview shown to a reader without access: the intro, one paragraph per line.
     */
    public static List<BaseDataItem> parseArticleDataItem(Article article) {
        List<BaseDataItem> items = new ArrayList<>();
        if (article.intro == null) return items;
        for (String line : article.intro.split("\n")) {
            String text = line.trim();
            if (!text.isEmpty()) {
                items.add(new ParagraphDataItem(BaseDataItem.TYPE_PARAGRAPH, TextUtils.htmlEncode(text)));
            }
        }
        return items;
    }

    /**
     * The audio blocks of the article, in order.
     */
    public static List<AudioDataItem> parseAudioDataItem(String json) throws JSONException {
        List<AudioDataItem> items = new ArrayList<>();
        JSONArray blocks = new JSONObject(json).optJSONArray("blocks");
        if (blocks != null) {
            for (int i = 0; i < blocks.length(); i++) {
                JSONObject block = blocks.getJSONObject(i);
                if ("audio".equals(block.getString("type"))) {
                    items.add(parseAudio(block));
                }
            }
        }
        return items;
    }

    private static BaseDataItem parseBlock(JSONObject block) throws JSONException {
        switch (block.getString("type")) {
            case "paragraph":
                return new ParagraphDataItem(getParagraphType(block.optString("style", "p")),
                        block.getString("text"));
            case "audio":
                return parseAudio(block);
            case "video":
                return new VideoDataItem(block.getString("id"), getOptString(block, "title"),
                        getOptString(block, "description"), block.getInt("width"), block.getInt("height"));
            default:
                return null;
        }
    }

    private static AudioDataItem parseAudio(JSONObject block) throws JSONException {
        return new AudioDataItem(block.getString("id"), getOptString(block, "title"),
                getOptString(block, "description"), block.getInt("length"));
    }

    private static int getParagraphType(String style) {
        switch (style) {
            case "h2":
                return BaseDataItem.TYPE_H2;
            case "quote":
                return BaseDataItem.TYPE_QUOTE;
            default:
                return BaseDataItem.TYPE_PARAGRAPH;
        }
    }

    /**
     * Null for a missing key or a JSON null, which optString would turn into "null".
     */
    private static String getOptString(JSONObject json, String key) {
        return json.isNull(key) ? null : json.optString(key);
    }
}
