/*
 * Shows the entries of the string array R.array.list as swipeable pages, each a P10PelayarQuran
 * fragment that loads its entry as a URL, opening at the index given in the "POSITION_KEY" extra,
 * or at 0 without it.
 */
package my.sch.alquran;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

public class A01AmbilQuran extends FragmentActivity {

	FragmentStatePagerAdapter adapter;
	ViewPager viewPager;
	String[] toVisit;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qpager);

		toVisit = getResources().getStringArray(R.array.list);

		viewPager = (ViewPager) findViewById(R.id.my_pager);

		adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return P10PelayarQuran.newInstance(toVisit[position]);
			}

			@Override
			public int getCount() {
				return toVisit.length;
			}
		};
		// Keeps two pages on each side of the current one built; pages further away are destroyed
		// and later rebuilt from saved state.
		viewPager.setOffscreenPageLimit(2);
		viewPager.setAdapter(adapter);

		int startPosition = getIntent().getIntExtra("POSITION_KEY", 0);
		viewPager.setCurrentItem(startPosition);
	}
}
