package elraro.apppagaqui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArranqueTest {
    @Test
    public void splashOpensPushScreenForAPushNotice() {
        Intent intent = new Intent().putExtra("frmPush", "AvisoAbono").putExtra("mensaje", "<b>Abono aplicado</b>")
                .putExtra("url", "").putExtra("tipoPush", "2");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        assertEquals(PushActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
