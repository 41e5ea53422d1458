/*
 * Shows the qmenu layout and sends every click to one listener: buttons S1 to S114 open
 * A01AmbilQuran with a zero-based POSITION_KEY, the derma button opens A02IklanQuran, and the
 * options item with id menu opens T01ResamQuran.
 */
package my.sch.alquran;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public class A00MenuQuran extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must hold every id S1 to S114, because a missing one makes getIdentifier
		// return 0 and the loop below fails on a null view.
		setContentView(R.layout.qmenu);

		// one listener for the surah buttons S1..S114 and derma
		for (int n = 1; n <= 114; n++)
			findViewById(getResources().getIdentifier("S" + n, "id", getPackageName()))
					.setOnClickListener(this);
		findViewById(R.id.derma).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// derma is tested first because its entry name does not follow S<n> and would not parse as
		// a number.
		if (v.getId() == R.id.derma) {
			startActivity(new Intent(this, A02IklanQuran.class));
			return;
		}

		// button S<n> opens the reader at page n - 1
		String name = getResources().getResourceEntryName(v.getId());
		Intent intent = new Intent(this, A01AmbilQuran.class);
		// For S114 the substring is "114", which gives position 113.
		intent.putExtra("POSITION_KEY", Integer.parseInt(name.substring(1)) - 1);
		startActivity(intent);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.menu) {
			startActivity(new Intent(this, T01ResamQuran.class));
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
