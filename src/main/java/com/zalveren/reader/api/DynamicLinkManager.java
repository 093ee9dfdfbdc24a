/*
 * Turns incoming deep links into navigation events posted on the EventBus. The links can be
 * app-scheme URIs, web or sharing https URLs, or Branch referral data. The parsing methods store
 * the target kind in payload, its id in data, an attribution tag in source and an optional page
 * number in issuePage. startSession then reads that shared state, posts the matching
 * GoToFragmentEvent and clears the state, so parsing must happen before it. While the user is not
 * logged in, startSession returns early and leaves the parsed state for a later call. UTM extras
 * and link opens are also reported through AmplitudeEventLogger.
 */
package com.zalveren.reader.api;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;

import io.branch.referral.Branch;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class DynamicLinkManager {

    private static final String TAG = "DynamicLinkManager";

    private static final String PARAM_PAYLOAD = "payload";
    private static final String PARAM_DATA = "data";
    private static final String PARAM_SOURCE = "source";
    private static final String PARAM_APN_ID = "apn_id";
    private static final String PARAM_UTM_MEDIUM = "utm_medium";
    private static final String PARAM_UTM_SOURCE = "utm_source";
    private static final String PARAM_UTM_CAMPAIGN = "utm_campaign";

    private static final String PAYLOAD_ISSUE = "issue";
    private static final String PAYLOAD_TITLES = "titles";
    private static final String PAYLOAD_GIFTING = "gifting";
    private static final String PAYLOAD_NOTIFICATION = "notification";

    /**
     * Set by reInitBranchSession and consumed by the next initSession whose intent carries a URI.
     */
    private boolean isInitBranchSession = false;
    public void reInitBranchSession() {
        isInitBranchSession = true;
    }

    /**
     * Pending link state shared by every parse method and startSession. A null payload means there
     * is nothing to route.
     */
    private String payload, data, source;
    private int issuePage;

    private final KonoUserManager mKonoUserManager;
    private final KonoLibraryManager mKonoLibraryManager;

    @Inject
    public DynamicLinkManager(KonoUserManager konoUserManager, KonoLibraryManager konoLibraryManager) {
        mKonoUserManager = konoUserManager;
        mKonoLibraryManager = konoLibraryManager;
    }

    public void initSession(Activity activity) {
        checkUtmData(activity);
        Uri uri = activity.getIntent().getData();
        if (uri != null) {
            // The URI is routed immediately. If the Branch flag is set, startSession runs again
            // from the Branch callback, after the referral data has had a chance to override these
            // fields.
            initUriSession(uri);
            startSession();

            if (isInitBranchSession) {
                initBranchSession(activity);
            }
        }
        // Clearing the intent data means a later initSession on the same intent finds no URI and
        // does not route the link a second time.
        activity.getIntent().setData(null);
    }

    private void checkUtmData(Activity activity) {
        // Any exception while reading extras is printed and swallowed, so UTM reporting cannot
        // stop the link handling that follows.
        try {
            if (activity.getIntent().getExtras() != null) {
                String campaign, medium, source;

                Bundle extras = activity.getIntent().getExtras();
                campaign = extras.getString(PARAM_UTM_CAMPAIGN);
                if (campaign != null) {
                    AmplitudeEventLogger.setUserPropertyCampaign(campaign);
                    // Each reported UTM extra is removed from the intent so a repeated check does
                    // not report it again.
                    activity.getIntent().removeExtra(PARAM_UTM_CAMPAIGN);
                }

                medium = extras.getString(PARAM_UTM_MEDIUM);
                if (medium != null) {
                    AmplitudeEventLogger.setUserPropertyMedium(medium);
                    activity.getIntent().removeExtra(PARAM_UTM_MEDIUM);
                }

                source = extras.getString(PARAM_UTM_SOURCE);
                if (source != null) {
                    AmplitudeEventLogger.setUserPropertySource(source);
                    activity.getIntent().removeExtra(PARAM_UTM_SOURCE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void parseUrl(String url) {
        initUriSession(Uri.parse(url));
        // Example: a URL whose scheme and host match none of initUriSession's branches leaves
        // payload unchanged. If payload is still null, the URL is opened as an external LINK
        // target instead.
        if (payload != null) {
            // payload ready, start session
            startSession();
        } else {
            // treat this url as external link
            EventBus.getDefault().post(new GoToFragmentEvent(
                    GoToFragmentEvent.TargetFragment.LINK, url));
        }
    }

    private void initUriSession(Uri uri) {
        if ("kono".equals(uri.getScheme())) {
            payload = uri.getQueryParameter(PARAM_PAYLOAD);
            data = uri.getQueryParameter(PARAM_DATA);
            // A traffic_source of "1" overrides the source parameter with "url.share".
            source = "1".equals(uri.getQueryParameter("traffic_source")) ? "url.share" : uri.getQueryParameter(PARAM_SOURCE);

            // apn id
            String apnId = uri.getQueryParameter(PARAM_APN_ID);
            // An apn_id takes precedence for logging. A shortcut open is logged only when there is
            // no apn_id and a payload is present.
            if (apnId != null) {
                AmplitudeEventLogger.openApn(apnId);
            } else if ("shortcuts".equals(source) && payload != null) {
                AmplitudeEventLogger.clickShortcuts(payload);
            }

        } else if ("https".equals(uri.getScheme())
                && "www.magazine-app.example".equals(uri.getHost())) {
            // external link visited with browser
            parseExternalLink(uri.getPathSegments());
            // On the web host a "magazines" path is routed as titles. This differs from
            // startSession, where "magazines" is an alias for an issue.
            if ("magazines".equals(payload)) {
                payload = PAYLOAD_TITLES;
            }
            source = "url";

        } else if ("https".equals(uri.getScheme())
                && "sharing.magazine-app.example".equals(uri.getHost())) {
            List<String> pathSegments = uri.getPathSegments();
            // The first path segment on the sharing host is skipped. Example: segments [s, issue,
            // 42] are parsed as [issue, 42]. With one segment or none, payload and data keep their
            // previous values.
            if (pathSegments.size() > 1) {
                // external link shared by sharing ui
                parseExternalLink(pathSegments.subList(1, pathSegments.size()));
            }

            // The hyperlink open is logged only when both payload and data were found.
            if (payload != null && data != null) {
                AmplitudeEventLogger.openHyperLink(uri.toString(), payload, data);
            }
            source = "url.share";
        }
    }

    private void initBranchSession(Activity activity) {
        // check Branch initialization
        Branch.sessionBuilder(activity).withCallback((referringParams, e) -> {
            try {
                // If reading the params or the UTM values throws JSONException, it is printed, and
                // startSession still runs with whatever the URI parsing left in the fields.
                final JSONObject installParams = Branch.getInstance().getLatestReferringParams();
                mKonoUserManager.setUtmValues(installParams);
                // check Branch data and override Uri data
                parseDynamicLink(installParams);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            // start session
            startSession();
        }).withData(activity.getIntent().getData()).init();
        // restore isInitBranchSession
        isInitBranchSession = false;
    }

    /**
     * Example: [issue, 42, pages, 7] gives payload "issue", data "42" and issuePage 7. An empty
     * list changes nothing. A non-numeric page segment is ignored.
     */
    private void parseExternalLink(List<String> pathSegments) {
        // A single segment clears data. issuePage is not reset here, only in startSession, so a
        // page from an earlier parse stays until a session runs.
        if (pathSegments.size() == 1) {
            payload = pathSegments.get(0);
            data = null;

        } else if (pathSegments.size() > 1) {
            payload = pathSegments.get(0);
            data = pathSegments.get(1);

            if (pathSegments.size() > 3 && "pages".equals(pathSegments.get(2))) {
                try {
                    issuePage = Integer.parseInt(pathSegments.get(3));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void parseDynamicLink(JSONObject data) throws JSONException {
        // action_title wins over payload. When only payload is present without a data key, the
        // earlier data value is kept.
        if (data.has("action_title")) {
            // parse action title and branch campaign
            payload = PAYLOAD_TITLES;
            this.data = data.getString("action_title");
            source = "url";

        } else if (data.has(PARAM_PAYLOAD)) {
            this.payload = data.getString(PARAM_PAYLOAD);
            this.source = "url";
            if (data.has(PARAM_DATA)) {
                this.data = data.getString(PARAM_DATA);
            }
        }
    }

    /**
     * Synchronized so that calls from initSession, parseUrl and the Branch callback cannot
     * interleave their reads and their clearing of the shared fields. The early return keeps the
     * pending state until a logged-in call.
     */
    public synchronized void startSession() {
        if (!mKonoUserManager.isLoggedIn() || payload == null)
            return;

        // Singular and plural names are aliases for the same target. Most targets that take an id
        // post nothing when data is null, but search posts even then. An unknown payload posts
        // nothing, yet the state is still cleared below.
        switch (payload) {
            case "libraries":
            case "library": {
                if (data != null) {
                    // The category group is cached before the event is posted, so the library
                    // screen can read it when it opens.
                    mKonoLibraryManager.setCachedCategoryGroup(data);
                    EventBus.getDefault().post(new GoToFragmentEvent(
                            GoToFragmentEvent.TargetFragment.LIBRARY));
                }
                break;
            }
            case "categories":
            case "category": {
                if (data != null) {
                    EventBus.getDefault().post(new GoToFragmentEvent(
                            GoToFragmentEvent.TargetFragment.LIBRARY, data));
                }
                break;
            }
            case "titles":
            case "title": {
                if (data != null) {
                    EventBus.getDefault().post(new GoToFragmentEvent(
                            GoToFragmentEvent.TargetFragment.ALL_ISSUE,
                            new GoToFragmentEvent.TitleData(data, source)));
                }
                break;
            }
            case "issues":
            case PAYLOAD_ISSUE:
            case "magazines": { // magazine alias
                if (data != null) {
                    EventBus.getDefault().post(new GoToFragmentEvent(
                            GoToFragmentEvent.TargetFragment.ISSUE,
                            new GoToFragmentEvent.IssueData(data, source, issuePage)));
                }
                break;
            }
            case "articles":
            case "article": {
                if (data != null) {
                    EventBus.getDefault().post(new GoToFragmentEvent(
                            GoToFragmentEvent.TargetFragment.ARTICLE,
                            new GoToFragmentEvent.ArticleData(data, source)));
                }
                break;
            }
            case "search":
                EventBus.getDefault().post(new GoToFragmentEvent(
                        GoToFragmentEvent.TargetFragment.SEARCH, data));
                break;
            case "weekly_issue":
                if (data != null) {
                    EventBus.getDefault().post(new GoToFragmentEvent(
                            GoToFragmentEvent.TargetFragment.WEEKLY_ISSUE,
                            new GoToFragmentEvent.WeeklyIssueData(data, source)));
                }
                break;
            case PAYLOAD_GIFTING:
                EventBus.getDefault().post(new GoToFragmentEvent(
                        GoToFragmentEvent.TargetFragment.GIFTING));
                break;
            case "vip_plan":
            case "payment":
                EventBus.getDefault().post(new GoToFragmentEvent(
                        GoToFragmentEvent.TargetFragment.PLAN, source));
                break;
            case "referrals":
                EventBus.getDefault().post(new GoToFragmentEvent(
                        GoToFragmentEvent.TargetFragment.USER_REFERRAL));
                break;
            case "hami_member":
                EventBus.getDefault().post(new GoToFragmentEvent(
                        GoToFragmentEvent.TargetFragment.PROFILE));
                break;

            case "recentlist":
                EventBus.getDefault().post(new GoToFragmentEvent(
                        GoToFragmentEvent.TargetFragment.RECENT_LIST));
                break;

            case PAYLOAD_NOTIFICATION:
                EventBus.getDefault().post(new GoToFragmentEvent(
                        GoToFragmentEvent.TargetFragment.NOTIFICATION));
                break;

            case "membership":
                EventBus.getDefault().post(new GoToFragmentEvent(
                        GoToFragmentEvent.TargetFragment.MY_KONO));
                break;
        }

        // The state is cleared after every routed or unknown payload, so the same link is not
        // replayed by a later startSession call.
        payload = null;
        data = null;
        source = null;
        issuePage = 0;
    }



}
