/*
 * A fragment that loads one URL from its arguments into a WebView and scales the page text by the
 * percentage saved under "zvalue" in the "zPref" preferences, which T01ResamQuran writes.
 */
package my.sch.alquran;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class P10PelayarQuran extends Fragment {
	WebView webView;
	WebSettings webSettings;
	String url;
	/**
	 * Static, so all instances share it and zValue; both are read again on every onCreateView.
	 */
	static SharedPreferences preferences;
	private static int zValue;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		getSettings();
		url = getArguments().getString("url");

		View returnView = inflater.inflate(R.layout.qview, container, false);

		webView = (WebView) returnView.findViewById(R.id.my_browser);
		webView.setWebChromeClient(new WebChromeClient());
		// With a WebViewClient set, links followed inside the page load in this WebView instead of
		// being handed to another app.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(url);
		webSettings = webView.getSettings();
		webSettings.setTextZoom(zValue);

		return returnView;
	}

    private void getSettings() {
        preferences = getActivity().getSharedPreferences("zPref", Context.MODE_PRIVATE);
        zValue = preferences.getInt("zvalue", 100);
    }

	/**
	 * The URL goes into the arguments bundle so it survives when the pager destroys and recreates
	 * the fragment; onCreateView expects to find it there.
	 */
	public static Fragment newInstance(String url) {
		P10PelayarQuran fragment = new P10PelayarQuran();
		Bundle arguments = new Bundle();
		arguments.putString("url", url);
		fragment.setArguments(arguments);
		return fragment;
	}

}
