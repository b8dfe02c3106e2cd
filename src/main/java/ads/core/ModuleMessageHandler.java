/*
 * Forwards each module message to the dispatcher's log call, passing the data's integer "module"
 * (zero when absent) and string "message" (empty when absent); the mode fixed at construction
 * picks the boolean and the trailing integer that go with them.
 */
package ads.core;

public final class ModuleMessageHandler implements MessageListener
{
    public final EventDispatcher sink;
    public final int mode;

    @Override
    public void onMessage(ModuleMessage message)
    {
        // Modes 0, 2, 4 and 6 pass true and modes 1, 3 and 5 pass false; the last argument is 3
        // for modes 1 and 2, 2 for modes 3 and 4, 1 for modes 5 and 6, and 0 for mode 0.
        switch (mode)
        {
            case 0:
            {
                int code = message.data.getIntOrZero("module");
                sink.log(true, message.data.getStringOrEmpty("message"), code, 0);
                break;
            }
            case 1:
            {
                int code = message.data.getIntOrZero("module");
                sink.log(false, message.data.getStringOrEmpty("message"), code, 3);
                break;
            }
            case 2:
            {
                int code = message.data.getIntOrZero("module");
                sink.log(true, message.data.getStringOrEmpty("message"), code, 3);
                break;
            }
            case 3:
            {
                int code = message.data.getIntOrZero("module");
                sink.log(false, message.data.getStringOrEmpty("message"), code, 2);
                break;
            }
            case 4:
            {
                int code = message.data.getIntOrZero("module");
                sink.log(true, message.data.getStringOrEmpty("message"), code, 2);
                break;
            }
            case 5:
            {
                int code = message.data.getIntOrZero("module");
                sink.log(false, message.data.getStringOrEmpty("message"), code, 1);
                break;
            }
            case 6:
            {
                int code = message.data.getIntOrZero("module");
                sink.log(true, message.data.getStringOrEmpty("message"), code, 1);
                break;
            }
            // Any mode outside 0 to 6, negatives included, logs like mode 0 but with false.
            default:
            {
                int code = message.data.getIntOrZero("module");
                sink.log(false, message.data.getStringOrEmpty("message"), code, 0);
                break;
            }
        }
    }

    public ModuleMessageHandler(EventDispatcher sink, int mode)
    {
        this.sink = sink;
        this.mode = mode;
    }
}
