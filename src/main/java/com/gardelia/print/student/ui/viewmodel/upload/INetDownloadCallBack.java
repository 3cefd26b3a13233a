package com.gardelia.print.student.ui.viewmodel.upload;

import java.io.File;

/**
 * Receives a download's progress as an int, the saved local file, or the failure cause.
 */
public interface INetDownloadCallBack {
  public void success(File localFile);//下载成功

  public void progress(int progress);//下载进度

  public void failed(Throwable task);//下载失败
}
