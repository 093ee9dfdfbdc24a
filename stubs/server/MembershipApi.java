// Replacement for the app's backend: membership, purchase, gifting, referral, onboarding and carrier endpoints of the local test server.
package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static server.Http.obj;

/**
 * VIP periods, plans and quotas; payments are never recorded as paid here (payment nonces and
 * purchase tokens can't be verified, so purchases are declined); coupons exist only when test
 * code adds them. Carrier bindings are recorded as asked; a Hami member's reported line gives the user
 * its article quota. The carrier's own AuthCS is answered here too, from the carrier's member lines.
 */
final class MembershipApi extends Api {

    private static final String[][] TASKS = {
            {"1", "Start a VIP trial", "Try VIP free", "1"},
            {"2", "Search for a magazine", "Use the search tab", "1"},
            {"3", "Follow three magazines", "Tap follow on a title", "3"},
            {"4", "Read five articles", "Open any five articles", "5"},
            {"5", "Try fit reading", "Open an article in fit reading", "1"},
    };

    MembershipApi(Store s) {
        super(s);
    }

    @Override
    void routes(ReplacementServer r) {
        r.on("GET", "users/{kid}/vip_periods", this::vipPeriods);
        r.on("GET", "users/{kid}/subscription_info", this::subscriptionInfo);
        r.on("GET", "users/{kid}/achievements", q -> {
            List<Object> out = new ArrayList<>();
            for (Store.Period p : owner(q, "kid").periods) {
                if (Store.isTrial(p) && out.isEmpty()) out.add(obj("id", "trial_vip", "name", "VIP trial", "achieved_at", p.begin));
            }
            return Http.Res.json(out);
        });
        r.on("GET", "users/{kid}/free_article_quotas", q -> {
            Store.User u = owner(q, "kid");
            return Http.Res.json(obj("quota", u.quota, "active", u.quotaLeft));
        });

        r.on("GET", "braintree_plans", this::braintreePlans);
        r.on("GET", "users/{kid}/braintree_client_token", q -> {
            Store.User u = owner(q, "kid");
            String token = Crypto.randomHex(24);
            s.clientTokens.put(token, u.kid);
            return Http.Res.json(obj("braintree_client_token", token));
        });
        r.on("GET", "users/{kid}/braintree_payment_methods", q -> Http.Res.json(owner(q, "kid").cards));
        r.on("POST", "users/{kid}/braintree_payment_methods", this::paymentMethod);
        r.on("GET", "users/{kid}/braintree_subscription", q -> {
            Map<String, Object> sub = owner(q, "kid").braintreeSubscription;
            if (sub == null) throw fail(404, "error_code", 1);
            return Http.Res.json(sub);
        });
        r.on("DELETE", "users/{kid}/braintree_subscription", q -> {
            Map<String, Object> sub = owner(q, "kid").braintreeSubscription;
            if (sub == null || !"Active".equals(sub.get("status"))) throw fail(404, "error_code", 1);
            sub.put("status", "Canceled");
            sub.put("canceled_at", Store.now());
            return Http.Res.empty(204);
        });
        r.on("POST", "braintree_plans/{plan}/subscriptions", q -> {
            owner(q, "user_id");
            if (plan(s.braintreePlans, q.var("plan")) == null) throw fail(404, "error_code", 7);
            q.need("payment_method_nonce");
            throw fail(402, "error_code", 13, "error", "the payment could not be verified");
        });
        r.on("POST", "coupons/{code}/redeem", this::redeem);
        r.on("GET", "google_plans", q -> {
            List<Object> out = new ArrayList<>();
            for (Store.Plan p : s.googlePlans) {
                out.add(obj("id", p.id, "name", p.name, "description", p.description, "billing_frequency", p.frequency,
                        "created_at", s.started, "updated_at", s.started));
            }
            return Http.Res.json(out);
        });
        r.on("GET", "users/{kid}/google_subscription", q -> {
            Map<String, Object> sub = owner(q, "kid").googleSubscription;
            if (sub == null) throw fail(404, "error_code", 1);
            return Http.Res.json(sub);
        });
        r.on("POST", "users/{kid}/google_subscriptions", this::googlePurchase);
        r.on("PUT", "users/{kid}/google_subscriptions", this::googlePurchase);
        r.on("DELETE", "google_iaps/{kid}", q -> {
            Store.User u = s.users.get(q.var("kid"));
            if (u == null || u.googleSubscription == null) throw fail(404, "error_code", 1);
            u.googleSubscription = null;
            return Http.Res.empty(204);
        });
        r.on("GET", "credit_cards/{brand}/image", q -> Http.Res.bytes("image/jpeg",
                Media.jpeg(120, 76, 0x34495e, q.var("brand").toUpperCase())));

        r.on("GET", "gifting_plans", q -> {
            List<Object> out = new ArrayList<>();
            for (Store.GiftPlan g : s.giftPlans) out.add(giftPlanJson(s, g));
            return Http.Res.json(out);
        });
        r.on("GET", "gifting_plans/{id}/image", q -> {
            Store.GiftPlan g = giftPlan(s, q.var("id"));
            if (g == null) throw fail(404, "error", "no such plan");
            return Http.Res.bytes("image/jpeg", Media.jpeg(600, 300, 0x16a085, g.name, "TWD " + g.amount));
        });
        r.on("POST", "gifting_plans/{id}/gifts", q -> {
            owner(q, "user_id");
            if (giftPlan(s, q.var("id")) == null) throw fail(404, "error_code", 7);
            if (!q.need("recipient_email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail(400, "error_code", 1);
            q.need("payment_method_nonce");
            throw fail(402, "error_code", 13, "error", "the payment could not be verified");
        });
        r.on("GET", "users/{kid}/sent_gifts", q -> Http.Res.json(owner(q, "kid").gifts));

        r.on("GET", "users/{kid}/referral_link", q -> {
            Store.User u = owner(q, "kid");
            int count = 0;
            for (Map<String, Object> ref : s.referrals) if (u.kid.equals(ref.get("referrer"))) count++;
            return Http.Res.json(obj("url", s.root + "referral/" + u.referralCode, "count", count));
        });
        r.on("GET", "users/{kid}/tasks", q -> Http.Res.json(List.of(taskGroup(owner(q, "kid")))));
        r.on("PUT", "users/{kid}/task_groups/{gid}/reward", q -> {
            Store.User u = owner(q, "kid");
            if (!"1".equals(q.var("gid"))) throw fail(404, "error", "no such task group");
            if (u.rewarded) throw fail(409, "error", "reward already claimed");
            if (!(Boolean) taskGroup(u).get("status")) throw fail(400, "error", "tasks not completed");
            u.rewarded = true;
            u.onboardingBar = false;
            return Http.Res.empty(204);
        });

        r.on("POST", "tstar_users/send_sms", q -> sendSms(q, "tstar"));
        r.on("POST", "aptg_users/send_sms", q -> sendSms(q, "aptg"));
        r.on("POST", "tstar_users", q -> bind(q, "tstar"));
        r.on("POST", "aptg_users", q -> bind(q, "aptg"));
        r.on("POST", "users/{kid}/hami_subnos", q -> {
            owner(q, "kid").bindings.add(obj("carrier", "hami", "subno", q.need("subno"), "at", Store.now()));
            return Http.Res.empty(204);
        });
        r.on("POST", "hami_members/update", q -> {
            Store.User u = owner(q, "user_id");
            String subNo = q.need("hami_id");
            s.hamiRecords.add(obj("kid", u.kid, "hami_id", subNo, "t", q.p("t"), "signature", q.p("signature"),
                    "at", Store.now()));
            // A carrier member's line gives its article quota once; any other number ("0") ends it.
            Integer articles = s.hamiMembers.get(subNo);
            if (articles != null && !subNo.equals(u.hamiSubNo)) {
                u.hamiSubNo = subNo;
                u.quota = u.quotaLeft = articles;
            } else if (articles == null && u.hamiSubNo != null) {
                u.hamiSubNo = null;
                u.quota = u.quotaLeft = 0;
            }
            return Http.Res.empty(204);
        });
        // Stands in for the carrier's AuthCS (HamiTools.CHT_URL): it answers the subscriber number of the
        // line the request comes on, masked with '*' when the line is not a Hami member.
        r.on("POST", "/HamiPass/AuthCS", q -> {
            String line = s.carrierLine;
            if (line == null) {
                return Http.Res.text(403, "text/xml", "<AuthResult><message>not on the carrier's network</message></AuthResult>");
            }
            String subNo = s.hamiMembers.containsKey(line) ? line : line.substring(0, line.length() / 2) + "*****";
            return Http.Res.text(200, "text/xml", "<AuthResult><subNo>" + subNo + "</subNo><message>OK</message></AuthResult>");
        });
        r.on("GET", "hami_members/article_reads/count", q -> Http.Res.json(obj("result", owner(q, "user_id").unlocked.size())));
    }

    /** previous=0: the current period first, then the coming ones; previous=1: every period, newest first. */
    private Http.Res vipPeriods(Http.Req q) {
        Store.User u = owner(q, "kid");
        long now = Store.now();
        List<Store.Period> l = new ArrayList<>();
        for (Store.Period p : u.periods) if (q.pi("previous", 0) == 1 || p.end > now) l.add(p);
        l.sort(Comparator.comparingLong(p -> p.begin));
        if (q.pi("previous", 0) == 1) l.sort(Comparator.comparingLong((Store.Period p) -> p.begin).reversed());
        List<Object> out = new ArrayList<>();
        for (Store.Period p : l) out.add(s.periodJson(p));
        return Http.Res.json(out);
    }

    private Http.Res subscriptionInfo(Http.Req q) {
        Store.User u = owner(q, "kid");
        Store.Period current = s.currentPeriod(u);
        boolean renewing = (u.braintreeSubscription != null && "Active".equals(u.braintreeSubscription.get("status")))
                || (u.googleSubscription != null && Boolean.TRUE.equals(u.googleSubscription.get("auto_renewing")));
        boolean trial = false;
        for (Store.Period p : u.periods) trial |= Store.isTrial(p);
        return Http.Res.json(obj("auto_renewal", renewing, "trial", trial, "in_trial", current != null && Store.isTrial(current),
                "debit_time", renewing && current != null ? current.end : 0));
    }

    static Store.Plan plan(List<Store.Plan> plans, String id) {
        for (Store.Plan p : plans) if (p.id.equals(id)) return p;
        return null;
    }

    private Http.Res braintreePlans(Http.Req q) {
        String code = q.p("promotion_code");
        Store.Promotion promo = null;
        if (code != null) {
            promo = s.promotions.get(code);
            if (promo == null) throw fail(400, "error_code", 1);
            if (promo.validUntil <= Store.now()) throw fail(400, "error_code", 2);
            if (promo.used >= promo.limit) throw fail(400, "error_code", 3);
        }
        List<Object> out = new ArrayList<>();
        for (Store.Plan p : s.braintreePlans) {
            List<Object> promos = new ArrayList<>();
            if (promo != null) {
                promos.add(obj("id", promo.code, "description", promo.description, "add_ons", List.of(),
                        "discounts", List.of(obj("amount", promo.discount))));
            }
            out.add(obj("id", p.id, "name", p.name, "description", p.description, "price", p.price,
                    "billing_frequency", p.frequency, "currency_iso_code", p.currency, "promotion_codes", promos,
                    "tag", p.frequency == 12 ? "best_value" : ""));
        }
        return Http.Res.json(out);
    }

    /** Stores a card for Braintree's documented sandbox nonces (fake-valid-*-nonce); any other nonce is refused. */
    private Http.Res paymentMethod(Http.Req q) {
        Store.User u = owner(q, "kid");
        String nonce = q.need("payment_method_nonce");
        String[][] cards = {{"fake-valid-nonce", "visa", "1111"}, {"fake-valid-visa-nonce", "visa", "1111"},
                {"fake-valid-mastercard-nonce", "mastercard", "4444"}, {"fake-valid-amex-nonce", "amex", "0005"}};
        for (String[] c : cards) {
            if (c[0].equals(nonce)) {
                java.time.LocalDate d = java.time.LocalDate.now().plusYears(2);
                Map<String, Object> card = obj("last_4", c[2], "card_type", c[1],
                        "expiration_month", String.format("%02d", d.getMonthValue()),
                        "expiration_year", Integer.toString(d.getYear()),
                        "image_url", s.api + "credit_cards/" + c[1] + "/image");
                u.cards.clear();
                u.cards.add(card);
                return Http.Res.json(card);
            }
        }
        throw fail(422, "error_code", 3, "error", "payment method nonce refused");
    }

    private Http.Res redeem(Http.Req q) {
        Store.User u = owner(q, "user_id");
        String code = q.var("code");
        if (s.promotions.containsKey(code)) throw fail(400, "error_code", 5);
        Store.Coupon c = s.coupons.get(code);
        if (c == null) throw fail(404, "error_code", 1);
        if (c.usedBy != null) throw fail(400, "error_code", 7);
        c.usedBy = u.kid;
        long begin = s.vipEnd(u);
        s.addPeriod(u, 1, begin, begin + c.days * Store.DAY, "TWD", "0");
        return Http.Res.empty(201);
    }

    /** A purchase token can't be verified against the store here, so nothing is recorded as paid. */
    private Http.Res googlePurchase(Http.Req q) {
        owner(q, "kid");
        if (plan(s.googlePlans, q.need("plan_id")) == null && plan(s.googlePlans, q.p("id")) == null) {
            throw fail(404, "error_code", 1);
        }
        q.need("purchase_token");
        throw fail(402, "error_code", 2, "error", "the purchase could not be verified");
    }

    static Store.GiftPlan giftPlan(Store s, String id) {
        for (Store.GiftPlan g : s.giftPlans) if (Integer.toString(g.id).equals(id)) return g;
        return null;
    }

    static Map<String, Object> giftPlanJson(Store s, Store.GiftPlan g) {
        return obj("id", g.id, "name", g.name, "description", g.description, "amount", g.amount, "currency", "TWD",
                "vip_length", g.vipLength, "mobile_image", s.api + "gifting_plans/" + g.id + "/image");
    }

    static void recordGift(Store s, Store.User u, int planId, String recipientEmail) {
        Store.GiftPlan g = giftPlan(s, Integer.toString(planId));
        if (g == null) throw new IllegalArgumentException("no gifting plan " + planId);
        u.gifts.add(0, obj("id", s.newId(), "created_at", Store.now(), "gifting_plan", giftPlanJson(s, g),
                "recipient_email", recipientEmail, "giver_name", u.nickname));
    }

    /** The onboarding checklist; counts come from the app's task records and from the user's data. */
    private Map<String, Object> taskGroup(Store.User u) {
        boolean trial = false;
        for (Store.Period p : u.periods) trial |= Store.isTrial(p);
        int follows = 0;
        for (Store.Follow f : u.follows.values()) if (!s.titles.get(f.titleId).autoFollow) follows++;
        int read = 0;
        for (java.util.Set<String> ids : u.read.values()) read += ids.size();
        int[] derived = {trial ? 1 : 0, 0, follows, read, 0};
        List<Object> tasks = new ArrayList<>();
        boolean all = true;
        for (int i = 0; i < TASKS.length; i++) {
            int target = Integer.parseInt(TASKS[i][3]);
            int count = Math.min(target, Math.max(derived[i], u.taskCounts.getOrDefault(i + 1, 0)));
            all &= count >= target;
            tasks.add(obj("id", i + 1, "description", TASKS[i][1], "manual", TASKS[i][2], "sequence", i + 1,
                    "target_count", target, "task_count", count, "task_status", count >= target));
        }
        return obj("id", 1, "name", "newcomer", "sequence", 1, "status", all, "count", TASKS.length,
                "reward", u.rewarded, "tasks", tasks);
    }

    private Http.Res sendSms(Http.Req q, String carrier) {
        String phone = q.need("phone_number");
        if (!phone.matches("\\+?[0-9]{9,12}")) throw fail(400, "error", "bad phone number");
        long now = Store.now();
        for (Store.Sms m : s.sms) {
            if (m.carrier.equals(carrier) && m.phone.equals(phone) && now - m.sentAt < 120) {
                throw fail(403, "remaining_time", 120 - (now - m.sentAt));
            }
        }
        Store.Sms m = new Store.Sms();
        m.carrier = carrier;
        m.phone = phone;
        m.code = String.format("%06d", Crypto.RANDOM.nextInt(1000000));
        m.sentAt = now;
        s.sms.add(m);
        return Http.Res.json(201, obj("phone_number", phone, "expire_at", now + 600));
    }

    /** Binds the carrier number whose SMS code this is; the binding is recorded, VIP comes from the carrier's side. */
    private Http.Res bind(Http.Req q, String carrier) {
        Store.User u = owner(q, "user_id");
        String code = q.need("confirmation_code");
        for (Store.Sms m : s.sms) {
            if (m.carrier.equals(carrier) && m.code.equals(code) && !m.used && Store.now() - m.sentAt < 600) {
                m.used = true;
                u.bindings.add(obj("carrier", carrier, "phone_number", m.phone, "at", Store.now()));
                return Http.Res.empty(201);
            }
        }
        throw fail(400, "error_code", 1, "error", "wrong or expired confirmation code");
    }
}
