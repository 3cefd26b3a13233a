package com.gardelia.print.student.ui.viewmodel.upload;

/**
 * Receives a text request's result string on success, or its throwable on failure.
 */
public interface NetCallBack {
    public void success(String result);//成功了返回结果

    public void failed(Throwable task);//请求失败
}
