/*
 * Downloads images, decodes them downscaled, and builds camera-capture intents. downloadBitmap
 * chains the steps: downloadFile streams the URL into a file made by FileUtil, decodeSampledBitmap
 * reads the bounds through calculateInSampleSize and then decodes pixels at that sample size, and
 * deleteFile removes the staging file. Most methods log failures through CommonUtils.logException
 * and return null, a sample size of 1, or an intent carrying a HAS_ERRORS extra rather than
 * rethrowing.
 */
package com.demach.konotor.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import androidx.core.content.FileProvider;

import com.freshdesk.hotline.common.ErrorCode;
import com.freshdesk.hotline.util.HotlineLog;
import com.freshdesk.hotline.util.DeviceUtil;
import com.freshdesk.hotline.util.ConfigUtil;
import com.freshdesk.hotline.util.FileUtil;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.HttpInstrumentation;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageFileUtils {

	public static final String TAG = ImageFileUtils.class.getName();

	public static int calculateInSampleSize(File file,int reqWidth,int reqHeight){
		// The result is a power of two of at least 1; any failure while reading the file leaves it
		// at 1, meaning a full-size decode.
		int inSampleSize = 1;

		// Calculate a sensible reqWidth and reqHeight 
		try{
			// First decode with inJustDecodeBounds=true to check dimensions
			final BitmapFactory.Options options = new BitmapFactory.Options();
			// A bounds-only decode fills outWidth and outHeight without allocating pixels.
			options.inJustDecodeBounds = true;
			try (FileInputStream boundsStream = new FileInputStream(file)) {
				BitmapFactoryInstrumentation.decodeStream(boundsStream, null, options);
			}

			// Calculate inSampleSize

			// Raw height and width of image
			final int height = options.outHeight;
			final int width = options.outWidth;

			//if reqHeight and reqWidth are greater than required - reset

			if(reqHeight > height){
				// Requests larger than the image are clamped to its size, so a small image is
				// never scaled up and keeps a sample size of 1.
				HotlineLog.i(TAG, "Resetting required height to "+height + " from "+reqHeight);
				reqHeight = height;
			}

			if(reqWidth > width){
				HotlineLog.i(TAG, "Resetting required width to "+width + " from "+reqWidth);
				reqWidth = width;
			}

			// Only an image larger than the request in at least one dimension is subsampled.
			if (height > reqHeight || width > reqWidth) {

				final int halfHeight = height / 2;
				final int halfWidth = width / 2;

				// Largest power of two that keeps both halved dimensions above the requested size
				int sampleSize;
				// For a 4000x3000 image and a 768x768 request the halves are 2000 and 1500; at 1
				// both exceed 768, at 2 the height gives 750, so the loop stops and the image
				// decodes at 2000x1500.
				for (sampleSize = 1; halfHeight / sampleSize > reqHeight && halfWidth / sampleSize > reqWidth; sampleSize *= 2) {}
				inSampleSize = sampleSize;
			}
		}catch(Exception e){
			CommonUtils.logException(e);
		}
		return inSampleSize;
	}
	
	/**
	 * Create intent for camera capture
	 * @param context
	 * @param file 
	 * @return
	 */
	public static Intent createImageCaptureIntent(Context context, File file) {
        
		Intent imageCaptureIntent = null;
        try{
			// A null file yields an intent with no capture action, only HAS_ERRORS and a
			// no-storage ERROR_MESSAGE, so callers check the extra before launching it.
			if (file == null) {
				imageCaptureIntent = new Intent();
				imageCaptureIntent.putExtra("HAS_ERRORS", true);
				imageCaptureIntent.putExtra("ERROR_MESSAGE", ErrorCode.PICTURE_ATTACHMENT_FAILED_NO_STORAGE_ACCESS.toString());
			} else {
				Uri uri = null;
				// A FileProvider content URI is used only when the device requires one and the
				// provider is enabled; otherwise a file URI is passed.
				if (DeviceUtil.requiresContentUri() && ConfigUtil.isFileProviderEnabled(context)) {
					if(ConfigUtil.hasValidFileProviderAuthority(context)){
						uri = FileProvider.getUriForFile(context, ConfigUtil.getFileProviderAuthority(context), file);
					}
					else{
						imageCaptureIntent = new Intent();
						imageCaptureIntent.putExtra("HAS_ERRORS", true);
						imageCaptureIntent.putExtra("ERROR_MESSAGE", ErrorCode.PICTURE_ATTACHMENT_FAILED_BAD_AUTHORITY.toString());
						// Returning here keeps the bad-authority error from being replaced by the
						// capture intent built below.
						return imageCaptureIntent;
					}
				}else {
					uri = Uri.fromFile(file);
				}
				imageCaptureIntent = new Intent(
						MediaStore.ACTION_IMAGE_CAPTURE);
				imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
			}
        }catch(Exception e){
        	// This catch-path intent sets HAS_ERRORS but no ERROR_MESSAGE.
        	imageCaptureIntent = new Intent();
        	imageCaptureIntent.putExtra("HAS_ERRORS", true);
            CommonUtils.logException(e);
        }
        
        return imageCaptureIntent;
    }
	
	public static File downloadFile(Context context, String imageURL, String fileName){
		File imageFile = null;
		HttpURLConnection httpConn = null;
		try{
			// Any failure, including an HTTP error status thrown by getInputStream, makes the
			// method return null.
			imageFile = FileUtil.createFile(context, fileName);
			try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
				URL myFileUrl = new URL(imageURL);
				java.net.URLConnection conn = myFileUrl.openConnection();
				// The cast throws ClassCastException for a URL that is not HTTP, which the catch
				// turns into a null result.
				httpConn = (HttpURLConnection) HttpInstrumentation.openConnection(conn);
				httpConn.setDoInput(true);
				httpConn.connect();
				try (InputStream inputStream = httpConn.getInputStream()) {
					FileUtil.copyStream(inputStream, fileOutputStream);
				}
			}
		}catch(Exception e){
			CommonUtils.logException(e);
			imageFile = null;
		}finally{
			if (httpConn != null) {
				// Runs on success and on failure, after the try-with-resources streams have
				// already closed.
				httpConn.disconnect();
			}
		}

		return imageFile;
	}
	
	public static Bitmap downloadBitmap(Context context, String imageURL, String fileName){
		Bitmap bitmap = null;
		
		try{
			File file = downloadFile(context, imageURL, fileName);
			// 256 dp in pixels is the target for both dimensions, for example 512 px at 320 dpi.
			int requiredSize = (int) CommonUtils.dpToPx(256,context);
			HotlineLog.i(TAG,"Calculated required height and width "+requiredSize+ " from dp 256");
			
			// If downloadFile returned null, opening the null file throws NullPointerException,
			// which decodeSampledBitmap does not catch, so the catch below returns null and
			// deleteFile is skipped.
			bitmap = decodeSampledBitmap(file, requiredSize, requiredSize);
			
			// The downloaded file is only a staging copy and is removed once decoded.
			deleteFile(file);
		}catch(Exception e){
			CommonUtils.logException(e);
		}
		
		return bitmap;
	}

	public static Bitmap decodeSampledBitmap(File file,int reqWidth,int reqHeight){

		Bitmap bitmap = null;
		try {
			int inSampleSize = calculateInSampleSize(file, reqWidth, reqHeight);

			// Decode bitmap with inSampleSize set
			final BitmapFactory.Options secondOptions = new BitmapFactory.Options();
			secondOptions.inJustDecodeBounds = false;
			secondOptions.inSampleSize = inSampleSize;


			// The file is opened a second time because the bounds stream was consumed in
			// calculateInSampleSize; only IOException is caught, so other exceptions reach the
			// caller.
			try (FileInputStream pixelStream = new FileInputStream(file)) {
				bitmap = BitmapFactoryInstrumentation.decodeStream(pixelStream, null, secondOptions);
			}
		} catch (IOException e) {
			CommonUtils.logException(e);
		}

		return bitmap;
	}
	
	public static void deleteFile(File file){
		try{
			// Whether the delete succeeded is only logged, never returned; a null file throws
			// NullPointerException, which is caught and logged.
			boolean deleted = file.delete();
			HotlineLog.i(TAG, "Was the file at path "+ file.getAbsolutePath() +" deleted ? "+deleted);
		}catch(Exception e){
            CommonUtils.logException(e);
		}
	}
}
