/*
 * Serializable holder of public fields that callers set and read directly; its only method builds
 * a readable string.
 */
package com.gardelia.print.student.bean;

import java.io.Serializable;

public class VersionUpdateInfoBean implements Serializable {
    public String apksize;
    public String appUrl;
    public Integer isLand;
    public Integer isProd;
    public String note;
    public Long timeVersion;
    public String title;
    public Integer type;
    public String version;

    @Override
    public String toString() {
        // Omits apksize and isLand; null fields print as the word null through string
        // concatenation.
        return "VersionUpdateInfoBean{title='" + this.title + "', note='" + this.note + "', appUrl='" + this.appUrl + "', version=" + this.version + ", timeVersion='" + this.timeVersion + "', type=" + this.type + ", isProd=" + this.isProd + '}';
    }
}
