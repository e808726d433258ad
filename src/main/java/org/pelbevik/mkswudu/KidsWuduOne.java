/*
 * Shows eleven swipeable pages, one per step, by inflating the same slide layout eleven times into
 * a SliderPage and then filling in each page's title, translation text and extra icons. The
 * "wudu_ke" intent extra picks the starting page, whose big icon and ad load first. On each swipe
 * the listener loads that page's big icon, reloads the ad, vibrates at the first or last page and
 * stops audio. Every page reuses the same view ids, so setIdResources gives the shared-id buttons
 * distinct ids, and onClick tells them apart by comparing against those ids. One MediaPlayer field
 * holds the current clip and is stopped on swipe, pause and stop.
 */
package org.pelbevik.mkswudu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class KidsWuduOne extends Activity implements View.OnClickListener {
	/**
	 * Holds the eleven inflated pages; child index i is page i, and every getChildAt lookup below
	 * relies on that order.
	 */
	SliderPage realViewSwitcher;
	AdView adView;
	/**
	 * The single player shared by playVoice and stopVoice, so at most one clip exists at a time.
	 */
	MediaPlayer playvoice = null;
	/**
	 * Index 0 is played by the button on the first page and index 1 by the button on the last
	 * page.
	 */
	int listvoice[] = { R.raw.bismillah, R.raw.selesai };
	/**
	 * One slot per page, 0..10; a slot is filled only when its page is the starting page or is
	 * swiped to.
	 */
	Button big_icon[] = new Button[11];
	/**
	 * Image for each page, indexed by the same page number as big_icon; it needs eleven entries to
	 * match the eleven inflated pages.
	 */
	int[] big_icon_raw = { R.drawable.w01, R.drawable.w02, R.drawable.w03,
			R.drawable.w04, R.drawable.w05, R.drawable.w06, R.drawable.w07a,
			R.drawable.w08a, R.drawable.w09a, R.drawable.w10a, R.drawable.w11 };
	Button references1, references2, references3, references4, references5,
			references6, references7, references8, references9, references10,
			references11, gohome1, gohome2, gohome3, gohome4, gohome5, gohome6,
			gohome7a, gohome8a, gohome9a, gohome10a, gohome11;
	Button dua_wudu, dua_selesai;
	Button big_icon1, big_icon2, big_icon3, big_icon4, big_icon5, big_icon6,
			big_icon7a, big_icon7b, big_icon8a, big_icon8b, big_icon9a,
			big_icon9b, big_icon9c, big_icon9d, big_icon10a, big_icon10b,
			big_icon11;
	TextView translate1, translate2, translate3, translate4, translate5,
			translate6, translate7a, translate7b, translate8a, translate8b,
			translate9a, translate9b, translate9c, translate9d, translate10a,
			translate10b, translate11;
	TextView aa1, aa2, aa3, aa4, aa5, aa6, aa7a, aa7b, aa8a, aa8b, aa9a, aa9b,
			aa9c, aa9d, aa10a, aa10b, aa11;
	Button arab1, arab2, arab3, arab4, arab5, arab6, arab7a, arab7b, arab8a,
			arab8b, arab9a, arab9b, arab9c, arab9d, arab10a, arab10b, arab11;
	LayoutInflater inflater;
	/**
	 * One Bundle reused for every references launch; each click overwrites "references_ke" before
	 * the intent is built from it.
	 */
	Bundle bundelan = new Bundle();
	/**
	 * One AdRequest reused for the first load and for every swipe; addTestDevice is called on it
	 * again each time.
	 */
	AdRequest request = new AdRequest();

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		realViewSwitcher = new SliderPage(this.getApplicationContext());
		// Intialization
		System.out.println("on create 1");

		// i runs 0..10, giving eleven pages, which matches the lengths of big_icon, big_icon_raw
		// and the references text table.
		for (int i = 0; i <= 10; i++) {
			inflater = (LayoutInflater) getBaseContext().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			// Call layout
			realViewSwitcher.addView(inflater.inflate(R.layout.slidecontent, null));
		}

		// Setting GoHome
		gohome1 = (Button) realViewSwitcher.getChildAt(0).findViewById(
				R.id.home);
		// Home buttons keep the layout's R.id.home, which setIdResources never changes, so onClick
		// matches all eleven by that one id.
		gohome1.setOnClickListener(this);
		gohome2 = (Button) realViewSwitcher.getChildAt(1).findViewById(
				R.id.home);
		gohome2.setOnClickListener(this);
		gohome3 = (Button) realViewSwitcher.getChildAt(2).findViewById(
				R.id.home);
		gohome3.setOnClickListener(this);
		gohome4 = (Button) realViewSwitcher.getChildAt(3).findViewById(
				R.id.home);
		gohome4.setOnClickListener(this);
		gohome5 = (Button) realViewSwitcher.getChildAt(4).findViewById(
				R.id.home);
		gohome5.setOnClickListener(this);
		gohome6 = (Button) realViewSwitcher.getChildAt(5).findViewById(
				R.id.home);
		gohome6.setOnClickListener(this);
		gohome7a = (Button) realViewSwitcher.getChildAt(6).findViewById(
				R.id.home);
		gohome7a.setOnClickListener(this);
		gohome8a = (Button) realViewSwitcher.getChildAt(7).findViewById(
				R.id.home);
		gohome8a.setOnClickListener(this);
		gohome9a = (Button) realViewSwitcher.getChildAt(8).findViewById(
				R.id.home);
		gohome9a.setOnClickListener(this);
		gohome10a = (Button) realViewSwitcher.getChildAt(9).findViewById(
				R.id.home);
		gohome10a.setOnClickListener(this);
		gohome11 = (Button) realViewSwitcher.getChildAt(10).findViewById(
				R.id.home);
		gohome11.setOnClickListener(this);

		// Setting References
		references1 = (Button) realViewSwitcher.getChildAt(0).findViewById(
				R.id.library);
		// All eleven references buttons come from the same R.id.library, so until setIdResources
		// renumbers them, onClick could not tell them apart.
		references1.setOnClickListener(this);
		references2 = (Button) realViewSwitcher.getChildAt(1).findViewById(
				R.id.library);
		references2.setOnClickListener(this);
		references3 = (Button) realViewSwitcher.getChildAt(2).findViewById(
				R.id.library);
		references3.setOnClickListener(this);
		references4 = (Button) realViewSwitcher.getChildAt(3).findViewById(
				R.id.library);
		references4.setOnClickListener(this);
		references5 = (Button) realViewSwitcher.getChildAt(4).findViewById(
				R.id.library);
		references5.setOnClickListener(this);
		references6 = (Button) realViewSwitcher.getChildAt(5).findViewById(
				R.id.library);
		references6.setOnClickListener(this);
		references7 = (Button) realViewSwitcher.getChildAt(6).findViewById(
				R.id.library);
		references7.setOnClickListener(this);
		references8 = (Button) realViewSwitcher.getChildAt(7).findViewById(
				R.id.library);
		references8.setOnClickListener(this);
		references9 = (Button) realViewSwitcher.getChildAt(8).findViewById(
				R.id.library);
		references9.setOnClickListener(this);
		references10 = (Button) realViewSwitcher.getChildAt(9).findViewById(
				R.id.library);
		references10.setOnClickListener(this);
		references11 = (Button) realViewSwitcher.getChildAt(10).findViewById(
				R.id.library);
		references11.setOnClickListener(this);

		// Setting tittle
		aa1 = (TextView) realViewSwitcher.getChildAt(0).findViewById(R.id.aa1);
		aa2 = (TextView) realViewSwitcher.getChildAt(1).findViewById(R.id.aa1);
		aa3 = (TextView) realViewSwitcher.getChildAt(2).findViewById(R.id.aa1);
		aa4 = (TextView) realViewSwitcher.getChildAt(3).findViewById(R.id.aa1);
		aa5 = (TextView) realViewSwitcher.getChildAt(4).findViewById(R.id.aa1);
		aa6 = (TextView) realViewSwitcher.getChildAt(5).findViewById(R.id.aa1);
		aa7a = (TextView) realViewSwitcher.getChildAt(6).findViewById(R.id.aa1);
		aa8a = (TextView) realViewSwitcher.getChildAt(7).findViewById(R.id.aa1);
		aa9a = (TextView) realViewSwitcher.getChildAt(8).findViewById(R.id.aa1);
		aa10a = (TextView) realViewSwitcher.getChildAt(9).findViewById(
				R.id.aa1);
		aa11 = (TextView) realViewSwitcher.getChildAt(10).findViewById(
				R.id.aa1);

		// Page i's title goes into that page's aa1 view; each page has its own string.
		aa1.setText(R.string.aa1);
		aa2.setText(R.string.aa2);
		aa3.setText(R.string.aa3);
		aa4.setText(R.string.aa4);
		aa5.setText(R.string.aa5);
		aa6.setText(R.string.aa6);
		aa7a.setText(R.string.aa7a);
		aa8a.setText(R.string.aa8a);
		aa9a.setText(R.string.aa9a);
		aa10a.setText(R.string.aa10a);
		aa11.setText(R.string.aa11);

		// Setting Voice
		System.out.println("on create 4");
		// The r1 button is made visible only on page 0 (clip listvoice[0]) and page 10 (clip
		// listvoice[1]); onClick matches them by the ids 1 and 2 that setIdResources gives them.
		dua_wudu = (Button) realViewSwitcher.getChildAt(0).findViewById(
				R.id.r1);
		dua_wudu.setVisibility(Button.VISIBLE);
		dua_wudu.setBackgroundResource(R.drawable.bismillah);
		dua_wudu.setOnClickListener(this);

		dua_selesai = (Button) realViewSwitcher.getChildAt(10).findViewById(
				R.id.r1);
		dua_selesai.setVisibility(Button.VISIBLE);
		dua_selesai.setBackgroundResource(R.drawable.selesai);
		dua_selesai.setOnClickListener(this);
		
		// Pages 6, 7 and 9 get one extra icon and text (big_icon2/translate2), and page 8 gets
		// three (big_icon2 to big_icon4); the other pages leave these views as the layout defines
		// them.
		big_icon7b = (Button) realViewSwitcher.getChildAt(6).findViewById(R.id.big_icon2);
		big_icon7b.setVisibility(Button.VISIBLE);
		big_icon7b.setBackgroundResource(R.drawable.w07b);
		translate7b = (TextView) realViewSwitcher.getChildAt(6).findViewById(R.id.translate2);
		translate7b.setVisibility(TextView.VISIBLE);
		
		big_icon8b = (Button) realViewSwitcher.getChildAt(7).findViewById(R.id.big_icon2);
		big_icon8b.setVisibility(Button.VISIBLE);
		big_icon8b.setBackgroundResource(R.drawable.w08b);
		translate8b = (TextView) realViewSwitcher.getChildAt(7).findViewById(R.id.translate2);
		translate8b.setVisibility(TextView.VISIBLE);
		
		big_icon9b = (Button) realViewSwitcher.getChildAt(8).findViewById(R.id.big_icon2);
		big_icon9b.setVisibility(Button.VISIBLE);
		big_icon9b.setBackgroundResource(R.drawable.w09b);
		translate9b = (TextView) realViewSwitcher.getChildAt(8).findViewById(R.id.translate2);
		translate9b.setVisibility(TextView.VISIBLE);
		
		big_icon9c = (Button) realViewSwitcher.getChildAt(8).findViewById(R.id.big_icon3);
		big_icon9c.setVisibility(Button.VISIBLE);
		big_icon9c.setBackgroundResource(R.drawable.w09c);
		translate9c = (TextView) realViewSwitcher.getChildAt(8).findViewById(R.id.translate3);
		translate9c.setVisibility(TextView.VISIBLE);
		
		big_icon9d = (Button) realViewSwitcher.getChildAt(8).findViewById(R.id.big_icon4);
		big_icon9d.setVisibility(Button.VISIBLE);
		big_icon9d.setBackgroundResource(R.drawable.w09d);
		translate9d = (TextView) realViewSwitcher.getChildAt(8).findViewById(R.id.translate4);
		translate9d.setVisibility(TextView.VISIBLE);
		
		big_icon10b = (Button) realViewSwitcher.getChildAt(9).findViewById(R.id.big_icon2);
		big_icon10b.setVisibility(Button.VISIBLE);
		big_icon10b.setBackgroundResource(R.drawable.w10b);
		translate10b = (TextView) realViewSwitcher.getChildAt(9).findViewById(R.id.translate2);
		translate10b.setVisibility(TextView.VISIBLE);

		translate1 = (TextView) realViewSwitcher.getChildAt(0).findViewById(
				R.id.translate);
		translate2 = (TextView) realViewSwitcher.getChildAt(1).findViewById(
				R.id.translate);
		translate3 = (TextView) realViewSwitcher.getChildAt(2).findViewById(
				R.id.translate);
		translate4 = (TextView) realViewSwitcher.getChildAt(3).findViewById(
				R.id.translate);
		translate5 = (TextView) realViewSwitcher.getChildAt(4).findViewById(
				R.id.translate);
		translate6 = (TextView) realViewSwitcher.getChildAt(5).findViewById(
				R.id.translate);
		translate7a = (TextView) realViewSwitcher.getChildAt(6).findViewById(
				R.id.translate);
		translate7b = (TextView) realViewSwitcher.getChildAt(6).findViewById(
				R.id.translate2);
		translate8a = (TextView) realViewSwitcher.getChildAt(7).findViewById(
				R.id.translate);
		translate8b = (TextView) realViewSwitcher.getChildAt(7).findViewById(
				R.id.translate2);
		translate9a = (TextView) realViewSwitcher.getChildAt(8).findViewById(
				R.id.translate);
		translate9b = (TextView) realViewSwitcher.getChildAt(8).findViewById(
				R.id.translate2);
		translate9c = (TextView) realViewSwitcher.getChildAt(8).findViewById(
				R.id.translate3);
		translate9d = (TextView) realViewSwitcher.getChildAt(8).findViewById(
				R.id.translate4);
		translate10a = (TextView) realViewSwitcher.getChildAt(9).findViewById(
				R.id.translate);
		translate10b = (TextView) realViewSwitcher.getChildAt(9).findViewById(
				R.id.translate2);
		translate11 = (TextView) realViewSwitcher.getChildAt(10).findViewById(
				R.id.translate);

		// Translation strings are parsed as HTML, so markup in them is shown as styled text rather
		// than as raw tags.
		translate1.setText(Html
				.fromHtml(getResources().getText(R.string.aaa1).toString()));
		translate2.setText(Html
				.fromHtml(getResources().getText(R.string.aaa2).toString()));
		translate3.setText(Html
				.fromHtml(getResources().getText(R.string.aaa3).toString()));
		translate4.setText(Html
				.fromHtml(getResources().getText(R.string.aaa4).toString()));
		translate5.setText(Html
				.fromHtml(getResources().getText(R.string.aaa5).toString()));
		translate6.setText(Html
				.fromHtml(getResources().getText(R.string.aaa6).toString()));
		translate7a.setText(Html
				.fromHtml(getResources().getText(R.string.aaa7a).toString()));
		translate7b.setText(Html
				.fromHtml(getResources().getText(R.string.aaa7b).toString()));
		translate8a.setText(Html
				.fromHtml(getResources().getText(R.string.aaa8a).toString()));
		translate8b.setText(Html
				.fromHtml(getResources().getText(R.string.aaa8b).toString()));
		translate9a.setText(Html
				.fromHtml(getResources().getText(R.string.aaa9a).toString()));
		translate9b.setText(Html
				.fromHtml(getResources().getText(R.string.aaa9b).toString()));
		translate9c.setText(Html
				.fromHtml(getResources().getText(R.string.aaa9c).toString()));
		translate9d.setText(Html
				.fromHtml(getResources().getText(R.string.aaa9d).toString()));
		translate10a
				.setText(Html.fromHtml(getResources().getText(R.string.aaa10a)
						.toString()));
		translate10b
				.setText(Html.fromHtml(getResources().getText(R.string.aaa10b)
						.toString()));
		translate11.setText(Html
				.fromHtml(getResources().getText(R.string.aaa11).toString()));

		// This must run after dua_wudu, dua_selesai, big_icon7b and all references fields are
		// assigned, because it dereferences each of them.
		setIdResources();

		// wudu_ke must be 0..10 because it indexes the pages, big_icon and big_icon_raw;
		// getExtras() returns null when the intent has no extras, and this line then throws. For
		// example, wudu_ke 3 shows page 3 with R.drawable.w04.
		int wudu_ke = getIntent().getExtras().getInt("wudu_ke");
		Log.i("wudu_ke", "" + wudu_ke);
		big_icon[wudu_ke] = (Button) realViewSwitcher.getChildAt(wudu_ke)
				.findViewById(R.id.big_icon);
		big_icon[wudu_ke].setBackgroundResource(big_icon_raw[wudu_ke]);

		// The ad view is taken only from the starting page; later swipes reload this same view.
		adView = (AdView) realViewSwitcher.getChildAt(wudu_ke).findViewById(
				R.id.adView);
		request.addTestDevice(AdRequest.TEST_EMULATOR);
		adView.loadAd(request);

		setContentView(realViewSwitcher);
		// The listener is registered after the starting page is set, and from then on it handles
		// every page change.
		realViewSwitcher.setCurrentScreen(wudu_ke, false);
		realViewSwitcher.setOnScreenSwitchListener(onScreenSwitchListener);
	}

	/**
	 * It runs on each page change with the new page index, 0..10, which it uses to index the
	 * pages, big_icon and big_icon_raw.
	 */
	private final SliderPage.OnScreenSwitchListener onScreenSwitchListener = new SliderPage.OnScreenSwitchListener() {
		@Override
		public void onScreenSwitched(final int screen) {
			// This reapplies the same ids each time, so it is harmless to repeat.
			setIdResources();
			Log.d("SliderPage", "===== SCREEN : " + screen + " =====");
			big_icon[screen] = (Button) realViewSwitcher.getChildAt(screen)
					.findViewById(R.id.big_icon);
			big_icon[screen].setBackgroundResource(big_icon_raw[screen]);
			request.addTestDevice(AdRequest.TEST_EMULATOR);
			adView.loadAd(request);

			// It vibrates for 100 ms only on reaching the first or last page.
			if (screen == 0 || screen == 10) {
				Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
				vib.vibrate(100);
			}
			// Stops any playing clip so audio from one page does not carry over onto another.
			stopVoice();
		}
	};

	/**
	 * Ids 1 to 15 are what onClick compares against. They must stay distinct from each other and
	 * from R.id.home, or one tap would match several branches.
	 */
	public void setIdResources() {
		System.out.println("setIdResources");
		dua_wudu.setId(1);
		dua_selesai.setId(2);
		big_icon7b.setId(3);
		// Id reference
		references1.setId(4);
		references2.setId(5);
		references3.setId(6);
		references4.setId(7);
		references5.setId(8);
		references6.setId(9);
		references7.setId(10);
		references8.setId(11);
		references9.setId(12);
		references9.setId(13);
		references10.setId(14);
		references11.setId(15);
	}

	@Override
	public void onClick(View v) {
		System.out.println("v.getId() :" + v.getId());
		System.out.println("dua_wudu.getId() :" + dua_wudu.getId());
		System.out.println("dua_selesai.getId() :" + dua_selesai.getId());
		// The checks are separate ifs rather than else-ifs. finish() does not return, so a home
		// tap still runs the remaining checks, which match nothing because its id differs from the
		// assigned ids.
		if (v.getId() == R.id.home) {
			stopVoice();
			finish();
		}
		if (v.getId() == dua_wudu.getId())
			playVoice(0);
		if (v.getId() == dua_selesai.getId())
			playVoice(1);
		// The references button on page i stores i as references_ke. For example, the third page's
		// button (references3, id 6) stores 2, and KidsWuduReferences then shows
		// R.string.references3.
		if (v.getId() == references1.getId()) {
			bundelan.putInt("references_ke", 0);
			startActivityReferences();
		}
		if (v.getId() == references2.getId()) {
			bundelan.putInt("references_ke", 1);
			startActivityReferences();
		}
		if (v.getId() == references3.getId()) {
			bundelan.putInt("references_ke", 2);
			startActivityReferences();
		}
		if (v.getId() == references4.getId()) {
			bundelan.putInt("references_ke", 3);
			startActivityReferences();
		}
		if (v.getId() == references5.getId()) {
			bundelan.putInt("references_ke", 4);
			startActivityReferences();
		}
		if (v.getId() == references6.getId()) {
			bundelan.putInt("references_ke", 5);
			startActivityReferences();
		}
		if (v.getId() == references7.getId()) {
			bundelan.putInt("references_ke", 6);
			startActivityReferences();
		}
		if (v.getId() == references8.getId()) {
			bundelan.putInt("references_ke", 7);
			startActivityReferences();
		}
		if (v.getId() == references9.getId()) {
			bundelan.putInt("references_ke", 8);
			startActivityReferences();
		}
		if (v.getId() == references10.getId()) {
			bundelan.putInt("references_ke", 9);
			startActivityReferences();
		}
		if (v.getId() == references11.getId()) {
			bundelan.putInt("references_ke", 10);
			startActivityReferences();
		}
	}

	/**
	 * voice_ke indexes listvoice, so only 0 and 1 are valid. Any current sound is stopped first so
	 * two clips do not overlap.
	 */
	public void playVoice(int voice_ke) {
		stopVoice();
		playvoice = MediaPlayer.create(KidsWuduOne.this, listvoice[voice_ke]);
		playvoice.setVolume(1000f, 1000f);
		playvoice.start();
		playvoice.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				playvoice.release();
			}
		});
	}

	/**
	 * Sends whatever bundelan holds, so each caller must put references_ke first, as onClick does.
	 */
	public void startActivityReferences() {
		Intent newIntent = new Intent(KidsWuduOne.this, KidsWuduReferences.class);
		newIntent.putExtras(bundelan);
		startActivityForResult(newIntent, 0);
	}

	/**
	 * playvoice is null until the first playVoice and released after a clip finishes or is stopped.
	 * isPlaying() then throws, and the catch turns that into a log line, so callers may invoke this
	 * at any time.
	 */
	public void stopVoice() {
		try {
			if (playvoice.isPlaying())
				playvoice.stop();
			playvoice.release();
		} catch (Exception e) {
			Log.d("Media", "Stop voice");
		}
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		stopVoice();
	}

	/**
	 * onPause and onStop both stop audio; the second call finds the player already released, and
	 * stopVoice's catch absorbs that.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		stopVoice();
	}
}
