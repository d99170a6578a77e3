package com.lormevan.consumer.ui.custom;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import unnamed.AppUtils;

/**
 * <p/>
 * A span that applies a given typeface and text size, faking the bold or italic style
 * of the previous typeface where the new one lacks it.
 * <p/>
 */
public class MultiTypefaceSpan
		extends TypefaceSpan {

	private final Typeface typeface;
	private final float textSize;


	public MultiTypefaceSpan(final String family, final Typeface typeface, final float textSize) {
		super(family);
		this.typeface = typeface;
		this.textSize = textSize;
	}


	@Override
	public void updateDrawState(TextPaint ds) {
		applyStyle(ds, this.typeface, this.textSize);
	}


	@Override
	public void updateMeasureState(TextPaint paint) {
		applyStyle(paint, this.typeface, this.textSize);
	}


	/**
	 * typeface must not be null, because its style is read below.
	 */
	private static void applyStyle(final Paint paint, final Typeface typeface, final float textSize) {
		final Typeface oldTypeface = paint.getTypeface();
		// A paint with no typeface counts as style 0, so nothing is faked.
		final int oldStyle = oldTypeface == null ? 0 : oldTypeface.getStyle();
		// Gets the styles the old typeface had and the new one lacks. For example, old BOLD_ITALIC
		// (3) and new BOLD (1) give 2, so only italic is faked by skewing.
		final int fake = oldStyle & ~typeface.getStyle();

		if ((fake & Typeface.BOLD) != 0) {
			paint.setFakeBoldText(true);
		}

		if ((fake & Typeface.ITALIC) != 0) {
			paint.setTextSkewX(-0.25f);
		}
		paint.setTypeface(typeface);
		// textSize is stored as given and converted by AppUtils.toPixels each time the span is
		// applied.
		paint.setTextSize(AppUtils.toPixels(textSize));
	}


	@Override
	public int describeContents() {
		return 0;
	}


	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		super.writeToParcel(dest, flags);
		// A Typeface can't go in a parcel: its style goes, and the reader rebuilds it from the family.
		dest.writeInt(this.typeface.getStyle());
		dest.writeFloat(this.textSize);
	}


	public static final Parcelable.Creator<MultiTypefaceSpan> CREATOR = new Parcelable.Creator<MultiTypefaceSpan>() {
		@Override
		public MultiTypefaceSpan createFromParcel(Parcel source) {
			return new MultiTypefaceSpan(source);
		}


		@Override
		public MultiTypefaceSpan[] newArray(int size) {
			return new MultiTypefaceSpan[size];
		}
	};


	protected MultiTypefaceSpan(Parcel in) {
		super(in);
		this.typeface = Typeface.create(getFamily(), in.readInt());
		this.textSize = in.readFloat();
	}

}
