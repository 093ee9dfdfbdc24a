// Replacement for the app's backend: builds the local test server's sample catalogue at start.
package server;

import java.util.ArrayList;
import java.util.List;

import static server.Store.DAY;

/** Makes the sample catalogue from a few title specs, relative to the start time. */
final class Seed {

    private Seed() {
    }

    // id, name, language, category ids, adult, banned in China, auto follow, exclusive, colour
    private static final Object[][] TITLES = {
            {"t_urban", "Urban Living", "Chinese", List.of(1, 4), false, false, false, true, 0x2e86de},
            {"t_money", "Money Weekly", "Chinese", List.of(2), false, true, false, false, 0x10ac84},
            {"t_gadget", "Gadget Review", "Chinese", List.of(3), false, false, false, true, 0x8e44ad},
            {"t_voyage", "Voyage", "Chinese", List.of(4), false, false, false, false, 0xe67e22},
            {"t_mode", "Mode Tokyo", "Japanese", List.of(5), false, false, false, false, 0xd63031},
            {"t_kitchen", "Kitchen Notes", "Japanese", List.of(6), false, false, false, false, 0x00b894},
            {"t_night", "Night Club", "Chinese", List.of(7), true, false, false, false, 0x2d3436},
            {"jbl_konoeditor", "Editors' Picks", "Chinese", List.of(1), false, false, true, false, 0xfdcb6e},
    };

    // id, zh-Hant name, English name, dict key, adult, zh-Hans name, Japanese name
    private static final Object[][] CATEGORIES = {
            {1, "生活", "Lifestyle", "category_lifestyle", false, "生活", "ライフスタイル"},
            {2, "財經", "Business", "category_business", false, "财经", "ビジネス"},
            {3, "科技", "Technology", "category_technology", false, "科技", "テクノロジー"},
            {4, "旅遊", "Travel", "category_travel", false, "旅游", "旅行"},
            {5, "時尚", "Fashion", "category_fashion", false, "时尚", "ファッション"},
            {6, "美食", "Food", "category_food", false, "美食", "グルメ"},
            {7, "成人", "Adult", "category_adult", true, "成人", "アダルト"},
    };

    private static final String[] TOPICS = {"city gardens", "quiet mornings", "small budgets", "long trains",
            "new tools", "old recipes", "open markets", "late nights", "slow travel", "good chairs"};

