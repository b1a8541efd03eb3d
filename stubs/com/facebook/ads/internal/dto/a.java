// Stand-in for one ad of the ad SDK's reply: its adapter's name and its data.
package com.facebook.ads.internal.dto;

import org.json.JSONObject;

public class a {
	public final String b;
	public final JSONObject c;

	public a(String adapterName, JSONObject data) {
		this.b = adapterName;
		this.c = data;
	}
}
