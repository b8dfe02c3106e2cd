/*
 * Layout callback whose type picks one of two jobs over a shared state and callback. With type 0
 * it stores each new TextLayoutResult in state and forwards it to the callback. With any other
 * type it maps an Offset through the stored layout to a character index in the whole text and
 * passes that index to the callback.
 */
package ui.text;

import android.text.Layout;

import collections.CollectionsUtilsKt;
import core.ComposeUtilsKt;
import core.MutableState;
import functions.UnaryFunction;
import geometry.Offset;
import support.PopupModifierBase;
import textlayout.TextLayout;
import textmodel.AndroidTextParagraph;
import textmodel.MultiParagraph;
import textmodel.ParagraphInfo;
import textmodel.TextLayoutResult;

import java.util.ArrayList;

import kotlin.Unit;

public final class SelectionLambda extends PopupModifierBase implements UnaryFunction {
    public final int type;
    public final MutableState state;
    public final UnaryFunction callback;

    public SelectionLambda(MutableState state, UnaryFunction onValueChange, int type) {
        super(1);
        this.type = type;
        this.state = state;
        this.callback = onValueChange;
    }

    @Override
    public final Object invoke(Object input) {
        if (this.type == 0) {
            TextLayoutResult result = (TextLayoutResult) input;
            this.state.setValue(result);
            UnaryFunction clickPosition$iv = this.callback;
            clickPosition$iv.invoke(result);
            return Unit.INSTANCE;
        }

        long offset = ((Offset) input).packedValue;

        TextLayoutResult layoutResult = (TextLayoutResult) this.state.getValue();

        // Until a layout has been stored, the offset is dropped and the callback is not called.
        if (layoutResult != null) {
            MultiParagraph paragraph = layoutResult.multiParagraph;

            ArrayList paragraphs = paragraph.paragraphInfoList;

            int index;

            // Pick the paragraph under the vertical position, clamped to the first and last one
            if (Offset.getY(offset) <= 0.0f)
                index = 0;
            else if (Offset.getY(offset) >= paragraph.height)
                index = CollectionsUtilsKt.lastIndex(paragraphs);
            else
                index = CollectionsUtilsKt.findIndexByY(paragraphs, Offset.getY(offset));

            ParagraphInfo lineData = (ParagraphInfo) paragraphs.get(index);

            int startOffset = lineData.startIndex;
            int endOffset = lineData.endIndex;
            // An empty paragraph skips the line lookup and reports its own start index.
            int length = endOffset - startOffset;

            int charOffset = startOffset;
            if (length != 0) {
                // Shifts y into the paragraph's coordinates; for example, y 130 in a paragraph
                // whose top is 100 becomes 30.
                long localOffset = ComposeUtilsKt.offsetOf(Offset.getX(offset), Offset.getY(offset) - lineData.top);
                AndroidTextParagraph layoutData = (AndroidTextParagraph) lineData.paragraph;
                int y = (int) Offset.getY(localOffset);
                TextLayout textLayout = layoutData.layout;
                // Removing the top padding first means that with padding 4, the line lookup uses
                // 26.
                int lineTop = y - textLayout.topPadding;
                Layout layout = textLayout.layout;
                int lineForVertical = layout.getLineForVertical(lineTop);
                float x = Offset.getX(localOffset);
                // Subtracting the line's left offset makes x relative to the line. Adding
                // startOffset turns the paragraph-local index into a whole-text index; for
                // example, 40 plus 7 gives 47.
                charOffset += layout.getOffsetForHorizontal(lineForVertical, textLayout.lineLeftOffset(lineForVertical) * -1 + x);
            }

            UnaryFunction onValueChange = this.callback;

            onValueChange.invoke(charOffset);
        }

        return Unit.INSTANCE;
    }
}
