/*
 * A Robolectric test that drives the SDK the way its controller would. It starts the SDK through
 * SdkSupport, sends five messages in one push, pulls the answers and prints the resulting log
 * level. A final push with a wrong token shows what a pull returns afterwards.
 */
package ads.core;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's SDK example: plays the JavaScript controller. It starts the SDK, pushes messages
 * through the bridge with the controller module's auth token and prints the replies it pulls.
 * Run: mvn -B test -Dtest=ControllerExample
 */
@RunWith(RobolectricTestRunner.class)
public class ControllerExample {
    @Test
    public void playController() {
        SdkSupport sdk = new SdkSupport();
        WebMessageHost host = sdk.host();
        sdk.pull();
        System.out.println("controller module " + host.getModuleId() + ", auth token " + host.authToken);
        // Each message carries a registered m_type and a distinct m_id, so the replies can be told
        // apart.
        String transfer = "[{\"m_type\":\"Crypto.crc32\",\"m_id\":1,\"data\":\"123456789\"},"
                + "{\"m_type\":\"Crypto.sha1\",\"m_id\":2,\"data\":\"abc\"},"
                + "{\"m_type\":\"Crypto.uuids\",\"m_id\":3,\"number\":3},"
                + "{\"m_type\":\"Controller.ack\",\"m_id\":4},"
                + "{\"m_type\":\"Log.set_log_level\",\"m_id\":5,\"level\":3}]";
        System.out.println("push    " + transfer);
        host.bridge.push_messages(transfer, host.authToken);
        SdkSupport.settle();
        System.out.println("pull    " + host.bridge.pull_messages(host.authToken));
        // Read after the push to show the effect of the Log.set_log_level message.
        System.out.println("log level now " + EventDispatcher.logLevel);
        host.bridge.push_messages("[{\"m_type\":\"Controller.ack\",\"m_id\":6}]", "not-the-token");
        System.out.println("after a push with a wrong token, pull gives " + host.bridge.pull_messages(host.authToken));
    }
}
