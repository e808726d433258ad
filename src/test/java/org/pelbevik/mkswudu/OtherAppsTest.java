/*
 * Tests the list of other apps and the web page it opens. Each row shows an entry's name,
 * description, link and decoded icon. A row without a link shows a toast and starts nothing, while
 * a row with a link starts OtherAppsWebView with "title" and "link" extras. That page loads the
 * link, shows its progress until 100 and loads followed links in place.
 */
package org.pelbevik.mkswudu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class OtherAppsTest {

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void listShowsEveryEntryAndOpensOnlyThoseWithALink() {
		OtherApps apps = Robolectric.buildActivity(OtherApps.class).setup().get();
		ListView list = (ListView) apps.findViewById(R.id.countryLV);
		ListAdapter adapter = list.getAdapter();
		// The list holds three entries, and the third has no link.
		assertEquals(3, adapter.getCount());
		View first = adapter.getView(0, null, list);
		assertEquals("Belajar Shalat", text(first, R.id.apps_name));
		assertEquals("Gerakan dan bacaan shalat untuk anak.", text(first, R.id.apps_desc));
		assertEquals("http://publisher.example/shalat", text(first, R.id.apps_link));
		// A non-null bitmap shows that the icon was really decoded.
		assertNotNull(((BitmapDrawable) ((ImageView) first.findViewById(R.id.apps_icon)).getDrawable()).getBitmap());

		list.performItemClick(adapter.getView(2, null, list), 2, 2);
		assertEquals("Sorry this is application not available", ShadowToast.getTextOfLatestToast());
		// Null means no activity was started for the row without a link.
		assertEquals(null, shadowOf(apps).getNextStartedActivity());

		list.performItemClick(first, 0, 0);
		Intent page = shadowOf(apps).getNextStartedActivity();
		assertEquals(OtherAppsWebView.class.getName(), page.getComponent().getClassName());
		assertEquals("Belajar Shalat", page.getStringExtra("title"));
		assertEquals("http://publisher.example/shalat", page.getStringExtra("link"));

		apps.findViewById(R.id.back_otherapps).performClick();
		assertTrue(apps.isFinishing());
	}

	@Test
	public void webPageLoadsTheLinkShowsProgressAndFollowsLinks() {
		Intent intent = new Intent().putExtra("title", "Belajar Shalat").putExtra("link", "http://publisher.example/shalat");
		OtherAppsWebView page = Robolectric.buildActivity(OtherAppsWebView.class, intent).setup().get();
		assertEquals("Belajar Shalat", text(page.getWindow().getDecorView(), R.id.web_title));
		WebView web = (WebView) page.findViewById(R.id.webview);
		ShadowWebView shadow = shadowOf(web);
		assertEquals("http://publisher.example/shalat", shadow.getLastLoadedUrl());

		View progress = page.findViewById(R.id.progress_web);
		// Calling the chrome client directly stands for page load progress; 40 must show as "40%"
		// with the bar visible.
		shadow.getWebChromeClient().onProgressChanged(web, 40);
		assertEquals("40%", text(page.getWindow().getDecorView(), R.id.text_progress));
		assertEquals(View.VISIBLE, progress.getVisibility());
		// At 100 both the bar and the percentage are hidden.
		shadow.getWebChromeClient().onProgressChanged(web, 100);
		assertEquals(View.GONE, progress.getVisibility());
		assertEquals(View.GONE, page.findViewById(R.id.text_progress).getVisibility());

		// True means the client handled the URL itself, here by loading it into the same WebView.
		assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "http://publisher.example/hijaiyah"));
		assertEquals("http://publisher.example/hijaiyah", shadow.getLastLoadedUrl());

		page.findViewById(R.id.back_viewapps).performClick();
		assertTrue(page.isFinishing());
	}
}
