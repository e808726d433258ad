/*
 * Tests the main screen KidsWudu. Its eleven step buttons and captions are checked through three
 * index-aligned arrays, and each button must vibrate for 100 ms and start KidsWuduOne with its
 * index as "wudu_ke". The info and other-apps buttons must start their activities. Each language
 * menu item must finish the screen and restart it with captions in that language.
 */
package org.pelbevik.mkswudu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.Locale;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class KidsWuduTest {
	/**
	 * Index i of all three arrays is the same step, and i is also the page that step opens, so the
	 * order matters.
	 */
	static final int[] STEPS = { R.id.w01, R.id.w02, R.id.w03, R.id.w04, R.id.w05, R.id.w06,
			R.id.w07a, R.id.w08a, R.id.w09a, R.id.w10a, R.id.w11 };
	static final int[] CAPTIONS = { R.id.t01, R.id.t02, R.id.t03, R.id.t04, R.id.t05, R.id.t06,
			R.id.t07, R.id.t08, R.id.t09, R.id.t10, R.id.t11 };
	static final int[] CAPTION_TEXTS = { R.string.a1, R.string.a2, R.string.a3, R.string.a4,
			R.string.a5, R.string.a6, R.string.a7, R.string.a8, R.string.a9, R.string.a10, R.string.a11 };

	@Test
	public void mainScreenShowsTheStepsAndOpensInfoAndOtherApps() {
		KidsWudu main = Robolectric.buildActivity(KidsWudu.class).setup().get();
		for (int i = 0; i < STEPS.length; i++) {
			assertTrue(main.findViewById(STEPS[i]) instanceof ImageButton);
			assertEquals(main.getString(CAPTION_TEXTS[i]),
					((TextView) main.findViewById(CAPTIONS[i])).getText().toString());
		}
		assertTrue(main.findViewById(R.id.adView) instanceof AdView);

		main.findViewById(R.id.info).performClick();
		assertEquals(KidsWuduInfo.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		main.findViewById(R.id.other_apps).performClick();
		assertEquals(OtherApps.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void eachStepVibratesAndOpensItsPage() {
		KidsWudu main = Robolectric.buildActivity(KidsWudu.class).setup().get();
		Vibrator vibrator = (Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE);
		for (int i = 0; i < STEPS.length; i++) {
			main.findViewById(STEPS[i]).performClick();
			// getMilliseconds gives the length of the last vibration requested.
			assertEquals(100, shadowOf(vibrator).getMilliseconds());
			Intent started = shadowOf(main).getNextStartedActivity();
			assertEquals(KidsWuduOne.class.getName(), started.getComponent().getClassName());
			assertEquals(i, started.getIntExtra("wudu_ke", -1));
		}
	}

	@Test
	public void languageMenuRestartsTheMainScreenInThatLanguage() {
		TextView indonesian = restartWith(R.id.menu_lang_indo);
		assertEquals("Niat", indonesian.getText().toString());
		// Comparing through Locale keeps the check independent of whether the JDK writes
		// Indonesian as "in" or "id".
		assertEquals(new Locale("in").getLanguage(),
				indonesian.getResources().getConfiguration().locale.getLanguage());
		assertEquals("Intention", restartWith(R.id.menu_lang_ing).getText().toString());
	}

	/** Chooses the menu item and returns the first caption of the main screen that it starts. */
	private TextView restartWith(int menuItem) {
		KidsWudu main = Robolectric.buildActivity(KidsWudu.class).setup().get();
		ShadowActivity shadow = shadowOf(main);
		// clickMenuItem is true when the activity handled the item.
		assertTrue(shadow.clickMenuItem(menuItem));
		assertTrue(main.isFinishing());
		Intent restart = shadow.getNextStartedActivity();
		assertEquals(KidsWudu.class.getName(), restart.getComponent().getClassName());
		// Building a fresh activity from the recorded restart intent shows the screen in the newly
		// chosen language.
		return (TextView) Robolectric.buildActivity(KidsWudu.class, restart).setup().get().findViewById(R.id.t01);
	}
}
