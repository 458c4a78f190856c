package com.ralridor.weather;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import standin.FeedServer;
import standin.QuantumServer;

/**
 * Starts the feed and Quantum stand-ins once per test JVM, the feed one on a copy of stubs/feeds
 * that a test may change, and points the app's settings at them. The device has Play services
 * (stood in), whose version the app's reports and feedback name.
 */
final class StandIns {
	static final String API_KEY = "test-key";
	static File feedFolder;
	static File uploadFolder;
	static FeedServer feeds;
	static QuantumServer quantum;

	static synchronized void start(Context context) throws Exception {
		if (feeds == null) {
			feedFolder = Files.createTempDirectory("feeds").toFile();
			Path from = Path.of("stubs/feeds");
			try (Stream<Path> files = Files.walk(from)) {
				for (Path file : (Iterable<Path>)files::iterator) {
					Path to = feedFolder.toPath().resolve(from.relativize(file).toString());
					if (Files.isDirectory(file)) Files.createDirectories(to);
					else Files.copy(file, to, StandardCopyOption.REPLACE_EXISTING);
				}
			}
			uploadFolder = Files.createTempDirectory("uploads").toFile();
			feeds = FeedServer.start(feedFolder, 0);
			quantum = QuantumServer.start(0, API_KEY, uploadFolder);
		}
		var playServices = new PackageInfo();
		playServices.packageName = "com.google.android.gms";
		shadowOf(context.getPackageManager()).installPackage(playServices);
		PreferenceManager.getDefaultSharedPreferences(context).edit()
			.putString("pref_url_prefix", "http://127.0.0.1:" + feeds.getPort())
			.putString("pref_quantum_server_url", "https://127.0.0.1:" + quantum.getPort() + "/bin")
			.putString("pref_quantum_api_key", API_KEY)
			.commit();
	}

	/** Taps the drawer's entry of that name. */
	static void drawer(MainActivity activity, String name) {
		ListView drawer = activity.findViewById(R.id.drawerList);
		int position = activity.getviewStructure().getplatformList().indexOf(name);
		drawer.performItemClick(null, position, position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** What each row of the shown list says: its texts joined by " | ". */
	static List<String> rows(MainActivity activity) {
		return rows((ListView)activity.findViewById(android.R.id.list));
	}

	static List<String> rows(ListView list) {
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			StringBuilder row = new StringBuilder();
			texts(list.getAdapter().getView(i, null, list), row);
			rows.add(row.toString());
		}
		return rows;
	}

	static void texts(View view, StringBuilder row) {
		if (view instanceof TextView && ((TextView)view).getText().length() > 0) row.append(row.length() > 0 ? " | " : "").append(((TextView)view).getText());
		if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++) texts(((ViewGroup)view).getChildAt(i), row);
	}

	/**
	 * Runs the main looper until the condition holds; the stand-ins answer on other threads.
	 */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}
}
