/*
 * Gson model of the home page response: the top level holds a segment string and a nested data
 * object. The nested class holds the widget lists for the header, content, bottom and popup slots,
 * rules for the bottom widgets, the referral nudge, search intent settings and metadata. No setter
 * or constructor assigns any field, so Gson fills every field through its serialized name. Each
 * getter returns exactly what the JSON held, or null for an absent key.
 */
package com.lormevan.consumer.home.v2.model.configs;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.api.model.BaseModel;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.BottomWidgetRuleConfig;
import com.lormevan.consumer.referral.phonebook.domain.responses.ReferralNudgeResponse;

import com.lormevan.consumer.core.api.model.UserSearchIntentConfig;
import com.lormevan.consumer.referral.phonebook.domain.responses.HomepageMetadata;

import java.util.List;

/** The home page's answer: the user's segment and the page's widgets. */
public class HomePageResponseV2 extends BaseModel {
    @SerializedName("segment")
    private String segment;
    @SerializedName("data")
    private HomePageDataV2 data;

    public String getSegment() {
        return segment;
    }

    public HomePageDataV2 getData() {
        return data;
    }

    /**
     * Gson leaves a list null, not empty, when its key is missing from the JSON, so callers must
     * check for null before iterating.
     */
    public static class HomePageDataV2 {
        @SerializedName("header_widgets")
        private List<OyoWidgetConfig> headerWidgets;
        @SerializedName("home_content_widgets")
        private List<OyoWidgetConfig> homeContentWidgets;
        @SerializedName("bottom_widgets")
        private List<OyoWidgetConfig> bottomWidgets;
        /**
         * Stored as a list separate from bottomWidgets; nothing here pairs a rule with a widget,
         * so any matching is up to the caller.
         */
        @SerializedName("bottom_widget_rule_config")
        private List<BottomWidgetRuleConfig> bottomWidgetRuleConfigList;
        @SerializedName("referral_widgets")
        private ReferralNudgeResponse referralWidgets;
        @SerializedName("popups")
        private List<OyoWidgetConfig> popups;
        @SerializedName("user_search_intent_config")
        private UserSearchIntentConfig userSearchIntentConfig;

        @SerializedName("metadata")
        private HomepageMetadata metadata;

        public List<OyoWidgetConfig> getHeaderWidgets() {
            return headerWidgets;
        }

        public List<OyoWidgetConfig> getHomeContentWidgets() {
            return homeContentWidgets;
        }

        public List<OyoWidgetConfig> getBottomWidgets() {
            return bottomWidgets;
        }

        public List<BottomWidgetRuleConfig> getBottomWidgetRuleConfigList() {
            return bottomWidgetRuleConfigList;
        }

        public ReferralNudgeResponse getReferralWidgets() {
            return referralWidgets;
        }

        public List<OyoWidgetConfig> getPopups() {
            return popups;
        }

        public UserSearchIntentConfig getUserSearchIntentConfig() {
            return userSearchIntentConfig;
        }

        public HomepageMetadata getMetadata() {
            return metadata;
        }
    }
}
