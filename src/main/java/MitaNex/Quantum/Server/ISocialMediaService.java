/*
 * One method, Dummy, which takes no arguments and returns nothing.
 */
package MitaNex.Quantum.Server;

public interface ISocialMediaService {
  void Dummy();

}
