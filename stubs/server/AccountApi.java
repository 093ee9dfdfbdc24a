// Replacement for the app's backend: sign-up, log-in and account endpoints of the local test server.
package server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import static server.Http.obj;

/** Users: sign up, log in (e-mail, Facebook, Apple, WeChat), profile, confirmation, deletion. */
final class AccountApi extends Api {

    AccountApi(Store s) {
        super(s);
    }

    @Override
    void routes(ReplacementServer r) {
        r.on("POST", "users/login", this::login);
        r.on("POST", "users", this::register);
        r.on("POST", "users/wechat/login", this::wechatLogin);
        r.on("GET", "/sns/oauth2/access_token", this::wechatToken);
        r.on("GET", "users/search_platforms", this::searchPlatforms);
        r.on("GET", "me", q -> Http.Res.json(s.userJson(owner(q, "kid"), q.header("X-Kono-Token"), false)));
        r.on("PUT", "users/{kid}", this::updateUser);
        r.on("POST", "users/{kid}/picture", this::uploadPicture);
        r.on("GET", "users/{kid}/picture", this::picture);
        r.on("POST", "users/{kid}/request_confirmations", this::requestConfirmation);
        r.on("GET", "users/confirmations/{code}", this::confirm);
        r.on("POST", "users/{kid}/change_password", this::changePassword);
        r.on("POST", "users/{kid}/activate", q -> {
            owner(q, "kid").activations.add(obj("network_operator", q.p("network_operator"), "at", Store.now()));
            return Http.Res.empty(204);
        });
        r.on("PUT", "fcm_devices/{device}", q -> {
            Store.User u = owner(q, "user_id");
            u.fcmDevices.removeIf(d -> d.get("token").equals(q.var("device")));
            u.fcmDevices.add(obj("token", q.var("device"), "bundle_id", q.p("bundle_id"), "at", Store.now()));
            return Http.Res.empty(204);
        });
        r.on("GET", "users/{kid}/login_token", this::loginToken);
        r.on("DELETE", "users/{kid}/disable", this::disable);
    }

    static Store.User newUser(Store s, String platform, String account) {
        Store.User u = new Store.User();
        u.kid = s.newKid();
        u.platform = platform;
        u.account = account;
        u.nickname = "Reader " + u.kid;
        u.trialGroup = "d";
        u.onboardingBar = true;
        u.created = Store.now();
        u.referralCode = Crypto.randomHex(6);
        s.users.put(u.kid, u);
        for (Store.Title t : s.titles.values()) {
            if (t.autoFollow) UserDataApi.follow(s, u, t, null);
        }
        s.notify(u, "Welcome", "Your account is ready. VIP members read every issue.", null, "vip_plan", "");
        Store.Week w = s.currentWeek(s.freeWeeks);
        if (w != null) {
            Store.Mag m = s.mags.get(w.bid);
            s.notify(u, "Free this week", m.name + " is free to read this week.",
                    s.api + "magazines/" + m.bid + "/cover/small", "weekly_issue", Long.toString(w.id));
        }
        return u;
    }

    static Store.User createEmailUser(Store s, String email, String password, String nickname) {
        Store.User u = newUser(s, "kono", email.toLowerCase());
        u.email = email;
        u.salt = Crypto.randomBytes(16);
        u.hash = Crypto.passwordHash(password, u.salt);
        if (nickname != null && !nickname.isEmpty()) u.nickname = nickname;
        else u.nickname = email.substring(0, email.indexOf('@'));
        u.confirmCode = Crypto.randomHex(12);
        return u;
    }

    private Http.Res login(Http.Req r) {
        String platform = r.need("platform");
        String account = r.need("account");
        String validator = r.p("validator");
        if ("kono".equals(platform)) {
            Store.User u = s.userByAccount("kono", account.toLowerCase());
            if (u == null) throw fail(404, "code", "EMAIL_NOT_FOUND");
            if (validator == null || !MessageDigest.isEqual(u.hash, Crypto.passwordHash(validator, u.salt))) {
                throw fail(400, "code", "PASSWORD_ERROR");
            }
            return Http.Res.json(s.userJson(u, s.openSession(u), false));
        }
        if ("apple".equals(platform) || "facebook".equals(platform)) return social(r, platform, account, validator);
        throw fail(400, "code", "UNKNOWN_PLATFORM");
    }

