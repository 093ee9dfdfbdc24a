// Replacement for the app's backend: catalogue, home, curation and search endpoints of the local test server.
package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import static server.Http.obj;

/** Titles, categories, issues, home lists, curation, search, the files of the CDN hosts and the Remote Config values. */
final class CatalogApi extends Api {

    CatalogApi(Store s) {
        super(s);
    }

    @Override
    void routes(ReplacementServer r) {
        r.on("GET", "book_lists/{list}/titles", q -> {
            bookList(q);
            List<Object> out = new ArrayList<>();
            for (Store.Title t : s.titles.values()) out.add(s.titleJson(t));
            return Http.Res.json(out);
        });
        r.on("GET", "titles/{id}", q -> Http.Res.json(s.titleJson(title(q.var("id")))));
        r.on("GET", "book_lists/{list}/category_groups", this::categoryGroups);
        r.on("GET", "categories/{id}/magazines", this::categoryMagazines);
        r.on("GET", "titles/{id}/magazines", q -> {
            List<Store.Mag> l = s.liveIssues(title(q.var("id")).id);
            int limit = q.pi("limit", 0);
            return mags(limit > 0 && limit < l.size() ? l.subList(0, limit) : l);
        });
        r.on("GET", "titles/{id}/years", q -> {
            Set<Integer> years = new TreeSet<>();
            for (Store.Mag m : s.liveIssues(title(q.var("id")).id)) years.add(m.year);
            List<Object> out = new ArrayList<>();
            for (int y : years) out.add(obj("year", y));
            return Http.Res.json(out);
        });
        r.on("GET", "titles/{id}/years/{year}/magazines", q -> {
            List<Store.Mag> l = new ArrayList<>();
            for (Store.Mag m : s.liveIssues(title(q.var("id")).id)) {
                if (Integer.toString(m.year).equals(q.var("year"))) l.add(m);
            }
            return mags(l);
        });
        r.on("GET", "magazines/{bid}", q -> Http.Res.json(s.magJson(mag(q.var("bid")))));
        r.on("GET", "magazines/current_issues", q -> mags(limit(visible(q, s.currentIssues()), q.pi("limit", 0))));
        r.on("GET", "es_popular_magazines", q -> {
            List<Store.Mag> l = inCountry(q, visible(q, s.currentIssues()));
            l.sort(Comparator.comparingInt((Store.Mag m) -> -popularity(m)));
            return mags(limit(l, q.pi("limit", 10)));
        });
        r.on("GET", "popular_titles", q -> {
            List<Object> out = new ArrayList<>();
            List<Store.Title> l = new ArrayList<>(s.titles.values());
            l.sort(Comparator.comparingInt((Store.Title t) -> -titlePopularity(t)));
            for (Store.Title t : l) out.add(obj("title", s.titleJson(t), "popularity", titlePopularity(t)));
            return Http.Res.json(out);
        });
        r.on("GET", "popular_articles", q -> {
            List<Store.Art> l = new ArrayList<>();
            for (Store.Mag m : inCountry(q, visible(q, s.currentIssues()))) for (String aid : m.articleIds) l.add(s.arts.get(aid));
            l.sort(Comparator.comparingInt((Store.Art a) -> -(a.reads * 10 + (a.highlight ? 5 : 0) + popularity(s.mags.get(a.bid)))));
            return arts(q, limit(l, q.pi("limit", 10)));
        });
        r.on("GET", "relevant_articles", this::relevant);
        r.on("GET", "search_articles", this::search);
        r.on("GET", "client_info", q -> Http.Res.json(obj("ip", q.ex.getRemoteAddress().getAddress().getHostAddress(),
                "country_code", s.country)));
        r.on("GET", "supported_versions", q -> {
            List<Object> out = new ArrayList<>();
            if ("com.zalveren.reader".equals(q.p("bundle_id"))) for (String v : s.supportedVersions) out.add(obj("version", v));
            return Http.Res.json(out);
        });
        r.on("GET", "campaign_banners", this::banners);
        r.on("GET", "campaign_banners/{id}/image", q -> {
            for (Store.Banner b : s.banners) {
                if (Integer.toString(b.id).equals(q.var("id"))) return Http.Res.bytes("image/jpeg", Media.jpeg(720, 300, b.color, b.text));
            }
            throw fail(404, "error", "no such banner");
        });
        r.on("GET", "/remote_config/config.json", q -> Http.Res.json(obj("entries", s.remoteConfig, "state", "UPDATE")));
        r.on("GET", "free_magazines", q -> {
            List<Object> out = new ArrayList<>();
            for (Store.Week w : s.freeWeeks) if (w.begin <= Store.now()) out.add(s.freeMagJson(w));
            return Http.Res.json(out);
        });
        r.on("GET", "free_magazines/current", q -> {
            Store.Week w = s.currentWeek(s.freeWeeks);
            if (w == null) throw fail(404, "error", "no free magazine this week");
            return Http.Res.json(s.freeMagJson(w));
        });
        r.on("GET", "weekly_issues", this::weeklyIssues);
        r.on("GET", "magazines/expiring_issues", q -> {
            List<Store.Mag> l = new ArrayList<>();
            for (Store.Mag m : s.mags.values()) {
                if (s.onShelf(m) && m.availableTo - Store.now() < 60 * Store.DAY) l.add(m);
            }
            l.sort(Comparator.comparingLong(m -> m.availableTo));
            return mags(visible(q, l));
        });
        r.on("GET", "featured_magazines", q -> {
            String theme = q.p("theme");
            List<Store.Mag> l = new ArrayList<>();
            for (Store.Mag m : s.currentIssues()) {
                Store.Title t = s.titles.get(m.titleId);
                boolean inCategory = false;
                for (int c : t.categoryIds) inCategory |= s.categories.get(c).dictKey.equals(theme);
                if (("exclusive".equals(theme) && t.exclusive) || inCategory) l.add(m);
            }
            return mags(visible(q, l));
        });
        r.on("GET", "recommended_articles", q -> Http.Res.json(limit(recommendations(q.user), q.pi("limit", 10))));
        r.on("GET", "users/{kid}/recommended_articles", q -> {
            List<Map<String, Object>> l = recommendations(owner(q, "kid"));
            return Http.Res.json(page(l, q.p("before"), q.pi("limit", 10), x -> articleId(x)));
        });
        r.on("GET", "curation_channels", q -> {
            List<Store.Channel> l = new ArrayList<>(s.channels.values());
            l.sort(Comparator.comparingInt((Store.Channel c) -> -c.weight));
            List<Object> out = new ArrayList<>();
            for (Store.Channel c : l) out.add(s.channelJson(c));
            return Http.Res.json(out);
        });
        r.on("GET", "curation_channels/{id}", q -> Http.Res.json(s.channelJson(channel(q))));
        r.on("GET", "curation_channels/{id}/curation_posts", this::channelPosts);
        r.on("GET", "curation_posts/{id}", q -> Http.Res.json(s.postJson(post(q))));
        r.on("GET", "curation_posts/{id}/articles", q -> {
            List<Store.Art> l = new ArrayList<>();
            for (String aid : post(q).articleIds) l.add(s.arts.get(aid));
            return arts(q, l);
        });
        r.on("GET", "curation_posts/{id}/main_image", q -> {
            Store.Post p = post(q);
            int w = Media.width(q.p("size"));
            return Http.Res.bytes("image/jpeg", Media.jpeg(w, w * 3 / 4, p.color, p.title));
        });
        r.on("GET", "/follow_recommend/oobe_category_based.json", this::oobe);
        r.on("GET", "/android_apk/config.json", q -> Http.Res.json(obj("version_code", s.latestVersionCode,
                "version_name", s.latestVersionName, "info", List.of("新版本已推出", "新版本已推出",
                        "Version " + s.latestVersionName + " is available", "Version " + s.latestVersionName + " is available"))));
        r.on("GET", "/api_endpoint_config/config.json", q -> Http.Res.json(List.of(obj("bundle_id", "com.thekono.kono",
                "api", obj("original", s.api, "CN", s.api, "TW", s.api)))));
        r.on("GET", "/locales/android/aycr_locale.zip", q -> Http.Res.bytes("application/zip", Media.localeZip(s)));
    }

