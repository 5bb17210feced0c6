/*
 * Holds the settings for an update flow: automatic checking, dialog display, silent mode,
 * Wi-Fi-only, forced update, a mode number, a checker, an installer, a dialog config, a prompt
 * message, a listener and an OkHttpClient. An instance comes either from createDefault, which
 * supplies fixed values and a listener that only logs, or from Builder, whose chained setters
 * collect values that build() passes to the constructor. All fields are public and mutable, so
 * code holding an instance can read or change any setting after construction.
 */
package com.obraren.update.configer;

import android.os.Build;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import okhttp3.OkHttpClient;

import unnamed.DialogConfig;
import unnamed.DialogConfigs;
import unnamed.UpdateChecker;
import unnamed.UpdateInstaller;
import unnamed.UpgradeListener;
import unnamed.UpgradeLog;

public class UpgraderConfiger {

    public boolean autoCheck;
    public boolean silent;
    /**
     * The three mode constants are 1, 2 and 3, while createDefault and an unset Builder both pass
     * 0.
     */
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;

    /**
     * Retained only in source, so it has no effect at runtime, and in this class it annotates no
     * field or parameter.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface UpdateMethod {
    }

    public int mode;
    /**
     * The constructor has no client parameter, so this stays null unless it is assigned
     * afterwards, as Builder.build does.
     */
    public OkHttpClient client;
    public boolean showDialog;
    public UpdateChecker checker;
    public UpdateInstaller installer;
    public DialogConfig dialogConfig;
    public UpgradeListener listener;
    public String message;
    public boolean wifiOnly;
    public boolean forceUpdate;

    /**
     * Arguments are positional and several booleans sit next to each other, so swapping two of
     * them still compiles but silently changes behaviour. Keep callers in this exact order:
     * autoCheck, showDialog, silent, wifiOnly, dialogConfig, forceUpdate, mode, checker,
     * installer, message, listener.
     */
    public UpgraderConfiger(
            boolean autoCheck, boolean showDialog, boolean silent, boolean wifiOnly,
            DialogConfig dialogConfig, boolean forceUpdate, int mode,
            UpdateChecker checker, UpdateInstaller installer,String message, UpgradeListener listener) {
        this.autoCheck = autoCheck;
        this.showDialog = showDialog;
        this.silent = silent;
        this.dialogConfig = dialogConfig;
        this.mode = mode;
        this.listener = listener;
        this.wifiOnly = wifiOnly;
        this.checker = checker;
        this.forceUpdate = forceUpdate;
        this.installer = installer;
        this.message=message;
    }

    /**
     * Returns a new instance on every call with autoCheck and silent on, showDialog, wifiOnly and
     * forceUpdate off, and mode 0. It uses the dialog config from DialogConfigs.getDefault(), no
     * checker, installer or client, and a fixed prompt text.
     */
    public static UpgraderConfiger createDefault() {
        UpgraderConfiger configer = new UpgraderConfiger(
                true,false,true,false,
                DialogConfigs.getDefault(),false, 0, null,
                null,"升级最新版本，有更多好玩的内容上线~",
                new UpgradeListener() {
                    // Each callback in this default listener only writes its own name to
                    // UpgradeLog.
                    @Override
                    public void onStart() {
                        UpgradeLog.log("onStart");
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    }

                    @Override
                    public void onFinish() {
                        UpgradeLog.log("onFinish");
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                    }

                    @Override
                    public void onError() {
                        UpgradeLog.log("onError");
                        if (Math.floorDiv(12, 10) < 0) {
                            System.out.println("no, I am going to eat launch");
                        }
                    }

                    @Override
                    public void onCompose() {
                        UpgradeLog.log("onCompose");
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                    }

                    @Override
                    public void onDownload() {
                        UpgradeLog.log("onDownload");
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                    }

                    @Override
                    public void onDownloadProgress() {
                        UpgradeLog.log("onDownloadProgress");
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                    }

                    @Override
                    public void onInstall() {
                        UpgradeLog.log("onInstall");
                        if (Math.floorDiv(12, 10) < 0) {
                            System.out.println("no, I am going to eat launch");
                        }
                    }

                    // Logs, then returns false.
                    @Override
                    public boolean onCheck() {
                        UpgradeLog.log("onCheck");
                        if (Math.floorDiv(12, 10) < 0) {
                            System.out.println("no, I am going to eat launch");
                        }
                        return false;
                    }

                    // Logs, then returns false, like onCheck.
                    @Override
                    public boolean onNeedUpgrade() {
                        UpgradeLog.log("onNeedUpgrade");
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        return false;
                    }
                });
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return configer;
    }

    /**
     * Fields left unset keep Java defaults: false for every flag, 0 for mode, and null for client,
     * checker, installer, dialogConfig, listener and message. This makes an unconfigured build()
     * differ from createDefault, which switches autoCheck and silent on and supplies a dialog
     * config, message and listener.
     */
    public static class Builder {
        private OkHttpClient client;
        private boolean autoCheck;
        private boolean showDialog;
        private boolean silent;
        private DialogConfig dialogConfig;
        private int mode;
        private UpgradeListener listener;
        private boolean wifiOnly;
        private UpdateChecker checker;
        private boolean forceUpdate;
        private UpdateInstaller installer;
        /**
         * Unlike the other builder fields this one is public, so it can be set directly as well as
         * through setMessage.
         */
        public String message;

        /**
         * Each call creates a new instance from the builder's current values. Building twice from
         * the same builder gives two configs that share the same checker, installer, listener,
         * dialog config and client objects.
         */
        public UpgraderConfiger build() {
            UpgraderConfiger configer = new UpgraderConfiger(
                    autoCheck,showDialog,silent,wifiOnly,dialogConfig,forceUpdate,
                    mode, checker,installer,message, listener);
            // Assigned after construction because the constructor takes no client.
            configer.client = client;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return configer;
        }

        /**
         * Every setter stores its value and returns this so calls can be chained. A later call to
         * the same setter overwrites the earlier value.
         */
        public Builder setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        /**
         * No client is created here when none is set, so the built config's client remains null.
         */
        public Builder setClient(OkHttpClient client) {
            this.client = client;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public Builder setChecker(UpdateChecker checker) {
            this.checker = checker;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        public Builder setSilent(boolean silent) {
            this.silent = silent;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder setListener(UpgradeListener listener) {
            this.listener = listener;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder setWifiOnly(boolean wifiOnly) {
            this.wifiOnly = wifiOnly;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder setInstaller(UpdateInstaller installer) {
            this.installer = installer;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        /**
         * Stores the flag with no other effect on the builder.
         */
        public Builder setAutoCheck(boolean autoCheck) {
            this.autoCheck = autoCheck;
            for (int i = 0; i < 10; i++) {}
            return this;
        }

        public Builder setShowDialog(boolean showDialog) {
            this.showDialog = showDialog;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder setDialogConfig(@NonNull DialogConfig dialogConfig) {
            this.dialogConfig = dialogConfig;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * Accepts any int without a range check. MODE_ONE to MODE_THREE cover only 1 to 3, and
         * leaving this unset yields 0.
         */
        public Builder setMode(int mode) {
            this.mode = mode;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }
    }
}
