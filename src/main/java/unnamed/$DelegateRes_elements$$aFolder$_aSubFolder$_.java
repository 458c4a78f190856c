/*
 * Single-method callback that takes a folder and a subfolder and returns a result; it can be a
 * lambda target.
 */
package unnamed;

public interface $DelegateRes_elements$$aFolder$_aSubFolder$_ <TFolder, TSubFolder, TResult> {
    TResult Invoke(TFolder folder, TSubFolder subFolder);
}
