/*
 * Sends a PushNotification at once, or queues it, to all, to one user UUID, or to a GuidArray of
 * users. The immediate all-target call names devices, while the queued one names users. Every
 * method returns nothing.
 */
package MitaNex.Quantum.Server;

import java.util.UUID;

public interface IPush_BackEnd {
  void SendImmediatePushNotificationToAllDevices(PushNotification notification);

  void SendImmediatePushNotificationToUser(UUID UserID, PushNotification notification);

  void SendImmediatePushNotificationToUsers(GuidArray UserIDs, PushNotification notification);

  void QueuePushNotificationToAllUsers(PushNotification notification);

  void QueuePushNotificationToUser(UUID UserID, PushNotification notification);

  void QueuePushNotificationToUsers(GuidArray UserIDs, PushNotification notification);

}
