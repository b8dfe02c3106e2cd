/*
 * Packs many unrelated callbacks into one function class. The constructor stores three captured
 * values and a case number, and invoke(obj) switches on that number. Some cases do their work
 * inline; others forward to create, drawItems, handleError or applyGraphicsLayer, which switch on
 * the same number again. The captured values have no fixed types: each case casts first, second
 * and third to what it needs, so the case number and the stored objects must be chosen together or
 * a ClassCastException follows. The behaviours cover back-callback and key registration, child
 * placement, graphics-layer and transform-origin values, scrolling, drag-and-drop traversal, view
 * drawing, back stack entry resolution and web view creation.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.w_2;

import animation.EnterExitPhase;
import animation.EnterSpec;
import animation.ExitSpec;
import animation.Offset2;
import animation.Offset3;
import animation.ScaleSpec;

import backpress.WebViewClientAdapter;

import channels.UndeliveredElements;

import checks.Assertions;

import core.AdLog;

import coroutines.ExecutionContext;

import dragdrop.Focus;
import dragdrop.Focus3;
import dragdrop.Focus4;

import drawing.DrawingScope;

import functions.UnaryAction;

import gestures.AnchorInfo;
import gestures.Scroll1;

import graphics.Canvases;
import graphics.Color2;
import graphics.Paint2;
import graphics.Paint3;
import graphics.Paint4;

import interop.ViewHolderLayout;

import java.util.concurrent.CancellationException;

import jobs.Job1;
import jobs.Job2;

import lambdas.Focus6;
import lambdas.JsonObject;
import lambdas.PopupModifierBase;
import lambdas.Traversal;

import layout.Density;
import layout.Measurable;
import layout.Paint1;
import layout.Placeable;

import lazy.ItemProvider;
import lazy.Lazy1;
import lazy.LazyState;

import motion.AnimationScope;

import navigation.Destination;
import navigation.NavBackStackEntry;
import navigation.NavHostInfo;
import navigation.NavigatorBase;
import navigation.NavigatorState;

import node.Focus2;
import node.Owner;
import node.Traversal2;
import node.Traversal3;

import platform.DragManager;
import platform.DurationCalculator;

import rowcolumn.Layout1;
import rowcolumn.Layout2;
import rowcolumn.Layout3;
import rowcolumn.Layout4;
import rowcolumn.ParentLayoutData;

import runtime.DisposableResult;
import runtime.Focus5;

import saveable.Key2;
import saveable.KeyRegistry;

import scroll.Tween;

import select.SelectClause;
import select.SelectMarkers;

import snapshot.WebViewClientBase;

import state.ScrollState;

import theme.Dp;

import unit.LayoutDirection;

import ads.core.BaseWebViewClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The arity of 1 given to the base matches invoke's single parameter. A case number that invoke
 * does not list falls to its default branch, which calls handleError.
 */
