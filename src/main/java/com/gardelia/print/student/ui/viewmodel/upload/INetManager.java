package com.gardelia.print.student.ui.viewmodel.upload;

import java.io.File;

/**
 * Declares three operations: a text GET reported through NetCallBack, a tagged file download
 * reported through INetDownloadCallBack, and download cancellation.
 */
public interface INetManager {

    public void get(String url, NetCallBack callBack);//get请求文本内容

    public void download(String url, File destFile, INetDownloadCallBack task, Object tag); //下载文件

    public void cancel(Object o);//取消某个下载任务
}
