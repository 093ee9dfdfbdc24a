// Replacement for the app's backend: a local HTTP server on 127.0.0.1 (JDK HTTP server and Gson) for tests and the start command.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static server.Http.obj;

/**
 * Serves the app's API under /KPI2/ and the files other hosts would serve at their own absolute
 * paths. Start with {@link #start(int)} (0 = a free port) or from the command line:
 * {@code java -cp <classes>:gson.jar server.ReplacementServer [port]} (default 8080).
 */
public final class ReplacementServer {

    interface Handler {
        Http.Res handle(Http.Req r) throws Exception;
    }

    private record Route(String method, String[] parts, int literals, Handler handler) {
    }

    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final boolean verbose;

    private ReplacementServer(int port, boolean verbose) throws IOException {
        System.setProperty("java.awt.headless", "true");
        this.verbose = verbose;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store("http://127.0.0.1:" + http.getAddress().getPort() + "/");
        new AccountApi(store).routes(this);
        new CatalogApi(store).routes(this);
        new ReadingApi(store).routes(this);
        new UserDataApi(store).routes(this);
        new MembershipApi(store).routes(this);
        http.createContext("/", this::dispatch);
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "replacement-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static ReplacementServer start(int port) throws IOException {
        return new ReplacementServer(port, false);
    }

