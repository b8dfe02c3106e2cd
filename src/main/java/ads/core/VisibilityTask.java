/*
 * Runs one of three jobs chosen by mode: 0 sends SessionInfo.on_pause to each registered module
 * and then calls SdkRuntime.handlePause, 1 sends SessionInfo.on_resume and then resumes the
 * session, and any other value measures what percentage of an ad container's parent view is on
 * screen. The measuring job reports AdContainer.on_exposure_change when exposure, volume or size
 * changed, stores the values on the container for the next run, and reschedules itself every 200
 * ms. In the first two jobs target is a SessionState whose pending foreground change is reported
 * once.
 */
package ads.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import app.runtime.SdkRuntime;
import app.util.AppHelpers;

import java.util.LinkedHashMap;
import java.util.Map;

public final class VisibilityTask implements Runnable
{
    public final int mode;
    /**
     * Holds a SessionState for modes 0 and 1 and an AdContainer for every other mode; the casts
     * throw if the types do not match.
     */
    public final Object target;
    /**
     * Copied into each pause and resume payload; in the exposure branch it also turns on the
     * overlap subtraction from computeVisibleArea.
     */
    public final boolean fromWindowFocus;

    @Override
    public void run()
    {
        switch (mode)
        {
            case 0: //dispatch_pause
                dispatchPause();
                break;

            case 1: //dispatch_resume
                AdController controller = SdkRuntime.getController();
                LinkedHashMap<String, Listener> modules = controller.getRegistry().modules;
                // Iterates while holding the map's own monitor, so other code that locks the same
                // map cannot change it mid-loop.
                synchronized (modules)
                {
                    for (Listener listener : modules.values())
                    {
                        SynchronizedJson payload = new SynchronizedJson();
                        AppHelpers.putBoolean(payload, "from_window_focus", fromWindowFocus);
                        // The pending flag is cleared on the first listener, so only the first
                        // module in map order gets app_in_foreground; the rest receive just
                        // from_window_focus.
                        if (((SessionState) target).foregroundChangePending && ((SessionState) target).inForeground)
                        {
                            AppHelpers.putBoolean(payload, "app_in_foreground", true);
                            ((SessionState) target).foregroundChangePending = false;
                        }
                        new ModuleMessage(((WebMessageHost) listener).getModuleId(), payload, "SessionInfo.on_resume").send();
                    }
                }
                // The session resumes only after every module has been sent its message.
                controller.getSession().onResume();
                break;

            default: //scheduleVisibilityCalculation
                final AdContainer container = (AdContainer) target;
                // A destroyed container skips measuring and is not rescheduled, which ends the
                // polling loop.
                if (!container.destroyed)
                {
                    // Exposure is measured on the container's parent view, not on the container
                    // itself.
                    final View view = (View) container.getParent();
                    AdStore adHelper = SdkRuntime.getController().getAdStore();
                    Map adSessions = adHelper.ads;
                    final String sessionID = container.adSessionId;
                    final AdSession adSession = (AdSession) adSessions.get(sessionID);
                    final Context runningActivity = SdkRuntime.context;

                    float exposure = 0.0f;
                    // The chain below gives 0 for a missing view or context, a view that is not
                    // VISIBLE or is fully transparent, or an activity without window focus; a view
                    // with positive size is measured from its clipped rectangle, and only a
                    // WRAP_CONTENT view with positive width and no height reaches the strip case.
                    if (view == null || runningActivity == null || view.getVisibility() != View.VISIBLE || view.getAlpha() == 0.0f)
                        exposure = 0.0f;
                    else if (runningActivity instanceof Activity && !((Activity) runningActivity).hasWindowFocus())
                        exposure = 0.0f;
                    else if (view.getHeight() > 0 && view.getWidth() > 0)
                    {
                        float totalArea = (float) (view.getHeight() * view.getWidth());
                        Rect viewCoords = new Rect();
                        // Fills viewCoords with the part of the view left after clipping and
                        // returns false when none of it is shown.
                        boolean isVisible = view.getGlobalVisibleRect(viewCoords);
                        int[] rawTopLeft = {-1, -1};
                        view.getLocationInWindow(rawTopLeft);
                        int[] rawBottomRight = {-1, -1};
                        rawBottomRight[0] = rawTopLeft[0] + view.getWidth();
                        rawBottomRight[1] = rawTopLeft[1] + view.getHeight();

                        int screenHeight = AppHelpers.getCachedScreenHeight(runningActivity);
                        int screenWidth = AppHelpers.getCachedScreenWidth(runningActivity);

                        // Any corner past the screen edges counts as fully off-screen, as does a
                        // visible rect at top 0 for a view whose window position lies below
                        // mid-screen, for example y 1000 on a 1920-pixel-high screen.
                        if (rawBottomRight[0] < 0
                                || rawBottomRight[1] < 0
                                || rawTopLeft[0] > screenWidth
                                || rawTopLeft[1] > screenHeight
                                || (viewCoords.top == 0 && rawTopLeft[1] > screenHeight / 2))
                        {
                            exposure = 0.0f;
                        }
                        else if (!isVisible)
                            exposure = 0.0f;
                        else
                        {
                            // For a 300 by 250 view clipped to 300 by 125, visibleArea 37500 over
                            // totalArea 75000 gives an exposure of 50.
                            float visibleArea = (float) (viewCoords.height() * viewCoords.width());
                            if (visibleArea <= 0.0f)
                                exposure = 0.0f;
                            else
                            {
                                if (fromWindowFocus)
                                {
                                    try
                                    {
                                        // Any exception from the overlap calculation is swallowed,
                                        // leaving the clipped area unreduced.
                                        float overlap = AppHelpers.computeVisibleArea(view, viewCoords, visibleArea, false);
                                        // Only subtract a usable overlap that does not exceed the full exposure
                                        if (overlap > 0.0f && overlap <= visibleArea)
                                        {
                                            visibleArea -= overlap;
                                        }
                                    }
                                    catch (Exception ignored)
                                    {
                                        // Do nothing
                                    }
                                }
                                exposure = visibleArea / totalArea * 100.0f;
                                if (exposure < 0.0f)
                                    exposure = 0.0f;
                                else if (exposure > 100.0f)
                                    exposure = 100.0f;
                            }
                        }
                    }
                    else if (view.getWidth() <= 0 || view.getLayoutParams().height != ViewGroup.LayoutParams.WRAP_CONTENT)
                        exposure = 0.0f;
                    else
                    {
                        // For a wrap-content view with no height yet, measures a one-pixel-tall
                        // strip across its width at its window position.
                        int[] rawTopLeft = {-1, -1};
                        view.getLocationInWindow(rawTopLeft);
                        int[] rawBottomRight = {-1, -1};
                        rawBottomRight[0] = rawTopLeft[0] + view.getWidth();
                        rawBottomRight[1] = rawTopLeft[1];
                        rawBottomRight[1] += 1;
                        Rect viewCoords = new Rect(rawTopLeft[0], rawTopLeft[1], rawBottomRight[0], rawBottomRight[1]);

                        int screenHeight = AppHelpers.getCachedScreenHeight(runningActivity);
                        int screenWidth = AppHelpers.getCachedScreenWidth(runningActivity);

                        if (rawBottomRight[0] < 0
                                || rawBottomRight[1] < 0
                                || rawTopLeft[0] > screenWidth
                                || rawTopLeft[1] > screenHeight
                                || (viewCoords.top == 0 && rawTopLeft[1] > screenHeight / 2))
                            exposure = 0.0f;
                        else
                        {
                            float totalArea = (float) (viewCoords.height() * viewCoords.width());
                            float visibleArea;
                            if (!fromWindowFocus)
                                visibleArea = totalArea;
                            else
                            {
                                try
                                {
                                    // Passes true, unlike the clipped-rect call above; a 300-pixel
                                    // strip with an overlap of 100 leaves 200, an exposure of
                                    // about 66.7.
                                    float overlap = AppHelpers.computeVisibleArea(view, viewCoords, totalArea, true);
                                    if (overlap > 0.0f && overlap <= totalArea)
                                        visibleArea = totalArea - overlap;
                                    else
                                        visibleArea = totalArea;
                                }
                                catch (Exception ignored)
                                {
                                    visibleArea = totalArea;
                                }
                            }

                            exposure = visibleArea / totalArea * 100.0f;
                            if (exposure < 0.0f)
                                exposure = 0.0f;
                            else if (exposure > 100.0f)
                                exposure = 100.0f;
                        }
                    }

                    // Volume is 0 when there is no context to get an audio manager from.
                    double volume = runningActivity == null ? 0.0 : AsyncUtils.getVolume(AsyncUtils.getAudioManager(runningActivity));
                    // Non-zero pending sizes mark a dimension change: they are cleared and
                    // DensityUtils is refreshed before the comparison, and the change alone forces
                    // a report.
                    boolean screenDimensionsChanged = container.pendingWidth != 0 || container.pendingHeight != 0;
                    if (screenDimensionsChanged)
                    {
                        container.pendingWidth = 0;
                        container.pendingHeight = 0;
                        DensityUtils.refresh();
                    }
                    // Exact comparison with the previous run's values, so a message goes out only
                    // when exposure or volume actually changed or the size did.
                    if (container.lastExposure != exposure || container.lastVolume != volume || screenDimensionsChanged)
                    {
                        SynchronizedJson payload = new SynchronizedJson();
                        AppHelpers.putInteger(container.containerId, payload, "id");
                        AppHelpers.putString(payload, "ad_session_id", sessionID);
                        AppHelpers.putDouble(payload, "exposure", exposure);
                        AppHelpers.putDouble(payload, "volume", volume);
                        new ModuleMessage(container.moduleId, payload, "AdContainer.on_exposure_change").send();
                    }
                    // Stored on every pass, reported or not, so the next run compares against this
                    // measurement.
                    container.lastExposure = exposure;
                    container.lastVolume = volume;
                    // Reschedules in 200 ms with mode 2, keeping the loop in this branch until the
                    // container is destroyed.
                    AsyncUtils.schedule(200L, new VisibilityTask(2, container, fromWindowFocus));
                }
                break;
        }
    }

    /**
     * Mirrors the resume branch: app_in_foreground is reported false, again only to the first
     * module, when a pending change leaves the app in the background, and handlePause runs after
     * every module is notified.
     */
    private void dispatchPause()
    {
        LinkedHashMap<String, Listener> listeners = SdkRuntime.getController().getRegistry().modules;
        synchronized (listeners)
        {
            for (Listener listener : listeners.values())
            {
                SynchronizedJson payload = new SynchronizedJson();
                AppHelpers.putBoolean(payload, "from_window_focus", fromWindowFocus);
                if (((SessionState) target).foregroundChangePending && !((SessionState) target).inForeground)
                {
                    AppHelpers.putBoolean(payload, "app_in_foreground", false);
                    ((SessionState) target).foregroundChangePending = false;
                }
                new ModuleMessage(((WebMessageHost) listener).getModuleId(), payload, "SessionInfo.on_pause").send();
            }
        }
        SdkRuntime.handlePause();
    }

    public VisibilityTask(int mode, Object target, boolean fromWindowFocus)
    {
        this.mode = mode;
        this.target = target;
        this.fromWindowFocus = fromWindowFocus;
    }
}
