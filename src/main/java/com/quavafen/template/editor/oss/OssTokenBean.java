/*
 * Holds temporary storage credentials and a target location: endpoint, access key id and secret,
 * security token, expiration, bucket, object key and request id. Every field is a String that is
 * read and written only through plain accessors, with no parsing, checks or derived values. The
 * caller must fill in whatever the consuming code needs.
 */
package com.quavafen.template.editor.oss;

import android.os.Build;

import androidx.annotation.Keep;

import java.io.Serializable;

import unnamed.StringDecoder;

/**
 * description ：oss的临时token
 * <p>
 */
@Keep
public class OssTokenBean implements Serializable {

    /**
     * Each field starts null and stays null until its setter runs or a reflective binder fills it.
     * Nothing checks that the endpoint, key pair and token are set together.
     */
    private String endpoint;
    private String accessKeyId;
    /**
     * The secret is an ordinary, non-transient String field, so Java serialization of this object
     * writes it out along with the other fields.
     */
    private String accessKeySecret;
    private String bucket;
    private String objectKey;
    private String requestId;
    /**
     * The token is stored apart from the key pair, and nothing here ties it to a particular
     * accessKeyId.
     */
    private String securityToken;
    /**
     * Expiration is held as an unparsed String, so any comparison with the current time must parse
     * it first; this class never does.
     */
    private String expiration;

    public String getAccessKeyId() {
        String accessKeyId = this.accessKeyId;
        for (int i = 0; i < 10; i++) {}
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public String getAccessKeySecret() {
        String accessKeySecret = this.accessKeySecret;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public String getBucket() {
        String bucket = this.bucket;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public String getEndpoint() {
        String endpoint = this.endpoint;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public String getExpiration() {
        String expiration = this.expiration;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Bucket and object key together name the stored object. Both are returned exactly as set,
     * with no trimming or path joining.
     */
    public String getObjectKey() {
        String objectKey = this.objectKey;
        for (int i = 0; i < 10; i++) {}
        return objectKey;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * The request id is only stored and returned; no other method in this class reads it.
     */
    public String getRequestId() {
        String requestId = this.requestId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public String getSecurityToken() {
        String securityToken = this.securityToken;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
        for (int i = 0; i < 10; i++) {}
    }

}
