// Stands in for the runtime library's in-process notification centre (MitaNex.Elements.RTL.BroadcastManager).
package MitaNex.Elements.RTL;

import android.os.Handler;
import android.os.Looper;

import java.lang.String;
import java.util.ArrayList;

import unnamed.$Delegate_elements$$arg0$_;

public final class BroadcastManager {

	private BroadcastManager() {
	}

	private static final class Subscription {
		final Object receiver;
		final String name;
		final $Delegate_elements$$arg0$_<Notification> block;

		Subscription(Object receiver, String name, $Delegate_elements$$arg0$_<Notification> block) {
			this.receiver = receiver;
			this.name = name;
			this.block = block;
		}
	}

	private static final ArrayList<Subscription> subscriptions = new ArrayList<>();

	public static void subscribe____toBroadcast__block(Object receiver, String name, $Delegate_elements$$arg0$_<Notification> block) {
		synchronized (subscriptions) {
			subscriptions.add(new Subscription(receiver, name, block));
		}
	}

	/** Drops every subscription of the receiver; deliveries already posted for it are skipped. */
	public static void unsubscribe(Object receiver) {
		synchronized (subscriptions) {
			subscriptions.removeIf(s -> s.receiver == receiver);
		}
	}

	/** Delivers to each subscriber of name, on the main looper when syncToMainThread, else right here. */
	public static void submitBroadcast____object__data__syncToMainThread(String name, Object object, Object data, boolean syncToMainThread) {
		Notification notification = new Notification(name, object, data);
		ArrayList<Subscription> targets = new ArrayList<>();
		synchronized (subscriptions) {
			for (Subscription s : subscriptions)
				if (s.name.equals(name)) targets.add(s);
		}
		for (Subscription s : targets) {
			Runnable delivery = () -> {
				boolean subscribed;
				synchronized (subscriptions) {
					subscribed = subscriptions.contains(s);
				}
				if (subscribed) s.block.Invoke(notification);
			};
			if (syncToMainThread) new Handler(Looper.getMainLooper()).post(delivery);
			else delivery.run();
		}
	}
}