    public static void main(String[] args) throws IOException {
        ReplacementServer s = new ReplacementServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080, true);
        System.out.println("Replacement server at " + s.baseUrl());
    }

    /** The API base URL the app's base_url setting takes, e.g. http://127.0.0.1:41234/KPI2/ */
    public String baseUrl() {
        return store.api;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    void on(String method, String pattern, Handler h) {
        String[] parts = pattern.split("/");
        int literals = 0;
        for (String p : parts) if (!p.startsWith("{")) literals++;
        routes.add(new Route(method, parts, literals, h));
    }

    private void dispatch(HttpExchange ex) throws IOException {
        String raw = ex.getRequestURI().getRawPath();
        boolean isApi = raw.startsWith("/KPI2/");
        String path = isApi ? raw.substring(6) : raw;
        if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        Http.Res res;
        try {
            Http.Req req = new Http.Req(ex, path);
            String[] segs = path.split("/", -1);
            for (int i = 0; i < segs.length; i++) segs[i] = URLDecoder.decode(segs[i], StandardCharsets.UTF_8);
            Route best = null;
            for (Route r : routes) {
                if (r.method.equals(req.method) && (r.parts[0].isEmpty() != isApi) && matches(r.parts, segs)
                        && (best == null || r.literals > best.literals)) best = r;
            }
            if (best == null) {
                res = Http.Res.json(404, obj("error", "not found", "path", raw));
            } else {
                for (int i = 0; i < segs.length; i++) {
                    String p = best.parts[i];
                    if (p.startsWith("{")) req.vars.put(p.substring(1, p.length() - 1), segs[i]);
                }
                synchronized (store) {
                    String token = req.header("X-Kono-Token");
                    if (isApi && token != null && !token.isEmpty()) {
                        req.user = store.sessionUser(token);
                        if (req.user == null) throw new Http.Fail(401, obj("error", "invalid or expired token"));
                    }
                    res = best.handler.handle(req);
                }
            }
        } catch (Http.Fail f) {
            res = f.res;
        } catch (Exception e) {
            e.printStackTrace();
            res = Http.Res.json(500, obj("error", String.valueOf(e)));
        }
        if (verbose) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + res.status);
        res.send(ex);
    }

    private static boolean matches(String[] parts, String[] segs) {
        if (parts.length != segs.length) return false;
        for (int i = 0; i < parts.length; i++) {
            if (!parts[i].startsWith("{") && !parts[i].equals(segs[i])) return false;
            if (parts[i].startsWith("{") && segs[i].isEmpty()) return false;
        }
        return true;
    }

    // ------------------------------------------------------------------ accessors for tests

    /** The kid of the (not deleted) user with this e-mail, or null. */
    public String findUserKid(String email) {
        synchronized (store) {
            Store.User u = store.userByEmail(email);
            return u == null ? null : u.kid;
        }
    }

    /** Creates an e-mail user as sign-up would (unconfirmed) and returns its kid. */
    public String createUser(String email, String password, String nickname) {
        synchronized (store) {
            return AccountApi.createEmailUser(store, email, password, nickname).kid;
        }
    }

    /** Marks the user's e-mail as confirmed, as opening the confirmation link would. */
    public void confirmEmail(String email) {
        synchronized (store) {
            user(email).confirmed = 1;
        }
    }

    /** The confirmation link last "mailed" to the user, or null when none is pending. */
    public String confirmationLink(String email) {
        synchronized (store) {
            Store.User u = user(email);
            return u.confirmCode == null ? null : store.api + "users/confirmations/" + u.confirmCode;
        }
    }

    /** Test only: gives the user a VIP period (payment_type as PlanInfo, e.g. 1 coupon, 4 trial, 24 Google) from now for days. */
    public void grantVip(String email, int paymentType, int days) {
        synchronized (store) {
            Store.User u = user(email);
            long now = Store.now();
            store.addPeriod(u, paymentType, now, now + days * Store.DAY, "TWD", "0");
        }
    }

    /** Test only: the user's credit-card subscription failed its renewal charge (status Past Due). */
    public void failSubscriptionCharge(String email) {
        synchronized (store) {
            Store.User u = user(email);
            if (u.braintreeSubscription == null) throw new IllegalArgumentException("no subscription");
            u.braintreeSubscription.put("status", "Past Due");
        }
    }

    /** Test only: an active credit-card subscription to plan_monthly or plan_annual, with its VIP period (payment_type 3). */
    public void grantBraintreeSubscription(String email, String planId) {
        synchronized (store) {
            Store.User u = user(email);
            Store.Plan p = MembershipApi.plan(store.braintreePlans, planId);
            if (p == null) throw new IllegalArgumentException("no plan " + planId);
            long begin = store.vipEnd(u);
            store.addPeriod(u, 3, begin, begin + p.frequency * 30 * Store.DAY, p.currency, p.price);
            u.braintreeSubscription = obj("id", store.newId(), "status", "Active", "created_at", Store.now(),
                    "braintree_plan", obj("id", p.id, "name", p.name, "description", p.description, "price", p.price,
                            "billing_frequency", p.frequency, "currency_iso_code", p.currency));
        }
    }

    /** Test only: ends every VIP period of the user now. */
    public void endVip(String email) {
        synchronized (store) {
            long now = Store.now();
            for (Store.Period p : user(email).periods) {
                if (p.end > now) p.end = Math.max(p.begin, now - 1);
            }
        }
    }

    /** Test only: gives the user a carrier article quota. */
    public void grantQuota(String email, int articles) {
        synchronized (store) {
            Store.User u = user(email);
            u.quota = articles;
            u.quotaLeft = articles;
        }
    }

    /** Test only: the carrier's side: this machine is on the line subNo, a Hami member with that article quota (0: none). */
    public void setCarrierLine(String subNo, int articles) {
        synchronized (store) {
            store.carrierLine = subNo;
            if (articles > 0) store.hamiMembers.put(subNo, articles);
            else store.hamiMembers.remove(subNo);
        }
    }

    /** Test only: adds a coupon worth days of VIP that one user can redeem. */
    public void addCoupon(String code, int days) {
        synchronized (store) {
            Store.Coupon c = new Store.Coupon();
            c.code = code;
            c.days = days;
            store.coupons.put(code, c);
        }
    }

    /** Test only: records a paid gift the user sent (gifting plan 1 or 2). */
    public void recordSentGift(String email, int giftPlanId, String recipientEmail) {
        synchronized (store) {
            MembershipApi.recordGift(store, user(email), giftPlanId, recipientEmail);
        }
    }

    /** Test only: makes every session of the user expire, so its token answers 401. */
    public void expireSessions(String email) {
        synchronized (store) {
            String kid = user(email).kid;
            for (String[] s : store.sessions.values()) if (s[0].equals(kid)) s[1] = "0";
        }
    }

    /** The country client_info reports (default TW); CN makes titles banned in China answer 451. */
    public void setClientCountry(String countryCode) {
        synchronized (store) {
            store.country = countryCode;
        }
    }

    /** The oldest app version code the server still supports (first entry of supported_versions). */
    public void setMinimumVersion(int versionCode) {
        synchronized (store) {
            store.supportedVersions.set(0, Integer.toString(versionCode));
        }
    }

    /** The newest app version the CDN's android_apk/config.json announces. */
    public void setLatestVersion(int versionCode, String versionName) {
        synchronized (store) {
            store.latestVersionCode = versionCode;
            store.latestVersionName = versionName;
        }
    }

    /** The SMS code last sent to a phone number by the telecom binding flow, or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            String code = null;
            for (Store.Sms m : store.sms) if (m.phone.equals(phone)) code = m.code;
            return code;
        }
    }

    public List<String> titleIds() {
        synchronized (store) {
            return new ArrayList<>(store.titles.keySet());
        }
    }

    /** Live issue ids of a title, newest first. */
    public List<String> issueIds(String titleId) {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (Store.Mag m : store.liveIssues(titleId)) out.add(m.bid);
            return out;
        }
    }

    public List<String> articleIds(String bid) {
        synchronized (store) {
            return new ArrayList<>(store.mags.get(bid).articleIds);
        }
    }

    /** plan_type of an article: 0 free, 1 paid. */
    public int articlePlanType(String aid) {
        synchronized (store) {
            return store.arts.get(aid).planType;
        }
    }

    /** The bid of this week's free magazine. */
    public String freeMagazineBid() {
        synchronized (store) {
            return store.currentWeek(store.freeWeeks).bid;
        }
    }

    /** An issue that is off the shelf (the server answers 404 for it). */
    public String offShelfBid() {
        synchronized (store) {
            for (Store.Mag m : store.mags.values()) if (!store.onShelf(m)) return m.bid;
            return null;
        }
    }

    public boolean isVip(String email) {
        synchronized (store) {
            return store.isVip(user(email));
        }
    }

    public List<String> followedTitleIds(String email) {
        synchronized (store) {
            return new ArrayList<>(user(email).follows.keySet());
        }
    }

    /** Article ids the user has bookmarked, newest first. */
    public List<String> bookmarkedArticleIds(String email) {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (Store.Bookmark b : user(email).bookmarks.values()) out.add(0, b.aid);
            return out;
        }
    }

    /** The saved reading progress of an issue as {article_id, page_number, read_format}, or null. */
    public String[] readingProgress(String email, String bid) {
        synchronized (store) {
            Store.Progress p = user(email).progress.get(bid);
            return p == null ? null : new String[]{p.aid, Integer.toString(p.page), p.format};
        }
    }

    public int unreadNotificationCount(String email) {
        synchronized (store) {
            int n = 0;
            for (Store.Note note : user(email).notes) if (note.status == 0) n++;
            return n;
        }
    }

    /** The user's nickname, or null after deletion. */
    public String nickname(String email) {
        synchronized (store) {
            Store.User u = store.userByEmail(email);
            return u == null ? null : u.nickname;
        }
    }

    /** Number of SendMessage calls the /sqs/ queues accepted. */
    public int sqsMessageCount() {
        synchronized (store) {
            return store.sqsMessages.size();
        }
    }

    private Store.User user(String email) {
        Store.User u = store.userByEmail(email);
        if (u == null) throw new IllegalArgumentException("no user " + email);
        return u;
    }
}
