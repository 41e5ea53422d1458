/*
 * Only shows the qsplash layout; it has no logic of its own.
 */
package my.sch.alquran;

import android.app.Activity;
import android.os.Bundle;

public class A02IklanQuran extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qsplash);
	}
}
