/*
 * Resolves the launch intent through the package manager, builds that activity with Robolectric
 * and prints its title. It then walks the view tree depth first, printing a line for each visible
 * view that has an app id or text.
 */
package org.pelbevik.mkswudu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: launches the activity that the manifest marks MAIN/LAUNCHER, as Android finds it, and
 * prints each visible view of the app with its id name and text. Run by the README's start command;
 * its name keeps it out of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// getLaunchIntentForPackage gives null when the manifest names no launcher activity.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		System.out.println("Started " + launcher.getSimpleName() + ": " + activity.getTitle());
		print(activity.getWindow().getDecorView());
	}

	private static void print(View view) {
		// A view that is not visible is skipped together with its whole subtree.
		if (view.getVisibility() != View.VISIBLE)
			return;
		// App resource ids carry 0x7f in their top byte, so 0x7f0a0012 >>> 24 is 0x7f, while
		// framework ids such as those under android.R start with 0x01.
		boolean own = view.getId() != View.NO_ID && view.getId() >>> 24 == 0x7f;
		CharSequence text = view instanceof TextView ? ((TextView) view).getText() : "";
		// Prints "name (Class): text", with "-" as the name when the view has no app id.
		if (own || text.length() > 0)
			System.out.println((own ? view.getResources().getResourceEntryName(view.getId()) : "-")
					+ " (" + view.getClass().getSimpleName() + ")" + (text.length() > 0 ? ": " + text : ""));
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
