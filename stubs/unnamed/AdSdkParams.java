// Stand-in for the ad SDK's start-up parameters (not on a public registry): each builder setter keeps
// its value under its own name.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AdSdkParams {
    private final Map<String, Object> values;

    private AdSdkParams(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public static final class Builder {
        private final Map<String, Object> values = new LinkedHashMap<>();

        private Builder put(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public Builder productId(String v) { return put("productId", v); }
        public Builder debug(boolean v) { return put("debug", v); }
        public Builder versionCode(String v) { return put("versionCode", v); }
        public Builder appName(String v) { return put("appName", v); }
        public Builder appVersionName(String v) { return put("appVersionName", v); }
        public Builder adAppKey(String v) { return put("adAppKey", v); }
        public Builder splashAdId(String v) { return put("splashAdId", v); }
        public Builder interstitialAdId(String v) { return put("interstitialAdId", v); }
        public Builder feedAdId(String v) { return put("feedAdId", v); }
        public Builder fullScreenVideoAdId(String v) { return put("fullScreenVideoAdId", v); }
        public Builder lockScreenAdId(String v) { return put("lockScreenAdId", v); }
        public Builder appIcon(int v) { return put("appIcon", v); }
        public Builder agreementUrl(String v) { return put("agreementUrl", v); }
        public Builder policyUrl(String v) { return put("policyUrl", v); }
        public Builder bdCpmAppId(String v) { return put("bdCpmAppId", v); }
        public Builder bdCpmGroupId(String v) { return put("bdCpmGroupId", v); }
        public Builder ttCpmAppId(String v) { return put("ttCpmAppId", v); }
        public Builder ttCpmGroupId(String v) { return put("ttCpmGroupId", v); }
        public Builder launchActivity(Class<?> v) { return put("launchActivity", v); }
        public Builder mainActivity(Class<?> v) { return put("mainActivity", v); }
        public Builder autoInit(boolean v) { return put("autoInit", v); }
        public Builder targetChannel(boolean v) { return put("targetChannel", v); }

        public AdSdkParams build() {
            return new AdSdkParams(values);
        }
    }
}
