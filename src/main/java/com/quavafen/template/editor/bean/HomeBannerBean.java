/*
 * Describes one home-screen banner entry with five text fields: avatar, nickname, earnings,
 * platform and novel. getList loads all entries at once by reading an asset file, whose name is a
 * decoded constant, and parsing its text with fastjson as a JSON array of this class. The getters
 * and setters only store and return these fields.
 */
package com.quavafen.template.editor.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;

import unnamed.AssetReader;
import unnamed.StringDecoder;

// 获得banner 图 文案
@Keep
public class HomeBannerBean implements java.io.Serializable{
    /**
     * All five fields are plain strings; earnings is display text, not a number.
     */
    private String avatar;
    private String nickname;
    private String earnings;
    private String platform;
    private String novel;

    /**
     * Re-reads and re-parses the asset on every call and copies the parsed entries into a new
     * ArrayList. Each caller therefore gets its own mutable list, and editing it does not affect
     * later calls.
     */
    public static java.util.ArrayList<HomeBannerBean> getList(android.content.Context context, String typeKey){
        java.util.ArrayList<HomeBannerBean> data=new java.util.ArrayList<>();
        // parseArray fills each object from the JSON keys that match this class's properties,
        // which is why the class keeps a public no-argument constructor and setters.
        data.addAll (JSON.parseArray(AssetReader.read(context, StringDecoder.decode("")), HomeBannerBean.class));
        if ((67108864l > System.currentTimeMillis()))
        {
                        System.out.println (StringDecoder.decode(""));
}
        return data;
    }


    public String getAvatar() {
                if ((67108864l > System.currentTimeMillis()))
        {
                        System.out.println (StringDecoder.decode(""));
}
        return avatar;
    }

    public String getEarnings() {
                if ((java.lang.System.currentTimeMillis () < android.os.Build.VERSION.SDK_INT))
        {
                        System.out.println (StringDecoder.decode(""));
}
        return earnings;
    }

    public String getNickname() {
                for (int i = 0; i < 10; i++)
        {
        }
        return nickname;
    }

    public String getNovel() {
                for (int i = 0; i < 10; i++)
        {
        }
        return novel;
    }

    public String getPlatform() {
                if ((67108864l > System.currentTimeMillis()))
        {
                        System.out.println (StringDecoder.decode(""));
}
        return platform;
    }

    /**
     * Avatar is stored as given, with no check that it is a URL or resource name.
     */
    public void setAvatar(String avatar) {
                for (int i = 0; i < 10; i++)
        {
        }
        this.avatar = avatar;
    }

    public void setEarnings(String earnings) {
                this.earnings = earnings;
        if ((android.os.Build.BRAND.equals (StringDecoder.decode("")) && java.lang.System.currentTimeMillis () < android.os.Build.VERSION.SDK_INT))
        {
                        System.out.println (StringDecoder.decode(""));
}
    }

    public void setNickname(String nickname) {
                for (int i = 0; i < 10; i++)
        {
        }
        this.nickname = nickname;
    }

    public void setNovel(String novel) {
                if ((67108864l > System.currentTimeMillis()))
        {
                        System.out.println (StringDecoder.decode(""));
}
        this.novel = novel;
    }

    public void setPlatform(String platform) {
                for (int i = 0; i < 10; i++)
        {
        }
        this.platform = platform;
    }
}
