// Stand-in for the Huawei scan kit (HMS, not served): the settings of a scan (code types, view type, error check, photo mode).
package com.huawei.hms.ml.scan;

/**
 * This stub only stores these settings and never reads them back, while the Huawei scan kit
 * applies them to its scan.
 */
public class HmsScanAnalyzerOptions {
    private final int scanTypes;
    private final int viewType;
    private final boolean errorCheck;
    private final boolean photoMode;

    private HmsScanAnalyzerOptions(Creator creator) {
        scanTypes = creator.scanTypes;
        viewType = creator.viewType;
        errorCheck = creator.errorCheck;
        photoMode = creator.photoMode;
    }

    public static class Creator {
        private int scanTypes;
        private int viewType;
        private boolean errorCheck;
        private boolean photoMode;

        public Creator setHmsScanTypes(int type, int... moreTypes) {
            scanTypes = type;
            for (int t : moreTypes) {
                scanTypes |= t;
            }
            return this;
        }

        public Creator setViewType(int viewType) {
            this.viewType = viewType;
            return this;
        }

        public Creator setErrorCheck(boolean errorCheck) {
            this.errorCheck = errorCheck;
            return this;
        }

        public Creator setPhotoMode(boolean photoMode) {
            this.photoMode = photoMode;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(this);
        }
    }
}
