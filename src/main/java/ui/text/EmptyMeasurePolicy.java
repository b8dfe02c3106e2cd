/*
 * Stateless layout policy, shared through INSTANCE, that takes its size from the incoming
 * constraints and places nothing. measure neither measures nor places any children, but the
 * intrinsic queries are still forwarded to LayoutUtils with this policy passed along.
 */
package ui.text;

import collections.MapConstants;
import constraints.ConstraintHelper;
import helpers.LayoutUtils;
import layout.MeasurePolicy;
import layout.MeasureResult;
import layout.MeasureScope;
import node.WebEventSink;

public final class EmptyMeasurePolicy implements MeasurePolicy {
    public static final EmptyMeasurePolicy INSTANCE = new EmptyMeasurePolicy();

    @Override
    public final int minIntrinsicWidth(WebEventSink intrinsicMeasureScope, java.util.List measurables, int height) {
        return LayoutUtils.minIntrinsicWidth(this, intrinsicMeasureScope, measurables, height);
    }

    @Override
    public final int minIntrinsicHeight(WebEventSink intrinsicMeasureScope, java.util.List measurables, int width) {
        return LayoutUtils.minIntrinsicHeight(this, intrinsicMeasureScope, measurables, width);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, java.util.List measurables, long c) {
        // The measurables list is not read, so the result is the same for zero children or many.
        int width = ConstraintHelper.width(c);
        // LongConverterLambda.INSTANCE has type 1, so as the placement block it only casts its
        // argument to LayoutState and returns Unit.
        MeasureResult measureResult1 = measureScope.layout(width, ConstraintHelper.height(c), MapConstants.EMPTY, LongConverterLambda.INSTANCE);
        return measureResult1;
    }

    @Override
    public final int maxIntrinsicWidth(WebEventSink intrinsicMeasureScope, java.util.List measurables, int height) {
        return LayoutUtils.maxIntrinsicWidth(this, intrinsicMeasureScope, measurables, height);
    }

    @Override
    public final int maxIntrinsicHeight(WebEventSink intrinsicMeasureScope, java.util.List measurables, int width) {
        return LayoutUtils.maxIntrinsicHeight(this, intrinsicMeasureScope, measurables, width);
    }
}
