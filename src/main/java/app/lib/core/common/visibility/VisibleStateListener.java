package app.lib.core.common.visibility;

/**
 * A tab fragment told when its activity is shown or hidden.
 */
public interface VisibleStateListener {
    void refreshStatusBar();

    void setActivityVisible(boolean visible);
}
