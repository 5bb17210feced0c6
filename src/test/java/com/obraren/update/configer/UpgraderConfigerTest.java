package com.obraren.update.configer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.DialogConfig;
import unnamed.DialogConfigs;
import unnamed.UpdateChecker;
import unnamed.UpdateInstaller;
import unnamed.UpgradeListener;

@RunWith(RobolectricTestRunner.class)
public class UpgraderConfigerTest {

    @Test
    public void createDefaultCarriesItsValues() {
        UpgraderConfiger c = UpgraderConfiger.createDefault();
        assertTrue(c.autoCheck);
        assertFalse(c.showDialog);
        assertTrue(c.silent);
        assertFalse(c.wifiOnly);
        assertSame(DialogConfigs.getDefault(), c.dialogConfig);
        assertFalse(c.forceUpdate);
        assertEquals(0, c.mode);
        assertNull(c.checker);
        assertNull(c.installer);
        assertNull(c.client);
        assertEquals("升级最新版本，有更多好玩的内容上线~", c.message);
        // the default listener only logs and declines both questions
        assertFalse(c.listener.onCheck());
        assertFalse(c.listener.onNeedUpgrade());
    }

    @Test
    public void builderCarriesEveryValueClientIncluded() {
        OkHttpClient client = new OkHttpClient();
        DialogConfig dialog = new DialogConfig();
        UpdateChecker checker = new UpdateChecker() { };
        UpdateInstaller installer = new UpdateInstaller() { };
        UpgradeListener listener = UpgraderConfiger.createDefault().listener;
        UpgraderConfiger c = new UpgraderConfiger.Builder()
                .setClient(client).setAutoCheck(true).setShowDialog(true).setSilent(true)
                .setWifiOnly(true).setDialogConfig(dialog).setForceUpdate(true)
                .setMode(UpgraderConfiger.MODE_THREE).setChecker(checker).setInstaller(installer)
                .setMessage("new").setListener(listener).build();
        assertSame(client, c.client);
        assertTrue(c.autoCheck && c.showDialog && c.silent && c.wifiOnly && c.forceUpdate);
        assertSame(dialog, c.dialogConfig);
        assertEquals(3, c.mode);
        assertSame(checker, c.checker);
        assertSame(installer, c.installer);
        assertEquals("new", c.message);
        assertSame(listener, c.listener);
    }
}
