/*
 * Robolectric tests for KidsWuduOne, opened at the page named by the "wudu_ke" extra. They drive
 * its SliderPage with synthetic touch gestures and check the scroll position, the per-page
 * pictures and visibility, vibration, voice playback and the references page. After each swipe the
 * main looper is idled, so the posted scroll steps run to the end before anything is asserted.
 */
package org.pelbevik.mkswudu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class KidsWuduOneTest {

	private static ActivityController<KidsWuduOne> open(int page) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), KidsWuduOne.class)
				.putExtra("wudu_ke", page);
		// setup() runs the lifecycle through resume, so the pages are laid out and have a width
		// before any swipe.
		return Robolectric.buildActivity(KidsWuduOne.class, intent).setup();
	}

	/** Drags a finger by dx over the pages in the given time, lifts it, and lets the pages settle. */
	private static void swipe(SliderPage pages, int dx, long millis) {
		long down = SystemClock.uptimeMillis();
		// A leftward drag starts 10 px from the right edge, and a rightward one 10 px from the
		// left, so the whole drag stays on the view.
		float x = dx < 0 ? pages.getWidth() - 10 : 10, y = 100;
		pages.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
		// Ten evenly spaced moves, so the velocity tracker sees a steady speed of dx over millis.
		for (int i = 1; i <= 10; i++)
			pages.dispatchTouchEvent(MotionEvent.obtain(down, down + millis * i / 10,
					MotionEvent.ACTION_MOVE, x + dx * i / 10f, y, 0));
		pages.dispatchTouchEvent(MotionEvent.obtain(down, down + millis, MotionEvent.ACTION_UP, x + dx, y, 0));
		// Two seconds covers a settle of up to 1000 px, since the settle lasts twice its distance
		// in milliseconds.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
	}

	private static View page(KidsWuduOne one, int page, int id) {
		// Child i of the slider is page i.
		return one.realViewSwitcher.getChildAt(page).findViewById(id);
	}

	/** The drawable resource that the page's main picture was made from. */
	private static int picture(KidsWuduOne one, int page) {
		return shadowOf(page(one, page, R.id.big_icon).getBackground()).getCreatedFromResId();
	}

	@Test
	public void swipingMovesToTheNextPageAndSetsItUp() {
		KidsWuduOne one = open(8).get();
		SliderPage pages = one.realViewSwitcher;
		// Opening at page 8 jumps there without animation, so the scroll is exactly 8 widths.
		assertEquals(8 * pages.getWidth(), pages.getScrollX());
		assertEquals(one.getString(R.string.aa9a), ((TextView) page(one, 8, R.id.aa1)).getText().toString());
		assertEquals(View.VISIBLE, page(one, 8, R.id.big_icon4).getVisibility());
		assertEquals(View.VISIBLE, page(one, 8, R.id.translate4).getVisibility());
		assertEquals(View.GONE, page(one, 5, R.id.big_icon2).getVisibility());
		assertEquals(R.drawable.w09a, picture(one, 8));
		// Page 9's picture is expected to be set only once the user reaches that page.
		assertNotEquals(R.drawable.w10a, picture(one, 9));

		swipe(pages, -pages.getWidth() * 3 / 4, 600);
		assertEquals(9 * pages.getWidth(), pages.getScrollX());
		assertEquals(R.drawable.w10a, picture(one, 9));
		Vibrator vibrator = (Vibrator) one.getSystemService(Context.VIBRATOR_SERVICE);
		assertFalse(shadowOf(vibrator).isVibrating());

		// 60 px in 30 ms is about 2000 px/s, above SNAP_VELOCITY, so the page moves on although
		// the drag is far below half a width.
		swipe(pages, -60, 30);
		assertEquals(10 * pages.getWidth(), pages.getScrollX());
		assertEquals(R.drawable.w11, picture(one, 10));
		assertEquals(100, shadowOf(vibrator).getMilliseconds());
	}

	@Test
	public void duaButtonsPlayTheirClipUntilThePageOrScreenIsLeft() {
		// Every source reports a 3000 ms clip, which lets ShadowMediaPlayer prepare and play it.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
		KidsWuduOne one = open(0).get();
		one.dua_wudu.performClick();
		assertTrue(one.playvoice.isPlaying());
		swipe(one.realViewSwitcher, -one.realViewSwitcher.getWidth() * 3 / 4, 600);
		assertFalse(one.playvoice.isPlaying());

		ActivityController<KidsWuduOne> last = open(10);
		one = last.get();
		one.dua_selesai.performClick();
		assertTrue(one.playvoice.isPlaying());
		// Pausing the activity is expected to stop the clip.
		last.pause();
		assertFalse(one.playvoice.isPlaying());
	}

	@Test
	public void libraryButtonOpensThePageReferencesWhichATapCloses() {
		KidsWuduOne one = open(4).get();
		for (int page = 0; page <= 10; page++) {
			// The library button stands beside home; its id is renumbered by setIdResources.
			((ViewGroup) page(one, page, R.id.home).getParent()).getChildAt(1).performClick();
			Intent references = shadowOf(one).getNextStartedActivity();
			assertEquals(KidsWuduReferences.class.getName(), references.getComponent().getClassName());
			// Each of the eleven pages passes its own index as "references_ke".
			assertEquals(page, references.getIntExtra("references_ke", -1));
			if (page == 10) {
				KidsWuduReferences shown = Robolectric.buildActivity(KidsWuduReferences.class, references)
						.setup().get();
				assertEquals(shown.getString(R.string.references11),
						((TextView) shown.findViewById(R.id.references_content)).getText().toString());
				shown.findViewById(R.id.references_layout).performClick();
				assertTrue(shown.isFinishing());
			}
		}
	}

	@Test
	public void homeStopsTheVoiceAndClosesThePages() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
		KidsWuduOne one = open(0).get();
		one.dua_wudu.performClick();
		page(one, 0, R.id.home).performClick();
		assertFalse(one.playvoice.isPlaying());
		assertTrue(one.isFinishing());
	}

	@Test
	public void pagesStopAtTheFirstAndLastAndAShortDragReturns() {
		SliderPage pages = open(0).get().realViewSwitcher;
		// On the first page, a rightward drag is held at scroll 0, and the fling rule needs
		// currentScreen > 0.
		swipe(pages, pages.getWidth() * 3 / 4, 600);
		assertEquals(0, pages.getScrollX());
		// A quarter width is under half, so at a slow speed the nearest-page rounding returns to
		// page 0.
		swipe(pages, -pages.getWidth() / 4, 600);
		assertEquals(0, pages.getScrollX());

		pages = open(10).get().realViewSwitcher;
		// On the last page, maxScroll holds the drag, and a fling needs currentScreen below the
		// last index.
		swipe(pages, -pages.getWidth() * 3 / 4, 600);
		assertEquals(10 * pages.getWidth(), pages.getScrollX());
	}
}
