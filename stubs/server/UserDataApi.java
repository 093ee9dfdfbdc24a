// Replacement for the app's backend: follows, bookmarks, reading progress, notifications and SQS queues of the local test server.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static server.Http.obj;

/** What each user keeps: followed titles, bookmarks and groups, reading progress, notifications; the SQS queues. */
final class UserDataApi extends Api {

    static final List<String> QUEUES = List.of("article_reads", "reading_progresses", "reading_records", "task_records");
    private static final Pattern CREDENTIAL = Pattern.compile("Credential=([^/,\\s]+)");

    UserDataApi(Store s) {
        super(s);
    }

    @Override
    void routes(ReplacementServer r) {
        r.on("GET", "users/{kid}/followed_magazines", q -> {
            List<Store.Follow> l = new ArrayList<>(owner(q, "kid").follows.values());
            List<Object> out = new ArrayList<>();
            for (int i = l.size() - 1; i >= 0; i--) {
                Store.Mag m = s.currentIssue(l.get(i).titleId);
                if (m != null) out.add(s.magJson(m));
            }
            return Http.Res.json(out);
        });
        r.on("POST", "users/{kid}/followed_titles", q -> {
            Store.User u = owner(q, "kid");
            Store.Title t = title(q.need("title"));
            if (u.follows.containsKey(t.id)) throw fail(409, "error", "already followed");
            follow(s, u, t, q.p("recommended_by"));
            Store.Mag m = s.currentIssue(t.id);
            if (m != null) {
                s.notify(u, "New issue", m.name + " is out.", s.api + "magazines/" + m.bid + "/cover/small", "issue", m.bid);
            }
            return Http.Res.empty(201);
        });
        r.on("DELETE", "users/{kid}/followed_titles/{title}", q -> {
            if (owner(q, "kid").follows.remove(q.var("title")) == null) throw fail(409, "error", "not followed");
            return Http.Res.empty(204);
        });

        r.on("POST", "users/{kid}/bookmarks", this::bookmark);
        r.on("DELETE", "users/{kid}/bookmarks/{id}", q -> {
            if (owner(q, "kid").bookmarks.remove(q.var("id")) == null) throw fail(404, "error", "no such bookmark");
            return Http.Res.empty(204);
        });
        r.on("GET", "users/{kid}/bookmarks", q -> bookmarks(q, owner(q, "kid"), null));
        r.on("DELETE", "users/{kid}/bookmarks", q -> {
            Store.User u = owner(q, "kid");
            List<String> ids = q.all("article_ids[]");
            u.bookmarks.values().removeIf(b -> ids.contains(b.id) || ids.contains(b.aid));
            return Http.Res.empty(204);
        });
        r.on("GET", "users/{kid}/bookmarks/statistics", q -> {
            Store.User u = owner(q, "kid");
            return Http.Res.json(groupJson(u, "0", "all", 0, new ArrayList<>(u.bookmarks.values())));
        });
        r.on("GET", "users/{kid}/bookmark_groups", q -> {
            Store.User u = owner(q, "kid");
            List<Object> out = new ArrayList<>();
            for (Store.BGroup g : u.groups.values()) out.add(groupJson(u, g));
            return Http.Res.json(out);
        });
        r.on("POST", "users/{kid}/bookmark_groups", q -> {
            Store.User u = owner(q, "kid");
            String name = q.need("name").trim();
            for (Store.BGroup g : u.groups.values()) if (g.name.equals(name)) throw fail(409, "error", "name in use");
            Store.BGroup g = new Store.BGroup();
            g.id = "g" + s.newId();
            g.name = name;
            g.at = Store.now();
            u.groups.put(g.id, g);
            return Http.Res.json(201, groupJson(u, g));
        });
        r.on("PUT", "users/{kid}/bookmark_groups/{gid}", q -> {
            group(q).name = q.need("name").trim();
            return Http.Res.empty(204);
        });
        r.on("DELETE", "users/{kid}/bookmark_groups/{gid}", q -> {
            Store.BGroup g = group(q);
            q.user.groups.remove(g.id);
            for (Store.Bookmark b : q.user.bookmarks.values()) b.groups.remove(g.id);
            return Http.Res.empty(204);
        });
        r.on("GET", "users/{kid}/bookmark_groups/{gid}/bookmarks", q -> bookmarks(q, q.user, group(q).id));
        r.on("DELETE", "users/{kid}/bookmark_groups/{gid}/bookmarks", q -> {
            Store.BGroup g = group(q);
            for (String id : q.all("bookmark_ids[]")) {
                Store.Bookmark b = q.user.bookmarks.get(id);
                if (b != null) b.groups.remove(g.id);
            }
            return Http.Res.empty(204);
        });
        r.on("PUT", "users/{kid}/bookmarks/{id}", q -> {
            Store.Bookmark b = bookmark(q, q.var("id"));
            List<String> ids = groupIds(q);
            b.groups.clear();
            b.groups.addAll(ids);
            return Http.Res.empty(204);
        });
        r.on("POST", "users/{kid}/bookmarks/copy", q -> {
            List<String> groups = groupIds(q);
            for (String id : q.all("bookmark_ids[]")) bookmark(q, id).groups.addAll(groups);
            return Http.Res.empty(204);
        });
        r.on("GET", "users/{kid}/bookmarks/{id}/bookmark_groups", q -> {
            Store.Bookmark b = bookmark(q, q.var("id"));
            List<Object> out = new ArrayList<>();
            for (String gid : b.groups) out.add(groupJson(q.user, q.user.groups.get(gid)));
            return Http.Res.json(out);
        });

        r.on("GET", "users/{kid}/reading_progresses", q -> {
            Store.User u = owner(q, "kid");
            List<Store.Progress> l = new ArrayList<>(u.progress.values());
            l.sort(Comparator.comparingLong((Store.Progress p) -> -p.readAt));
            List<Object> out = new ArrayList<>();
            for (Store.Progress p : l) {
                if (q.p("issue_id") != null && !q.p("issue_id").equals(p.bid)) continue;
                if (!s.onShelf(s.mags.get(p.bid))) continue;
                out.add(obj("magazine", s.magJson(s.mags.get(p.bid)), "article", s.artJson(s.arts.get(p.aid), u, null),
                        "article_id", p.aid, "page_number", p.page, "read_format", p.format, "read_at", p.readAt,
                        "device_id", p.deviceId));
            }
            return Http.Res.json(out);
        });
        r.on("DELETE", "users/{kid}/reading_progresses", q -> {
            Store.User u = owner(q, "kid");
            String bid = q.p("issue_id");
            if (bid == null) u.progress.clear();
            else u.progress.remove(bid);
            return Http.Res.empty(204);
        });
        r.on("GET", "users/{kid}/reading_progresses/reading_statuses", q -> {
            Store.User u = owner(q, "kid");
            List<Store.Mag> l = new ArrayList<>();
            for (String bid : u.read.keySet()) if (s.onShelf(s.mags.get(bid))) l.add(s.mags.get(bid));
            return statuses(u, l);
        });
        r.on("GET", "magazines/{bid}/reading_status", q -> Http.Res.json(s.statusJson(owner(q, "user_id"), mag(q.var("bid")))));
        r.on("GET", "titles/{id}/reading_statuses", q -> {
            Store.User u = owner(q, "user_id");
            return statuses(u, CatalogApi.limit(s.liveIssues(title(q.var("id")).id), q.pi("limit", 0)));
        });
        r.on("GET", "titles/{id}/years/{year}/reading_statuses", q -> {
            Store.User u = owner(q, "user_id");
            List<Store.Mag> l = new ArrayList<>();
            for (Store.Mag m : s.liveIssues(title(q.var("id")).id)) {
                if (Integer.toString(m.year).equals(q.var("year"))) l.add(m);
            }
            return statuses(u, l);
        });

        r.on("GET", "users/{kid}/user_notifications", q -> {
            Store.User u = owner(q, "kid");
            long before = q.p("before") == null ? 0 : Long.parseLong(q.p("before"));
            int limit = q.pi("limit", 20);
            List<Object> out = new ArrayList<>();
            for (Store.Note n : u.notes) {
                if ((before <= 0 || n.id < before) && (limit <= 0 || out.size() < limit)) out.add(s.noteJson(u, n));
            }
            return Http.Res.json(out);
        });
        r.on("GET", "users/{kid}/user_notifications/count", q -> {
            Store.User u = owner(q, "kid");
            int status = q.pi("status", 0);
            int n = 0;
            for (Store.Note note : u.notes) if (note.status == status) n++;
            return Http.Res.json(obj("count", n));
        });
        r.on("PUT", "users/{kid}/user_notifications/{id}", q -> {
            for (Store.Note n : owner(q, "kid").notes) {
                if (Long.toString(n.id).equals(q.var("id"))) {
                    n.status = 1;
                    n.updated = Store.now();
                    return Http.Res.empty(204);
                }
            }
            throw fail(404, "error", "no such notification");
        });

        r.on("GET", "users/{kid}/aws_queues/{queue}", this::queueCredentials);
        r.on("POST", "/sqs/{queue}", this::sqs);
    }

