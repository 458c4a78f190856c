/*
 * A mutable holder that lets InternationalListFragment's click listener reach the fragment and its
 * sorted locations after they are set.
 */
package com.ralridor.weather;

import MilaRo.Weather.Data.InternationalWeatherData;

import java.util.ArrayList;

	final class LocationHolder {
		public InternationalListFragment fragment;
		public ArrayList<InternationalWeatherData> locations;
		public LocationHolder(){}           
	}
