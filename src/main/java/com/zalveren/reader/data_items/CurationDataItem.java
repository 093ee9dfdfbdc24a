package com.zalveren.reader.data_items;

import android.os.Parcelable;

import com.zalveren.reader.R;
import com.zalveren.reader.model.curation.CurationPost;
import com.zalveren.reader.model.curation.RecommendArticle;

/**
 * Row models for the curation grid. type picks the cell (the codes CurationAdapter switches on),
 * isHighlight makes the row span the whole grid width, and colorId is the background drawn
 * around it. Highlighted magazines, articles and posts use the big cell of their kind.
 */
public class CurationDataItem {

    public static abstract class Base {
        public final int type;
        public final boolean isHighlight;
        public final int colorId;

        Base(int type, boolean isHighlight, int colorId) {
            this.type = type;
            this.isHighlight = isHighlight;
            this.colorId = colorId;
        }

        /**
         * What the cell shows; each cell casts it to the type it expects.
         */
        public abstract Object getData();
    }

    /**
     * The channel description at the top; the cell reads the channel itself.
     */
    public static class Header extends Base {
        public Header() {
            super(0, true, R.color.kono_table_content_color);
        }

        @Override
        public Object getData() {
            return null;
        }
    }

    public static class Title extends Base {
        private final String title;

        public Title(String title) {
            this(title, R.color.kono_table_content_color);
        }

        public Title(String title, int colorId) {
            super(1, true, colorId);
            this.title = title;
        }

        @Override
        public Object getData() {
            return title;
        }
    }

    /**
     * Holds a Magazine or a FreeMagazine.
     */
    public static class MagazineItem extends Base {
        private final Parcelable magazine;

        public MagazineItem(Parcelable magazine, boolean isHighlight) {
            this(magazine, R.color.kono_table_content_color, isHighlight);
        }

        public MagazineItem(Parcelable magazine, int colorId, boolean isHighlight) {
            super(isHighlight ? 2 : 3, isHighlight, colorId);
            this.magazine = magazine;
        }

        @Override
        public Object getData() {
            return magazine;
        }
    }

    public static class ArticleItem extends Base {
        private final RecommendArticle article;

        public ArticleItem(RecommendArticle article, boolean isHighlight) {
            super(isHighlight ? 4 : 5, isHighlight, R.color.kono_table_content_color);
            this.article = article;
        }

        @Override
        public Object getData() {
            return article;
        }
    }

    public static class PostRectItem extends Base {
        private final CurationPost post;

        public PostRectItem(CurationPost post, boolean isHighlight) {
            super(isHighlight ? 6 : 7, isHighlight, R.color.kono_table_content_color);
            this.post = post;
        }

        @Override
        public Object getData() {
            return post;
        }
    }

    /**
     * Empty space; the data is its height in dp.
     */
    public static class PaddingItem extends Base {
        private final int height;

        public PaddingItem(int height) {
            this(height, R.color.kono_table_content_color);
        }

        public PaddingItem(int height, int colorId) {
            super(8, true, colorId);
            this.height = height;
        }

        @Override
        public Object getData() {
            return height;
        }
    }
}
