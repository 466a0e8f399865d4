/*
 * Bundles an enabled switch, a gateway and the smIv, imei, request-key and response-key strings. A
 * Builder gathers them through chained setters, and build copies them field by field into a new
 * instance. Every field is final except gateway.
 */
package org.jaltavia.sdk.sm;

public class BRTCSMOption {
    public final boolean enabled;
    /**
     * Not final, so it can still be reassigned after build, unlike the other values.
     */
    public String gateway;
    public final String smIv;
    public final String imei;
    public final String sm4ReqKey;
    public final String sm4RespKey;

    public BRTCSMOption(Builder builder){
        enabled = builder.enabled;
        sm4ReqKey = builder.sm4ReqKey;
        sm4RespKey = builder.sm4RespKey;
        imei = builder.imei;
        smIv = builder.smIv;
        gateway = builder.gateway;

    }

    public static class Builder{
        private boolean enabled;
        public Builder setEnabled(boolean enabled){
            this.enabled = enabled;
            return this;
        }
        /**
         * The string fields start empty, so one never set builds as an empty string; passing null
         * to a setter stores null.
         */
        private String sm4ReqKey = "";
        public Builder setSm4ReqKey(String key){
            sm4ReqKey = key;
            return this;
        }
        private String sm4RespKey = "";
        public Builder setSm4RespKey(String key){
            this.sm4RespKey = key;
            return this;
        }
        private String imei = "";
        public Builder setImei(String imei){
            this.imei = imei;
            return this;
        }
        private String smIv = "";
        public Builder setSmiv(String iv){
            smIv = iv;
            return this;
        }
        private String gateway = "";
        public Builder setGateway(String gateway){
            this.gateway = gateway;
            return this;
        }
        public BRTCSMOption build(){
            return new BRTCSMOption(this);
        }
    }

}
