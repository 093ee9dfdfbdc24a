package com.zalveren.reader.tools;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalveren.reader.model.AccessKey;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.HtmlPage;
import com.zalveren.reader.tools.encrypter.AesTool;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.io.FileUtils;

/**
 * Where the app keeps its files. Downloaded issues live in files/books/<bid>. Decrypted pages,
 * portrait ones as <page>.html and landscape spreads, live in cache/html/<bid>, so they can be
 * dropped at any time and are rebuilt from the encrypted pages.
 */
public class FilePath {

    public enum Access_Mode {
        READ, WRITE
    }

    private static final String BOOKS_FOLDER = "books";
    private static final String HTML_FOLDER = "html";
    private static final String ACCESS_KEYS_FILE = "access_keys.json";

    private FilePath() {
    }

    /**
     * READ gives the folder only when it exists. WRITE creates it when needed and gives null when
     * it cannot be created.
     */
    public static File getBookFolder(Context context, String bid, Access_Mode mode) {
        File folder = new File(new File(context.getFilesDir(), BOOKS_FOLDER), bid);
        if (mode == Access_Mode.WRITE) {
            return (folder.isDirectory() || folder.mkdirs()) ? folder : null;
        }
        return folder.isDirectory() ? folder : null;
    }

    public static void deleteBookFolder(Context context, String bid) {
        FileUtils.deleteQuietly(new File(new File(context.getFilesDir(), BOOKS_FOLDER), bid));
    }

    public static void deleteHtmlFolder(Context context) {
        FileUtils.deleteQuietly(new File(context.getCacheDir(), HTML_FOLDER));
    }

    public static void deleteTempFolder(Context context, String name) {
        FileUtils.deleteQuietly(new File(context.getCacheDir(), name));
    }

    /**
     * Keeps the articles' access keys beside a downloaded issue, for reading it offline. Nothing is
     * written when the issue is not downloaded.
     */
    public static void saveAccessTokenToDisk(Context context, String bid, List<Article> articles) {
        File bookFolder = getBookFolder(context, bid, Access_Mode.READ);
        if (bookFolder == null) {
            return;
        }
        HashMap<String, AccessKey> accessKeys = new HashMap<>();
        for (Article article : articles) {
            if (article.access_key != null) {
                accessKeys.put(article.article_id, article.access_key);
            }
        }
        try {
            FileUtils.writeStringToFile(new File(bookFolder, ACCESS_KEYS_FILE),
                    new Gson().toJson(accessKeys), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Article id to access key. Empty when none were saved.
     */
    public static HashMap<String, AccessKey> getAccessTokenFromDisk(Context context, String bid) {
        File bookFolder = getBookFolder(context, bid, Access_Mode.READ);
        File file = bookFolder != null ? new File(bookFolder, ACCESS_KEYS_FILE) : null;
        if (file != null && file.exists()) {
            try {
                HashMap<String, AccessKey> accessKeys = new Gson().fromJson(
                        FileUtils.readFileToString(file, StandardCharsets.UTF_8),
                        new TypeToken<HashMap<String, AccessKey>>() {}.getType());
                if (accessKeys != null) {
                    return accessKeys;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return new HashMap<>();
    }

    private static File getHtmlFolder(Context context, String bid) {
        return new File(new File(context.getCacheDir(), HTML_FOLDER), bid);
    }

    /**
     * Null until loadHtmlFromAes has written the page.
     */
    public static File getPortraitHtml(Context context, String bid, int page) {
        File file = new File(getHtmlFolder(context, bid), page + ".html");
        return file.exists() ? file : null;
    }

    /**
     * Decrypts one encrypted page with the HTML key into its portrait HTML. The file appears
     * complete or not at all, since readers poll for it.
     */
    public static void loadHtmlFromAes(Context context, File aesFile, String htmlKey, String bid, int page)
            throws IOException, GeneralSecurityException {
        byte[] html = AesTool.readDecryptedFile(aesFile, bid, htmlKey);
        File folder = getHtmlFolder(context, bid);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        File temp = File.createTempFile("page" + page + "_", ".tmp", folder);
        FileUtils.writeByteArrayToFile(temp, html);
        if (!temp.renameTo(new File(folder, page + ".html"))) {
            FileUtils.deleteQuietly(temp);
            throw new IOException("Cannot write page " + page + " of " + bid);
        }
    }

    /**
     * One spread: each page side by side, a readable page as a frame of its portrait HTML and a
     * preview page as its thumbnail with the preview text and button (previewText[0] and [1]).
     * Null while a readable page has no portrait HTML yet.
     */
    public static File getLandscapeHtml(Context context, List<HtmlPage> htmlPages, String[] previewText) {
        if (htmlPages.isEmpty()) {
            return null;
        }
        StringBuilder body = new StringBuilder();
        for (HtmlPage htmlPage : htmlPages) {
            if (htmlPage.isPreview()) {
                body.append("<div class=\"page preview\"><img src=\"")
                        .append(TextUtils.htmlEncode(htmlPage.thumbnailUrl))
                        .append("\"><p>").append(TextUtils.htmlEncode(previewText[0]))
                        .append("</p><a href=\"kono://button_2_click\">")
                        .append(TextUtils.htmlEncode(previewText[1])).append("</a></div>");
            } else {
                File portrait = getPortraitHtml(context, htmlPage.bid, htmlPage.page);
                if (portrait == null) {
                    return null;
                }
                body.append("<iframe class=\"page\" src=\"file://")
                        .append(TextUtils.htmlEncode(portrait.getAbsolutePath())).append("\"></iframe>");
            }
        }

        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><style>"
                + "body{margin:0;display:flex;height:100vh;background:#232323}"
                + ".page{flex:1;height:100%;border:0}"
                + ".preview{position:relative;text-align:center;color:#fff}"
                + ".preview img{width:100%;height:100%;object-fit:contain;opacity:.3}"
                + ".preview p{position:absolute;top:40%;width:100%}"
                + ".preview a{position:absolute;top:55%;left:25%;width:50%;padding:8px 0;"
                + "background:#fff;color:#232323;text-decoration:none}"
                + "</style></head><body>" + body + "</body></html>";

        File folder = getHtmlFolder(context, htmlPages.get(0).bid);
        StringBuilder name = new StringBuilder("spread");
        for (HtmlPage htmlPage : htmlPages) {
            name.append('_').append(htmlPage.page);
        }
        File file = new File(folder, name + ".html");
        try {
            FileUtils.writeStringToFile(file, html, StandardCharsets.UTF_8);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
