package model;

/** One stream server of a live match: icon, host name, viewer count, flag, video and error text. */
public final class LiveServerItem {
    public final int icon;
    public final String name;
    public final String viewers;
    public final boolean flag;
    public final String videoPath;
    public final String errorMessage;

    /**
     * Each argument is stored as given and nothing is checked, so any reference field may be null.
     */
    public LiveServerItem(int icon, String name, String viewers, boolean flag, String videoPath,
                          String errorMessage) {
        this.icon = icon;
        this.name = name;
        this.viewers = viewers;
        this.flag = flag;
        this.videoPath = videoPath;
        this.errorMessage = errorMessage;
    }
}
