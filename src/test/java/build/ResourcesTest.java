package build;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void stringsResolve() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Other", context.getString(com.zalvafen.yemen4g.R.string.Other));
    }
}
