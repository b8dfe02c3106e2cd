/*
 * Two-argument block that captures every argument of one TextFieldKt.annotatedTextWithCallbacks
 * call and repeats that call with the composer it is given. invoke maps the captured fields one to
 * one onto the call's parameters, so the fields must follow the call's signature whenever either
 * changes. The field named style holds the Modifier, and textLayout holds the TextStyle.
 */
package ui.text;

import core.ComposeUtilsKt;
import core.Composer;
import functions.BinaryFunction;
import functions.UnaryFunction;
import modifier.Modifier;
import support.PopupModifierBase;
import textmodel.AnnotatedString;
import textmodel.TextStyle;
import widgets.TextFieldKt;

import kotlin.Unit;

public final class TextFieldDecorationLambda extends PopupModifierBase implements BinaryFunction {
    public final AnnotatedString text;
    public final Modifier style;
    public final TextStyle textLayout;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final UnaryFunction leadingIcon;
    public final UnaryFunction trailingIcon;
    /**
     * $changed and $default are the flag words from the original call; they are replayed rather
     * than recomputed.
     */
    public final int $changed;
    public final int $default;

    public TextFieldDecorationLambda(AnnotatedString text, Modifier style, TextStyle textLayout, boolean singleLine, int maxLines, int minLines, UnaryFunction leadingIcon, UnaryFunction trailingIcon, int $changed, int $default) {
        super(2);
        this.text = text;
        this.style = style;
        this.textLayout = textLayout;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.$changed = $changed;
        this.$default = $default;
    }

    @Override
    public final Object invoke(Object composer, Object $changed) {
        int $default;
        boolean singleLine;
        int maxLines;
        int minLines;
        UnaryFunction leadingIcon;
        UnaryFunction trailingIcon;
        Composer composer1 = (Composer) composer;
        ((Number) $changed).intValue();
        // Bit 0 is forced on before updateChangedFlags, so captured flags of 6 become 7. The
        // $changed argument of invoke is only unboxed and its value is not used, though a
        // non-Number still throws ClassCastException.
        int n = ComposeUtilsKt.updateChangedFlags(this.$changed | 1);
        $default = this.$default;
        AnnotatedString placeholder = this.text;
        Modifier normalModifier = this.style;
        TextStyle textStyle = textLayout;
        singleLine = this.singleLine;
        maxLines = this.maxLines;
        minLines = this.minLines;
        leadingIcon = this.leadingIcon;
        trailingIcon = this.trailingIcon;

        TextStyle style2 = textStyle;
        TextFieldKt.annotatedTextWithCallbacks(placeholder, normalModifier, style2, singleLine, maxLines, minLines, leadingIcon, trailingIcon, composer1, n, $default);
        // The call always yields Unit.
        Unit unitResult = Unit.INSTANCE;
        return unitResult;
    }
}
