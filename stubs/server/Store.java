// Replacement for the app's backend: the in-memory data of the local test server and its sample catalogue.
package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.Http.obj;

/** Everything the server knows. All access happens under the server's single lock. */
final class Store {

    static final long DAY = 86400;
    static final long SESSION_TTL = 30 * DAY;
    static final long ARTICLE_TOKEN_TTL = DAY;

    // ---------------------------------------------------------------- records

    static final class Title {
        String id, name, description, lang;
        boolean adult, bannedInChina, autoFollow, exclusive;
        List<Integer> categoryIds;
        int color, popularity;
    }

    static final class Category {
        int id;
        String name, nameCn, nameEn, nameJa, dictKey;
        boolean adult;
    }

    static final class Group {
        String id, name, nameCn, nameEn, nameJa, dictKey;
        List<Integer> categoryIds;
    }

    static final class Mag {
        String bid, titleId, name, issue, description, htmlKey, bundleKey;
        int year, pages, reads;
        long published, availableFrom, availableTo;
        boolean hasPdf, leftFlip;
        final List<String> articleIds = new ArrayList<>();
    }

    static final class Art {
        String aid, bid, title, subTitle, author, intro, audioId, videoId;
        int planType, first, last, reads;
        boolean hasFit, highlight;
        List<String> paragraphs = new ArrayList<>();
        List<String> imageIds = new ArrayList<>();
    }

    static final class Channel {
        int id, weight;
        String name, description, layout, activeColor, inactiveColor;
    }

    static final class Post {
        String id, title, content, body;
        int channelId, color;
        long createdAt;
        List<String> articleIds = new ArrayList<>();
    }

    /** A week of the free-magazine schedule or of the VIP weekly list. */
    static final class Week {
        long id, begin, end;
        String bid;
    }

    static final class Banner {
        int id, color;
        String actionType, actionArg, text;
        boolean nonVipOnly;
    }

    static final class Plan {
        String id, name, description, price, currency;
        int frequency;
    }

    static final class GiftPlan {
        int id;
        String name, description, amount;
        long vipLength;
    }

    static final class Promotion {
        String code, description, discount;
        long validUntil;
        int limit, used;
    }

    static final class Coupon {
        String code, usedBy;
        int days;
    }

    static final class User {
        String kid, platform, account, email, nickname, birthday, utmSource, utmMedium, utmCampaign;
        String trialGroup, confirmCode, referralCode, referrerKid;
        byte[] salt, hash, avatar;
        String hamiSubNo;       // the carrier member line the quota came from
        int confirmed, adult, gender, quota, quotaLeft;
        boolean onboardingBar, deleted, rewarded;
        long created;
        final Map<String, Follow> follows = new LinkedHashMap<>();
        final Map<String, Bookmark> bookmarks = new LinkedHashMap<>();
        final Map<String, BGroup> groups = new LinkedHashMap<>();
        final Map<String, Progress> progress = new LinkedHashMap<>();
        final Map<String, Set<String>> read = new LinkedHashMap<>();
        final List<Note> notes = new ArrayList<>();
        final List<Period> periods = new ArrayList<>();
        final Set<String> unlocked = new LinkedHashSet<>();
        final Map<Integer, Integer> taskCounts = new HashMap<>();
        final List<Map<String, Object>> cards = new ArrayList<>();
        final List<Map<String, Object>> gifts = new ArrayList<>();
        final List<Map<String, Object>> bindings = new ArrayList<>();
        final List<Map<String, Object>> fcmDevices = new ArrayList<>();
        final List<Map<String, Object>> activations = new ArrayList<>();
        Map<String, Object> braintreeSubscription;
        Map<String, Object> googleSubscription;
    }

    static final class Period {
        int planType, paymentType;
        long begin, end;
        String currency, amount;
    }

    static final class Follow {
        String titleId, recommendedBy;
        long at;
    }

    static final class Bookmark {
        String id, aid;
        long at;
        final Set<String> groups = new LinkedHashSet<>();
    }

    static final class BGroup {
        String id, name;
        long at;
    }

    static final class Progress {
        String bid, aid, format, deviceId;
        int page;
        long readAt;
    }

    static final class Note {
        long id, created, updated;
        String subject, body, image, actionType, actionArg;
        int status;
        boolean popup;
    }

