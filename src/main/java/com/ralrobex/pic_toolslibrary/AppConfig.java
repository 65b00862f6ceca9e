/*
 * Holds two static strings, both starting empty, behind crossed getters: the static getAppName
 * returns appVersion and getAppVersion returns appChannel, so Companion.getAppVersion yields
 * appVersion and Companion.getAppChannel yields appChannel.
 */
package com.ralrobex.pic_toolslibrary;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AppConfig {
    private static String appVersion = "";
    private static String appChannel = "";
    public static final AppConfig.AppConfigAccessor Companion = new AppConfig.AppConfigAccessor(null);

    public static final String getAppName() {
        return appVersion;
    }

    public static final String getAppVersion() {
        return appChannel;
    }

    public static final class AppConfigAccessor {
        private AppConfigAccessor() {
        }

        public final String getAppVersion() {
            return AppConfig.getAppName();
        }

        public final String getAppChannel() {
            return AppConfig.getAppVersion();
        }

        /**
         * Forwards to the private constructor; Companion is built through it with null.
         */
        public AppConfigAccessor(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
