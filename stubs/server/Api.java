// Replacement for the app's backend: shared helpers of the local test server's handler classes.
package server;

import static server.Http.obj;

/** Base of the handler classes: lookups that answer 401/403/404 on failure. */
abstract class Api {

    final Store s;

    Api(Store s) {
        this.s = s;
    }

    abstract void routes(ReplacementServer r);

    /** The user of the X-Kono-Token header, else 401. */
    Store.User me(Http.Req r) {
        if (r.user == null) throw new Http.Fail(401, obj("error", "login required"));
        return r.user;
    }

    /** The token's user, who must be the one the path (or parameter) names, else 401/403. */
    Store.User owner(Http.Req r, String idName) {
        Store.User u = me(r);
        String id = r.var(idName) != null ? r.var(idName) : r.p(idName);
        if (!u.kid.equals(id)) throw new Http.Fail(403, obj("error", "not your account"));
        return u;
    }

    Store.Mag mag(String bid) {
        Store.Mag m = s.mags.get(bid);
        if (!s.onShelf(m)) throw new Http.Fail(404, obj("error", "magazine not available"));
        if (s.titles.get(m.titleId).bannedInChina && "CN".equals(s.country)) {
            throw new Http.Fail(451, obj("error", "not available in your region"));
        }
        return m;
    }

    Store.Art art(String aid) {
        Store.Art a = s.arts.get(aid);
        if (a == null) throw new Http.Fail(404, obj("error", "no such article"));
        mag(a.bid);
        return a;
    }

    Store.Title title(String id) {
        Store.Title t = s.titles.get(id);
        if (t == null) throw new Http.Fail(404, obj("error", "no such title"));
        return t;
    }

    static Http.Fail fail(int status, Object... kv) {
        return new Http.Fail(status, obj(kv));
    }
}
