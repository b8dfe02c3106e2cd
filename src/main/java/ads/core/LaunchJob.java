/*
 * Runs one of four launch-time jobs against a shared AdController, chosen by type. Type 0
 * activates OmidBridge and creates the partner object. Type 1 builds a launch request from device
 * info and submits it as a WebServices.post message. Type 2 starts a new type-1 job on its own
 * thread when refresh is enabled. Any other type starts the controller's task runner. Type 0 reads
 * and writes the controller's omidActivated and omidPartner fields, so a repeat run skips any step
 * that already succeeded.
 */
package ads.core;

import ads.logging.AdLog;
import ads.omid.OmidBridge;
import ads.partner.OmidPartner;
import android.content.Context;
import android.text.TextUtils;
import app.core.TypedHolder;
import app.runtime.SdkRuntime;
import app.util.AppHelpers;

public final class LaunchJob implements Runnable {

    public final int type;

    public final AdController config;

    public LaunchJob(AdController config, int type) {
        this.type = type;
        this.config = config;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                Context context = SdkRuntime.context;
                // Activation is tried only while the flag is false and a context exists. A failure
                // leaves the flag false, so a later type-0 run tries again.
                if (!this.config.omidActivated && context != null) {
                    try {
                        OmidBridge.activate(context.getApplicationContext());
                        this.config.omidActivated = true;
                    } catch (IllegalArgumentException unused) {
                        AdLog.log(true, ((StringBuilder) AdLog.begin(17, "IllegalArgumentException when activating Omid").target).toString(), 0, 0);
                        this.config.omidActivated = false;
                    }
                }
                // A partner is created only after a successful activation. If creation fails,
                // omidActivated is reset to false, so the next run repeats the activation as well.
                if (this.config.omidActivated && this.config.omidPartner == null) {
                    try {
                        // Name and version are constant literals, so the exception caught below
                        // can only come from the OmidPartner constructor.
                        if (TextUtils.isEmpty("AdColony")) {
                            throw new IllegalArgumentException("Name is null or empty");
                        } else if (TextUtils.isEmpty("4.8.0")) {
                            throw new IllegalArgumentException("Version is null or empty");
                        } else {
                            this.config.omidPartner = new OmidPartner(11, "AdColony", "4.8.0");
                        }
                    } catch (IllegalArgumentException unused) {
                        AdLog.log(true, ((StringBuilder) AdLog.begin(17, "IllegalArgumentException when creating Omid Partner").target).toString(), 0, 0);
                        this.config.omidActivated = false;
                    }
                }
                return;
            case 1:
                SynchronizedJson request = new SynchronizedJson();
                AppHelpers.putString(request, "url", AdController.launchUrl());
                AppHelpers.putString(request, "content_type", "application/json");
                DensityUtils utils = this.config.getDensityUtils();
                SynchronizedJson content = null;
                // Prefer waiting briefly for the full info; fall back to what is available now
                if (!utils.infoGate.ready) {
                    try {
                        SynchronizedJson merged = AppHelpers.mergeJsonObjects(utils.buildBaseInfo(), (SynchronizedJson) new LaunchTask(utils, 0).call());
                        merged.removeKey("launch_metadata");
                        content = merged;
                    } catch (Exception unused) {
                    }
                }
                if (content == null) {
                    content = AppHelpers.mergeJsonObjects(utils.buildBaseInfo(), utils.buildInfo());
                    // Both paths strip launch_metadata before the content is serialized into the
                    // request.
                    content.removeKey("launch_metadata");
                }
                AppHelpers.putString(request, "content", content.toString());
                AppHelpers.putString(request, "url", AdController.launchUrl());
                // With dictionaries enabled, the request names the request and response
                // dictionaries by their identifiers.
                if (this.config.dictionariesEnabled) {
                    SynchronizedJson mapping = new SynchronizedJson();
                    AppHelpers.putString(mapping, "request", "la-req-01");
                    AppHelpers.putString(mapping, "response", "la-res-01");
                    AppHelpers.putObject(request, "dictionaries_mapping", mapping);
                }
                // The post is queued with a TypedHolder that wraps this job and the value 22.
                this.config.requestQueue.submit(new ServiceRequest(new ModuleMessage(0, request, "WebServices.post"), new TypedHolder(this, 22)));
                return;
            case 2:
                // The refresh runs on a fresh thread, so the possible 2-second wait in type 1 does
                // not block the caller of this job.
                if (SdkRuntime.getController().getSettings().refreshEnabled) {
                    new Thread(new LaunchJob(this.config, 1)).start();
                    return;
                }
                return;
            default:
                // Any type other than 0, 1 or 2 ends up here.
                this.config.taskRunner.start();
                return;
        }
    }
}
