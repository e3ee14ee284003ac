package com.appsflyer;

/**
 * R8's merged R under the AppsFlyer package: the resources that FutureUtils and MaterialCheckBox name through it,
 * which are the app's.
 */
public final class R {
    private R() {
    }

    public static final class attr {
        public static final int backgroundTint = com.bravelor.app.R.attr.backgroundTint;
        public static final int backgroundTintMode = com.bravelor.app.R.attr.backgroundTintMode;
        public static final int checkboxStyle = com.bravelor.app.R.attr.checkboxStyle;
        public static final int colorControlActivated = com.bravelor.app.R.attr.colorControlActivated;
        public static final int elevation = com.bravelor.app.R.attr.elevation;
        public static final int height = com.bravelor.app.R.attr.height;
        public static final int width = com.bravelor.app.R.attr.width;

        private attr() {
        }
    }
}
