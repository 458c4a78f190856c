package com.ralridor.weather;

import MitaNex.Elements.RTL.Notification;

import unnamed.$Delegate_elements$$arg0$_;

/**
 * Forwards update broadcasts to the fragment, which moves the refresh onto the UI thread.
 */
final class RadarForecastFragment$1 implements $Delegate_elements$$arg0$_<Notification> {

	private final RadarForecastFragment $self;

	public RadarForecastFragment$1(final RadarForecastFragment $self) {
		this.$self = $self;

	}

	@Override
	public void Invoke(final Notification notification) {
		$self.onNotificationReceived(notification);

	}

}
