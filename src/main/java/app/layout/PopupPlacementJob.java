/*
 * Chooses where a popup goes relative to its anchor rectangle, then reports and records the
 * result. Three horizontal and four vertical candidate positions come from the position provider's
 * placements. On each axis the first candidate that fits the window is kept, otherwise the last
 * one. The chosen x and y are packed into one long and expanded into popup bounds for the position
 * consumer. That long is then stored in popupState. Sizes and positions are packed longs, with the
 * first value in the upper 32 bits and the second in the lower 32 bits.
 */
package app.layout;

import collections.ListUtilsKt;
import geometry.IntBounds;
import geometry.IntOffsetCompanion;
import geometry.LayoutDirection;
import graphics.FontFileUtils;
import placement.HorizontalPlacement;
import placement.PositionProvider;
import placement.VerticalPlacement;
import popup.PopupModifierBase;
import popup.PopupState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class PopupPlacementJob extends PopupModifierBase implements Function0 {

    /**
     * Rectangle the popup is placed against; its center picks the side-dependent last candidate on
     * each axis.
     */
    public final IntBounds anchorBounds;

    /**
     * Popup width is in the upper 32 bits and height in the lower 32 bits.
     */
    public final long contentSize;

    public final AnchorInfo parentInfo;

    public final PopupState popupState;

    /**
     * Window width is in the upper 32 bits and height in the lower 32 bits.
     */
    public final long windowSize;

    public PopupPlacementJob(PopupState popupState,
                             AnchorInfo parentInfo,
                             IntBounds anchorBounds,
                             long windowSize,
                             long contentSize) {
        super(0);

        this.popupState = popupState;
        this.parentInfo = parentInfo;
        this.anchorBounds = anchorBounds;
        this.windowSize = windowSize;
        this.contentSize = contentSize;
    }

    /**
     * Returns Unit; the real results go to the position consumer and to popupState.position.
     */
    @Override
    public final Object calculatePosition() {
        AnchorInfo parentInfo = this.parentInfo;
        PopupPositionProvider positionProvider = parentInfo.getPositionProvider();
        long windowSize = this.windowSize;
        LayoutDirection parentLayoutDirection = parentInfo.getParentLayoutDirection();
        // Assumes the parent's provider is a PositionProvider; any other type throws
        // ClassCastException here.
        PositionProvider provider = (PositionProvider) positionProvider;

        HorizontalPlacement[] horizontalPlacements = new HorizontalPlacement[3];
        horizontalPlacements[0] = provider.startAligned;
        horizontalPlacements[1] = provider.endAligned;
        IntBounds anchorBounds = this.anchorBounds;
        int right = anchorBounds.right;
        int left = anchorBounds.left;
        // Integer division rounds the midpoint toward left: left 10 and right 25 give 10 + 7 = 17.
        int centerX = (right - left) / 2 + left;
        int bottom = anchorBounds.bottom;
        int top = anchorBounds.top;
        long anchorCenter = FontFileUtils.pack(centerX, (bottom - top) / 2 + top);
        int zeroOffset = IntOffsetCompanion.zero;
        // For a 1080x1920 window, windowWidth is 1080.
        int windowWidth = (int) (windowSize >> 32);

        // The last candidate depends on which half of the window holds the anchor's center
        horizontalPlacements[2] = (int) (anchorCenter >> 32) < windowWidth / 2 ? provider.leftSide : provider.rightSide;

        // Candidates are tried in this order: start-aligned, then end-aligned, then the side
        // chosen from the anchor's center.
        List horizontalPlacementList = CollectionsKt.listOf(horizontalPlacements);

        ArrayList xCandidates = new ArrayList<>(horizontalPlacementList.size());
        long contentSize = this.contentSize;
        int horizontalCount = horizontalPlacementList.size();
        for (int index = 0; index < horizontalCount; index++) {
            // Each horizontal placement measures an x from the anchor, the window size, the
            // content width and the layout direction.
            xCandidates.add(Integer.valueOf(((HorizontalPlacement) horizontalPlacementList.get(index)).measure(anchorBounds, windowSize, (int) (contentSize >> 32), parentLayoutDirection)));
        }

        // First x that keeps the content inside the window width, else the last candidate
        Integer xResult = null;
        int xCount = xCandidates.size();
        for (int index = 0; index < xCount; index++) {
            Object candidate = xCandidates.get(index);
            int xPos = ((Number) candidate).intValue();
            // With window width 1080 and content width 300, x 900 fails because 1200 exceeds 1080,
            // while x 700 passes.
            if (xPos >= 0 && xPos + (int) (contentSize >> 32) <= windowWidth) {
                xResult = (Integer) candidate;
                break;
            }
        }

        int x = xResult != null ? xResult.intValue() : ((Number) ListUtilsKt.last(xCandidates)).intValue();

        VerticalPlacement[] verticalPlacements = new VerticalPlacement[4];
        verticalPlacements[0] = provider.topAligned;
        verticalPlacements[1] = provider.middleAligned;
        verticalPlacements[2] = provider.bottomAligned;

        // Recomputes the anchor's center and keeps the lower 32 bits, which hold its y coordinate.
        int centerY = (int) (FontFileUtils.pack((anchorBounds.right - left) / 2 + left, (bottom - top) / 2 + top) & 0xffffffffL);
        int windowHeight = (int) (windowSize & 0xffffffffL);

        // With window height 1920, a center y of 600 is above the middle (960), so upperSide is
        // chosen.
        verticalPlacements[3] = centerY < windowHeight / 2 ? provider.upperSide : provider.lowerSide;

        List verticalPlacementList = CollectionsKt.listOf(verticalPlacements);

        ArrayList yCandidates = new ArrayList<>(verticalPlacementList.size());
        int verticalCount = verticalPlacementList.size();
        for (int index = 0; index < verticalCount; index++) {
            // Vertical placements take only the anchor, the window size and the content height,
            // with no layout direction.
            yCandidates.add(Integer.valueOf(((VerticalPlacement) verticalPlacementList.get(index)).measure(anchorBounds, windowSize, (int) (contentSize & 0xffffffffL))));
        }

        // First y that keeps the content inside the window height minus the margin, else the last candidate
        Integer yResult = null;
        int yCount = yCandidates.size();
        for (int index = 0; index < yCount; index++) {
            Object candidate = yCandidates.get(index);
            int yPos = ((Number) candidate).intValue();
            int margin = provider.margin;
            // The margin applies at both edges. With margin 16, height 1920 and content height
            // 400, y 1600 fails because 2000 exceeds 1904, and y 10 fails because it is below 16.
            if (yPos >= margin && yPos + (int) (contentSize & 0xffffffffL) <= windowHeight - margin) {
                yResult = (Integer) candidate;
                break;
            }
        }

        int y = yResult != null ? yResult.intValue() : ((Number) ListUtilsKt.last(yCandidates)).intValue();
        long position = FontFileUtils.pack(x, y);

        zeroOffset = IntOffsetCompanion.zero;
        int positionX = (int) (position >> 32);
        int positionY = (int) (position & 0xffffffffL);
        // Bounds start at the chosen position and extend by the content size: x 700, y 300 with
        // content 300x400 give (700, 300, 1000, 700).
        IntBounds intBounds = new IntBounds(positionX, positionY, (int) (contentSize >> 32) + positionX, (int) (contentSize & 0xffffffffL) + positionY);

        // The consumer receives the anchor and the final popup bounds before the position is
        // stored.
        provider.positionConsumer.onPositioned(anchorBounds, intBounds);
        // Stores the packed x and y, not the bounds.
        this.popupState.position = position;

        return Unit.INSTANCE;
    }
}
