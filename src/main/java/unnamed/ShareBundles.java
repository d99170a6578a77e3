/*
 * Turns share content into Bundle parameters for three kinds of share request: a link, an Open
 * Graph action and a feed post. Each method builds a fresh Bundle and fills it through
 * BundleHelper.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.ShareOpenGraphContent;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareBundles {
	public static Bundle buildLinkParams(ShareLinkContent linkContent) {
		Bundle bundle = new Bundle();
		// The content URL alone goes under href.
		BundleHelper.putString(bundle, "href", linkContent.getContentUrl());

		return bundle;
	}

	public static Bundle buildOpenGraphParams(ShareOpenGraphContent openGraphContent) {
		Bundle bundle = new Bundle();
		BundleHelper.putString(bundle, "action_type", openGraphContent.getAction()
				.getActionType());

		// The action is converted to JSON and then normalized; a JSONException from either step is
		// rethrown as ShareException.
		try {
			Object action = OpenGraphJson.getActionJson(openGraphContent);
			JSONObject ogJson = OpenGraphJson.normalizeJson(action, false);
			// A null normalized result leaves action_properties out of the bundle.
			if (null != ogJson) {
				BundleHelper.putString(bundle, "action_properties",
						!(ogJson instanceof JSONObject) ? ogJson.toString() :
								JSONObjectInstrumentation.toString(ogJson));
			}
		} catch (JSONException exception) {
			throw new ShareException(
					"Unable to serialize the ShareOpenGraphContent to JSON",
					exception);
		}

		return bundle;
	}

	public static Bundle buildFeedParams(ShareLinkContent linkContent) {
		Bundle bundle = new Bundle();
		BundleHelper.putString(bundle, "name", linkContent.getContentTitle());
		BundleHelper.putString(bundle, "description", linkContent.getContentDescription());
		// Both URLs are converted to strings by BundleHelper.uriToString before they are stored.
		BundleHelper.putString(bundle, "link",
				BundleHelper.uriToString(linkContent.getContentUrl()));
		BundleHelper.putString(bundle, "picture",
				BundleHelper.uriToString(linkContent.getImageUrl()));

		return bundle;
	}
}
