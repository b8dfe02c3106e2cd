/*
 * Builds the items of a plans information screen in Jetpack Compose, in Kotlin-compiled form. A
 * single Function3 class carries a slot number, and every call branches on that slot. invoke
 * unboxes the three arguments. Slot 8 draws the screen body: a padded box holding a list whose
 * items come from PlansListContent.items. Slots 9 and 13 go to renderCard with a p_2 receiver, and
 * every other slot goes to renderItem with an r.b_2 receiver. Most item slots draw the same
 * sequence: a spacer, an e5.m_2.k call, a spacer, a bold title and an Arabic body paragraph. Slots
 * 10 and 14 instead place cards whose contents come from CardContents.
 */
package app.plans;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.VerticalAlignElement;

import b0.f3_2;
import b0.h3_2;
import b0.i3_2;
import b0.l0_2;
import b0.o0_2;
import b0.w0_2;

import app.core.m_2;
import app.core.n2_2;
import app.core.o3_2;
import app.core.r_2;
import app.core.s1;
import app.core.t_2;

import i1.i0_2;

import k1.j_2;
import k1.l_2;

import n.w_2;

import p0.n_2;
import p0.q_2;


import q.j0_2;
import q.k_2;
import q.p_2;
import q.q0_2;
import q.s0_2;

import q1.a0_2;

import v0.g0_2;
import v0.m0_2;

import v1.d0_2;

import y1.i_2;

import y5.y_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Compose lambdas of the plans screen; the slot picks which one runs.
public final class PlansLambda extends Lambda implements Function3 {
    /**
     * There is one shared instance for each slot from 0 to 15. They are declared out of numeric
     * order: 0, 8, 9 and 13 come last. The only per-instance state is the final slot, so the
     * behaviour of any instance is fixed once it is constructed.
     */
    public static final PlansLambda Slot1 = new PlansLambda(1);
    public static final PlansLambda Slot2 = new PlansLambda(2);
    public static final PlansLambda Slot3 = new PlansLambda(3);
    public static final PlansLambda Slot4 = new PlansLambda(4);
    public static final PlansLambda Slot5 = new PlansLambda(5);
    public static final PlansLambda Slot6 = new PlansLambda(6);
    public static final PlansLambda Slot7 = new PlansLambda(7);
    public static final PlansLambda Slot10 = new PlansLambda(10);
    public static final PlansLambda Slot11 = new PlansLambda(11);
    public static final PlansLambda Slot12 = new PlansLambda(12);
    public static final PlansLambda Slot14 = new PlansLambda(14);
    public static final PlansLambda Slot15 = new PlansLambda(15);
    public static final PlansLambda Slot0 = new PlansLambda(0);
    public static final PlansLambda Slot8 = new PlansLambda(8);
    public static final PlansLambda Slot9 = new PlansLambda(9);
    public static final PlansLambda Slot13 = new PlansLambda(13);
    /**
     * This value is read by the switch in invoke, renderItem and renderCard. The three switches
     * must agree: the slot decides both which method runs and which receiver type invoke casts to.
     */
    public final int slot;

    public PlansLambda(int slot) {
        // The arity of 3 matches the three arguments of Function3.invoke: receiver, composer and
        // the boxed changed flags.
        super(3);
        this.slot = slot;
    }

