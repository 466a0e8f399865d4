/*
 * Holds an update configuration in two parts. One General block has the normal and forced update
 * versions, their descriptions, a download URL and a notice count. A list of Special entries each
 * has its own version, description, download URL, notice limit, and enable and force flags. There
 * is no comparison or selection logic here; callers read the values through getters. General and
 * Special are non-static inner classes, so each instance belongs to an enclosing AppUpdateConfig
 * and cannot be created without one.
 */
package com.weldemex.kuozhi.cuour.module.main.bean;

import java.util.List;

public class AppUpdateConfig {

    private General general;
    /**
     * This is null until set, and may also be empty.
     */
    private List<Special> specials;

    public General getGeneral() {
        return general;
    }

    public void setGeneral(General general) {
        this.general = general;
    }

    public List<Special> getSpecials() {
        return specials;
    }

    public void setSpecials(List<Special> specials) {
        this.specials = specials;
    }

    public class General {

        private String downloadUrl;
        private String forceUpdateDes;
        /**
         * Versions are kept as Strings, so any comparison is left to the caller.
         */
        private String forceUpdateVersion;
        /**
         * This is a plain int that reads 0 until set.
         */
        private int maxNoticeCount;
        private String updateDes;
        private String updateVersion;

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public String getForceUpdateDes() {
            return forceUpdateDes;
        }

        public void setForceUpdateDes(String forceUpdateDes) {
            this.forceUpdateDes = forceUpdateDes;
        }

        public String getForceUpdateVersion() {
            return forceUpdateVersion;
        }

        public void setForceUpdateVersion(String forceUpdateVersion) {
            this.forceUpdateVersion = forceUpdateVersion;
        }

        public int getMaxNoticeCount() {
            return maxNoticeCount;
        }

        public void setMaxNoticeCount(int maxNoticeCount) {
            this.maxNoticeCount = maxNoticeCount;
        }

        public String getUpdateDes() {
            return updateDes;
        }

        public void setUpdateDes(String updateDes) {
            this.updateDes = updateDes;
        }

        public String getUpdateVersion() {
            return updateVersion;
        }

        public void setUpdateVersion(String updateVersion) {
            this.updateVersion = updateVersion;
        }
    }

    public class Special {

        private String description;
        private String downloadUrl;
        /**
         * enable and force are primitive booleans, so both read false until set.
         */
        private boolean enable;
        private boolean force;
        private int maxNoticeCount;
        /**
         * The version is stored as given, like the version fields in General.
         */
        private String version;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public boolean isForce() {
            return force;
        }

        public void setForce(boolean force) {
            this.force = force;
        }

        public int getMaxNoticeCount() {
            return maxNoticeCount;
        }

        public void setMaxNoticeCount(int maxNoticeCount) {
            this.maxNoticeCount = maxNoticeCount;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
