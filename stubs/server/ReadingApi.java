// Replacement for the app's backend: reading endpoints (articles, keys, pages, bundles, media) of the local test server.
package server;

import java.util.ArrayList;
import java.util.List;

import static server.Http.obj;

/** Articles and their access tokens, page HTML, fit-reading text, key exchanges, bundles, images and media. */
final class ReadingApi extends Api {

    ReadingApi(Store s) {
        super(s);
    }

    @Override
    void routes(ReplacementServer r) {
        r.on("GET", "magazines/{bid}/articles", this::articles);
        r.on("GET", "articles/{aid}", q -> {
            Store.Art a = art(q.var("aid"));
            String token = q.pi("require_key", 0) == 1 ? orEmpty(s.grantToken(q.user, a, false)) : null;
            return Http.Res.json(s.artJson(a, q.user, token));
        });
        r.on("GET", "articles/{aid}/access_key", q -> {
            Store.Art a = art(q.var("aid"));
            String token = s.grantToken(q.user, a, true);
            if (token == null) throw fail(403, "error", "no access to this article");
            return Http.Res.json(obj("token", token, "expire_at", s.articleTokens.get(token).expires));
        });
        r.on("GET", "magazines/{bid}/thumbnails", q -> {
            Store.Mag m = mag(q.var("bid"));
            List<Object> out = new ArrayList<>();
            if (m.hasPdf) {
                for (int p = 1; p <= m.pages; p++) {
                    out.add(obj("url", s.api + "magazines/" + m.bid + "/pages/" + p + "/thumbnail", "page", p));
                }
            }
            return Http.Res.json(out);
        });
        r.on("GET", "magazines/{bid}/pages/{page}/thumbnail", q -> {
            Store.Mag m = mag(q.var("bid"));
            return Http.Res.bytes("image/jpeg", Media.page(s, m, pageOf(q, m), 120));
        });
        r.on("GET", "articles/{aid}/text.json", q -> {
            Store.Art a = art(q.var("aid"));
            checkToken(q, List.of(a.aid));
            countRead(a);
            return Http.Res.json(s.textJson(a));
        });
        r.on("GET", "magazines/{bid}/pages/{page}/html", q -> {
            Store.Mag m = mag(q.var("bid"));
            int page = pageOf(q, m);
            Store.Art a = Media.articleOnPage(s, m, page);
            checkToken(q, a == null ? List.of() : List.of(a.aid));
            if (page == a.first) countRead(a);
            return Http.Res.bytes("application/octet-stream", Media.encryptedPage(s, m, page));
        });
        r.on("GET", "magazines/{bid}/html_password", q -> exchange(q, mag(q.var("bid")).htmlKey));
        r.on("GET", "magazines/{bid}/bundle_password", q -> {
            Store.Mag m = mag(q.var("bid"));
            vipOnly(q, "user_id");
            return exchange(q, m.bundleKey);
        });
        r.on("GET", "magazines/{bid}/bundle", q -> {
            Store.Mag m = mag(q.var("bid"));
            vipOnly(q, "kid");
            return Http.Res.bytes("application/octet-stream", Media.bundle(s, m));
        });
        r.on("GET", "magazines/{bid}/cover/{size}", q -> {
            Store.Mag m = s.mags.get(q.var("bid"));
            if (m == null) throw fail(404, "error", "no such magazine");
            return Http.Res.bytes("image/jpeg", Media.cover(s, m, q.var("size")));
        });
        r.on("GET", "titles/{id}/current_issue/cover/{size}", q -> {
            Store.Mag m = s.currentIssue(title(q.var("id")).id);
            if (m == null) throw fail(404, "error", "no current issue");
            return Http.Res.bytes("image/jpeg", Media.cover(s, m, q.var("size")));
        });
        r.on("GET", "articles/{aid}/main_image", q -> {
            Store.Art a = s.arts.get(q.var("aid"));
            if (a == null) throw fail(404, "error", "no such article");
            return Http.Res.bytes("image/jpeg", Media.articleImage(s, a, q.p("size"), q.p("crop")));
        });
        r.on("GET", "images/{id}/{size}", q -> {
            Store.Art a = s.articleOfMedia(q.var("id"));
            if (a == null || !a.imageIds.contains(q.var("id"))) throw fail(404, "error", "no such image");
            return Http.Res.bytes("image/jpeg", Media.articleImage(s, a, q.var("size"), null));
        });
        r.on("GET", "videos/{id}/thumbnail", q -> {
            Store.Art a = media(q);
            return Http.Res.bytes("image/jpeg", Media.jpeg(320, 180, 0x2d3436, a.title, "Video"));
        });
        r.on("GET", "videos/{id}/playback", q -> {
            Store.Art a = media(q);
            checkToken(q, List.of(a.aid));
            return Http.Res.bytes("video/x-motion-jpeg", Media.mjpeg(s, a));
        });
        r.on("GET", "audios/{id}/playback", q -> {
            Store.Art a = media(q);
            checkToken(q, List.of(a.aid));
            return Http.Res.bytes("audio/wav", Media.wav(a.audioId));
        });
    }

    private static String orEmpty(String token) {
        return token == null ? "" : token;
    }

    /**
     * {"articles":[...]}: tokens for what the reader may read; require_key=0 asks only for the free
     * ones, and paid ones come without a key, which the app asks for as it opens them.
     */
    private Http.Res articles(Http.Req q) {
        Store.Mag m = mag(q.var("bid"));
        boolean all = q.pi("require_key", 0) == 1;
        List<Object> out = new ArrayList<>();
        for (String aid : m.articleIds) {
            Store.Art a = s.arts.get(aid);
            String token = all || a.planType == 0 ? orEmpty(s.grantToken(q.user, a, false)) : null;
            out.add(s.artJson(a, q.user, token));
        }
        return Http.Res.json(obj("articles", out));
    }

    private int pageOf(Http.Req q, Store.Mag m) {
        int page;
        try {
            page = Integer.parseInt(q.var("page"));
        } catch (NumberFormatException e) {
            page = 0;
        }
        if (!m.hasPdf || page < 1 || page > m.pages) throw fail(404, "error", "no such page");
        return page;
    }

    private Store.Art media(Http.Req q) {
        Store.Art a = s.articleOfMedia(q.var("id"));
        if (a == null || a.imageIds.contains(q.var("id"))) throw fail(404, "error", "no such media");
        return a;
    }

    /** The access_token parameter must be an unexpired token issued to reader_id for one of the articles. */
    private void checkToken(Http.Req q, List<String> aids) {
        if (!s.tokenValid(q.p("access_token"), q.p("reader_id"), aids)) {
            throw fail(403, "error", "a valid access token for this article is required");
        }
    }

    private void countRead(Store.Art a) {
        a.reads++;
        s.mags.get(a.bid).reads++;
    }

    /** Bundles and bundle keys: the user named by the parameter, with an active VIP period. */
    private void vipOnly(Http.Req q, String idName) {
        Store.User u = owner(q, idName);
        if (!s.isVip(u)) throw fail(403, "error", "VIP membership required");
    }

    private Http.Res exchange(Http.Req q, String secret) {
        Object[] answer = Crypto.exchange(q.need("p"), q.need("g"), q.need("A"), secret);
        if (answer == null) throw fail(400, "error", "unsupported key exchange parameters");
        return Http.Res.json(obj("B", answer[0], "password", answer[1]));
    }
}
