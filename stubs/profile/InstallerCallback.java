// Stand-in for androidx.profileinstaller's ProfileInstaller.DiagnosticsCallback.
package profile;

public interface InstallerCallback {
    void onInstallResult(int resultCode, Object data);

    void onProfileCompressed();
}
