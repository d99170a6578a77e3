/*
 * A SeekBar that carries a thumbnail view, a source URL and a host activity as public fields, and
 * hands itself to a MediaProgressThread when updates start; stopUpdates only clears the
 * keepRunning flag.
 */
package com.demach.konotor.layout;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.SeekBar;

public class MediaProgressBar extends SeekBar{
	public ImageView thumbImage;
	public String sourceUrl = null;
	
	Boolean keepRunning = true;
	public Activity hostActivity;
	
	/**
	 * Each call creates and starts a separate thread bound to this bar.
	 */
	public void startUpdates()
	{
		MediaProgressThread progressThread = new MediaProgressThread(this);
		progressThread.start();
	}
	
	public void stopUpdates()
	{
		keepRunning = false;
	}
	
	public MediaProgressBar(Context context) {
		super(context);
	}
	
	public MediaProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public MediaProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	
}