    static void follow(Store s, Store.User u, Store.Title t, String recommendedBy) {
        Store.Follow f = new Store.Follow();
        f.titleId = t.id;
        f.recommendedBy = recommendedBy;
        f.at = Store.now();
        u.follows.put(t.id, f);
    }

    // ---------------------------------------------------------------- bookmarks

    private Http.Res bookmark(Http.Req q) {
        Store.User u = owner(q, "kid");
        List<Object> out = new ArrayList<>();
        for (String aid : q.all("article_ids[]")) {
            Store.Art a = s.arts.get(aid);
            if (a == null) continue;
            Store.Bookmark b = s.bookmarkOf(u, aid);
            if (b == null) {
                b = new Store.Bookmark();
                b.id = "bm" + s.newId();
                b.aid = aid;
                b.at = Store.now();
                u.bookmarks.put(b.id, b);
            }
            out.add(bookmarkJson(u, b));
        }
        if (out.isEmpty()) throw fail(404, "error", "no such article");
        return Http.Res.json(201, out);
    }

    private Map<String, Object> bookmarkJson(Store.User u, Store.Bookmark b) {
        Store.Art a = s.arts.get(b.aid);
        return obj("id", b.id, "created_at", b.at, "article", s.artJson(a, u, null),
                "magazine", s.magJson(s.mags.get(a.bid)), "bookmark_group_ids", new ArrayList<>(b.groups));
    }

