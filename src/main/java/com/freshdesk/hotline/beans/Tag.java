package com.freshdesk.hotline.beans;

/**
 * A tag name on an item of the chat SDK (its id and type).
 */
public class Tag {

	public enum TaggedType {
		CHANNEL(1);

		private final int code;

		TaggedType(int code) {
			this.code = code;
		}

		public int asInt() {
			return code;
		}
	}

	private final String tagName;
	private final String taggedItemId;
	private final TaggedType taggedItemType;

	public Tag(String tagName, String taggedItemId, TaggedType taggedItemType) {
		this.tagName = tagName;
		this.taggedItemId = taggedItemId;
		this.taggedItemType = taggedItemType;
	}

	public String getTagName() {
		return tagName;
	}

	public String getTaggedItemId() {
		return taggedItemId;
	}

	public TaggedType getTaggedItemType() {
		return taggedItemType;
	}
}