    static void build(Store s) {
        long now = s.started;
        for (Object[] c : CATEGORIES) {
            Store.Category k = new Store.Category();
            k.id = (Integer) c[0];
            k.name = (String) c[1];
            k.nameEn = (String) c[2];
            k.dictKey = (String) c[3];
            k.adult = (Boolean) c[4];
            k.nameCn = (String) c[5];
            k.nameJa = (String) c[6];
            s.categories.put(k.id, k);
        }
        s.groups.add(group("chinese", "中文雜誌", "中文杂志", "Chinese magazines", "中国語の雑誌", List.of(1, 2, 3, 4, 7)));
        s.groups.add(group("japanese", "日文雜誌", "日文杂志", "Japanese magazines", "日本語の雑誌", List.of(5, 6)));

        int ti = 0;
        for (Object[] spec : TITLES) {
            Store.Title t = new Store.Title();
            t.id = (String) spec[0];
            t.name = (String) spec[1];
            t.lang = (String) spec[2];
            @SuppressWarnings("unchecked") List<Integer> cats = (List<Integer>) spec[3];
            t.categoryIds = cats;
            t.adult = (Boolean) spec[4];
            t.bannedInChina = (Boolean) spec[5];
            t.autoFollow = (Boolean) spec[6];
            t.exclusive = (Boolean) spec[7];
            t.color = (Integer) spec[8];
            t.popularity = 100 - ti * 9;
            t.description = t.name + ": a monthly magazine about " + s.categories.get(cats.get(0)).nameEn.toLowerCase() + ".";
            s.titles.put(t.id, t);
            // Three live issues: last day, last month, a year ago (the last one about to expire).
            long[] ages = {DAY, 35 * DAY, 400 * DAY};
            for (int i = 0; i < ages.length; i++) {
                Store.Mag m = issue(s, t, ti, i, now - ages[i]);
                m.availableTo = i == 2 ? now + 20 * DAY : now + 3 * 365 * DAY;
            }
            if (t.id.equals("t_voyage")) {
                // Taken off the shelf: the server answers 404 for it.
                Store.Mag old = issue(s, t, ti, 3, now - 800 * DAY);
                old.availableTo = now - 10 * DAY;
            }
            ti++;
        }
        // A fit-reading-only issue.
        s.mags.get("b50").hasPdf = false;

        // Free-magazine schedule: this week and the three before; this week's issue is free to read.
        String[] freeTitles = {"t_gadget", "t_mode", "t_urban", "t_kitchen"};
        String[] weeklyTitles = {"t_urban", "t_money", "t_voyage", "t_mode"};
        long weekStart = now - 2 * DAY;
        for (int w = 0; w < 4; w++) {
            Store.Week f = new Store.Week();
            f.id = 100 + w;
            f.begin = weekStart - w * 7 * DAY;
            f.end = f.begin + 7 * DAY;
            f.bid = s.liveIssues(freeTitles[w]).get(w == 0 ? 0 : 1).bid;
            s.freeWeeks.add(f);
            Store.Week v = new Store.Week();
            v.id = 200 + w;
            v.begin = f.begin;
            v.end = f.end;
            v.bid = s.liveIssues(weeklyTitles[w]).get(0).bid;
            s.weeklyIssues.add(v);
        }
        for (String aid : s.mags.get(s.freeWeeks.get(0).bid).articleIds) s.arts.get(aid).planType = 0;

        channel(s, 1, "Editors' Picks", "Stories our editors liked", "waterfall", 300);
        channel(s, 2, "Deep Reads", "Long articles for a slow evening", "articles", 200);
        channel(s, 3, "Featured", "Featured on the home page", "waterfall", 100);
        List<Store.Art> pool = new ArrayList<>();
        for (Store.Art a : s.arts.values()) {
            if (!s.titles.get(s.mags.get(a.bid).titleId).adult && s.onShelf(s.mags.get(a.bid))) pool.add(a);
        }
        int n = 0;
        for (Store.Channel c : s.channels.values()) {
            for (int p = 0; p < 3; p++) {
                Store.Post post = new Store.Post();
                post.id = "p" + c.id + p;
                post.channelId = c.id;
                post.createdAt = now - (p * 3 + c.id) * DAY;
                post.color = 0x336699 + n * 0x0a1420;
                for (int k = 0; k < 3; k++) post.articleIds.add(pool.get((n * 7 + k * 5) % pool.size()).aid);
                Store.Art lead = s.arts.get(post.articleIds.get(0));
                post.title = "On " + TOPICS[n % TOPICS.length];
                post.content = "Three articles about " + TOPICS[n % TOPICS.length] + ", starting with \"" + lead.title + "\".";
                post.body = "<p>" + post.content + "</p>";
                s.posts.put(post.id, post);
                n++;
            }
        }

        // The guide the completed VIP checklist opens (MainActivity.onVipCompletedClick): free, in an
        // older issue of the editors' title.
        Store.Mag guide = issue(s, s.titles.get("jbl_konoeditor"), 7, 3, now - 500 * DAY);
        guide.availableTo = now + 3 * 365 * DAY;
        Store.Art howTo = s.arts.remove(guide.articleIds.get(0));
        howTo.aid = "fde8bc79-f531-4806-97dd-e300bc408de3";
        s.arts.put(howTo.aid, howTo);
        guide.articleIds.set(0, howTo.aid);

        banner(s, 1, "vip_plan", "", "Read every issue with VIP", true, 0xc0392b);
        banner(s, 2, "magazine", s.currentIssue("t_urban").bid, "New: " + s.currentIssue("t_urban").name, false, 0x2e86de);
        banner(s, 3, "weekly_issue", Long.toString(s.freeWeeks.get(0).id), "This week's free issue", false, 0x8e44ad);
        banner(s, 4, "gifting", "", "Give a subscription", false, 0x16a085);

        s.braintreePlans.add(plan("plan_monthly", "Monthly VIP", "149", 1));
        s.braintreePlans.add(plan("plan_annual", "Annual VIP", "1490", 12));
        s.googlePlans.add(plan("vip_monthly", "Monthly VIP", "149", 1));
        s.googlePlans.add(plan("vip_annual", "Annual VIP", "1490", 12));
        s.giftPlans.add(giftPlan(1, "Three months of VIP", "450", 90 * DAY));
        s.giftPlans.add(giftPlan(2, "One year of VIP", "1490", 365 * DAY));
        promotion(s, "SPRING50", "50 off the first payment", "50", now + 30 * DAY, 100);
        promotion(s, "WINTER10", "10 off, last winter", "10", now - 30 * DAY, 100);
    }

