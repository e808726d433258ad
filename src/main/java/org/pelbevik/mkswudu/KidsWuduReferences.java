/*
 * Shows one references text chosen by the "references_ke" extra, and closes when its layout is
 * tapped, returning to the page screen.
 */
package org.pelbevik.mkswudu;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class KidsWuduReferences extends Activity implements View.OnClickListener {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.references);

		int references_ke = getIntent().getExtras().getInt("references_ke");
		LinearLayout references = (LinearLayout) findViewById(R.id.references_layout);
		TextView references_content = (TextView) findViewById(R.id.references_content);

		// Index i matches the references button on page i of KidsWuduOne; a value outside 0..10
		// throws ArrayIndexOutOfBoundsException.
		int tampung_text[] = { R.string.references1, R.string.references2,
				R.string.references3, R.string.references4, R.string.references5,
				R.string.references6, R.string.references7, R.string.references8,
				R.string.references9,  R.string.references10, R.string.references11};

		references_content.setText(tampung_text[references_ke]);
		references.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Only the whole references layout has this listener, so any tap on it closes the screen.
		if (v.getId() == R.id.references_layout) {
			finish();
		}
	}
}
