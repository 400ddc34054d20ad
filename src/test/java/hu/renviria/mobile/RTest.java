/*
 * Runs under Robolectric to check that each id in the generated resource class maps back to its
 * own package-qualified name, and that a few resources load with their written values.
 */
package hu.renviria.mobile;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RTest {

  @Test
  public void everyIdNamesItsOwnResource() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    int count = 0;
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        String name = type.getSimpleName() + "/" + field.getName();
        // Style field names use underscores where style resource names use dots, so the expected
        // name is rewritten to match.
        if (type == R.style.class) name = name.replace('_', '.');
        // Each id is a static int field, so it is read with a null instance.
        assertEquals("hu.renviria.mobile:" + name, res.getResourceName(field.getInt(null)));
        count++;
      }
    }
    // Pins the total id count, so adding or removing any resource fails here.
    assertEquals(35, count);
  }

  @Test
  public void resourcesComeBackAsWritten() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Resources res = app.getResources();
    assertEquals("Mobile", app.getApplicationInfo().loadLabel(app.getPackageManager()));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertEquals(0xff023c69, res.getColor(R.color.colorPrimary, null));
    assertEquals(1, res.getDrawable(R.mipmap.ic_launcher, null).getIntrinsicWidth());
    // A first read of -1 means the raw resource is empty.
    assertEquals(-1, res.openRawResource(R.raw.keep).read());
  }
}
