// Replacement for the app's backend: files the local test server generates from its data.
package server;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import static server.Http.obj;

/** Images, page HTML, offline bundles, audio and video, made from the store's data. */
final class Media {

    static final int AUDIO_SECONDS = 2;

    private Media() {
    }

    /** Generated files are kept; a generator may itself use the cache. */
    static byte[] cached(Store s, String key, java.util.function.Supplier<byte[]> make) {
        byte[] b = s.mediaCache.get(key);
        if (b == null) {
            b = make.get();
            s.mediaCache.put(key, b);
        }
        return b;
    }

    /** A JPEG: a coloured rectangle with a frame and some lines of text. */
    static byte[] jpeg(int w, int h, int rgb, String... lines) {
        BufferedImage im = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = im.createGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, w, h);
        g.setColor(new Color(rgb).brighter());
        g.drawRect(4, 4, w - 9, h - 9);
        try {
            g.setColor(Color.WHITE);
            int size = Math.max(9, Math.min(w, h) / 12);
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, size));
            int y = size + 8;
            for (String line : lines) {
                g.drawString(line, 10, y);
                y += size + 4;
            }
        } catch (Throwable noFonts) {
            // A machine without fonts still gets the plain rectangle.
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(im, "jpg", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    static int width(String size) {
        return "small".equals(size) ? 150 : "medium".equals(size) ? 300 : 600;
    }

    static byte[] cover(Store s, Store.Mag m, String size) {
        return Media.cached(s, "cover/" + m.bid + "/" + size, () -> {
            int w = width(size);
            return jpeg(w, w * 4 / 3, s.titles.get(m.titleId).color, s.titles.get(m.titleId).name, m.issue);
        });
    }

    /** Article image; crop is "1:1", "4:3", "9:5" or null for the 4:3 original. */
    static byte[] articleImage(Store s, Store.Art a, String size, String crop) {
        return Media.cached(s, "art/" + a.aid + "/" + size + "/" + crop, () -> {
            int w = width(size);
            int h = "1:1".equals(crop) ? w : "9:5".equals(crop) ? w * 5 / 9 : w * 3 / 4;
            return jpeg(w, h, s.titles.get(s.mags.get(a.bid).titleId).color ^ 0x202020, a.title, a.author);
        });
    }

    static byte[] page(Store s, Store.Mag m, int page, int w) {
        return Media.cached(s, "page/" + m.bid + "/" + page + "/" + w, () -> {
            Store.Art a = articleOnPage(s, m, page);
            return jpeg(w, w * 4 / 3, s.titles.get(m.titleId).color, m.name, "Page " + page, a == null ? "" : a.title);
        });
    }

    static Store.Art articleOnPage(Store s, Store.Mag m, int page) {
        for (String aid : m.articleIds) {
            Store.Art a = s.arts.get(aid);
            if (a.first <= page && page <= a.last) return a;
        }
        return null;
    }

    /** The HTML of one PDF page, with its image inline so that it also works offline. */
    static String pageHtml(Store s, Store.Mag m, int page) {
        Store.Art a = articleOnPage(s, m, page);
        StringBuilder text = new StringBuilder();
        if (a != null) {
            int from = (page - a.first) * 2;
            for (int i = from; i < Math.min(from + 2, a.paragraphs.size()); i++) {
                text.append("<p>").append(escape(a.paragraphs.get(i))).append("</p>");
            }
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + escape(m.name) + " p." + page + "</title></head>"
                + "<body style=\"margin:0\"><div class=\"page\" data-bid=\"" + m.bid + "\" data-page=\"" + page + "\">"
                + "<img style=\"width:100%\" src=\"data:image/jpeg;base64,"
                + Base64.getEncoder().encodeToString(page(s, m, page, 480)) + "\"/>"
                + "<div class=\"text\">" + text + "</div></div></body></html>";
    }

    /** The page HTML encrypted with the magazine's html key (the app's file format). */
    static byte[] encryptedPage(Store s, Store.Mag m, int page) {
        return Crypto.encryptFile(pageHtml(s, m, page).getBytes(StandardCharsets.UTF_8), m.htmlKey, m.bid);
    }

    /** The offline bundle: a zip of cover, toc, thumbnails, images and encrypted pages, encrypted with the bundle key. */
    static byte[] bundle(Store s, Store.Mag m) {
        return Media.cached(s, "bundle/" + m.bid, () -> {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                // Folder entries come first, as zip tools write them: the app makes each folder from its entry.
                for (String dir : new String[]{"images/", "thumbnails/", "pages/"}) {
                    zip.putNextEntry(new ZipEntry(dir));
                    zip.closeEntry();
                }
                put(zip, "cover.jpg", cover(s, m, "large"));
                List<Object> toc = new ArrayList<>();
                for (String aid : m.articleIds) {
                    Store.Art a = s.arts.get(aid);
                    toc.add(s.textJson(a));
                    for (String id : a.imageIds) put(zip, "images/" + id + ".jpg", articleImage(s, a, "large", null));
                }
                Map<String, Object> tocJson = obj("has_pdf", m.hasPdf, "bid", m.bid, "articles", toc);
                put(zip, "toc.json", Http.GSON.toJson(tocJson).getBytes(StandardCharsets.UTF_8));
                if (m.hasPdf) {
                    for (int p = 1; p <= m.pages; p++) {
                        put(zip, "thumbnails/" + p + ".jpg", page(s, m, p, 120));
                        put(zip, "pages/" + p + ".aes", encryptedPage(s, m, p));
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return Crypto.encryptFile(bytes.toByteArray(), m.bundleKey, m.bid);
        });
    }

    private static void put(ZipOutputStream zip, String name, byte[] data) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(data);
        zip.closeEntry();
    }

    /** A short WAV tone whose pitch comes from the id. */
    static byte[] wav(String id) {
        int rate = 8000, n = rate * AUDIO_SECONDS;
        double freq = 300 + Math.abs(id.hashCode() % 500);
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n);
        for (int i = 0; i < n; i++) b.put((byte) (128 + 60 * Math.sin(2 * Math.PI * freq * i / rate)));
        return b.array();
    }

    /** A motion-JPEG stream of a few frames. */
    static byte[] mjpeg(Store s, Store.Art a) {
        return Media.cached(s, "video/" + a.videoId, () -> {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int rgb = s.titles.get(s.mags.get(a.bid).titleId).color;
            for (int f = 1; f <= 3; f++) out.writeBytes(jpeg(320, 180, rgb + f * 0x101010, a.title, "Frame " + f));
            return out.toByteArray();
        });
    }

    /** zh_TW.json, zh_CN.json, en.json, ja.json: the names of the catalogue's dictionary keys. */
    static byte[] localeZip(Store s) {
        String[] langs = {"zh_TW", "zh_CN", "en", "ja"};
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (int i = 0; i < langs.length; i++) {
                Map<String, Object> m = obj();
                for (Store.Category c : s.categories.values()) m.put(c.dictKey, new String[]{c.name, c.nameCn, c.nameEn, c.nameJa}[i]);
                for (Store.Group g : s.groups) m.put(g.dictKey, new String[]{g.name, g.nameCn, g.nameEn, g.nameJa}[i]);
                put(zip, langs[i] + ".json", Http.GSON.toJson(m).getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
