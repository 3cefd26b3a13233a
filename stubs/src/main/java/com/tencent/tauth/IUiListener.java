// Stand-in for the QQ open SDK's IUiListener (com.tencent.tauth), written from the app's calls.
package com.tencent.tauth;

/** Told how a request to QQ ended. */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
