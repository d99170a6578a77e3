package com.lormevan.consumer.hotel_v2.model;

/** What a review's report option shows: the sheet's text and the report and reported labels. */
public class ReportData {
    public final String reportSheetData;
    public final String reportCta;
    public final String reportedCta;

    public ReportData(String reportSheetData, String reportCta, String reportedCta) {
        this.reportSheetData = reportSheetData;
        this.reportCta = reportCta;
        this.reportedCta = reportedCta;
    }
}
