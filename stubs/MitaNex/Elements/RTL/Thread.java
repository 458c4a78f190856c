// Stands in for the runtime library's thread helper (MitaNex.Elements.RTL.Thread).
package MitaNex.Elements.RTL;

import unnamed.$Delegate_elements$$;

public final class Thread {

	private Thread() {
	}

	/** Runs the block on a new background thread. */
	public static void Async($Delegate_elements$$ block) {
		new java.lang.Thread(block::Invoke).start();
	}
}
