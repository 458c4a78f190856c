package com.ralridor.weather;

/**
 * Posted to the UI thread; rebuilds the details list there.
 */
final class RadarForecastFragment$2 implements Runnable {

	private final RadarForecastFragment $self;

	public RadarForecastFragment$2(final RadarForecastFragment $self) {
		this.$self = $self;

	}

	@Override
	public void run() {
		$self.onResumeRefresh();

	}

}
