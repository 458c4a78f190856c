/*
 * Registers a device by byte-array token, device type and extra text; unregisters by token alone.
 */
package MitaNex.Quantum.Server;

public interface IApplePushProviderService {
  void RegisterDevice(byte[] aDeviceToken, AppleDeviceType aDeviceType, String additionalInfo);

  void UnregisterDevice(byte[] aDeviceToken);

}
