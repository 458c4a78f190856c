/*
 * Groups sign-up calls as static methods behind a protected constructor.
 */
package MitaNex.Quantum.Client;

import $Delegate_com.mitanex.quantum.client$$aChallenge$_;

import MitaNex.Elements.RTL.Binary;

public class SignUpService {
  public static void GetPassKeyChallenge(client$$aChallenge$_<Binary> callback) {
  }

	protected SignUpService()
	{

	}
}