public final class MultiLambda extends PopupModifierBase implements UnaryAction {
    /**
     * Fixed at construction. The helpers read this field themselves, so a helper reached with a
     * number it does not list runs its own default branch.
     */
    public final int caseIndex;
    /**
     * Its meaning and type change per case: for example, first is a WebViewClientAdapter in case 0
     * but a KeyRegistry in case 12.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The case number comes last in the argument list. Nothing here checks it against the types of
     * the stored values.
     */
    public MultiLambda(Object first, Object second, Object third, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Serves cases 0, 1, 12 and, through the default branch, 17. Each builds a DisposableResult
     * from the captured values after any registration step it needs.
     */
    public final DisposableResult create() {
        switch (this.caseIndex) {
            case 0:
                // Registers the BackCallback with the adapter under the owner in second. It then
                // returns a CallbackDisposable built around that same callback, with a second
                // argument of 0.
                WebViewClientAdapter webViewClientAdapter = (WebViewClientAdapter) this.first;
                w_2 owner = (w_2) this.second;
                BackCallback backCallback = (BackCallback) this.third;
                webViewClientAdapter.addCallback(owner, backCallback);
                return new CallbackDisposable(backCallback, 0);
            case 1:
                // Does no registration: it only wraps the base, the untyped second value and the
                // Offset3 in an Offset2.
                WebViewClientBase webViewClientBase = (WebViewClientBase) this.first;
                Offset3 offset3 = (Offset3) this.third;
                return new Offset2(webViewClientBase, this.second, offset3);
            case 12:
                KeyRegistry keyRegistry = (KeyRegistry) this.first;
                // A key may be registered only once, and the check comes before any map is
                // touched. A new key is dropped from pending and then stored, so afterwards it is
                // in registered and not in pending. Registering "a" twice succeeds the first time;
                // the second time it throws "Key a was used multiple times ".
                if (!keyRegistry.registered.containsKey(this.second)) {
                    keyRegistry.pending.remove(this.second);
                    Key2 key2 = (Key2) this.third;
                    keyRegistry.registered.put(this.second, key2);
                    return new Offset2(key2, keyRegistry, this.second);
                }
                throw new IllegalArgumentException(("Key " + this.second + " was used multiple times ").toString());
            default:
                // Adds the back stack entry to the base before returning an Offset2 that holds the
                // scroll state, the entry and the base.
                WebViewClientBase webViewClientBase2 = (WebViewClientBase) this.first;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.second;
                webViewClientBase2.add(navBackStackEntry);
                return new Offset2((ScrollState) this.third, navBackStackEntry, webViewClientBase2);
        }
    }

    /**
     * Places children for cases 5, 6 and, through the default branch, 7. Offsets and paddings are
     * turned into whole pixels by roundToPx of the captured Density before placement.
     */
    public final void drawItems(Paint1 placementScope) {
        switch (this.caseIndex) {
            case 5:
                Layout1 layout1 = (Layout1) this.first;
                // rtlAware picks placeRelative, which also receives the placement scope, over
                // place. Both get the same rounded offsets.
                if (!layout1.rtlAware) {
                    Paint1.place((Placeable) this.second, ((Density) this.third).roundToPx(layout1.offsetX), ((Density) this.third).roundToPx(layout1.offsetY), 0.0f);
                    return;
                } else {
                    Paint1.placeRelative(placementScope, (Placeable) this.second, ((Density) this.third).roundToPx(layout1.offsetX), ((Density) this.third).roundToPx(layout1.offsetY));
                    return;
                }
            case 6:
                Placeable placeable = (Placeable) this.first;
                Density density = (Density) this.second;
                Layout2 layout2 = (Layout2) this.third;
                // Only the left padding is resolved with the Density's layout direction.
                // calculateTopPadding takes no direction, because vertical padding does not depend
                // on it.
                Paint1.place(placeable, density.roundToPx(layout2.padding.calculateLeftPadding(density.getLayoutDirection())), ((Density) this.second).roundToPx(((Layout2) this.third).padding.calculateTopPadding()), 0.0f);
                return;
            default:
                // Places only the children from startIndex, inclusive, to endIndex, exclusive.
                // mainAxisPositions is indexed from zero for that slice, so with startIndex 3,
                // child 5 reads mainAxisPositions[2].
                Layout3 layout3 = (Layout3) this.first;
                Layout4 layout4 = (Layout4) this.second;
                LayoutDirection layoutDirection = ((Density) this.third).getLayoutDirection();
                for (int index = layout4.startIndex; index < layout4.endIndex; index++) {
                    Placeable itemPlaceable = layout3.placeables[index];
                    AdLog.checkNotNull(itemPlaceable);
                    Object parentData = ((Measurable) layout3.measurables.get(index)).getParentData();
                    // A child's own ParentLayoutData alignment wins. Children without parent data
                    // of that type, or with a null alignment, use defaultAlignment.
                    ParentLayoutData layoutData = parentData instanceof ParentLayoutData ? (ParentLayoutData) parentData : null;
                    AdLog alignment = layoutData == null ? null : layoutData.alignment;
                    if (alignment == null) {
                        alignment = layout3.defaultAlignment;
                    }
                    // Orientation 1 places items along x, so the cross axis is the height.
                    int crossSize = layout3.orientation == 1 ? itemPlaceable.height : itemPlaceable.width;
                    // align receives the free cross-axis space: crossAxisSize 100 and a child 40
                    // high give 60. Orientation 1 passes Ltr instead of the Density's real
                    // direction.
                    int crossPosition = alignment.align(layout4.crossAxisSize - crossSize, layout3.orientation == 1 ? LayoutDirection.Ltr : layoutDirection);
                    int mainPosition = layout4.mainAxisPositions[index - layout4.startIndex];
                    // Orientation 1 puts the main position on x and the cross position on y; any
                    // other orientation swaps them.
                    if (layout3.orientation == 1) {
                        Paint1.place(itemPlaceable, mainPosition, crossPosition, 0.0f);
                    } else {
                        Paint1.place(itemPlaceable, crossPosition, mainPosition, 0.0f);
                    }
                }
                return;
        }
    }

    public final void handleError(Throwable error) {
        // For cases other than 19, the action in first is called with the value in second through
        // callCatching.
        switch (this.caseIndex) {
            case 19:
                if (this.first != SelectMarkers.EMPTY) {
                    UnaryAction handler = ((SelectClause) this.second).handler;
                    Assertions.check(this.third);
                    throw null;
                }
                return;
            default:
                androidx.fragment.app.f_2 exception = UndeliveredElements.callCatching((UnaryAction) this.first, this.second, null);
                // A null result means nothing is left to report. A returned exception goes to
                // handleException together with the ExecutionContext in third.
                if (exception == null) {
                    return;
                }
                AdLog.handleException((ExecutionContext) this.third, exception);
                return;
        }
    }

    public final void consume(AnimationScope animationScope) {
        ((Number) animationScope.currentValue.getValue()).floatValue();
        float limit = ((JsonObject) this.first).value;
        Assertions.check(this.second);
        throw null;
    }

    @Override
    public final Object invoke(Object obj) {
        // Side-effect cases return Unit. Cases 8 and 13 return Boolean.TRUE, case 14 returns a
        // traversal decision, and the rest return the value they build or look up.
        Unit unitResult = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                return create();
            case 1:
                return create();
            case 2:
                applyGraphicsLayer((Paint3) obj);
                return unitResult;
            case 3: {
                // Picks the transform origin of the enter or exit scale, depending on the phase.
                int ordinal = ((EnterExitPhase) obj).ordinal();
                Color2 origin = null;
                // Ordinal 0 prefers the enter scale's origin and falls back to the exit scale's;
                // ordinal 2 does the reverse. Ordinal 1 uses the origin captured in first, and any
                // other ordinal throws.
                if (ordinal == 0) {
                    ScaleSpec enterScale = ((EnterSpec) this.second).data.scale;
                    if (enterScale != null) {
                        origin = new Color2(enterScale.origin);
                    } else {
                        ScaleSpec exitScale = ((ExitSpec) this.third).data.scale;
                        if (exitScale != null) {
                            origin = new Color2(exitScale.origin);
                        }
                    }
                } else if (ordinal == 1) {
                    origin = (Color2) this.first;
                } else if (ordinal == 2) {
                    ScaleSpec exitScale = ((ExitSpec) this.third).data.scale;
                    if (exitScale != null) {
                        origin = new Color2(exitScale.origin);
                    } else {
                        ScaleSpec enterScale = ((EnterSpec) this.second).data.scale;
                        if (enterScale != null) {
                            origin = new Color2(enterScale.origin);
                        }
                    }
                } else {
                    throw new androidx.fragment.app.f_2();
                }
                // With no scale origin found, the result is Color2.DEFAULT, so a phase with
                // neither enter nor exit scale still yields a value.
                return new Color2(origin != null ? origin.packedValue : Color2.DEFAULT);
            }
            case 4:
                float floatValue = ((Number) obj).floatValue();
                // A backward anchor flips the sign going in and coming out, so consumed is
                // measured in the caller's direction. With forwardDirection false and a delta of
                // 10, scrollBy gets -10, and a return of -4 makes consumed 4.
                float direction = ((AnchorInfo) this.first).forwardDirection ? 1.0f : -1.0f;
                float consumed = ((Scroll1) this.second).scrollBy(direction * floatValue) * direction;
                // Scrolling less than asked cancels the job in third. In the example, 4 < 10
                // cancels with "(4.0 < 10.0)" at the end of the message, and Unit is still
                // returned.
                if (Math.abs(consumed) < Math.abs(floatValue)) {
                    CancellationException cancellation = new CancellationException("Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + floatValue + ')');
                    cancellation.initCause(null);
                    ((Job1) this.third).cancel(cancellation);
                }
                return unitResult;
            case 5:
                drawItems((Paint1) obj);
                return unitResult;
            case 6:
                drawItems((Paint1) obj);
                return unitResult;
            // Case 7 reaches the default branch of drawItems, the row/column placement loop.
            case 7:
                drawItems((Paint1) obj);
                return unitResult;
            case 8:
                int intValue = ((Number) obj).intValue();
                // The provider is fetched from the Function0 in first on every call, so the bounds
                // check uses the current item count.
                ItemProvider itemProvider = (ItemProvider) ((Function0) this.first).invoke();
                // The index must lie in [0, itemCount). With 5 items, index 5 throws "out of
                // bounds [0, 5)". Index 4 launches a Tween on the scope in second, and TRUE is
                // returned right after the launch call.
                if (intValue < 0 || intValue >= ((Lazy1) itemProvider).getItemCount()) {
                    throw new IllegalArgumentException(("Can't scroll to index " + intValue + ", it is out of bounds [0, " + ((Lazy1) itemProvider).getItemCount() + ')').toString());
                }
                AdLog.launch((Job2) this.second, null, 0, new Tween((LazyState) this.third, intValue, null), 3);
                return Boolean.TRUE;
            case 10:
                consume((AnimationScope) obj);
                throw null;
            // Case 11 reaches the default branch of applyGraphicsLayer.
            case 11:
                applyGraphicsLayer((Paint3) obj);
                return unitResult;
            case 12:
                return create();
            case 13:
                Focus dragNode = (Focus) obj;
                Traversal accepted = (Traversal) this.first;
                // The flag in first is OR-ed, so once any node accepts it stays true across calls;
                // true followed by a refusing node keeps true.
                boolean wasAccepted = accepted.value;
                boolean acceptsDrag = dragNode.acceptDrag((Focus4) this.second);
                Focus rootNode = (Focus) this.third;
                // Each accepting node joins the nodes list of the drag manager reached from the
                // owner of the root node in third.
                if (acceptsDrag) {
                    ((DragManager) ((DurationCalculator) Focus2.requireOwner(rootNode)).getDragAndDropManager()).nodes.add(dragNode);
                }
                accepted.value = wasAccepted | acceptsDrag;
                return Boolean.TRUE;
            case 14:
                Traversal2 traversable = (Traversal2) obj;
                // Only a Focus3 already in the drag manager's nodes list is tested, against the
                // motion event's x and y. The first hit is stored in first and stops the
                // traversal; every other node lets it continue.
                if ((traversable instanceof Focus3) && ((DragManager) ((DurationCalculator) Focus2.requireOwner((Focus) this.second)).getDragAndDropManager()).nodes.contains((Focus3) traversable)) {
                    Focus3 dropTarget = (Focus3) traversable;
                    Focus4 dragEvent = (Focus4) this.third;
                    if (Focus5.contains(dropTarget, Focus5.offsetOf(dragEvent.motionEvent.getX(), dragEvent.motionEvent.getY()))) {
                        ((Focus6) this.first).value = traversable;
                        return Traversal3.CancelTraversal;
                    }
                }
                return Traversal3.ContinueTraversal;
            case 15:
                DrawingScope drawingScope = (DrawingScope) obj;
                ViewHolderLayout holderLayout = (ViewHolderLayout) this.first;
                androidx.compose.ui.node.a_2 layoutNode = (androidx.compose.ui.node.a_2) this.second;
                View view = (ViewHolderLayout) this.third;
                Paint2 canvas = drawingScope.getDrawContext().getCanvas();
                // Visibility 8 is View.GONE, so a gone view is not drawn at all.
                if (holderLayout.getView().getVisibility() != 8) {
                    // isDrawing is set around the draw into this scope's native canvas. It is also
                    // set and cleared when the value read from layoutNode is not a
                    // DurationCalculator and nothing is drawn.
                    holderLayout.isDrawing = true;
                    Owner nodeOwner = layoutNode.t;
                    DurationCalculator composeView = nodeOwner instanceof DurationCalculator ? (DurationCalculator) nodeOwner : null;
                    if (composeView != null) {
                        Canvas nativeCanvas = Canvases.nativeCanvas(canvas);
                        composeView.getAndroidViewsHandler$ui_release().getClass();
                        view.draw(nativeCanvas);
                    }
                    holderLayout.isDrawing = false;
                }
                return unitResult;
            case 16:
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj;
                AdLog.checkParameter(navBackStackEntry, "backStackEntry");
                Destination destination = navBackStackEntry.destination;
                if (!(destination instanceof Destination)) {
                    destination = null;
                }
                // A null destination gives null, and so does a null result from
                // resolveDestination.
                if (destination == null) {
                    return null;
                }
                NavigatorBase navigator = (NavigatorBase) this.first;
                navBackStackEntry.getArguments();
                Assertions.check(this.third);
                Destination resolved = navigator.resolveDestination(destination);
                if (resolved == null) {
                    return null;
                }
                // If resolution returns the entry's own destination, the entry is reused
                // unchanged. Otherwise a new value is built from the navigator state's host, the
                // resolved destination and the arguments that mergeArguments returns for the
                // entry's arguments.
                if (AdLog.areEqual(resolved, destination)) {
                    return navBackStackEntry;
                }
                NavigatorState navigatorState = navigator.getState();
                Bundle arguments = resolved.mergeArguments(navBackStackEntry.getArguments());
                NavHostInfo hostInfo = navigatorState.host;
                return androidx.work.b_2.j(hostInfo.hostContext, resolved, arguments, hostInfo.getLifecycleState(), hostInfo.storeOwner);
            // Case 17 reaches the default branch of create, which adds the back stack entry.
            case 17:
                return create();
            case 18:
                Context context = (Context) obj;
                AdLog.checkParameter(context, "it");
                WebView webView = new WebView(context);
                String property = System.getProperty("Linux; U; Android 11; M2012K11I Build/RKQ1.201112.002");
                // Layout params of -1 by -1 are MATCH_PARENT in both directions, so the web view
                // fills its container.
                webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                webView.setWebViewClient(new WebViewClient());
                webView.getSettings().setUserAgentString(property);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setWebViewClient(new BaseWebViewClient((MutableState) this.third, 2));
                ((Focus6) this.first).value = webView;
                webView.loadUrl((String) this.second);
                return webView;
            case 19:
                handleError((Throwable) obj);
                return unitResult;
            // Unlisted cases, 9 among them, end in the default branch of handleError.
            default:
                handleError((Throwable) obj);
                return unitResult;
        }
    }

    /**
     * Writes alpha, scale and transform origin onto the layer scope. Case 2 accepts missing
     * states, while the default branch, used by case 11, needs all three.
     */
    public final void applyGraphicsLayer(Paint3 paint3) {
        switch (this.caseIndex) {
            case 2:
                Paint4 layerScope = (Paint4) paint3;
                State alphaState = (State) this.first;
                // A null state falls back to 1 for alpha and scale, and to Color2.DEFAULT for the
                // origin. One scale state drives both X and Y.
                layerScope.setAlpha(alphaState == null ? 1.0f : ((Number) alphaState.getValue()).floatValue());
                State scaleState = (State) this.second;
                layerScope.setScaleX(scaleState == null ? 1.0f : ((Number) scaleState.getValue()).floatValue());
                layerScope.setScaleY(scaleState == null ? 1.0f : ((Number) scaleState.getValue()).floatValue());
                State originState = (State) this.third;
                layerScope.setTransformOrigin(originState != null ? ((Color2) originState.getValue()).packedValue : Color2.DEFAULT);
                return;
            default:
                // Here second is the scale for both axes, third the alpha and first the origin.
                // Each is read from its state on every call, and none may be null.
                State animatedScale = (State) this.second;
                float dpValue = Dp.value;
                float scale = ((Number) animatedScale.getValue()).floatValue();
                Paint4 animatedLayerScope = (Paint4) paint3;
                animatedLayerScope.setScaleX(scale);
                animatedLayerScope.setScaleY(((Number) animatedScale.getValue()).floatValue());
                animatedLayerScope.setAlpha(((Number) ((State) this.third).getValue()).floatValue());
                animatedLayerScope.setTransformOrigin(((Color2) ((MutableState) this.first).getValue()).packedValue);
                return;
        }
    }
}
