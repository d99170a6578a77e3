package com.lormevan.consumer.home.v2.model.configs;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.api.model.BaseModel;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.home.v2.model.BottomWidgetRuleConfig;
import com.lormevan.consumer.referral.phonebook.domain.responses.ReferralNudgeResponse;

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

    public static class HomePageDataV2 {
        @SerializedName("header_widgets")
        private List<OyoWidgetConfig> headerWidgets;
        @SerializedName("home_content_widgets")
        private List<OyoWidgetConfig> homeContentWidgets;
        @SerializedName("bottom_widgets")
        private List<OyoWidgetConfig> bottomWidgets;
        @SerializedName("bottom_widget_rule_config")
        private List<BottomWidgetRuleConfig> bottomWidgetRuleConfigList;
        @SerializedName("referral_widgets")
        private ReferralNudgeResponse referralWidgets;
        @SerializedName("popups")
        private List<OyoWidgetConfig> popups;
        @SerializedName("metadata")
        private Metadata metadata;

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

        public Metadata getMetadata() {
            return metadata;
        }
    }

    /** The user's pay-later eligibility and balance. */
    public static class Metadata {
        @SerializedName("simpl_eligibility")
        private Boolean simplEligibility;
        @SerializedName("simpl_balance")
        private Double simplBalance;

        public Boolean getSimplEligibility() {
            return simplEligibility;
        }

        public Double getSimplBalance() {
            return simplBalance;
        }
    }
}
