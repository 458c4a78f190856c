package Swift;

// Stands in for the runtime library's Swift extension methods on sequences.

public class __$Extension$ISequence {

	public static <T> Array<T> toSwiftArray__$mapped(Iterable<T> sequence) {
		return Array.op_Implicit(sequence);
	}
}
