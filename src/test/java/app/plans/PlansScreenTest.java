/*
 * Runs the plan screen's PlansLambda slots on a d0.r_2 recorder in the order the host uses and
 * checks the recorded texts and table cards. It then checks that slot 8 run alone records the same
 * texts.
 */
package app.plans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlansScreenTest {
    /** The items run in slot order on the recorder, as the host does. */
    @Test
    public void plansScreenTextsInSlotOrder() {
        d0.r_2 rec = new d0.r_2(RuntimeEnvironment.getApplication());
        // Slots 8, 9 and 13 are left out of this order; slot 8 is compared separately below.
        for (PlansLambda slot : Arrays.asList(PlansLambda.Slot10, PlansLambda.Slot11, PlansLambda.Slot12, PlansLambda.Slot14,
                PlansLambda.Slot15, PlansLambda.Slot0, PlansLambda.Slot1, PlansLambda.Slot2, PlansLambda.Slot3,
                PlansLambda.Slot4, PlansLambda.Slot5, PlansLambda.Slot6, PlansLambda.Slot7)) {
            slot.invoke(new r.b_2(), rec, 0);
        }
        List<String> texts = rec.texts();
        assertEquals(" يمن فور جي - Yemen 4G", texts.get(0));
        assertEquals(2, rec.cards().size());
        assertTrue(rec.cards().get(0).get(0).startsWith("هي خدمة"));
        assertEquals(Arrays.asList("م", "انترنت", "مكالمات إلى الشبكات الأخرى", "السعر بالريال"), rec.cards().get(1));
        int last = -1;
        for (String title : Arrays.asList("المزايا", "الباقات : ", "م", "*السعر", "منافذ السداد :", "طرق السداد:",
                "أرصدة الباقات وفترات صلاحياتها:", "أنواع المودمات : ", "إجراءات الاشتراك في الخدمة:  ",
                "سياسات وضوابط الاشتراك:", "للاستفسار والتواصل:")) {
            // Each title must be found after the previous one, so a missing or out-of-order title
            // runs the search past the end and fails with IndexOutOfBoundsException. startsWith
            // lets a recorded text be longer than its title.
            int at = last + 1;
            while (!texts.get(at).startsWith(title)) {
                at++;
            }
            last = at;
        }
        // The screen body (slot 8) runs the same items through the list.
        d0.r_2 body = new d0.r_2(RuntimeEnvironment.getApplication());
        PlansLambda.Slot8.invoke(new q.j0_2(), body, 0);
        assertEquals(texts, body.texts());
    }
}
