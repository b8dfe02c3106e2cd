/*
 * Handles controller messages in a mode fixed at construction. Modes 0 to 8 reply with success,
 * echo the payload from a background task, forward to the session, set the log level, reply with a
 * CRC32 or SHA-1 of "data", reply with a requested number of UUIDs, reset the session, or run a
 * custom message action. Any other mode collects device info. The no-argument constructor picks
 * mode 8 and registers itself for CustomMessage.controller_send.
 */
package ads.core;

import java.util.UUID;
import java.util.zip.CRC32;

import ads.logging.AdLog;
import app.runtime.SdkRuntime;
import app.util.AppHelpers;

public final class ControllerMessageHandler implements MessageListener {
    /**
     * Selects the onMessage branch; values outside 0 to 8 fall to the device info branch.
     */
    public final int type;

    public ControllerMessageHandler(int type) {
        this.type = type;
    }

    public ControllerMessageHandler() {
        this(8);

        SdkRuntime.registerHandler("CustomMessage.controller_send", this);
    }

    @Override
    public final void onMessage(ModuleMessage message) {
        switch (type) {
            case 0: {
                var payload = new SynchronizedJson();
                AppHelpers.putBoolean(payload, "success", true);
                message.reply(payload).send();
                return;
            }

            case 1: {
                // DeviceInfoTask in mode 0 echoes the request payload back as its reply.
                AsyncUtils.execute(new DeviceInfoTask(message, 0));
                return;
            }

            case 2: {
                SdkRuntime.getController().getSession().handleRequest(message);
                return;
            }

            case 3: {
                var level = message.getPayload().getInt("level");
                // Sets a static level, so it applies to all EventDispatcher users, not to this
                // handler alone.
                EventDispatcher.logLevel = level;
                return;
            }

            case 4: {
                var payload = new SynchronizedJson();
                var inputString = message.getPayload().getString("data");
                int i = 0;

                var crc32 = new CRC32();
                var length = inputString.length();
                while (i < length) {
                    var ch = inputString.charAt(i);
                    // update(int) uses only the low 8 bits, so each char adds one byte: U+00E9
                    // adds 0xE9, while U+0100 adds 0x00.
                    crc32.update(ch);
                    i++;
                }
                // getValue is unsigned 32-bit in a long; the int cast keeps the bits, so
                // 0xFFFFFFFF is reported as -1.
                AppHelpers.putInteger((int) crc32.getValue(), payload, "crc32");
                message.reply(payload).send();
                return;
            }

            case 5: {
                var payload = new SynchronizedJson();
                AppHelpers.putString(payload, "sha1", AsyncUtils.sha1(message.getPayload().getString("data")));
                message.reply(payload).send();
                return;
            }

            case 6: {
                // A count of zero or less leaves the loop unrun and replies with an empty array.
                var uuidCount = message.getPayload().getInt("number");
                var payload = new SynchronizedJson();

                var jsonArray = AppHelpers.createJsonArray();
                int i = 0;
                while (i < uuidCount) {
                    jsonArray.addString(UUID.randomUUID().toString());
                    i++;
                }
                AppHelpers.putArray(payload, "uuids", jsonArray);
                message.reply(payload).send();
                return;
            }

            case 7: {
                // Resets the session without replying.
                SdkRuntime.getController().getSession().reset();
                return;
            }

            case 8: {
                var payload = message.getPayload();
                var typeStr = payload.getString("type");
                var contentMessage = payload.getString("message");
                // The type and message strings go to ActionRunnable mode 0, which runs
                // asynchronously with no reply here.
                var runnable = new ActionRunnable(typeStr, contentMessage, 0);
                AsyncUtils.execute(runnable);
                return;
            }

            default: {
                var deviceRunnable = new DeviceInfoTask(message, 1);
                // If the executor rejects the task, the failure is logged and the message gets no
                // reply.
                if (!AsyncUtils.tryExecute(AsyncUtils.executor, deviceRunnable)) {
                    AdLog.log(true, ((StringBuilder) AdLog.begin(17, "Error retrieving device info, disabling AdColony.").target).toString(), 0, 0);
                }
            }
        }
    }
}
