/*
 * Two-argument block that captures all arguments of one TextFieldKt.annotatedText call and repeats
 * that call with the composer it is given. The text is an AnnotatedString with a span style map,
 * plus layout and callback settings. Unlike TextFieldLambda, it also carries spanStyles, which is
 * passed just before the composer. Field names follow the constructor, so style holds a Modifier
 * and textLayout a TextStyle.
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

import java.util.Map;

import kotlin.Unit;

public final class TextFieldStateLambda extends PopupModifierBase implements BinaryFunction {
    public final AnnotatedString text;
    public final Modifier style;
    public final TextStyle textLayout;
    public final UnaryFunction onValueChange;

    public final int maxLines;
    public final boolean singleLine;
    public final int minLines;
    public final int fontSize;
    /**
     * invoke passes the same map reference on every call.
     */
    public final Map spanStyles;
    public final int $changed;
    public final int $default;

    public TextFieldStateLambda(AnnotatedString text, Modifier style, TextStyle textLayout, UnaryFunction onValueChange, int maxLines, boolean singleLine, int minLines, int fontSize, Map spanStyles, int $changed, int $default) {
        super(2);
        this.text = text;
        this.style = style;
        this.textLayout = textLayout;
        this.onValueChange = onValueChange;
        this.maxLines = maxLines;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.fontSize = fontSize;
        this.spanStyles = spanStyles;
        this.$changed = $changed;
        this.$default = $default;
    }

    @Override
    public final Object invoke(Object composer, Object $changed) {
        Composer composer1 = (Composer) composer;
        ((Number) $changed).intValue();
        // Bit 0 of the captured flags is set before updateChangedFlags, so 4 becomes 5. The
        // $changed argument is unboxed only to enforce its Number type and is otherwise ignored.
        int n = ComposeUtilsKt.updateChangedFlags(this.$changed | 1);
        int i = this.$default;
        AnnotatedString annotatedString = this.text;
        Modifier styleModifier = this.style;
        TextStyle textStyle = textLayout;
        UnaryFunction onValueChange = this.onValueChange;
        int maxLines = this.maxLines;
        boolean singleLine = this.singleLine;
        int minLines = this.minLines;
        int fontSize = this.fontSize;
        Map spanMap = this.spanStyles;
        TextFieldKt.annotatedText(annotatedString, styleModifier, textStyle, onValueChange, maxLines, singleLine, minLines, fontSize, spanMap, composer1, n, i);
        // The call always yields Unit.
        Unit unitResult = Unit.INSTANCE;
        return unitResult;
    }
}
