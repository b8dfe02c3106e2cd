/*
 * Two-argument block that captures all arguments of one TextFieldKt.basicText call and repeats
 * that call with the composer it is given. The text is a plain String and comes with an
 * onValueChange callback. Each field is passed back in the position it was captured from, so a new
 * basicText parameter needs a matching field, constructor argument and call argument here.
 */
package ui.text;

import core.ComposeUtilsKt;
import core.Composer;
import functions.BinaryFunction;
import functions.UnaryFunction;
import modifier.Modifier;
import support.PopupModifierBase;
import textmodel.TextStyle;
import widgets.TextFieldKt;

import kotlin.Unit;

public final class TextFieldLambda extends PopupModifierBase implements BinaryFunction {
    public final String text;
    public final Modifier modifier;
    public final TextStyle style;
    public final UnaryFunction onValueChange;

    public final int maxLines;
    public final boolean singleLine;
    public final int minLines;
    public final int fontSize;
    /**
     * Flag words from the original call, replayed unchanged apart from bit 0 of $changed.
     */
    public final int $changed;
    public final int $default;

    public TextFieldLambda(String text, Modifier modifier, TextStyle style, UnaryFunction onValueChange, int maxLines, boolean singleLine, int minLines, int fontSize, int $changed, int $default) {
        super(2);
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.onValueChange = onValueChange;
        this.maxLines = maxLines;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.fontSize = fontSize;
        this.$changed = $changed;
        this.$default = $default;
    }

    @Override
    public final Object invoke(Object composer, Object $changed) {
        Composer composer1 = (Composer) composer;
        ((Number) $changed).intValue();
        // OR 1 sets bit 0, so 0 becomes 1 before updateChangedFlags. The invoke argument $changed
        // only has to be a Number.
        int i = ComposeUtilsKt.updateChangedFlags(this.$changed | 1);
        int j = this.$default;
        String str = this.text;
        Modifier normalModifier = this.modifier;
        TextStyle textStyle = style;
        UnaryFunction onValueChange = this.onValueChange;
        int maxLines = this.maxLines;
        boolean singleLine = this.singleLine;
        int minLines = this.minLines;
        int fontSize = this.fontSize;
        TextFieldKt.basicText(str, normalModifier, textStyle, onValueChange, maxLines, singleLine, minLines, fontSize, composer1, i, j);
        // The call always yields Unit.
        Unit unitResult = Unit.INSTANCE;
        return unitResult;
    }
}
