package com.gardelia.print.student.ui.viewmodel.upload;

/**
 * 应用更新: holds the one INetManager the app downloads through.
 */
public class AppUpdater {

    /**
     * Created when the class loads, so every caller shares this one instance and its single net
     * manager.
     */
    private static final AppUpdater sInstance = new AppUpdater();

    private final INetManager mNetManager = new OkHttpNetManager();

    public static AppUpdater getInstance() {
        return sInstance;
    }

    public INetManager getNetManager() {
        return mNetManager;
    }
}
