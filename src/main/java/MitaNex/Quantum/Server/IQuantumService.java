/*
 * Single blocking call, ServerVersion, which takes no arguments and returns a string.
 */
package MitaNex.Quantum.Server;

public interface IQuantumService {
  String ServerVersion();

}
