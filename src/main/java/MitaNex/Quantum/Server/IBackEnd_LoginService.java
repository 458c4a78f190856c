/*
 * Same Login and Logout signatures as IAdminLoginService, declared as a separate type.
 */
package MitaNex.Quantum.Server;

public interface IBackEnd_LoginService {
  boolean Login(String aUserName, String aPassword);

  void Logout();

}
