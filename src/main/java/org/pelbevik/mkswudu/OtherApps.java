/*
 * Lists other apps read from a raw resource. OtherAppsParser parses the stream,
 * OtherAppsArrayAdapter binds the resulting list to the ListView, and tapping an item opens
 * OtherAppsWebView with that item's title and link, or shows a toast when the link is empty. A
 * back button finishes the activity.
 */
package org.pelbevik.mkswudu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class OtherApps extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.list_apps);

		setTitle("OtherApps");
		
		Button back = (Button) findViewById(R.id.back_otherapps);
		
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		OtherAppsParser appsParser = new OtherAppsParser();
		// try-with-resources closes the stream even if parse throws. On IOException the stack
		// trace is printed and execution continues, so getList is still called after a failed
		// parse.
		try (InputStream inputStream = getResources().openRawResource(R.raw.other_apps)) {
			appsParser.parse(inputStream);
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Declared final so the click listener can read it; the adapter shows this same list, so a
		// ListView position indexes it directly.
		final List<Apps> appsList = appsParser.getList();
		OtherAppsArrayAdapter adapter = new OtherAppsArrayAdapter(
				getApplicationContext(), R.layout.list_item_apps,
				appsList);
		ListView lv = (ListView) findViewById(R.id.countryLV);
		lv.setAdapter(adapter);

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long id) {
				String title = appsList.get(position).toName();
				String link = appsList.get(position).toLink();
				// An empty link gets a short toast instead of opening the web view.
				if (link.equals(""))
					Toast.makeText(OtherApps.this,
							"Sorry this is application not available",
							Toast.LENGTH_SHORT).show();
				else {
					Intent intent = new Intent(OtherApps.this,
							OtherAppsWebView.class);
					intent.putExtra("title", title);
					intent.putExtra("link", link);
					startActivity(intent);
				}
			}
		});
		
	}
}
