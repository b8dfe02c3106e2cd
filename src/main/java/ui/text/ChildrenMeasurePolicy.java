/*
 * Stateless layout policy, shared through INSTANCE, that measures every child with the incoming
 * constraints. It sizes itself from those constraints alone and ignores the children's sizes.
 * Intrinsic queries are forwarded to LayoutUtils with this policy passed along. measure hands the
 * measured children to a PlacementResult, which goes to the layout call as its placement block.
 * TextRenderer installs this policy on each segment node.
 */
package ui.text;

import collections.MapConstants;
import constraints.ConstraintHelper;
import helpers.LayoutUtils;
import layout.Measurable;
import layout.MeasurePolicy;
import layout.MeasureResult;
import layout.MeasureScope;
import node.WebEventSink;
import placement.PlacementResult;

public final class ChildrenMeasurePolicy implements MeasurePolicy {
    public static final ChildrenMeasurePolicy INSTANCE = new ChildrenMeasurePolicy();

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
        // Capacity is preset to the child count. Because add(i, ...) with i equal to the current
        // size appends, the placeables keep the children's order.
        java.util.ArrayList measuredPlaceables = new java.util.ArrayList(measurables.size());
        int i = 0;
        for (Object measurable : measurables) {
            measuredPlaceables.add(i, ((Measurable)measurable).measure(c));
            i++;
        }
        // Width and height are read from c only, so children larger or smaller than this do not
        // change the reported size.
        int width = ConstraintHelper.width(c);
        int height = ConstraintHelper.height(c);
        java.util.ArrayList placeables = measuredPlaceables;
        PlacementResult placeMethod = new PlacementResult(1,placeables);
        return measureScope.layout(width, height, MapConstants.EMPTY, placeMethod);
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