    /**
     * Draws one list item for the current slot. The item scope is only null-checked and is never
     * used for layout. Each case returns on its own, so no case falls through. The default branch
     * handles slot 15 and any other slot not listed.
     */
    public final void renderItem(r.b_2 itemScope, m_2 composer, int changed) {
        // Every layout helper below starts from this same base value. Each call chains its own
        // padding or height onto it, so the value itself is never changed.
        n_2 modifier = n_2.b;
        switch (this.slot) {
            case 0: {
                // This fails before anything is emitted if the item scope is null. The message
                // uses the receiver name "$this$item".
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Worked examples of the skip test. With changed = 16, 16 & 81 is 16, so the
                // method returns early if composerImpl.B() is true, after calling P(). With
                // changed = 0 or 17, the masked value is 0 or 17, so the item is always drawn.
                // This same test opens every case in all three methods.
                if ((changed & 81) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return;
                    }
                }
                // The same 8.5f height is used for the spacers before and after the e5.m_2.k call,
                // so that call sits between two equal gaps.
                float spacerHeight = 8.5f;
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.b_2.b(modifier, spacerHeight), composer);
                // The colors local is read through composerImpl.m, and its field a is passed to
                // e5.m_2.k. This read must happen inside composition, which is why the composer is
                // cast to r_2 here.
                o3_2 colorsLocal = b0.q0_2.a;
                r_2 composerImpl = (r_2) composer;
                e5.m_2.k(0.5f, 384, 1, ((o0_2) composerImpl.m(colorsLocal)).a, composer, null);
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.b_2.b(modifier, spacerHeight), composer);
                // The title and the body share this one color value, so changing it recolours both
                // texts.
                long textColor = v0.r_2.b;
                // The title size is built from i_2.B(18), while the body below uses i_2.B(15) with
                // a line-height value of i_2.B(30). The title passes 0L in the line-height
                // position instead.
                long titleSize = i_2.B(18);
                d0_2 fontWeight = d0_2.s;
                o3_2 typographyLocal = i3_2.a;
                // The title takes field g of the typography local, and the body takes field k.
                // Both values come from the same local read through the composer.
                a0_2 titleStyle = ((h3_2) composerImpl.m(typographyLocal)).g;
                // The title call passes a null modifier, the bold weight d0_2.s and b2.f_2(3),
                // where the body passes b2.f_2(5). The trailing ints 200070, 3120 and 54738 go
                // together with this exact argument pattern. Every title call that uses it repeats
                // them, so change them only with the arguments they accompany.
                f3_2.b("منافذ السداد :", null, textColor, titleSize, null, fontWeight, null, 0L, null, new b2.f_2(3), 0L, 2, false, 1, 0, null, titleStyle, composer, 200070, 3120, 54738);
                long bodySize = i_2.B(15);
                long lineHeight = i_2.B(30);
                a0_2 bodyStyle = ((h3_2) composerImpl.m(typographyLocal)).k;
                // The body is padded by a_2.g(modifier, 10) and uses the line-height value. Its
                // trailing ints are 3510, 54 and 61936, which appear on every body call with this
                // argument layout.
                f3_2.b("مكاتب الخدمات ونقاط البيع التابعة للمؤسسة.\nمكاتب البريد وشبكات الصرافة التابعة له.", androidx.compose.foundation.layout.a_2.g(modifier, 10), textColor, bodySize, null, null, null, 0L, null, new b2.f_2(5), lineHeight, 2, false, 0, 0, null, bodyStyle, composer, 3510, 54, 61936);
                return;
            }
            // Has the same layout as slot 0; only the title and body text differ. This section
            // lists the ways to pay.
            case 1: {
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 81) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return;
                    }
                }
                float spacerHeight = 8.5f;
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.b_2.b(modifier, spacerHeight), composer);
                o3_2 colorsLocal = b0.q0_2.a;
                r_2 composerImpl = (r_2) composer;
                e5.m_2.k(0.5f, 384, 1, ((o0_2) composerImpl.m(colorsLocal)).a, composer, null);
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.b_2.b(modifier, spacerHeight), composer);
                long textColor = v0.r_2.b;
                long titleSize = i_2.B(18);
                d0_2 fontWeight = d0_2.s;
                o3_2 typographyLocal = i3_2.a;
                a0_2 titleStyle = ((h3_2) composerImpl.m(typographyLocal)).g;
                f3_2.b("طرق السداد:", null, textColor, titleSize, null, fontWeight, null, 0L, null, new b2.f_2(3), 0L, 2, false, 1, 0, null, titleStyle, composer, 200070, 3120, 54738);
                long bodySize = i_2.B(15);
                long lineHeight = i_2.B(30);
                a0_2 bodyStyle = ((h3_2) composerImpl.m(typographyLocal)).k;
                f3_2.b("- شراء إحدى باقات الخدمة الموضحة في الجدول أعلاه.\n- شراء باقة يومية أو اسبوعية عند انتهاء رصيد الانترنت الممنوح له بموجب الباقة الأساسية.\n- دفع مبلغ نقدي في حساب المشترك واجراء الاتصالات في حال انتهاء رصيد المكالمات المخصصة له بموجب الباقة.", androidx.compose.foundation.layout.a_2.g(modifier, 10), textColor, bodySize, null, null, null, 0L, null, new b2.f_2(5), lineHeight, 2, false, 0, 0, null, bodyStyle, composer, 3510, 54, 61936);
                return;
            }
            // Has the same layout as slot 0. The body holds three long paragraphs about package
            // balances, carry-over and validity periods.
            case 2: {
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 81) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return;
                    }
                }
                float spacerHeight = 8.5f;
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.b_2.b(modifier, spacerHeight), composer);
                o3_2 colorsLocal = b0.q0_2.a;
                r_2 composerImpl = (r_2) composer;
                e5.m_2.k(0.5f, 384, 1, ((o0_2) composerImpl.m(colorsLocal)).a, composer, null);
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.b_2.b(modifier, spacerHeight), composer);
                long textColor = v0.r_2.b;
                long titleSize = i_2.B(18);
                d0_2 fontWeight = d0_2.s;
                o3_2 typographyLocal = i3_2.a;
                a0_2 titleStyle = ((h3_2) composerImpl.m(typographyLocal)).g;
                f3_2.b("أرصدة الباقات وفترات صلاحياتها:", null, textColor, titleSize, null, fontWeight, null, 0L, null, new b2.f_2(3), 0L, 2, false, 1, 0, null, titleStyle, composer, 200070, 3120, 54738);
                long bodySize = i_2.B(15);
                long lineHeight = i_2.B(30);
                a0_2 bodyStyle = ((h3_2) composerImpl.m(typographyLocal)).k;
                f3_2.b("- الحد الأدنى للسداد الشهري هو دفع قيمة الباقة الشهرية (الأساسية) كاملة ويمكن بعدها للمشترك الاستهلاك الجزئي من رصيد حسابه النقدي وفق التعرفة المحددة.\n- إذا تم اعادة تجديد الباقة قبل انتهاء فترة صلاحية الرصيد يتم ترحيل الرصيد المتبقي ويضاف إلى الرصيد الجديد بشكل تراكمي وبما يعادل رصيد الباقة ثلاث مرات كحد أقصى ولا تتراكم الفترات الزمنية.\n- في حال قيام المشترك بالسداد المقدم لفترة زمنية (ربع سنوية ، نصف سنوية ، سنوية) تكون مدة صلاحية الرصيد مساوية للفترة التي سدد عنها المشترك وفي حال انتهاء الرصيد قبل انتهاء فترة الصلاحية تكون صلاحية الرصيد الجديد مساوية لفترة صلاحية الرصيد المنتهي أو صلاحية الرصيد الجديد أيهما أطول لمصلحة المشترك.", androidx.compose.foundation.layout.a_2.g(modifier, 10), textColor, bodySize, null, null, null, 0L, null, new b2.f_2(5), lineHeight, 2, false, 0, 0, null, bodyStyle, composer, 3510, 54, 61936);
                return;
            }
            // Has the same layout as slot 0. The body text ends with a trailing newline, so a
            // blank line follows the last entry.
            case 3: {
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 81) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return;
                    }
                }
                float spacerHeight = 8.5f;
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.b_2.b(modifier, spacerHeight), composer);
                o3_2 colorsLocal = b0.q0_2.a;
                r_2 composerImpl = (r_2) composer;
                e5.m_2.k(0.5f, 384, 1, ((o0_2) composerImpl.m(colorsLocal)).a, composer, null);
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.b_2.b(modifier, spacerHeight), composer);
                long textColor = v0.r_2.b;
                long titleSize = i_2.B(18);
                d0_2 fontWeight = d0_2.s;
                o3_2 typographyLocal = i3_2.a;
                a0_2 titleStyle = ((h3_2) composerImpl.m(typographyLocal)).g;
                f3_2.b("أنواع المودمات : ", null, textColor, titleSize, null, fontWeight, null, 0L, null, new b2.f_2(3), 0L, 2, false, 1, 0, null, titleStyle, composer, 200070, 3120, 54738);
                long bodySize = i_2.B(15);
                long lineHeight = i_2.B(30);
                a0_2 bodyStyle = ((h3_2) composerImpl.m(typographyLocal)).k;
                f3_2.b("توفر المؤسسة نوعين من المودمات كما يلي:\n- مودمات Indoor.\n- مودمات Outdoor.\nكما يمكن للمشترك شراء المودم الخاص به من الموردين المؤهلين في السوق واحضاره لبرمجته في نقطة البيع.\n", androidx.compose.foundation.layout.a_2.g(modifier, 10), textColor, bodySize, null, null, null, 0L, null, new b2.f_2(5), lineHeight, 2, false, 0, 0, null, bodyStyle, composer, 3510, 54, 61936);
                return;
            }
            // Has the same layout as slot 0, with a title about subscription steps.
            case 4: {
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 81) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return;
                    }
                }
                float spacerHeight = 8.5f;
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.b_2.b(modifier, spacerHeight), composer);
                o3_2 colorsLocal = b0.q0_2.a;
                r_2 composerImpl = (r_2) composer;
                e5.m_2.k(0.5f, 384, 1, ((o0_2) composerImpl.m(colorsLocal)).a, composer, null);
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.b_2.b(modifier, spacerHeight), composer);
                long textColor = v0.r_2.b;
                long titleSize = i_2.B(18);
                d0_2 fontWeight = d0_2.s;
                o3_2 typographyLocal = i3_2.a;
                a0_2 titleStyle = ((h3_2) composerImpl.m(typographyLocal)).g;
                f3_2.b("إجراءات الاشتراك في الخدمة:  ", null, textColor, titleSize, null, fontWeight, null, 0L, null, new b2.f_2(3), 0L, 2, false, 1, 0, null, titleStyle, composer, 200070, 3120, 54738);
                long bodySize = i_2.B(15);
                long lineHeight = i_2.B(30);
                a0_2 bodyStyle = ((h3_2) composerImpl.m(typographyLocal)).k;
                f3_2.b("- زيارة أقرب مركز خدمة تابع للمؤسسة.\n- تعبئة نموذج طلب الاشتراك والتأكد من توفر الخدمة في موقع المشترك.\n- استكمال إجراءات الاشتراك في حال وجود إمكانية فنية ودفع الرسوم واستلام المودم وتشغيله وفحصه قبل مغادرة مركز البيع.\n- اتباع التعليمات الخاصة بتشغيل المودم والموضحة في الدليل المرفق به.", androidx.compose.foundation.layout.a_2.g(modifier, 10), textColor, bodySize, null, null, null, 0L, null, new b2.f_2(5), lineHeight, 2, false, 0, 0, null, bodyStyle, composer, 3510, 54, 61936);
                return;
            }
            // Has the same layout as slot 0, covering subscription policies and the documents
            // required.
            case 5: {
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 81) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return;
                    }
                }
                float spacerHeight = 8.5f;
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.b_2.b(modifier, spacerHeight), composer);
                o3_2 colorsLocal = b0.q0_2.a;
                r_2 composerImpl = (r_2) composer;
                e5.m_2.k(0.5f, 384, 1, ((o0_2) composerImpl.m(colorsLocal)).a, composer, null);
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.b_2.b(modifier, spacerHeight), composer);
                long textColor = v0.r_2.b;
                long titleSize = i_2.B(18);
                d0_2 fontWeight = d0_2.s;
                o3_2 typographyLocal = i3_2.a;
                a0_2 titleStyle = ((h3_2) composerImpl.m(typographyLocal)).g;
                f3_2.b("سياسات وضوابط الاشتراك:", null, textColor, titleSize, null, fontWeight, null, 0L, null, new b2.f_2(3), 0L, 2, false, 1, 0, null, titleStyle, composer, 200070, 3120, 54738);
                long bodySize = i_2.B(15);
                long lineHeight = i_2.B(30);
                a0_2 bodyStyle = ((h3_2) composerImpl.m(typographyLocal)).k;
                f3_2.b("- نظام الاشتراك في الخدمة هو نظام الدفع المسبق.\n- احضار بطاقة اثبات الهوية الشخصية الاليكترونية للمشتركين الأفراد أو جواز السفر لغير اليمنيين.\n- سجل تجاري لمشتركي الجهات التجارية ومذكرة رسمية للجهات الحكومية.\n- تعبئة وثيقة الاشتراك الخاصة بالخدمة والالتزام بضوابط وشروط الاستخدام الواردة فيه.", androidx.compose.foundation.layout.a_2.g(modifier, 10), textColor, bodySize, null, null, null, 0L, null, new b2.f_2(5), lineHeight, 2, false, 0, 0, null, bodyStyle, composer, 3510, 54, 61936);
                return;
            }
            // Has the same layout as slot 0, covering how to make inquiries and get in contact.
            case 6: {
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 81) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return;
                    }
                }
                float spacerHeight = 8.5f;
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.b_2.b(modifier, spacerHeight), composer);
                o3_2 colorsLocal = b0.q0_2.a;
                r_2 composerImpl = (r_2) composer;
                e5.m_2.k(0.5f, 384, 1, ((o0_2) composerImpl.m(colorsLocal)).a, composer, null);
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.b_2.b(modifier, spacerHeight), composer);
                long textColor = v0.r_2.b;
                long titleSize = i_2.B(18);
                d0_2 fontWeight = d0_2.s;
                o3_2 typographyLocal = i3_2.a;
                a0_2 titleStyle = ((h3_2) composerImpl.m(typographyLocal)).g;
                f3_2.b("للاستفسار والتواصل:", null, textColor, titleSize, null, fontWeight, null, 0L, null, new b2.f_2(3), 0L, 2, false, 1, 0, null, titleStyle, composer, 200070, 3120, 54738);
                long bodySize = i_2.B(15);
                long lineHeight = i_2.B(30);
                a0_2 bodyStyle = ((h3_2) composerImpl.m(typographyLocal)).k;
                f3_2.b("- الاتصال على خدمة العملاء عبر الرقم المجاني: 8000000\n- زيارة أقرب مكتب خدمات مشتركين أو نقطة بيع في المناطق التي تنتشر فيها التغطية.", androidx.compose.foundation.layout.a_2.g(modifier, 10), textColor, bodySize, null, null, null, 0L, null, new b2.f_2(5), lineHeight, 2, false, 0, 0, null, bodyStyle, composer, 3510, 54, 61936);
                return;
            }
            // Keeps the full divider, title and body sequence with the same sizes and styles as
            // the other text sections.
            case 7: {
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 81) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return;
                    }
                }
                float spacerHeight = 8.5f;
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.b_2.b(modifier, spacerHeight), composer);
                o3_2 colorsLocal = b0.q0_2.a;
                r_2 composerImpl = (r_2) composer;
                e5.m_2.k(0.5f, 384, 1, ((o0_2) composerImpl.m(colorsLocal)).a, composer, null);
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.b_2.b(modifier, spacerHeight), composer);
                long textColor = v0.r_2.b;
                long titleSize = i_2.B(18);
                d0_2 fontWeight = d0_2.s;
                o3_2 typographyLocal = i3_2.a;
                a0_2 titleStyle = ((h3_2) composerImpl.m(typographyLocal)).g;
                f3_2.b("", null, textColor, titleSize, null, fontWeight, null, 0L, null, new b2.f_2(3), 0L, 2, false, 1, 0, null, titleStyle, composer, 200070, 3120, 54738);
                long bodySize = i_2.B(15);
                long lineHeight = i_2.B(30);
                a0_2 bodyStyle = ((h3_2) composerImpl.m(typographyLocal)).k;
                f3_2.b("", androidx.compose.foundation.layout.a_2.g(modifier, 10), textColor, bodySize, null, null, null, 0L, null, new b2.f_2(5), lineHeight, 2, false, 0, 0, null, bodyStyle, composer, 3510, 54, 61936);
                return;
            }
            // Slot 10 draws the screen heading and the overview card instead of a text section.
            // There is no e5.m_2.k call here.
            case 10: {
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 81) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return;
                    }
                }
                // The heading starts from the fill element b_2.a padded by 20, not from the base
                // modifier. This is why its trailing masks (200118 and 54736) differ from the
                // other title calls.
                q_2 titleModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.b_2.a, 20);
                long titleColor = v0.r_2.f;
                // At 25, this heading is the largest text on the screen. It uses color v0.r_2.f
                // rather than the shared text color.
                long titleSize = i_2.B(25);
                d0_2 fontWeight = d0_2.s;
                o3_2 typographyLocal = i3_2.a;
                r_2 composerImpl = (r_2) composer;
                a0_2 titleStyle = ((h3_2) composerImpl.m(typographyLocal)).g;
                f3_2.b(" يمن فور جي - Yemen 4G", titleModifier, titleColor, titleSize, null, fontWeight, null, 0L, null, new b2.f_2(3), 0L, 2, false, 1, 0, null, titleStyle, composer, 200118, 3120, 54736);
                float spacerHeight = 4.5f;
                // Two 4.5f spacers in a row give a combined gap of 9 between the heading and the
                // card.
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.b_2.b(modifier, spacerHeight), composer);
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.b_2.b(modifier, spacerHeight), composer);
                long containerColor = v0.r_2.d;
                // The calls between U(-1589582123) and the t(false) below compute the card colors.
                // Keep that work between the two calls, and move or remove the pair together.
                composerImpl.U(-1589582123);
                // The content color is derived from the container color v0.r_2.d through
                // b0.q0_2.b, so changing the container also changes the text color on the card.
                long contentColor = b0.q0_2.b(containerColor, composerImpl);
                long unspecified = v0.r_2.h;
                // The disabled content color is contentColor scaled by the factor 0.38F.
                long disabledContentColor = v0.r_2.b(contentColor, 0.38F);
                l0_2 defaultColors = w0_2.c((o0_2) composerImpl.m(b0.q0_2.a));
                // unspecified colors fall back to the theme's card colors
                long resolvedContainer = containerColor == unspecified ? defaultColors.a : containerColor;
                // The same fallback applies to content: a value equal to v0.r_2.h is replaced by
                // field b of the theme-derived defaults.
                long resolvedContent = contentColor == unspecified ? defaultColors.b : contentColor;
                long resolvedDisabledContainer = unspecified != unspecified ? unspecified : defaultColors.c;
                // The disabled content color falls back to field d of the defaults when it equals
                // the unspecified value.
                long resolvedDisabledContent = disabledContentColor == unspecified ? defaultColors.d : disabledContentColor;
                // The constructor takes its arguments in the same order as the default fields a,
                // b, c and d. Swapping two arguments would silently swap those roles on the card.
                l0_2 cardColors = new l0_2(resolvedContainer, resolvedContent, resolvedDisabledContainer, resolvedDisabledContent);
                composerImpl.t(false);
                long borderColor = v0.r_2.c;
                // The border pairs width 1 with an m0_2 that wraps v0.r_2.c. renderCard reuses
                // that color for the packages header background.
                w_2 border = new w_2(1, new m0_2(borderColor));
                // The shape comes from v.f_2.a(10); slot 14 builds the same shape for the packages
                // card.
                v.e_2 shape = v.f_2.a(10);
                // The card modifier is the base padded by 5, passed through a_2.f with
                // CardModifiers.overview, then combined through .c with b_2.b. The card receives
                // the colors and border computed above, and its content is CardContents.overview.
                y_2.e(androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.a_2.g(modifier, 5), CardModifiers.overview).c(androidx.compose.foundation.layout.b_2.b), shape, cardColors, null, border, CardContents.overview, composer, 221184, 8);
                return;
            }
            // Has the same layout as slot 0, except the title passes color 0L and b2.f_2(5)
            // instead of the text color and b2.f_2(3). The different masks 199686 and 54742
            // accompany that change.
            case 11: {
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 81) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return;
                    }
                }
                float spacerHeight = 8.5f;
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.b_2.b(modifier, spacerHeight), composer);
                o3_2 colorsLocal = b0.q0_2.a;
                r_2 composerImpl = (r_2) composer;
                e5.m_2.k(0.5f, 384, 1, ((o0_2) composerImpl.m(colorsLocal)).a, composer, null);
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.b_2.b(modifier, spacerHeight), composer);
                long titleSize = i_2.B(18);
                d0_2 fontWeight = d0_2.s;
                o3_2 typographyLocal = i3_2.a;
                a0_2 titleStyle = ((h3_2) composerImpl.m(typographyLocal)).g;
                // Passing 0L in the color position means no explicit color is given for this
                // title, unlike every other title.
                f3_2.b("المزايا", null, 0L, titleSize, null, fontWeight, null, 0L, null, new b2.f_2(5), 0L, 2, false, 1, 0, null, titleStyle, composer, 199686, 3120, 54742);
                long textColor = v0.r_2.b;
                long bodySize = i_2.B(15);
                long lineHeight = i_2.B(30);
                a0_2 bodyStyle = ((h3_2) composerImpl.m(typographyLocal)).k;
                f3_2.b("- سرعات انترنت عالية تصل إلى 30 ميجا بايت.\n- أقل تعرفة للإنترنت والمكالمات الصوتية.\n- مكالمات لا محدودة داخل الشبكة.\n- رصيد مكالمات إلى الشبكات الأخرى.\n- سهولة اعدادات واستخدام الطرفيات والمودمات الخاصة بالخدمة.", androidx.compose.foundation.layout.a_2.g(modifier, 10), textColor, bodySize, null, null, null, 0L, null, new b2.f_2(5), lineHeight, 2, false, 0, 0, null, bodyStyle, composer, 3510, 54, 61936);
                return;
            }
            // Slot 12 draws only the divider and the title, with no body. The table itself comes
            // from slot 14 and from the header in renderCard.
            case 12: {
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 81) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return;
                    }
                }
                float spacerHeight = 8.5f;
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.b_2.b(modifier, spacerHeight), composer);
                o3_2 colorsLocal = b0.q0_2.a;
                r_2 composerImpl = (r_2) composer;
                e5.m_2.k(0.5f, 384, 1, ((o0_2) composerImpl.m(colorsLocal)).a, composer, null);
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.b_2.b(modifier, spacerHeight), composer);
                long textColor = v0.r_2.b;
                long titleSize = i_2.B(18);
                d0_2 fontWeight = d0_2.s;
                // The typography local is read inline here because no body style is needed
                // afterwards.
                a0_2 titleStyle = ((h3_2) composerImpl.m(i3_2.a)).g;
                f3_2.b("الباقات : ", null, textColor, titleSize, null, fontWeight, null, 0L, null, new b2.f_2(3), 0L, 2, false, 1, 0, null, titleStyle, composer, 200070, 3120, 54738);
                return;
            }
            // Slot 14 places the packages card. Unlike slot 10, it passes null for the colors, the
            // border and one other argument.
            case 14: {
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 81) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return;
                    }
                }
                v.e_2 shape = v.f_2.a(10);
                // The padding here is 1 rather than the 5 used by the overview card. The int 28
                // accompanies the three null arguments, where slot 10 passes 8 with only one null.
                y_2.e(androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.a_2.g(modifier, 1), CardModifiers.packages).c(androidx.compose.foundation.layout.b_2.b), shape, null, null, null, CardContents.packages, composer, 196608, 28);
                return;
            }
            // This branch covers slot 15 and any other unlisted value. It draws only the footnote
            // paragraph, with no spacers, e5.m_2.k call or title.
            default: {
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 81) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return;
                    }
                }
                long textColor = v0.r_2.b;
                long bodySize = i_2.B(15);
                long lineHeight = i_2.B(30);
                o3_2 typographyLocal = i3_2.a;
                // This is the only read in this method that casts the composer inline, because
                // nothing else here needs composerImpl.
                a0_2 bodyStyle = ((h3_2) ((r_2) composer).m(typographyLocal)).k;
                f3_2.b("*السعر شامل الضريبة.\n*مكالمات لا محدودة داخل شبكة الثابت.\n*فترة صلاحية الباقات ثلاثون يوماً.\n*تحتسب المكالمات الدولية بالرسوم المطبقة حالياً.", androidx.compose.foundation.layout.a_2.g(modifier, 10), textColor, bodySize, null, null, null, 0L, null, new b2.f_2(5), lineHeight, 2, false, 0, 0, null, bodyStyle, composer, 3510, 54, 61936);
                return;
            }
        }
    }

    /**
     * invoke casts the receiver by slot, unboxes changedObject through Number.intValue and always
     * returns Unit.INSTANCE. A receiver of the wrong type for the slot throws ClassCastException,
     * and a non-Number flags object throws ClassCastException as well.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        // Mapping of slots: 8 is handled inline, 9 and 13 call renderCard, and every other value,
        // including 15 through default, calls renderItem.
        switch (this.slot) {
            case 0:
                renderItem((r.b_2) receiver, (m_2) composerObject, ((Number) changedObject).intValue());
                return Unit.INSTANCE;
            case 1:
                renderItem((r.b_2) receiver, (m_2) composerObject, ((Number) changedObject).intValue());
                return Unit.INSTANCE;
            case 2:
                renderItem((r.b_2) receiver, (m_2) composerObject, ((Number) changedObject).intValue());
                return Unit.INSTANCE;
            case 3:
                renderItem((r.b_2) receiver, (m_2) composerObject, ((Number) changedObject).intValue());
                return Unit.INSTANCE;
            case 4:
                renderItem((r.b_2) receiver, (m_2) composerObject, ((Number) changedObject).intValue());
                return Unit.INSTANCE;
            case 5:
                renderItem((r.b_2) receiver, (m_2) composerObject, ((Number) changedObject).intValue());
                return Unit.INSTANCE;
            case 6:
                renderItem((r.b_2) receiver, (m_2) composerObject, ((Number) changedObject).intValue());
                return Unit.INSTANCE;
            case 7:
                renderItem((r.b_2) receiver, (m_2) composerObject, ((Number) changedObject).intValue());
                return Unit.INSTANCE;
            case 8: {
                // screen body: a padded box holding the list
                j0_2 padding = (j0_2) receiver;
                m_2 composer = (m_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                // Here the receiver is named "it" in the null check. Apart from that check, the
                // padding value is not used for layout.
                Intrinsics.checkNotNullParameter(padding, "it");
                if ((changed & 81) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return Unit.INSTANCE;
                    }
                }
                n_2 modifier = n_2.b;
                FillElement fillElement = androidx.compose.foundation.layout.b_2.a;
                // The same value 6 is used for the left and right arguments of a_2.j and again as
                // the list padding at the bottom of this case.
                float edgePadding = 6;
                // The four values passed after the fill element are 6, 60, 6 and 20, in that
                // order.
                q_2 boxModifier = androidx.compose.foundation.layout.a_2.j(fillElement, edgePadding, 60, edgePadding, 20);
                r_2 composerImpl = (r_2) composer;
                // The opening calls U(733328855) and U(-1323940314) are matched by the closing
                // g2.a_2.z call at the end of this case. renderCard uses the same opening keys for
                // its box.
                composerImpl.U(733328855);
                // The box measure policy is built from alignment p0.b_2.l with false.
                i0_2 boxPolicy = k_2.b(p0.b_2.l, false, composerImpl);
                composerImpl.U(-1323940314);
                // The key is read from field P before the node is created, so the comparison below
                // checks the value that was current when this box started.
                int compoundKey = composerImpl.P;
                s1 localMap = composerImpl.p();
                k1.k_2 nodeFactory = l_2.b;
                l0.b_2 boxContent = androidx.compose.ui.layout.a_2.h(boxModifier);
                // If the composer's field a is not a d0.d_2, p5.g_2.n() is called. If that call
                // returns, throw null raises a NullPointerException, so execution never continues
                // past this block.
                if (!(composerImpl.a instanceof d0.d_2)) {
                    p5.g_2.n();
                    throw null;
                }
                composerImpl.X();
                // Branches on composerImpl.O. When it is true, o is called with the node factory
                // l_2.b; otherwise i0() is called. The same flag is checked again before the key
                // is written.
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory);
                } else {
                    composerImpl.i0();
                }
                // The policy is stored through setter l_2.e and the local map through l_2.d,
                // before the key check. renderCard uses the same order.
                t_2.b1(composerImpl, boxPolicy, l_2.e);
                t_2.b1(composerImpl, localMap, l_2.d);
                j_2 setCompoundKey = l_2.f;
                // The key is written through l_2.f only when O is true or when K() no longer
                // equals compoundKey. Intrinsics.areEqual compares the stored object with the
                // boxed int.
                if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), compoundKey)) {
                    g2.a_2.w(compoundKey, composerImpl, compoundKey, setCompoundKey);
                }
                // Runs the box content produced from boxModifier, using an n2_2 that wraps the
                // same composer.
                g2.a_2.x(0, boxContent, new n2_2(composerImpl), composerImpl, 2058660585);
                // The list is padded by 6 and gets its items from PlansListContent.items. Slots
                // 0–7, 10–12, 14 and 15 of renderItem all expect an r.b_2 item receiver.
                y_2.j(androidx.compose.foundation.layout.a_2.g(modifier, edgePadding), null, null, false, null, null, null, false,
                        PlansListContent.items, composerImpl, 100663302, 254);
                // The four flags false, true, false, false close this box. renderCard's row and
                // box close with a different sequence, so copy the closing together with its
                // opening.
                g2.a_2.z(composerImpl, false, true, false, false);
                return Unit.INSTANCE;
            }
            // Slots 9 and 13 expect a p_2 card receiver. They are the only slots routed to
            // renderCard.
            case 9:
                renderCard((p_2) receiver, (m_2) composerObject, ((Number) changedObject).intValue());
                return Unit.INSTANCE;
            case 10:
                renderItem((r.b_2) receiver, (m_2) composerObject, ((Number) changedObject).intValue());
                return Unit.INSTANCE;
            case 11:
                renderItem((r.b_2) receiver, (m_2) composerObject, ((Number) changedObject).intValue());
                return Unit.INSTANCE;
            case 12:
                renderItem((r.b_2) receiver, (m_2) composerObject, ((Number) changedObject).intValue());
                return Unit.INSTANCE;
            case 13:
                renderCard((p_2) receiver, (m_2) composerObject, ((Number) changedObject).intValue());
                return Unit.INSTANCE;
            case 14:
                renderItem((r.b_2) receiver, (m_2) composerObject, ((Number) changedObject).intValue());
                return Unit.INSTANCE;
            // Slot 15, and any value outside 0–15, lands here and is drawn by renderItem's default
            // branch.
            default:
                renderItem((r.b_2) receiver, (m_2) composerObject, ((Number) changedObject).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * Draws the content of a card for slot 9, or the packages table header for slot 13 through the
     * default branch. As in renderItem, the receiver is only null-checked.
     */
    public final void renderCard(p_2 cardScope, m_2 composer, int changed) {
        n_2 modifier = n_2.b;
        switch (this.slot) {
            // The overview paragraph uses body size 15 with b2.f_2(4) and passes 0L for the line
            // height. Its trailing ints 48 and 62960 differ from renderItem's body calls to match
            // that argument list.
            case 9: {
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((changed & 81) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return;
                    }
                }
                long textColor = v0.r_2.b;
                long bodySize = i_2.B(15);
                o3_2 typographyLocal = i3_2.a;
                a0_2 bodyStyle = ((h3_2) ((r_2) composer).m(typographyLocal)).k;
                f3_2.b("هي خدمة تتيح بموجبها المؤسسة للمشترك الحصول على خدمتي الهاتف الثابت والانترنت عريض النطاق باستخدام الاتصال اللاسلكي بين موقع المشترك وأقرب محطة بث ضمن شبكة تقديم الخدمة دون الحاجة إلى وجود خط سلكي وذلك باستخدام جهاز مودم لاسلكي.", androidx.compose.foundation.layout.a_2.g(modifier, 10), textColor, bodySize, null, null, null, 0L, null, new b2.f_2(4), 0L, 2, false, 0, 0, null, bodyStyle, composer, 3510, 48, 62960);
                return;
            }
            default: {
                // header row of the packages table
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((changed & 81) == 16) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return;
                    }
                }
                // The fill element is reused three times: for the box, for the row padding and as
                // the start of each modifier chain here.
                FillElement fillElement = androidx.compose.foundation.layout.b_2.a;
                // The box is padded by 1 and passed to a_2.b with v0.r_2.c and g0_2.a. That color
                // value is the same one used for the overview card border.
                q_2 boxModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.g(fillElement, 1), v0.r_2.c, g0_2.a);
                r_2 composerImpl = (r_2) composer;
                composerImpl.U(733328855);
                i0_2 boxPolicy = k_2.b(p0.b_2.l, false, composerImpl);
                composerImpl.U(-1323940314);
                int compoundKey = composerImpl.P;
                s1 localMap = composerImpl.p();
                k1.k_2 nodeFactory = l_2.b;
                l0.b_2 boxContent = androidx.compose.ui.layout.a_2.h(boxModifier);
                // The type check is computed once. It is reused for the row's check further down,
                // so a composer of the wrong type fails before either node is created.
                boolean hasApplier = composerImpl.a instanceof d0.d_2;
                if (!hasApplier) {
                    p5.g_2.n();
                    throw null;
                }
                composerImpl.X();
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory);
                } else {
                    composerImpl.i0();
                }
                // The setters are kept in locals because the row writes its policy, local map and
                // key through the same three setters.
                j_2 setPolicy = l_2.e;
                t_2.b1(composerImpl, boxPolicy, setPolicy);
                j_2 setLocalMap = l_2.d;
                t_2.b1(composerImpl, localMap, setLocalMap);
                j_2 setCompoundKey = l_2.f;
                if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), compoundKey)) {
                    g2.a_2.w(compoundKey, composerImpl, compoundKey, setCompoundKey);
                }
                g2.a_2.x(0, boxContent, new n2_2(composerImpl), composerImpl, 2058660585);
                // The row is padded by 6 inside the box, which is itself padded by 1.
                q_2 rowModifier = androidx.compose.foundation.layout.a_2.g(fillElement, 6);
                // The row opens with key 693286680, followed by the same -1323940314 key the box
                // used. These are closed by the t calls near the end, in reverse order.
                composerImpl.U(693286680);
                // The row policy combines q.g_2.a with alignment p0.b_2.n.
                i0_2 rowPolicy = q0_2.a(q.g_2.a, p0.b_2.n, composerImpl);
                composerImpl.U(-1323940314);
                // The row reads its own key after the box node exists. That key is compared
                // separately from compoundKey.
                int rowKey = composerImpl.P;
                s1 rowLocalMap = composerImpl.p();
                l0.b_2 rowContent = androidx.compose.ui.layout.a_2.h(rowModifier);
                if (!hasApplier) {
                    p5.g_2.n();
                    throw null;
                }
                composerImpl.X();
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory);
                } else {
                    composerImpl.i0();
                }
                t_2.b1(composerImpl, rowPolicy, setPolicy);
                t_2.b1(composerImpl, rowLocalMap, setLocalMap);
                if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), rowKey)) {
                    g2.a_2.w(rowKey, composerImpl, rowKey, setCompoundKey);
                }
                g2.a_2.x(0, rowContent, new n2_2(composerImpl), composerImpl, 2058660585);
                // rowScope is passed to g2.a_2.D for three of the four header cells.
                s0_2 rowScope = s0_2.a;
                long textColor = v0.r_2.b;
                long indexSize = i_2.B(10);
                d0_2 fontWeight = d0_2.s;
                // The first cell gets only a VerticalAlignElement, without any g2.a_2.D factor.
                // This cell and the three that follow use size 10, the bold weight and no style.
                f3_2.b("م", new VerticalAlignElement(), textColor, indexSize, null, fontWeight, null, 0L, null, new b2.f_2(3), 0L, 2, false, 1, 0, null, null, composerImpl, 200070, 3120, 120272);
                long internetSize = i_2.B(10);
                // The remaining cells pass factors 1.0, 2.0 and 1.0 through g2.a_2.D. The calls
                // column, which gets 2.0, also passes 2 instead of 1 in the fourteenth argument
                // position.
                f3_2.b("انترنت", g2.a_2.D(rowScope, new VerticalAlignElement(), 1.0F), textColor, internetSize, null, fontWeight, null, 0L, null, new b2.f_2(3), 0L, 2, false, 1, 0, null, null, composerImpl, 200070, 3120, 120272);
                long callsSize = i_2.B(10);
                f3_2.b("مكالمات إلى الشبكات الأخرى", g2.a_2.D(rowScope, new VerticalAlignElement(), 2.0F), textColor, callsSize, null, fontWeight, null, 0L, null, new b2.f_2(3), 0L, 2, false, 2, 0, null, null, composerImpl, 200070, 3120, 120272);
                long priceSize = i_2.B(10);
                f3_2.b("السعر بالريال", g2.a_2.D(rowScope, new VerticalAlignElement(), 1.0F), textColor, priceSize, null, fontWeight, null, 0L, null, new b2.f_2(3), 0L, 2, false, 1, 0, null, null, composerImpl, 200070, 3120, 120272);
                // The closing runs t(false), t(true), t(false) for the row, then g2.a_2.z and a
                // final t(false) for the box. Any change to the opening calls must be mirrored
                // here in the same reverse order.
                composerImpl.t(false);
                composerImpl.t(true);
                composerImpl.t(false);
                g2.a_2.z(composerImpl, false, false, true, false);
                composerImpl.t(false);
                return;
            }
        }
    }
}
