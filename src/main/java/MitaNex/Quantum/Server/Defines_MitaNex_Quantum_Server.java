/*
 * Holds the namespace string every proxy constructor passes to TypeManager.
 */
package MitaNex.Quantum.Server;

public class Defines_MitaNex_Quantum_Server {
  public static final String TARGET_NAMESPACE = "MitaNex.Quantum.Server";
}
