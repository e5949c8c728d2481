/*
 * Looks up the SubscriberInfo for a given subscriber class, like an index.
 */
package app.subscriber;

public interface SubscriberInfoIndex {
    SubscriberInfo getSubscriberInfo(Class<?> subscriberClass);
}