    private void bookList(Http.Req q) {
        if (!"aycr".equals(q.var("list"))) throw fail(404, "error", "no such book list");
    }

    private Http.Res mags(List<Store.Mag> l) {
        List<Object> out = new ArrayList<>();
        for (Store.Mag m : l) out.add(s.magJson(m));
        return Http.Res.json(out);
    }

    private Http.Res arts(Http.Req q, List<Store.Art> l) {
        List<Object> out = new ArrayList<>();
        for (Store.Art a : l) out.add(s.artJson(a, q.user, null));
        return Http.Res.json(out);
    }

    static <T> List<T> limit(List<T> l, int limit) {
        return limit > 0 && limit < l.size() ? new ArrayList<>(l.subList(0, limit)) : l;
    }

    /** Items after the cursor (an id), at most limit. */
    static <T> List<T> page(List<T> l, String before, int limit, java.util.function.Function<T, String> id) {
        int from = 0;
        if (before != null && !before.isEmpty()) {
            for (int i = 0; i < l.size(); i++) if (id.apply(l.get(i)).equals(before)) from = i + 1;
        }
        return limit(new ArrayList<>(l.subList(from, l.size())), limit);
    }

    @SuppressWarnings("unchecked")
    private static String articleId(Map<String, Object> rec) {
        return (String) ((Map<String, Object>) rec.get("article")).get("article_id");
    }

