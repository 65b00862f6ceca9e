/*
 * Describes one installed app for listing and risk marking: uid, label, package name, icon, its
 * PackageInfo and a risk flag. The fields are public and also reachable through getters and
 * setters. packageInfo has no accessor, and toString leaves out both packageInfo and isRisk.
 */
package com.ralrobex.scanlibrary.img;

import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;

public class AppInfo {

    public int uid;
    public String label;
    public String package_name;
    public Drawable icon;
    public PackageInfo packageInfo;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * Also read through isRisk() and written through setRisk(); a new instance starts at false.
     */
    public boolean isRisk;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPackage_name() {
        return package_name;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public boolean isRisk() {
        return isRisk;
    }

    public void setRisk(boolean risk) {
        isRisk = risk;
    }

    @Override
    public String toString() {
        return "AppInfo{" +
                "uid=" + uid +
                ", label='" + label + '\'' +
                ", package_name='" + package_name + '\'' +
                ", icon=" + icon +
                '}';
    }
}
