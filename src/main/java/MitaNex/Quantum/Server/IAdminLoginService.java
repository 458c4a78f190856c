/*
 * Blocking contract: Login takes a user name and password and returns a boolean; Logout takes no
 * arguments.
 */
package MitaNex.Quantum.Server;

public interface IAdminLoginService {
  boolean Login(String aUserName, String aPassword);

  void Logout();

}
