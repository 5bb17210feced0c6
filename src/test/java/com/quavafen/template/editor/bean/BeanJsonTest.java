/*
 * Checks how the editor's beans map JSON and resources: WordingBean's own parse method, fastjson's
 * field naming on WallPaperSourceBean, the fixed radio config list, and the icon pairs that
 * PlatformBean's two list builders return. Each test works on the beans directly, and Robolectric
 * supplies the app's resources for the icon checks.
 */
package com.quavafen.template.editor.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.res.Resources;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.quavafen.template.R;
import com.quavafen.template.editor.bean.ConfigBean.TypeToConfigDtoListDTO.ConfigDtoListDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BeanJsonTest {

    @Test
    public void wordingBeanParse() {
        // compandType and wordNumber come back as ints, and getFictionStyleFriendly returns "s"
        // unchanged for this input.
        WordingBean bean = WordingBean.parse("{\"fictionStyle\":\"s\",\"fictionTheme\":\"t\","
                + "\"genUrl\":\"g\",\"compandGenUrl\":\"c\",\"compandType\":2,\"wordNumber\":300}");
        assertEquals("s", bean.getFictionStyle());
        assertEquals("t", bean.getFictionTheme());
        assertEquals("g", bean.getGenUrl());
        assertEquals("c", bean.getCompandGenUrl());
        assertEquals(2, bean.getCompandType());
        assertEquals(300, bean.getWordNumber());
        assertEquals("s", bean.getFictionStyleFriendly());
        // Empty input yields null rather than a bean, but malformed JSON is not swallowed:
        // fastjson's JSONException reaches the caller.
        assertNull(WordingBean.parse(""));
        assertThrows(JSONException.class, () -> WordingBean.parse("{fictionStyle"));
    }

    @Test
    public void wallPaperSourceBeanJsonNames() {
        // The JSON names pageNum, pageSize and data differ from the getters current, size and
        // records, so the bean has to map each name onto its field.
        WallPaperSourceBean bean = JSON.parseObject("{\"pageNum\":2,\"pageSize\":20,\"total\":41,"
                + "\"data\":[{\"id\":5,\"title\":\"a\"}]}", WallPaperSourceBean.class);
        assertEquals(2, bean.getCurrent());
        assertEquals(20, bean.getSize());
        assertEquals(41, bean.getTotal());
        assertEquals(5, bean.getRecords().get(0).getId());
        assertEquals("a", bean.getRecords().get(0).getTitle());
        // JSON.toJSON builds a JSONObject keyed by the JSON names, so the mapping also holds on
        // the way out: pageNum and pageSize appear rather than current and size.
        JSONObject out = (JSONObject) JSON.toJSON(bean);
        assertEquals(2, out.getIntValue("pageNum"));
        assertEquals(20, out.getIntValue("pageSize"));
        WallPaperSourceBean listed = JSON.parseObject("{\"list\":[{\"id\":6}]}",
                WallPaperSourceBean.class);
        // the alternate name "list" is taken by the bean's own list field first
        assertNull(listed.getRecords());
        assertEquals(6, listed.getList().get(0).getId());
    }

    @Test
    public void fixRadioIsOneItem111() {
        // getFixRadio builds its list without any server answer; its single item has id 111,
        // compared as a boxed Integer because the getter returns one, and needs no VIP.
        List<ConfigDtoListDTO> list = ConfigDtoListDTO.getFixRadio();
        assertEquals(1, list.size());
        assertEquals(Integer.valueOf(111), list.get(0).getItemId());
        assertFalse(list.get(0).getNeedVip());
    }

    @Test
    public void platformListsPairPlainAndSelectedArt() throws IOException {
        // Both builders must list the same three platforms in the same order with the same
        // selected icons; they differ only in the names of their plain icons.
        assertIcons(PlatformBean.getList(), "platform_douyin", "platform_ks", "platform_shipinhao");
        assertIcons(PlatformBean.getList4Input(), "made_btn_app_douyin_unsel",
                "made_btn_app_kuaishou_unsel", "made_btn_app_shipinhao_unsel");
    }

    /**
     * Index i in plain, in selected and in the list all refer to one platform, so the order of the
     * builder's list is part of what is checked.
     */
    private static void assertIcons(List<PlatformBean> list, String... plain) throws IOException {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int[] selected = {R.drawable.editor_made_btn_app_douyin_sel,
                R.drawable.editor_made_btn_app_kuaishou_sel, R.drawable.editor_made_btn_app_shipinhao_sel};
        assertEquals(3, list.size());
        for (int i = 0; i < 3; i++) {
            PlatformBean bean = list.get(i);
            assertFalse(bean.isSelected());
            assertEquals(plain[i], res.getResourceEntryName(bean.getResId()));
            assertEquals(selected[i], bean.getSelectedResId());
            // Comparing the raw bytes shows the two ids lead to different artwork, not just to two
            // ids for the same file.
            assertFalse(java.util.Arrays.equals(bytes(res, bean.getResId()),
                    bytes(res, bean.getSelectedResId())));
        }
    }

    /**
     * openRawResource reads the drawable's file as stored in the resources; try-with-resources
     * closes the stream even if reading throws.
     */
    private static byte[] bytes(Resources res, int id) throws IOException {
        try (InputStream in = res.openRawResource(id)) {
            return in.readAllBytes();
        }
    }
}