    /** Adult titles only for users who said they are adults. */
    private List<Store.Mag> visible(Http.Req q, List<Store.Mag> l) {
        List<Store.Mag> out = new ArrayList<>();
        for (Store.Mag m : l) if (!s.titles.get(m.titleId).adult || (q.user != null && q.user.adult == 1)) out.add(m);
        return out;
    }

    /** Issues readable in the country the app names, else where the request comes from (client_info's country). */
    private List<Store.Mag> inCountry(Http.Req q, List<Store.Mag> l) {
        String country = q.p("country") != null ? q.p("country") : s.country;
        List<Store.Mag> out = new ArrayList<>();
        for (Store.Mag m : l) if (!(s.titles.get(m.titleId).bannedInChina && "CN".equals(country))) out.add(m);
        return out;
    }

    private int popularity(Store.Mag m) {
        return m.reads + s.titles.get(m.titleId).popularity;
    }

    private int titlePopularity(Store.Title t) {
        int n = t.popularity;
        for (Store.Mag m : s.mags.values()) if (m.titleId.equals(t.id)) n += m.reads;
        return n;
    }

    private Http.Res categoryGroups(Http.Req q) {
        bookList(q);
        boolean zh = q.p("language") == null || q.p("language").startsWith("zh");
        List<Object> out = new ArrayList<>();
        for (Store.Group g : s.groups) {
            List<Object> cats = new ArrayList<>();
            for (int id : g.categoryIds) {
                Store.Category c = s.categories.get(id);
                cats.add(obj("id", c.id, "name", zh ? c.name : c.nameEn, "is_adult", c.adult, "dict_key", c.dictKey));
            }
            out.add(obj("id", g.id, "name", zh ? g.name : g.nameEn, "dict_key", g.dictKey, "categories", cats));
        }
        return Http.Res.json(out);
    }

    private Http.Res categoryMagazines(Http.Req q) {
        Store.Category c;
        try {
            c = s.categories.get(Integer.parseInt(q.var("id")));
        } catch (NumberFormatException e) {
            c = null;
        }
        if (c == null) throw fail(404, "error", "no such category");
        List<Store.Mag> l = new ArrayList<>();
        for (Store.Mag m : s.currentIssues()) if (s.titles.get(m.titleId).categoryIds.contains(c.id)) l.add(m);
        return mags(l);
    }

    private Http.Res relevant(Http.Req q) {
        Store.Art a = art(q.need("article_id"));
        Store.Title t = s.titles.get(s.mags.get(a.bid).titleId);
        List<Store.Art> l = new ArrayList<>();
        for (Store.Art o : s.arts.values()) {
            Store.Mag m = s.mags.get(o.bid);
            Store.Title ot = s.titles.get(m.titleId);
            boolean near = ot == t;
            for (int c : ot.categoryIds) near |= t.categoryIds.contains(c);
            if (o != a && near && s.onShelf(m) && (!ot.adult || t.adult)) l.add(o);
        }
        return arts(q, limit(l, 6));
    }

    private Http.Res search(Http.Req q) {
        String key = q.need("q").toLowerCase();
        List<String> onlyTitles = q.all("titles[]");
        String list = q.p("book_list_id");
        if (list != null && !"aycr".equals(list)) throw fail(404, "error", "no such book list");
        List<Store.Art> hits = new ArrayList<>();
        for (Store.Art a : s.arts.values()) {
            Store.Mag m = s.mags.get(a.bid);
            Store.Title t = s.titles.get(m.titleId);
            if (!s.onShelf(m) || (!onlyTitles.isEmpty() && !onlyTitles.contains(t.id))) continue;
            if (t.adult && (q.user == null || q.user.adult != 1)) continue;
            String text = (a.title + " " + a.subTitle + " " + a.intro + " " + a.author + " " + t.name).toLowerCase();
            if (text.contains(key)) hits.add(a);
        }
        hits.sort(Comparator.comparingLong((Store.Art a) -> -s.mags.get(a.bid).published));
        int offset = Math.max(0, q.pi("offset", 0));
        int limit = q.pi("limit", 20);
        List<Object> data = new ArrayList<>();
        for (int i = offset; i < Math.min(hits.size(), offset + limit); i++) data.add(s.artJson(hits.get(i), q.user, null));
        return Http.Res.json(obj("data", data, "total", hits.size(), "offset", offset, "limit", limit));
    }