    static final class ArticleToken {
        String token, kid, aid;
        long expires;
    }

    static final class QueueCred {
        String kid, queue, keyId, secret, session;
        long expires;
    }

    static final class Sms {
        String carrier, phone, code;
        long sentAt;
        boolean used;
    }

    // ---------------------------------------------------------------- data

    final String root;      // http://127.0.0.1:<port>/
    final String api;       // root + "KPI2/"
    String country = "TW";

    final Map<String, Title> titles = new LinkedHashMap<>();
    final Map<Integer, Category> categories = new LinkedHashMap<>();
    final List<Group> groups = new ArrayList<>();
    final Map<String, Mag> mags = new LinkedHashMap<>();
    final Map<String, Art> arts = new LinkedHashMap<>();
    final Map<Integer, Channel> channels = new LinkedHashMap<>();
    final Map<String, Post> posts = new LinkedHashMap<>();
    final List<Week> freeWeeks = new ArrayList<>();
    final List<Week> weeklyIssues = new ArrayList<>();
    final List<Banner> banners = new ArrayList<>();
    /** Remote Config parameters the app fetches (values as Remote Config hands them, as strings). */
    final Map<String, String> remoteConfig = new LinkedHashMap<>(Map.of("is_enable_tstart_transfer_prompt", "true"));
    final List<Plan> braintreePlans = new ArrayList<>();
    final List<Plan> googlePlans = new ArrayList<>();
    final List<GiftPlan> giftPlans = new ArrayList<>();
    final Map<String, Promotion> promotions = new LinkedHashMap<>();
    final Map<String, Coupon> coupons = new LinkedHashMap<>();
    final List<String> supportedVersions = new ArrayList<>(List.of("74000", "74060"));
    int latestVersionCode = 74060;
    String latestVersionName = "7.40.60";

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String[]> sessions = new HashMap<>();        // token -> {kid, expires}
    final Map<String, ArticleToken> articleTokens = new HashMap<>();
    final Map<String, QueueCred> queueCreds = new HashMap<>();     // key id -> credentials
    final Map<String, String[]> wechatTokens = new HashMap<>();    // access token -> {openid, unionid}
    final Map<String, String> clientTokens = new HashMap<>();      // braintree client token -> kid
    final List<Sms> sms = new ArrayList<>();
    final List<Map<String, Object>> hamiRecords = new ArrayList<>();
    final Map<String, Integer> hamiMembers = new HashMap<>();       // carrier side: member line -> article quota
    String carrierLine;                                             // carrier side: the line this machine is on
    final List<Map<String, Object>> referrals = new ArrayList<>();
    final List<Map<String, Object>> sqsMessages = new ArrayList<>();
    final Map<String, byte[]> mediaCache = new HashMap<>();

    private long nextKid = 1000001;
    private long nextId = 1;
    final long started = now();