    /** Newest first, paged with before = a bookmark id. */
    private Http.Res bookmarks(Http.Req q, Store.User u, String groupId) {
        List<Store.Bookmark> l = new ArrayList<>();
        for (Store.Bookmark b : u.bookmarks.values()) if (groupId == null || b.groups.contains(groupId)) l.add(0, b);
        List<Object> out = new ArrayList<>();
        for (Store.Bookmark b : CatalogApi.page(l, q.p("before"), q.pi("limit", 20), b -> b.id)) out.add(bookmarkJson(u, b));
        return Http.Res.json(out);
    }

    private Map<String, Object> groupJson(Store.User u, Store.BGroup g) {
        List<Store.Bookmark> in = new ArrayList<>();
        for (Store.Bookmark b : u.bookmarks.values()) if (b.groups.contains(g.id)) in.add(b);
        return groupJson(u, g.id, g.name, g.at, in);
    }

    private Map<String, Object> groupJson(Store.User u, String id, String name, long at, List<Store.Bookmark> in) {
        Map<String, Object> j = obj("id", id, "name", name, "count", in.size(), "created_at", at);
        if (!in.isEmpty()) {
            Store.Art a = s.arts.get(in.get(in.size() - 1).aid);
            j.put("cover", s.cover(s.api + "magazines/" + a.bid + "/cover/"));
        }
        return j;
    }

    private Store.BGroup group(Http.Req q) {
        Store.BGroup g = owner(q, "kid").groups.get(q.var("gid"));
        if (g == null) throw fail(404, "error", "no such group");
        return g;
    }

    private Store.Bookmark bookmark(Http.Req q, String id) {
        Store.Bookmark b = owner(q, "kid").bookmarks.get(id);
        if (b == null) throw fail(404, "error", "no such bookmark");
        return b;
    }

    private List<String> groupIds(Http.Req q) {
        Store.User u = owner(q, "kid");
        List<String> ids = q.all("bookmark_group_ids[]");
        for (String id : ids) if (!u.groups.containsKey(id)) throw fail(404, "error", "no such group " + id);
        return ids;
    }

    private Http.Res statuses(Store.User u, List<Store.Mag> l) {
        List<Object> out = new ArrayList<>();
        for (Store.Mag m : l) out.add(s.statusJson(u, m));
        return Http.Res.json(out);
    }

    // ---------------------------------------------------------------- SQS

    private Http.Res queueCredentials(Http.Req q) {
        Store.User u = owner(q, "kid");
        String queue = q.var("queue");
        if (!QUEUES.contains(queue)) throw fail(404, "error", "no such queue");
        Store.QueueCred c = new Store.QueueCred();
        c.kid = u.kid;
        c.queue = queue;
        c.keyId = "AKID" + Crypto.randomHex(8).toUpperCase();
        c.secret = Crypto.randomHex(20);
        c.session = Crypto.randomHex(32);
        c.expires = Store.now() + 3600;
        s.queueCreds.put(c.keyId, c);
        return Http.Res.json(obj("region", "us-east-1", "queue_url", s.root + "sqs/" + queue, "access_key_id", c.keyId,
                "secret_access_key", c.secret, "session_token", c.session, "expire_at", c.expires));
    }