    private Http.Res banners(Http.Req q) {
        List<Object> out = new ArrayList<>();
        boolean vip = s.isVip(q.user);
        for (Store.Banner b : s.banners) {
            if (b.nonVipOnly && vip) continue;
            out.add(obj("id", b.id, "action_type", b.actionType, "action_arg", b.actionArg,
                    "images", obj("mobile", s.api + "campaign_banners/" + b.id + "/image"),
                    "utm_campaign", "banner_" + b.id, "utm_medium", "banner", "utm_source", "app"));
        }
        return Http.Res.json(out);
    }

    private Http.Res weeklyIssues(Http.Req q) {
        List<Object> out = new ArrayList<>();
        for (Store.Week w : s.weeklyIssues) {
            if (w.begin > Store.now()) continue;
            Store.Mag m = s.mags.get(w.bid);
            List<Object> highlights = new ArrayList<>();
            for (String aid : m.articleIds) highlights.add(s.artJson(s.arts.get(aid), q.user, null));
            out.add(obj("id", w.id, "begin_at", w.begin, "end_at", w.end, "magazine", s.magJson(m),
                    "highlight_articles", highlights));
        }
        return Http.Res.json(out);
    }

    /** Highlights of followed titles' current issues, then the articles of curation posts. */
    private List<Map<String, Object>> recommendations(Store.User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        if (u != null) {
            for (Store.Follow f : u.follows.values()) {
                Store.Mag m = s.currentIssue(f.titleId);
                if (m == null) continue;
                for (String aid : m.articleIds) {
                    Store.Art a = s.arts.get(aid);
                    if (a.highlight && seen.add(aid)) out.add(recommendation(a, u, s.titles.get(m.titleId).name));
                }
            }
        }
        List<Store.Post> posts = new ArrayList<>(s.posts.values());
        posts.sort(Comparator.comparingLong((Store.Post p) -> -p.createdAt));
        for (Store.Post p : posts) {
            for (String aid : p.articleIds) {
                Store.Art a = s.arts.get(aid);
                if (s.onShelf(s.mags.get(a.bid)) && seen.add(aid)) out.add(recommendation(a, u, p.title));
            }
        }
        return out;
    }

    private Map<String, Object> recommendation(Store.Art a, Store.User u, String by) {
        return obj("id", a.aid, "title", a.title, "created_at", s.mags.get(a.bid).published,
                "article", s.artJson(a, u, null), "magazine", s.magJson(s.mags.get(a.bid)), "recommended_by", by);
    }

    private Store.Channel channel(Http.Req q) {
        Store.Channel c = null;
        try {
            c = s.channels.get(Integer.parseInt(q.var("id")));
        } catch (NumberFormatException ignored) {
            // not a channel id
        }
        if (c == null) throw fail(404, "error", "no such channel");
        return c;
    }

    private Store.Post post(Http.Req q) {
        Store.Post p = s.posts.get(q.var("id"));
        if (p == null) throw fail(404, "error", "no such post");
        return p;
    }

    private Http.Res channelPosts(Http.Req q) {
        Store.Channel c = channel(q);
        List<Store.Post> l = new ArrayList<>();
        for (Store.Post p : s.posts.values()) if (p.channelId == c.id) l.add(p);
        Comparator<Store.Post> byTime = Comparator.comparingLong(p -> p.createdAt);
        l.sort(q.pi("reverse", 1) == 1 ? byTime.reversed() : byTime);
        List<Object> out = new ArrayList<>();
        for (Store.Post p : page(l, q.p("before"), q.pi("limit", 10), p -> p.id)) out.add(s.postJson(p));
        return Http.Res.json(out);
    }

    /** The onboarding follow recommendations: per category, its titles by language with their popularity. */
    private Http.Res oobe(Http.Req q) {
        List<Object> out = new ArrayList<>();
        for (Store.Category c : s.categories.values()) {
            if (c.adult) continue;
            List<Object> zh = new ArrayList<>();
            List<Object> ja = new ArrayList<>();
            String zhCover = null, jaCover = null;
            for (Store.Title t : s.titles.values()) {
                if (!t.categoryIds.contains(c.id) || t.autoFollow) continue;
                Map<String, Object> entry = obj("title_id", t.id, "popularity", titlePopularity(t));
                if ("Japanese".equals(t.lang)) {
                    ja.add(entry);
                    if (jaCover == null) jaCover = t.id;
                } else {
                    zh.add(entry);
                    if (zhCover == null) zhCover = t.id;
                }
            }
            if (zh.isEmpty() && ja.isEmpty()) continue;
            out.add(obj("id", c.id, "name", c.name, "dict_key", c.dictKey, "titles", obj("japanese", ja, "chinese", zh),
                    "cover_title", obj("chinese", zhCover != null ? zhCover : jaCover, "japanese", jaCover != null ? jaCover : zhCover)));
        }
        return Http.Res.json(out);
    }
}
