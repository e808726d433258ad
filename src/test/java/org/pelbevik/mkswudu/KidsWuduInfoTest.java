/*
 * Starts the info activity and clicks its logo, expecting a VIEW intent for the publisher address.
 * It then clicks done and expects the activity to be finishing.
 */
package org.pelbevik.mkswudu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KidsWuduInfoTest {

	@Test
	public void logoOpensThePublisherAndDoneCloses() {
		KidsWuduInfo info = Robolectric.buildActivity(KidsWuduInfo.class).setup().get();
		info.findViewById(R.id.gotoyufid).performClick();
		// Robolectric records the intent instead of launching it, so the test reads it back here.
		Intent browser = shadowOf(info).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://publisher.example", browser.getDataString());

		info.findViewById(R.id.done).performClick();
		assertTrue(info.isFinishing());
	}
}