    Store(String root) {
        this.root = root;
        this.api = root + "KPI2/";
        Seed.build(this);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    String newKid() {
        return Long.toString(nextKid++);
    }

    String newId() {
        return Long.toString(nextId++);
    }

    long newLongId() {
        return nextId++;
    }

    // ---------------------------------------------------------------- lookups and rules

    User userByEmail(String email) {
        for (User u : users.values()) {
            if (!u.deleted && email != null && email.equalsIgnoreCase(u.email)) return u;
        }
        return null;
    }

    User userByAccount(String platform, String account) {
        for (User u : users.values()) {
            if (!u.deleted && platform.equals(u.platform) && account.equals(u.account)) return u;
        }
        return null;
    }

    String openSession(User u) {
        String token = Crypto.randomHex(24);
        sessions.put(token, new String[]{u.kid, Long.toString(now() + SESSION_TTL)});
        return token;
    }

    /** The user of a session token, or null when unknown, expired or deleted. */
    User sessionUser(String token) {
        String[] s = token == null ? null : sessions.get(token);
        if (s == null || Long.parseLong(s[1]) <= now()) return null;
        User u = users.get(s[0]);
        return u == null || u.deleted ? null : u;
    }

    Period currentPeriod(User u) {
        long now = now();
        for (Period p : u.periods) {
            if (p.begin <= now && now < p.end) return p;
        }
        return null;
    }

    boolean isVip(User u) {
        Period p = u == null ? null : currentPeriod(u);
        return p != null && p.planType == 1;
    }

    List<Mag> liveIssues(String titleId) {
        long now = now();
        List<Mag> out = new ArrayList<>();
        for (Mag m : mags.values()) {
            if (m.titleId.equals(titleId) && m.availableFrom <= now && now < m.availableTo) out.add(m);
        }
        out.sort(Comparator.comparingLong((Mag m) -> m.published).reversed());
        return out;
    }

    Mag currentIssue(String titleId) {
        List<Mag> l = liveIssues(titleId);
        return l.isEmpty() ? null : l.get(0);
    }

    /** Current issue of every title in the book list, newest first. */
    List<Mag> currentIssues() {
        List<Mag> out = new ArrayList<>();
        for (Title t : titles.values()) {
            Mag m = currentIssue(t.id);
            if (m != null) out.add(m);
        }
        out.sort(Comparator.comparingLong((Mag m) -> m.published).reversed());
        return out;
    }

    boolean onShelf(Mag m) {
        long now = now();
        return m != null && m.availableFrom <= now && now < m.availableTo;
    }

    Week currentWeek(List<Week> weeks) {
        long now = now();
        for (Week w : weeks) {
            if (w.begin <= now && now < w.end) return w;
        }
        return null;
    }

    /**
     * An article token for this reader, or null. Free articles, an active VIP period or an earlier
     * quota unlock give one; with useQuota a remaining carrier quota is consumed to unlock it.
     */
    String grantToken(User u, Art a, boolean useQuota) {
        boolean ok = a.planType == 0 || isVip(u) || (u != null && u.unlocked.contains(a.aid));
        if (!ok && useQuota && u != null && u.quotaLeft > 0) {
            u.quotaLeft--;
            u.unlocked.add(a.aid);
            ok = true;
        }
        if (!ok) return null;
        String kid = u == null ? "" : u.kid;
        long now = now();
        for (ArticleToken t : articleTokens.values()) {
            if (t.kid.equals(kid) && t.aid.equals(a.aid) && t.expires - now > ARTICLE_TOKEN_TTL / 2) return t.token;
        }
        ArticleToken t = new ArticleToken();
        t.token = Crypto.randomHex(16);
        t.kid = kid;
        t.aid = a.aid;
        t.expires = now + ARTICLE_TOKEN_TTL;
        articleTokens.put(t.token, t);
        return t.token;
    }

    /** True when the token was issued to readerId for one of the given articles and is unexpired. */
    boolean tokenValid(String token, String readerId, List<String> aids) {
        ArticleToken t = token == null ? null : articleTokens.get(token);
        return t != null && t.expires > now() && t.kid.equals(readerId == null ? "" : readerId) && aids.contains(t.aid);
    }

    Art articleOfMedia(String mediaId) {
        for (Art a : arts.values()) {
            if (mediaId.equals(a.audioId) || mediaId.equals(a.videoId) || a.imageIds.contains(mediaId)) return a;
        }
        return null;
    }

    Bookmark bookmarkOf(User u, String aid) {
        if (u == null) return null;
        for (Bookmark b : u.bookmarks.values()) {
            if (b.aid.equals(aid)) return b;
        }
        return null;
    }

    void notify(User u, String subject, String body, String image, String actionType, String actionArg) {
        Note n = new Note();
        n.id = newLongId();
        n.subject = subject;
        n.body = body;
        n.image = image;
        n.actionType = actionType;
        n.actionArg = actionArg;
        n.created = n.updated = now();
        u.notes.add(0, n);
    }

    Period addPeriod(User u, int paymentType, long begin, long end, String currency, String amount) {
        Period p = new Period();
        p.planType = 1;
        p.paymentType = paymentType;
        p.begin = begin;
        p.end = end;
        p.currency = currency;
        p.amount = amount;
        u.periods.add(p);
        u.periods.sort(Comparator.comparingLong(x -> x.begin));
        return p;
    }

    /** End of the user's latest period that has not ended, or now. */
    long vipEnd(User u) {
        long end = now();
        for (Period p : u.periods) end = Math.max(end, p.end);
        return end;
    }

    // ---------------------------------------------------------------- JSON views

    Map<String, Object> cover(String base) {
        return obj("small", obj("url", base + "small"), "medium", obj("url", base + "medium"),
                "large", obj("url", base + "large"));
    }

    Map<String, Object> titleJson(Title t) {
        return obj("title", t.id, "name", t.name, "description", t.description,
                "is_banned_in_china", t.bannedInChina, "is_adult", t.adult, "is_auto_follow", t.autoFollow,
                "category_ids", t.categoryIds, "language", t.lang);
    }

    Map<String, Object> magJson(Mag m) {
        Title t = titles.get(m.titleId);
        boolean audio = false, video = false, fit = false;
        for (String aid : m.articleIds) {
            Art a = arts.get(aid);
            audio |= a.audioId != null;
            video |= a.videoId != null;
            fit |= a.hasFit;
        }
        return obj("title", m.titleId, "bid", m.bid, "name", m.name, "issue", m.issue, "year", m.year,
                "published_date", m.published, "published_at", m.published, "created_at", m.published,
                "available_from", m.availableFrom, "available_to", m.availableTo, "off_shelf_at", m.availableTo,
                "description", m.description, "has_pdf", m.hasPdf, "has_fit_reading", fit,
                "has_audio", audio, "has_video", video, "has_translation", false, "is_adult", t.adult,
                "is_left_flip", m.leftFlip, "is_new", now() - m.published < 3 * DAY, "cover_version", m.published,
                "category_ids", t.categoryIds, "page_count", m.pages, "article_count", m.articleIds.size(),
                "covers", cover(api + "magazines/" + m.bid + "/cover/"));
    }

    Map<String, Object> mainImage(String aid) {
        String b = api + "articles/" + aid + "/main_image?size=";
        Map<String, Object> set = obj("large", obj("url", b + "large"), "medium", obj("url", b + "medium"),
                "small", obj("url", b + "small"));
        return obj("original", set,
                "1:1", obj("large", obj("url", b + "large&crop=1:1"), "medium", obj("url", b + "medium&crop=1:1"), "small", obj("url", b + "small&crop=1:1")),
                "4:3", obj("large", obj("url", b + "large&crop=4:3"), "medium", obj("url", b + "medium&crop=4:3"), "small", obj("url", b + "small&crop=4:3")),
                "9:5", obj("large", obj("url", b + "large&crop=9:5"), "medium", obj("url", b + "medium&crop=9:5"), "small", obj("url", b + "small&crop=9:5")),
                "large", obj("url", b + "large"), "medium", obj("url", b + "medium"), "small", obj("url", b + "small"));
    }

    /** An article as the app's Article reads it. token: null leaves access_key out, "" marks no access. */
    Map<String, Object> artJson(Art a, User u, String token) {
        Mag m = mags.get(a.bid);
        Bookmark b = bookmarkOf(u, a.aid);
        List<Object> images = new ArrayList<>();
        for (String id : a.imageIds) images.add(obj("id", id));
        Map<String, Object> j = obj("article_id", a.aid, "bid", a.bid, "title", a.title, "sub_title", a.subTitle,
                "author", a.author, "intro", a.intro, "description", a.intro, "plan_type", a.planType,
                "page_number", a.first, "end_page", a.last, "has_fit_reading", a.hasFit, "has_pdf", m.hasPdf,
                "has_audio", a.audioId != null, "has_video", a.videoId != null, "has_translation", false,
                "is_highlight", a.highlight, "sequence", m.articleIds.indexOf(a.aid) + 1,
                "bookmark_id", b == null ? null : b.id, "is_bookmark", b != null, "available", onShelf(m),
                "main_image_version", m.published, "like_count", a.reads, "comment_count", 0, "share_count", 0,
                "image_id", a.imageIds.isEmpty() ? null : a.imageIds.get(0), "images", images,
                "main_image", mainImage(a.aid), "magazine", magJson(m));
        if (token != null) {
            j.put("access_key", obj("token", token,
                    "expire_at", token.isEmpty() ? 0 : articleTokens.get(token).expires));
        }
        return j;
    }

    /** The fit-reading document in JsonParser's block format; the same object is an article entry of an offline bundle's toc.json. */
    Map<String, Object> textJson(Art a) {
        Mag m = mags.get(a.bid);
        List<Object> blocks = new ArrayList<>();
        List<Object> images = new ArrayList<>();
        for (int i = 0; i < a.paragraphs.size(); i++) {
            String p = a.paragraphs.get(i);
            if (i == 1) blocks.add(obj("type", "paragraph", "style", "h2", "text", a.subTitle));
            blocks.add(obj("type", "paragraph", "style", i == 2 ? "quote" : "p", "text", p));
        }
        for (String id : a.imageIds) {
            images.add(obj("id", id, "caption", a.title, "width", 800, "height", 600));
        }
        if (a.audioId != null) {
            blocks.add(obj("type", "audio", "id", a.audioId, "title", a.title, "description", a.intro,
                    "length", Media.AUDIO_SECONDS));
        }
        if (a.videoId != null) {
            blocks.add(obj("type", "video", "id", a.videoId, "title", a.title, "description", a.intro,
                    "width", 320, "height", 180));
        }
        return obj("article_id", a.aid, "bid", a.bid, "title", a.title, "sub_title", a.subTitle,
                "author", a.author, "intro", a.intro, "plan_type", a.planType, "has_fit_reading", a.hasFit,
                "page_number", a.first, "end_page", a.last, "has_pdf", m.hasPdf,
                "has_audio", a.audioId != null, "has_video", a.videoId != null,
                "images", images, "blocks", blocks);
    }

    Map<String, Object> userJson(User u, String token, boolean isNew) {
        Period p = currentPeriod(u);
        boolean tookTrial = false;
        for (Period x : u.periods) tookTrial |= isTrial(x);
        return obj("kid", u.kid, "platform", u.platform, "nickname", u.nickname, "token", token, "is_new", isNew,
                "primary_email", u.email == null ? "" : u.email, "email_confirmation", u.confirmed,
                "adult", u.adult, "gender", u.gender, "birthday", u.birthday, "utm_source", u.utmSource,
                "utm_medium", u.utmMedium, "utm_campaign", u.utmCampaign, "trial_group", u.trialGroup,
                "onboarding_progress_bar", u.onboardingBar, "taken_trial", tookTrial,
                "in_trial", p != null && isTrial(p), "created_at", u.created);
    }

    static boolean isTrial(Period p) {
        return Arrays.asList(4, 12, 13, 15, 17, 23).contains(p.paymentType);
    }

    Map<String, Object> periodJson(Period p) {
        return obj("plan_type", p.planType, "payment_type", p.paymentType, "begin_at", p.begin, "end_at", p.end,
                "currency", p.currency, "amount", p.amount);
    }

    Map<String, Object> postJson(Post p) {
        return obj("id", p.id, "title", p.title, "created_at", p.createdAt, "curation_channel_id", p.channelId,
                "content", p.content, "body", p.body, "dominant_color", String.format("%06x", p.color & 0xffffff),
                "main_images", cover(api + "curation_posts/" + p.id + "/main_image?size="),
                "curation_articles", p.articleIds);
    }

    Map<String, Object> channelJson(Channel c) {
        return obj("id", c.id, "name", c.name, "description", c.description, "layout", c.layout,
                "weight", c.weight, "active_color", c.activeColor, "inactive_color", c.inactiveColor);
    }

    Map<String, Object> freeMagJson(Week w) {
        return obj("id", Long.toString(w.id), "begin_at", w.begin, "end_at", w.end,
                "is_new", now() - w.begin < 3 * DAY, "magazine", magJson(mags.get(w.bid)));
    }

    Map<String, Object> statusJson(User u, Mag m) {
        Set<String> read = u == null ? null : u.read.get(m.bid);
        List<String> ids = read == null ? new ArrayList<>() : new ArrayList<>(read);
        return obj("issue_id", m.bid, "title_id", m.titleId, "article_ids", ids, "article_count", m.articleIds.size());
    }

    Map<String, Object> noteJson(User u, Note n) {
        return obj("id", Long.toString(n.id), "userId", Long.parseLong(u.kid), "subject", n.subject, "body", n.body,
                "image", n.image == null ? "" : n.image, "status", n.status, "action_type", n.actionType, "action_arg", n.actionArg,
                "popup", n.popup, "created_at", n.created, "updated_at", n.updated);
    }
}
