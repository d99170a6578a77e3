/*
 * Models one home-page section parsed from JSON, holding its items and the server's widget and
 * scroll hints, and turns those hints into an integer container code used for layout.
 * updateContainerType only reads widgetType and scrollType, so it must run after both are filled.
 * getDealIds builds a one-line summary of the section's item ids.
 */
package com.lormevan.consumer.api.model;

import android.text.TextUtils;

import java.util.List;

import unnamed.AppUtils;
import unnamed.HomeItem;
import unnamed.JsonField;

public class HomePageSection extends BaseModel implements HomeItem {

    public String id;
    public String title;
    public List<HomePageItem> items;
    @JsonField(name = "show_title")
    public boolean showTitle;
    public int containerType;
    @JsonField(name = "scroll_type")
    public String scrollType;
    @JsonField(name = "content_type")
    public String contentType;
    @JsonField(name = "html")
    public String htmlLink;
    @JsonField(name = "end_date")
    public String endDate;
    @JsonField(name = "widget_type")
    public String widgetType;

    /**
     * String values that scrollType is compared against in updateContainerType.
     */
    public interface ScrollBehaviour {
        String NONE = "na";
        String FAST_SCROLL = "fast_scroll";
        String SINGLE_SCROLL = "single_scroll";

    }


    /**
     * Integer codes that updateContainerType and HomePageSections write into containerType.
     */
    public interface ContainerType {
        int NONE = 0;
        int FREE_SCROLL = 1;
        int CITY_CONTAINER = 2;
        int CITY_CONTAINER_FIX_WIDTH = 3;
        int VIEW_PAGER_CONTAINER = 4;
        int OYO_MONEY_CONTAINER = 5;
        int NONE_FULL_WIDTH = 6;

    }


    /**
     * String values of widgetType; HomePageSections.updateSections assigns INTERNAL_SINGLE_BLOG to
     * blog sections that have exactly one item.
     */
    public interface WidgetType {
        String CITY_REGULAR = "city_regular";
        String CITY_REGULAR_FIX_WIDTH = "city_regular_fix_width";
        String DEAL_REGULAR = "deal_regular";
        String DEAL_REGULAR_FULL_WIDTH = "deal_regular_full_width";
        String CIRCULAR_REGULAR = "circular_regular";
        String CIRCULAR_REGULAR_FIX_WIDTH = "circular_regular_fix_width";
        String OYO_MONEY = "oyo_money";
        String BLOG = "blog_regular";
        String INTERNAL_SINGLE_BLOG = "internal_single_blog"; //added dynamically
    }

    /**
     * Widget type wins over scroll type: the two city values and the wallet value are checked
     * first, and scrollType is consulted only when none of them matches. If nothing matches (for
     * example widget "blog_regular" with an unknown scroll value), containerType keeps its
     * previous value, which is 0 (NONE) on a fresh object.
     */
    public void updateContainerType() {
        if (WidgetType.CITY_REGULAR.equals(widgetType)) {
            containerType = HomePageSection.ContainerType.CITY_CONTAINER;
        } else if (WidgetType.CITY_REGULAR_FIX_WIDTH.equals(widgetType)) {
            containerType = HomePageSection.ContainerType.CITY_CONTAINER_FIX_WIDTH;
        } else if (WidgetType.OYO_MONEY.equals(widgetType)) {
            containerType = HomePageSection.ContainerType.OYO_MONEY_CONTAINER;
        } else if (ScrollBehaviour.NONE.equals(scrollType)) {
            containerType = ContainerType.NONE;
            // Inside the no-scroll branch, full-width deals get their own code 6 instead of 0.
            if(WidgetType.DEAL_REGULAR_FULL_WIDTH.equals(widgetType)){
                containerType = HomePageSection.ContainerType.NONE_FULL_WIDTH;
            }
        } else if (ScrollBehaviour.FAST_SCROLL.equals(scrollType)) {
            containerType = HomePageSection.ContainerType.FREE_SCROLL;
        } else if (ScrollBehaviour.SINGLE_SCROLL.equals(scrollType)){
            containerType = HomePageSection.ContainerType.VIEW_PAGER_CONTAINER;
        }
    }

    /**
     * Returns null when AppUtils reports items as empty. Otherwise pos 3, section id "a" and item
     * ids 7 and 9 give "3: Section: a:7,9", and the section part is left out when id is empty.
     */
    public String getDealIds(int pos) {
        String ids = null;
        if (!AppUtils.isCollectionEmpty(items)) {
            final StringBuilder dealIdsSB = new StringBuilder();
            dealIdsSB.append(pos).append(": ");
            if (!TextUtils.isEmpty(id)) {
                dealIdsSB.append("Section: ").append(id).append(":");
            }
            for (int j = 0; j < items.size(); j++) {
                // The last id gets no trailing comma.
                if (j == items.size() - 1) {
                    dealIdsSB.append(items.get(j).id);
                } else {
                    dealIdsSB.append(items.get(j).id).append(",");
                }
            }
            ids = dealIdsSB.toString();
        }
        return ids;
    }

}
