/*
 * Registers a device by registration ID string with extra text; unregisters by that ID.
 */
package MitaNex.Quantum.Server;

public interface IGooglePushProviderService {
  void RegisterDevice(String aRegistrationID, String additionalInfo);

  void UnregisterDevice(String aRegistrationID);

}