    /** SendMessage on a queue: credentials issued for it, then the message is applied to the sender's data. */
    private Http.Res sqs(Http.Req q) {
        String auth = q.header("Authorization");
        // Only the access key id in the Credential part of the Authorization header is matched
        // against the issued credentials. The request signature is never checked, unlike SQS,
        // which rejects a request whose Signature Version 4 signature does not match its secret
        // key.
        Matcher m = CREDENTIAL.matcher(auth == null ? "" : auth);
        Store.QueueCred c = m.find() ? s.queueCreds.get(m.group(1)) : null;
        if (c == null || c.expires <= Store.now() || !c.queue.equals(q.var("queue"))) {
            return sqsError(403, "InvalidClientTokenId", "The security token included in the request is invalid.");
        }
        // Any Action other than SendMessage gets InvalidAction here, while SQS also serves actions
        // such as ReceiveMessage and DeleteMessage on the same queue URL.
        if (!"SendMessage".equals(q.p("Action"))) return sqsError(400, "InvalidAction", "Only SendMessage is served.");
        String body = q.p("MessageBody");
        if (body == null) return sqsError(400, "MissingParameter", "MessageBody is required.");
        JsonObject msg;
        // The body must parse as a JSON object or the call fails with InvalidParameterValue, while
        // SQS itself accepts any text body. The parsed fields are then used to change the sender's
        // stored data, which SQS never does on send.
        try {
            JsonElement e = JsonParser.parseString(body);
            msg = e.getAsJsonObject();
        } catch (RuntimeException e) {
            return sqsError(400, "InvalidParameterValue", "MessageBody is not a JSON object.");
        }
        Store.User u = s.users.get(c.kid);
        String sender = str(msg, c.queue.equals("article_reads") ? "reader_id" : "user_id");
        // A message is refused with AccessDenied when its reader_id or user_id differs from the
        // user the credentials were issued to. SQS checks only the caller's permissions, not what
        // the body contains.
        if (u == null || u.deleted || !c.kid.equals(sender)) {
            return sqsError(403, "AccessDenied", "The message is not from the queue's user.");
        }
        apply(u, c.queue, msg);
        String id = Crypto.randomHex(16);
        // Sent messages are only appended to a list and nothing here ever delivers them to a
        // receiver, unlike an SQS queue, whose messages can be received later.
        s.sqsMessages.add(obj("queue", c.queue, "id", id, "body", body));
        return Http.Res.text(200, "text/xml",
                "<SendMessageResponse xmlns=\"http://queue.amazonaws.com/doc/2012-11-05/\"><SendMessageResult>"
                        + "<MD5OfMessageBody>" + Crypto.md5Hex(body.getBytes(StandardCharsets.UTF_8)) + "</MD5OfMessageBody>"
                        + "<MessageId>" + id + "</MessageId></SendMessageResult>"
                        + "<ResponseMetadata><RequestId>" + Crypto.randomHex(8) + "</RequestId></ResponseMetadata>"
                        + "</SendMessageResponse>");
    }

    private void apply(Store.User u, String queue, JsonObject msg) {
        Store.Mag mag = s.mags.get(str(msg, "article_reads".equals(queue) ? "magazine_id" : "issue_id"));
        Store.Art art = s.arts.get(str(msg, "article_id"));
        boolean inIssue = mag != null && art != null && art.bid.equals(mag.bid);
        switch (queue) {
            case "reading_progresses" -> {
                if (!inIssue) return;
                Store.Progress old = u.progress.get(mag.bid);
                long at = num(msg, "read_at");
                if (old != null && old.readAt > at) return;
                Store.Progress p = new Store.Progress();
                p.bid = mag.bid;
                p.aid = art.aid;
                p.page = (int) num(msg, "page_number");
                p.format = str(msg, "read_format");
                p.deviceId = str(msg, "device_id");
                p.readAt = at;
                u.progress.remove(mag.bid);
                u.progress.put(mag.bid, p);
            }
            case "reading_records" -> {
                if (!inIssue) return;
                Set<String> read = u.read.remove(mag.bid);
                if (read == null) read = new LinkedHashSet<>();
                read.add(art.aid);
                u.read.put(mag.bid, read);
            }
            case "task_records" -> u.taskCounts.merge((int) num(msg, "task_id"), (int) num(msg, "count"), Math::max);
            default -> {
                if (inIssue && s.tokenValid(str(msg, "access_token"), u.kid, List.of(art.aid))) {
                    art.reads++;
                    mag.reads++;
                }
            }
        }
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static long num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsLong();
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    private static Http.Res sqsError(int status, String code, String message) {
        return Http.Res.text(status, "text/xml", "<ErrorResponse xmlns=\"http://queue.amazonaws.com/doc/2012-11-05/\">"
                + "<Error><Type>Sender</Type><Code>" + code + "</Code><Message>" + message + "</Message></Error>"
                + "<RequestId>" + Crypto.randomHex(8) + "</RequestId></ErrorResponse>");
    }
}
