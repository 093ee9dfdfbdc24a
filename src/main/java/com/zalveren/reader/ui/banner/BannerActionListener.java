/*
 * Turns a tapped banner into navigation by posting one GoToFragmentEvent on the default EventBus,
 * chosen by the banner's action type with its action argument as the target. It then records the
 * banner's UTM campaign, medium and source as Amplitude user properties. The class holds no state,
 * and the one static method can be called from any screen that shows banners.
 */
package com.zalveren.reader.ui.banner;

import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.bus.GoToFragmentEvent.TargetFragment;
import com.zalveren.reader.model.banner.Banner;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;

import org.greenrobot.eventbus.EventBus;

public class BannerActionListener {

    /**
     * The banner itself must not be null, because its action type is read at once and a null
     * banner throws NullPointerException.
     */
    public static void onClickBanner(Banner banner) {
        // A switch on a null String throws NullPointerException, hence the guard. Returning here
        // also skips the UTM recording below.
        if (banner.action_type == null) {
            return;
        }

        // String cases compare with equals and are case-sensitive, so "VIP_PLAN" matches nothing.
        // An unmatched type posts no event but still reaches the UTM block.
        switch (banner.action_type) {
            // The "banner" string tells the plan screen where the visit came from.
            case "vip_plan": {
                // go to plan page
                EventBus.getDefault().post(new GoToFragmentEvent(TargetFragment.PLAN, "banner"));
                break;
            }
            // Gifting, and membership below, navigate without using the action argument.
            case "gifting": {
                // go to gifting page
                EventBus.getDefault().post(new GoToFragmentEvent(TargetFragment.GIFTING));
                break;
            }
            // Article, magazine, title and weekly issue wrap the argument together with the
            // "banner" origin in a typed data object. Category, search and link pass the argument
            // bare.
            case "article": {
                // go to article page
                EventBus.getDefault().post(new GoToFragmentEvent(TargetFragment.ARTICLE,
                        new GoToFragmentEvent.ArticleData(banner.action_arg, "banner")));
                break;
            }
            case "magazine": {
                // go to magazine page
                EventBus.getDefault().post(new GoToFragmentEvent(TargetFragment.MAGAZINE,
                        new GoToFragmentEvent.IssueData(banner.action_arg, "banner")));
                break;
            }
            case "category": {
                // go to library and category page
                EventBus.getDefault().post(new GoToFragmentEvent(TargetFragment.LIBRARY, banner.action_arg));
                break;
            }
            case "title": {
                // go to issue list page
                EventBus.getDefault().post(new GoToFragmentEvent(TargetFragment.ISSUE_LIST,
                        new GoToFragmentEvent.TitleData(banner.action_arg, "banner")));
                break;
            }
            // An empty argument becomes null, so the search opens without a query. "".equals is
            // null-safe, and a null argument stays null.
            case "search": {
                // go to search page
                EventBus.getDefault().post(new GoToFragmentEvent(TargetFragment.SEARCH, "".equals(banner.action_arg) ? null : banner.action_arg));
                break;
            }
            // The argument is handed on as the link exactly as received.
            case "external_link": {
                // go to link
                EventBus.getDefault().post(new GoToFragmentEvent(TargetFragment.LINK, banner.action_arg));
                break;
            }
            case "membership": {
                // go to my kono
                EventBus.getDefault().post(new GoToFragmentEvent(TargetFragment.MY_KONO));
                break;
            }
            case "weekly_issue": {
                // go to weekly issue
                EventBus.getDefault().post(new GoToFragmentEvent(TargetFragment.WEEKLY_ISSUE,
                        new GoToFragmentEvent.WeeklyIssueData(banner.action_arg, "banner")));
                break;
            }
        }

        // Runs for every non-null action type, including unknown ones, after the navigation event
        // is already posted. The UTM values may be null and are passed on as they are. Any
        // exception is printed and swallowed, so it never reaches the caller's tap handling.
        try {
            String campaign = banner.utm_campaign;
            String medium = banner.utm_medium;
            String source = banner.utm_source;

            AmplitudeEventLogger.setUserPropertyCampaign(campaign);
            AmplitudeEventLogger.setUserPropertyMedium(medium);
            AmplitudeEventLogger.setUserPropertySource(source);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
