/*
 * Two-argument callback that returns a result; its second argument arrives wrapped in
 * VarParameter, marked @ValueTypeParameter.
 */
package unnamed;

import MitaNex.Elements.System.ValueTypeParameter;
import MitaNex.Elements.System.VarParameter;

public interface $DelegateRes_elements$$aVariable$_aNewStatus$v_ <TVariable, TNewStatus, TResult> {
    TResult Invoke(TVariable variable, @ValueTypeParameter VarParameter<TNewStatus> newStatus);
}
