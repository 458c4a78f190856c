/*
 * Holds a push topic's ARN, the display name cut from it, and an optional subscription ARN that
 * decides whether the topic counts as subscribed. Subscribing hands this object to a shared
 * manager instance.
 */
package com.ralridor.weather;

import MitaNex.Elements.RTL.ArgumentOutOfRangeException;

import MilaRo.Weather.Data.__$Extension$AWSPushManager;

public final class AWSPushTopic {

    final String topicArn;
    final String displayName;

    /**
     * Not final, so setSubscriptionArn can record or replace the subscription after construction.
     */
    String subscriptionArn;

    AWSPushTopic(String arn, String subscriptionArn) {
        this.topicArn = arn;
        this.subscriptionArn = subscriptionArn;
        // The display name is the part of the ARN after its last ':'
        int start = arn.lastIndexOf(Character.toString(':')) + 1;
        if (start < 0) {
            throw sneakyThrow(new ArgumentOutOfRangeException("{0} can not be negative", "StartIndex"));
        }
        // With no ':' in the ARN, lastIndexOf gives -1, start is 0 and the whole ARN becomes the
        // name; "a:b:alerts" gives "alerts".
        this.displayName = arn.substring(start);
    }

    public String getDisplayName() {
        return this.displayName;
    }

    String getSubscriptionArn() {
        return this.subscriptionArn;
    }

    public String getTopicArn() {
        return this.topicArn;
    }

    public boolean isSubscribed() {
        if (MitaNex.Elements.RTL.String.op_Equality(this.subscriptionArn, null)) return false;
        // An empty subscription ARN also counts as unsubscribed, since only a positive length
        // returns true.
        return (this.subscriptionArn != null ? this.subscriptionArn.length() : 0) > 0;
    }

    void setSubscriptionArn(String value) {
        this.subscriptionArn = value;
    }

    public void subscribe() {
        __$Extension$AWSPushManager.getsharedInstance().subscribeToTopic(this);
    }

    @Override
    public String toString() {
        return this.displayName;
    }

    // Throws any exception without requiring it to be declared
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast is unchecked at runtime and the given Throwable propagates
        // unchanged.
        throw (T) thrown;
    }

}
