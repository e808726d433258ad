/*
 * Full-screen page that shows the title and loads the link passed in the launching intent's
 * extras. A WebChromeClient mirrors load progress into a bar and a percentage text, hiding both at
 * 100. The inner WebViewClient keeps followed links in the same view, and the back button closes
 * the activity.
 */
package org.pelbevik.mkswudu;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

public class OtherAppsWebView extends Activity{
	WebView mWebView;
	TextView txtProgress;
	ProgressBar progressWeb;
	TextView txtTitle;
	String title;
	String link;

	@Override
	public void onCreate(Bundle savedInstanceState) {	
		
		super.onCreate(savedInstanceState);
		
		// Window features must be requested before setContentView, which is why this comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		System.out.println ("apps1");
		// The intent must carry extras with "title" and "link"; with no extras, getExtras returns
		// null and the next line throws.
		Bundle extras = getIntent().getExtras();
		title = extras.getString("title");
		link = extras.getString("link");
		System.out.println ("apps2");
		setContentView(R.layout.web_view);
		System.out.println ("apps3");
		txtTitle = (TextView) findViewById(R.id.web_title);
		System.out.println ("apps4");
		txtTitle.setText(title);
		System.out.println ("apps5");
		txtProgress = (TextView) findViewById(R.id.text_progress);		
		System.out.println ("apps6");
		progressWeb = (ProgressBar) findViewById(R.id.progress_web);
		
		 
		WebView mWebView = (WebView) findViewById(R.id.webview);
		mWebView.setWebChromeClient(new WebChromeClient() {

			  @Override
			  public void onProgressChanged(WebView view, int progress) {
				  super.onProgressChanged(view, progress);
				  progressWeb.setProgress(progress);
				  txtProgress.setText(progress + "%");
				  // Window progress runs from 0 to 10000, so the 0–100 page progress is scaled up;
				  // 45 becomes 4500.
				  OtherAppsWebView.this.setProgress(progress *100);
				  // The bar and text are hidden only when loading reaches 100, and any later page
				  // load shows them again.
				  if (progress == 100) {
					  txtProgress.setVisibility(View.GONE);
					  progressWeb.setVisibility(View.GONE);
				  } else {
					  txtProgress.setVisibility(View.VISIBLE);
					  progressWeb.setVisibility(View.VISIBLE);
				  }

			  }

			});
		
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.getSettings().setUseWideViewPort(true);
		mWebView.getSettings().setLoadWithOverviewMode(true);
		mWebView.getSettings().setSupportZoom(true);
		mWebView.getSettings().setBuiltInZoomControls(true);
		mWebView.loadUrl(link);
		mWebView.setWebViewClient(new OtherAppsWebViewClient());
		 
		Button btnBack = (Button) findViewById(R.id.back_viewapps);
		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
					finish();
			}
		});
			
		
	}
	private class OtherAppsWebViewClient extends WebViewClient {
					
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}
   
	}
}
