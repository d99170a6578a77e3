/*
 * Holds one media cell's item and tag values in mutable fields. Both constructors fill all nine
 * fields, and the setters let a list adjust a cell in place, for example to add or clear its tag
 * heading.
 */
package com.lormevan.consumer.hotel_v2.model.hotelmedia;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One cell of the hotel media list: a media item, and on a tag's first item the tag's heading
 * (text and count).
 */
public class HotelMediaItemVm {
    private String mediaId;
    private String url;
    private String thumbnailUrl;
    private String mediaType;
    private String roomCategoryName;
    private String tagId;
    private String tagText;
    /**
     * tagMedia is a primitive, so it is false unless a caller passes true.
     */
    private boolean tagMedia;
    private String tagDescText;

    /**
     * Stores each argument as given with no checks, so any string field can be null.
     */
    public HotelMediaItemVm(String mediaId, String url, String thumbnailUrl, String mediaType, String roomCategoryName,
            String tagId, String tagText, boolean tagMedia, String tagDescText) {
        this.mediaId = mediaId;
        this.url = url;
        this.thumbnailUrl = thumbnailUrl;
        this.mediaType = mediaType;
        this.roomCategoryName = roomCategoryName;
        this.tagId = tagId;
        this.tagText = tagText;
        this.tagMedia = tagMedia;
        this.tagDescText = tagDescText;
    }

    /** Kotlin's defaults constructor: every argument here is already its default. */
    public HotelMediaItemVm(String mediaId, String url, String thumbnailUrl, String mediaType, String roomCategoryName,
            String tagId, String tagText, boolean tagMedia, String tagDescText, int mask, DefaultConstructorMarker marker) {
        // mask and marker exist only to match that constructor signature and are dropped. Every
        // value passed in is stored exactly as it arrives.
        this(mediaId, url, thumbnailUrl, mediaType, roomCategoryName, tagId, tagText, tagMedia, tagDescText);
    }

    /**
     * Plain accessors with no side effects. Any setter can overwrite a value the constructor set.
     */
    public String getMediaId() { return mediaId; }
    public void setMediaId(String mediaId) { this.mediaId = mediaId; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getThumbnailUrl() { return thumbnailUrl; }
    public void setThumbnailUrl(String thumbnailUrl) { this.thumbnailUrl = thumbnailUrl; }
    public String getMediaType() { return mediaType; }
    public void setMediaType(String mediaType) { this.mediaType = mediaType; }
    public String getRoomCategoryName() { return roomCategoryName; }
    public void setRoomCategoryName(String roomCategoryName) { this.roomCategoryName = roomCategoryName; }
    public String getTagId() { return tagId; }
    public void setTagId(String tagId) { this.tagId = tagId; }
    public String getTagText() { return tagText; }
    public void setTagText(String tagText) { this.tagText = tagText; }
    /**
     * Because the getter uses the is prefix, Kotlin callers see it as the property isTagMedia.
     */
    public boolean isTagMedia() { return tagMedia; }
    public void setTagMedia(boolean tagMedia) { this.tagMedia = tagMedia; }
    public String getTagDescText() { return tagDescText; }
    public void setTagDescText(String tagDescText) { this.tagDescText = tagDescText; }
}
