/*
 * Info screen with two tappable images: "done" closes the screen and "gotoyufid" opens an external
 * web page.
 */
package org.pelbevik.mkswudu;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class KidsWuduInfo extends Activity implements View.OnClickListener{
	
	ImageView done, gotoyufid;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.info);
		
		done = (ImageView)findViewById(R.id.done);
		gotoyufid = (ImageView)findViewById(R.id.gotoyufid);
		
		done.setOnClickListener(this);
		gotoyufid.setOnClickListener(this);
		
	}

	@Override
	public void onClick(View v) {
		// The two id checks are independent, but a view matches at most one of them.
		if(v.getId()==R.id.done) finish();	
		if(v.getId()==R.id.gotoyufid) {
			// An ACTION_VIEW intent with an http Uri lets the system pick an app that can open the
			// address.
			Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://publisher.example"));
	        startActivity(i);
		}
	}


	
}
