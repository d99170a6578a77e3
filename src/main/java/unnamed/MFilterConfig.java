/*
 * Plain holder of configuration values whose constructor sets the defaults: enabled, zero retry
 * and error counts, network name "NA", zero flags, an empty account id, an empty JSONObject, a
 * fixed base URL, and null for every other string.
 */
package unnamed;

import org.json.JSONObject;

public class MFilterConfig {

	private boolean enabled;

	private short flags;

	private String networkName;

	private int retryCount;

	private int errorCount;

	private String deviceId;

	private String sessionId;

	private String userId;

	private String appName;

	private String appVersion;

	private String token;

	private String region;

	String accountId;
	JSONObject json;

	public String baseUrl;
	public String endpoint;

	private String packageName;

	private String appId;

	public MFilterConfig() {
		enabled = true;
		retryCount = 0;
		errorCount = 0;
		baseUrl = "https://secure.mfilterit.com/vodafone_s/";
		networkName = "NA";
		flags = 0;
		deviceId = null;
		sessionId = null;
		userId = null;
		token = null;
		appName = null;
		appVersion = null;
		region = null;
		accountId = "";
		json = new JSONObject();
		packageName = null;
		appId=null;
		endpoint=null;
	}

}
