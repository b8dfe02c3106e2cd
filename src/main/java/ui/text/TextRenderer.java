/*
 * Composes one layout node per text segment. Each node is measured by ChildrenMeasurePolicy and
 * filled by that segment's content with its slice of the text. renderLines wraps the loop in a
 * restart group. When the group reports a scope, it attaches a RenderLambda holding the same text,
 * flags and segment list so the group can run again.
 */
package ui.text;

import collections.AnchorInfo;
import core.Applier;
import core.ComposableContent;
import core.ComposeUtilsKt;
import core.Composer;
import core.ComposerImpl;
import core.LocalsMap;
import core.ScopeUpdate;
import functions.SegmentContent;
import helpers.LayoutUtils;
import lambda.ContentLambda;
import layout.MeasurePolicy;
import modifier.ModifierFactory;
import node.ComposeNode;
import node.LayoutNodeFactory;
import node.SetterBlock;
import render.RenderLambda;
import support.ComposeErrors;
import textmodel.AnnotatedString;
import textmodel.TextSegment;
import util.AnchorPair;

import kotlin.jvm.internal.Intrinsics;

public abstract class TextRenderer {
    public static final AnchorPair textStyle;

    static {
        AnchorInfo anchor;
        textStyle = new AnchorPair(anchor = AnchorInfo.NONE, anchor);
    }

    public static final void renderLines(AnnotatedString text, java.util.List lines, Composer composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1794596951);
        int index = 0;
        int size = lines.size();
        while (index < size) {
            TextSegment line = (TextSegment) lines.get(index);
            SegmentContent segmentContent = (SegmentContent) line.item;

            // Emit a layout node for this segment and render its content inside it
            MeasurePolicy boxMeasurePolicy = ChildrenMeasurePolicy.INSTANCE;

            composerImpl.startReplaceableGroup(-1323940314);

            ModifierFactory modifier = ModifierFactory.INSTANCE;

            int compoundKeyHash = composerImpl.compoundKeyHash;

            LocalsMap localMap = composerImpl.currentLocalMap();

            LayoutNodeFactory factory = ComposeNode.factory;

            ContentLambda materialized = androidx.compose.ui.layout.a_2.h(modifier);

            // Nodes can only be emitted through an Applier. Otherwise invalidApplier is called,
            // and throw null marks the path as not returning.
            if (!(composerImpl.applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }

            composerImpl.startNode();

            // The first composition builds a node from the factory; later passes reuse the
            // existing node.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }

            ComposeUtilsKt.setNodeValue(composerImpl, boxMeasurePolicy, ComposeNode.setMeasurePolicy);

            ComposeUtilsKt.setNodeValue(composerImpl, localMap, ComposeNode.setLocalMap);

            SetterBlock setCompoundKeyHash = ComposeNode.setCompoundKeyHash;

            // The hash is written only on insert or when it differs from the remembered value.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash)) {
                LayoutUtils.updateCompoundKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundKeyHash);
            }

            LayoutUtils.materialize(0, materialized, new ComposableContent(composerImpl), composerImpl, 2058660585);

            // Segment bounds pick the slice, so start 5 and end 12 give 7 characters. Only the
            // slice's plain text reaches the content, with flags 0.
            AnnotatedString lineText = text.subSequence(line.start, line.end);
            segmentContent.invoke(lineText.text, composerImpl, (Integer) 0);
            // These ends close what this iteration opened, in reverse order, and the true one
            // matches startNode. Dropping or reordering any of them unbalances the groups.
            composerImpl.end(false);
            composerImpl.end(true);
            composerImpl.end(false);

            index++;
        }

        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();

        if (scopeUpdate != null) {
            RenderLambda updateBlock = new RenderLambda(text, $changed, 1, lines);

            scopeUpdate.block = updateBlock;
        }
    }
}