    private static Store.Mag issue(Store s, Store.Title t, int ti, int i, long published) {
        Store.Mag m = new Store.Mag();
        m.bid = "b" + ti + i + (i > 2 ? "x" : "");
        m.titleId = t.id;
        java.time.LocalDate d = java.time.Instant.ofEpochSecond(published).atZone(java.time.ZoneOffset.UTC).toLocalDate();
        m.year = d.getYear();
        m.issue = String.format("%d/%02d", d.getYear(), d.getMonthValue());
        m.name = t.name;
        m.published = published;
        m.availableFrom = published;
        m.hasPdf = true;
        m.leftFlip = "Japanese".equals(t.lang);
        m.htmlKey = Crypto.randomHex(16);
        m.bundleKey = Crypto.randomHex(16);
        m.description = "The " + m.issue + " issue of " + t.name + ".";
        m.pages = 6;
        s.mags.put(m.bid, m);
        for (int k = 0; k < 3; k++) {
            Store.Art a = new Store.Art();
            a.aid = "a" + ti + i + (i > 2 ? "x" : "") + k;
            a.bid = m.bid;
            String topic = TOPICS[(ti * 3 + i + k) % TOPICS.length];
            a.title = capital(topic) + " in " + t.name;
            a.subTitle = "Notes on " + topic;
            a.author = "Writer " + (char) ('A' + (ti + k) % 26);
            a.intro = "What " + topic + " taught us this " + (i == 0 ? "month" : "season") + ".";
            a.planType = k == 0 ? 0 : 1;
            a.first = k * 2 + 1;
            a.last = k * 2 + 2;
            a.hasFit = true;
            a.highlight = k == 0;
            a.imageIds.add("i" + a.aid);
            // Year-old issues came out before the audio editions began.
            if (k == 1 && i < 2) a.audioId = "au" + a.aid;
            if (k == 2) a.videoId = "v" + a.aid;
            for (int p = 0; p < 4; p++) {
                a.paragraphs.add("Paragraph " + (p + 1) + " of \"" + a.title + "\". " + capital(topic)
                        + " change the way we read " + t.name + "; page " + (a.first + p / 2) + " of " + m.issue + ".");
            }
            s.arts.put(a.aid, a);
            m.articleIds.add(a.aid);
        }
        return m;
    }

    private static String capital(String s) {
        return Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    private static Store.Group group(String id, String name, String nameCn, String nameEn, String nameJa, List<Integer> cats) {
        Store.Group g = new Store.Group();
        g.id = id;
        g.name = name;
        g.nameCn = nameCn;
        g.nameEn = nameEn;
        g.nameJa = nameJa;
        g.dictKey = "group_" + id;
        g.categoryIds = cats;
        return g;
    }

    private static void channel(Store s, int id, String name, String description, String layout, int weight) {
        Store.Channel c = new Store.Channel();
        c.id = id;
        c.name = name;
        c.description = description;
        c.layout = layout;
        c.weight = weight;
        c.activeColor = "#e17055";
        c.inactiveColor = "#636e72";
        s.channels.put(id, c);
    }

    private static void banner(Store s, int id, String type, String arg, String text, boolean nonVipOnly, int color) {
        Store.Banner b = new Store.Banner();
        b.id = id;
        b.actionType = type;
        b.actionArg = arg;
        b.text = text;
        b.nonVipOnly = nonVipOnly;
        b.color = color;
        s.banners.add(b);
    }

    private static Store.Plan plan(String id, String name, String price, int frequency) {
        Store.Plan p = new Store.Plan();
        p.id = id;
        p.name = name;
        p.description = name + ", renewed every " + frequency + " month(s)";
        p.price = price;
        p.currency = "TWD";
        p.frequency = frequency;
        return p;
    }

    private static Store.GiftPlan giftPlan(int id, String name, String amount, long length) {
        Store.GiftPlan g = new Store.GiftPlan();
        g.id = id;
        g.name = name;
        g.description = name + " for someone you like";
        g.amount = amount;
        g.vipLength = length;
        return g;
    }

    private static void promotion(Store s, String code, String description, String discount, long until, int limit) {
        Store.Promotion p = new Store.Promotion();
        p.code = code;
        p.description = description;
        p.discount = discount;
        p.validUntil = until;
        p.limit = limit;
        s.promotions.put(code, p);
    }
}
