/*
 * Empty interface with no methods; it only names a type.
 */
package MitaNex.Quantum.Server;

public interface IBaseService {

}
