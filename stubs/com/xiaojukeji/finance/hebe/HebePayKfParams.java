package com.xiaojukeji.finance.hebe;

/**
 * Stand-in for the month-pay (Hebe) SDK's payment parameters, built with {@link Builder}.
 */
public final class HebePayKfParams {

    public final String accountId;
    public final String txnId;
    public final String bizInfo;
    public final long amount;
    public final String utmSource;
    public final String utmMedium;
    public final String utmCampaign;
    public final String utmContent;
    public final String channelId;
    public final String contractInfo;

    private HebePayKfParams(Builder builder) {
        accountId = builder.accountId;
        txnId = builder.txnId;
        bizInfo = builder.bizInfo;
        amount = builder.amount;
        utmSource = builder.utmSource;
        utmMedium = builder.utmMedium;
        utmCampaign = builder.utmCampaign;
        utmContent = builder.utmContent;
        channelId = builder.channelId;
        contractInfo = builder.contractInfo;
    }

    public static final class Builder {
        private final String accountId;
        private final String txnId;
        private final String bizInfo;
        private final long amount;
        private String utmSource;
        private String utmMedium;
        private String utmCampaign;
        private String utmContent;
        private String channelId;
        private String contractInfo;

        public Builder(String accountId, String txnId, String bizInfo, long amount) {
            this.accountId = accountId;
            this.txnId = txnId;
            this.bizInfo = bizInfo;
            this.amount = amount;
        }

        public Builder setUtmSource(String utmSource) {
            this.utmSource = utmSource;
            return this;
        }

        public Builder setUtmMedium(String utmMedium) {
            this.utmMedium = utmMedium;
            return this;
        }

        public Builder setUtmCampaign(String utmCampaign) {
            this.utmCampaign = utmCampaign;
            return this;
        }

        public Builder setUtmContent(String utmContent) {
            this.utmContent = utmContent;
            return this;
        }

        public Builder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public Builder setContractInfo(String contractInfo) {
            this.contractInfo = contractInfo;
            return this;
        }

        public HebePayKfParams build() {
            return new HebePayKfParams(this);
        }
    }
}
