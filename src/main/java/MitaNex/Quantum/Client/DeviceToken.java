/*
 * Holds one private alias string and cannot be instantiated from outside.
 */
package MitaNex.Quantum.Client;

final class DeviceToken {

   private DeviceToken()
   {
   }
   private String alias;

}
