package unnamed;

import com.lormevan.consumer.api.model.SearchDate;

import java.util.List;

/** The range that a calendar opens on: its dates, the longest stay, the days it can't pick. */
public class CalendarPagerConfig {
    private SearchDate startDate;
    private SearchDate endDate;
    private int maxRange;
    private List<SearchDate> disabledDates;
    private String source;

    public SearchDate getStartDate() { return startDate; }
    public SearchDate getEndDate() { return endDate; }
    public int getMaxRange() { return maxRange; }
    public List<SearchDate> getDisabledDates() { return disabledDates; }
    public String getSource() { return source; }
}
