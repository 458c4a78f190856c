/*
 * Begin/end pair for each of the six push back-end calls. Each begin method takes the blocking
 * call's arguments plus useCallback and aCallback and returns an AsyncRequest. The matching end
 * method takes that request back and returns void. Begin methods declare IOException,
 * BadPaddingException and IllegalBlockSizeException; end methods declare none.
 */
package MitaNex.Quantum.Server;

import com.mitanex.sdk.AsyncRequest;
import com.mitanex.sdk.AsyncRequest.IAsyncRequestCallback;

import java.io.IOException;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public interface IPush_BackEnd_Async {
  /**
   * The immediate call targets all devices, while its queued counterpart targets all users, though
   * both take only the notification.
   */
  AsyncRequest beginSendImmediatePushNotificationToAllDevices(PushNotification notification, boolean useCallback, IAsyncRequestCallback aCallback) throws IOException, BadPaddingException, IllegalBlockSizeException;

  void endSendImmediatePushNotificationToAllDevices(AsyncRequest request);

  AsyncRequest beginSendImmediatePushNotificationToUser(UUID UserID, PushNotification notification, boolean useCallback, IAsyncRequestCallback aCallback) throws IOException, BadPaddingException, IllegalBlockSizeException;

  void endSendImmediatePushNotificationToUser(AsyncRequest request);

  /**
   * User IDs are passed as a GuidArray, the UUID array type defined alongside, rather than as a
   * Java array.
   */
  AsyncRequest beginSendImmediatePushNotificationToUsers(GuidArray UserIDs, PushNotification notification, boolean useCallback, IAsyncRequestCallback aCallback) throws IOException, BadPaddingException, IllegalBlockSizeException;

  void endSendImmediatePushNotificationToUsers(AsyncRequest request);

  AsyncRequest beginQueuePushNotificationToAllUsers(PushNotification notification, boolean useCallback, IAsyncRequestCallback aCallback) throws IOException, BadPaddingException, IllegalBlockSizeException;

  void endQueuePushNotificationToAllUsers(AsyncRequest request);

  /**
   * The queued single-user call has the same argument list as the immediate one; only the method
   * name differs.
   */
  AsyncRequest beginQueuePushNotificationToUser(UUID UserID, PushNotification notification, boolean useCallback, IAsyncRequestCallback aCallback) throws IOException, BadPaddingException, IllegalBlockSizeException;

  void endQueuePushNotificationToUser(AsyncRequest request);

  AsyncRequest beginQueuePushNotificationToUsers(GuidArray UserIDs, PushNotification notification, boolean useCallback, IAsyncRequestCallback aCallback) throws IOException, BadPaddingException, IllegalBlockSizeException;

  void endQueuePushNotificationToUsers(AsyncRequest request);

}