    private Http.Res register(Http.Req r) {
        String platform = r.need("platform");
        String account = r.need("account");
        String validator = r.p("validator");
        if (!"kono".equals(platform)) return social(r, platform, account, validator);
        if (!account.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail(400, "code", "BAD_EMAIL");
        if (s.userByAccount("kono", account.toLowerCase()) != null) throw fail(409, "code", "EMAIL_NOT_UNIQUE");
        if (validator == null || validator.isEmpty()) throw fail(400, "error", "missing validator");
        Store.User u = createEmailUser(s, account, validator, null);
        attribution(r, u);
        return Http.Res.json(201, s.userJson(u, s.openSession(u), true));
    }

    /** Facebook and Apple: the sign-in stand-ins hand over a local identity; an empty credential is refused. */
    private Http.Res social(Http.Req r, String platform, String account, String validator) {
        if (!"facebook".equals(platform) && !"apple".equals(platform)) throw fail(400, "code", "UNKNOWN_PLATFORM");
        if (validator == null || validator.isEmpty()) {
            throw fail(400, "code", "facebook".equals(platform) ? "FACEBOOK_AUTH_ERROR" : "APPLE_AUTH_ERROR");
        }
        Store.User u = s.userByAccount(platform, account);
        boolean isNew = u == null;
        if (isNew) {
            u = newUser(s, platform, account);
            u.confirmed = 1;
            attribution(r, u);
        }
        return Http.Res.json(isNew ? 201 : 200, s.userJson(u, s.openSession(u), isNew));
    }

    private void attribution(Http.Req r, Store.User u) {
        u.utmSource = r.p("utm_source");
        u.utmMedium = r.p("utm_medium");
        u.utmCampaign = r.p("utm_campaign");
        String ref = r.p("referrer_token");
        if (ref == null) return;
        for (Store.User other : s.users.values()) {
            if (ref.equals(other.referralCode) && other != u) {
                u.referrerKid = other.kid;
                s.referrals.add(obj("referrer", other.kid, "referee", u.kid, "at", Store.now()));
            }
        }
    }

    /** The WeChat OAuth token endpoint, as the WeChat stand-in's code exchange reaches it. */
    private Http.Res wechatToken(Http.Req r) {
        String code = r.p("code");
        if (code == null || code.isEmpty()) return Http.Res.json(obj("errcode", 40029, "errmsg", "invalid code"));
        // The openid and unionid come from a hash of the code, so the same code always gives the
        // same identity and can be exchanged again. WeChat, by contrast, accepts each code only
        // once.
        String h = HexFormat.of().formatHex(Crypto.sha256(code.getBytes(StandardCharsets.UTF_8)));
        String token = Crypto.randomHex(16);
        String openid = "o" + h.substring(0, 16);
        String unionid = "u" + h.substring(16, 32);
        s.wechatTokens.put(token, new String[]{openid, unionid});
        return Http.Res.json(obj("access_token", token, "expires_in", 7200, "refresh_token", Crypto.randomHex(16),
                "openid", openid, "scope", "snsapi_userinfo", "unionid", unionid));
    }

    private Http.Res wechatLogin(Http.Req r) {
        String openid = r.p("openid");
        String[] issued = s.wechatTokens.get(r.p("access_token"));
        if (issued == null || !issued[0].equals(openid)) throw fail(400, "code", "WECHAT_AUTH_ERROR");
        String account = issued[1];
        Store.User u = s.userByAccount("wechat", account);
        boolean isNew = u == null;
        if (isNew) {
            u = newUser(s, "wechat", account);
            u.confirmed = 1;
            attribution(r, u);
        }
        return Http.Res.json(isNew ? 201 : 200, s.userJson(u, s.openSession(u), isNew));
    }

    private Http.Res searchPlatforms(Http.Req r) {
        String email = r.need("email");
        List<Object> out = new ArrayList<>();
        for (Store.User u : s.users.values()) {
            if (!u.deleted && email.equalsIgnoreCase(u.email)) out.add(obj("platform", u.platform));
        }
        return Http.Res.json(out);
    }

    private Http.Res updateUser(Http.Req r) {
        Store.User u = owner(r, "kid");
        String nickname = r.p("nickname");
        if (nickname != null) {
            if (nickname.isBlank()) throw fail(400, "error", "empty nickname");
            u.nickname = nickname.trim();
        }
        if (r.p("adult") != null) u.adult = r.pi("adult", u.adult);
        return Http.Res.json(s.userJson(u, r.header("X-Kono-Token"), false));
    }

    private Http.Res uploadPicture(Http.Req r) {
        Store.User u = owner(r, "kid");
        byte[] file = r.part("file");
        if (file == null || file.length == 0) throw fail(400, "error", "missing file");
        u.avatar = file;
        return Http.Res.empty(204);
    }

    private Http.Res picture(Http.Req r) {
        Store.User u = s.users.get(r.var("kid"));
        if (u == null || u.deleted) throw fail(404, "error", "no such user");
        if (u.avatar != null) return Http.Res.bytes("image/jpeg", u.avatar);
        return Http.Res.bytes("image/jpeg", Media.jpeg(160, 160, 0x0984e3, u.nickname.substring(0, 1).toUpperCase()));
    }

    private Http.Res requestConfirmation(Http.Req r) {
        Store.User u = owner(r, "kid");
        if (u.confirmed > 0) throw fail(409, "error", "already confirmed");
        u.confirmCode = Crypto.randomHex(12);
        return Http.Res.empty(204);
    }

    private Http.Res confirm(Http.Req r) {
        for (Store.User u : s.users.values()) {
            if (r.var("code").equals(u.confirmCode) && !u.deleted) {
                u.confirmed = 1;
                u.confirmCode = null;
                return Http.Res.text(200, "text/html; charset=utf-8",
                        "<html><body><p>" + Media.escape(u.email) + " is confirmed.</p></body></html>");
            }
        }
        return Http.Res.text(404, "text/html; charset=utf-8", "<html><body><p>This link is not valid.</p></body></html>");
    }

    private Http.Res changePassword(Http.Req r) {
        Store.User u = owner(r, "kid");
        if (u.hash == null) throw fail(400, "error", "not an e-mail account");
        String old = r.p("old_password");
        if (old == null || !MessageDigest.isEqual(u.hash, Crypto.passwordHash(old, u.salt))) {
            throw fail(401, "code", "PASSWORD_ERROR");
        }
        String next = r.need("new_password");
        u.salt = Crypto.randomBytes(16);
        u.hash = Crypto.passwordHash(next, u.salt);
        return Http.Res.empty(204);
    }

    /** A short-lived token for the web site's temporary login, kept as a five-minute session. */
    private Http.Res loginToken(Http.Req r) {
        Store.User u = owner(r, "kid");
        String token = Crypto.randomHex(20);
        long expires = Store.now() + 300;
        s.sessions.put(token, new String[]{u.kid, Long.toString(expires)});
        return Http.Res.json(obj("login_token", token, "expire_at", expires));
    }

    private Http.Res disable(Http.Req r) {
        Store.User u = owner(r, "kid");
        Map<String, Object> sub = u.braintreeSubscription;
        if (sub != null && "Active".equals(sub.get("status"))) {
            return Http.Res.json(obj("success", false, "code", "ACTIVE_SUBSCRIPTION"));
        }
        u.deleted = true;
        for (Iterator<String[]> it = s.sessions.values().iterator(); it.hasNext(); ) {
            if (it.next()[0].equals(u.kid)) it.remove();
        }
        return Http.Res.json(obj("success", true));
    }
}
