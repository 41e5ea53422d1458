/*
 * Checks each field of R's nested classes that names a resource held by my.sch.alquran: its id
 * must map back to the same entry name and type name. Exactly 265 such fields must exist, and
 * fields with no such resource are skipped.
 */
package my.sch.alquran;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {

	@Test
	public void committedIdsNameTheResourcesThePackageHolds() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		int held = 0;
		for (Class<?> type : R.class.getClasses())
			for (Field field : type.getFields()) {
				if (res.getIdentifier(field.getName(), type.getSimpleName(), "my.sch.alquran") == 0)
					continue;
				assertEquals(field.getName(), res.getResourceEntryName(field.getInt(null)));
				assertEquals(type.getSimpleName(), res.getResourceTypeName(field.getInt(null)));
				held++;
			}
		assertEquals(265, held);
	}
}
