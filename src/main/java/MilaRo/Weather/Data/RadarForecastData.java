/*
 * Holds a radar forecast record that is read from and written back to a JSON node under the keys
 * Image150, WindSpeedKmh, WindDirection, RadarDate and Interval, with RadarDate in yyyyMMdd-HHmmss
 * form. The Image150 URL drives the bitmap. updateImages__callback fetches the image through
 * ImageManager and stores it with the image setter. That setter broadcasts an
 * overlay-images-updated message, synced to the main thread, whenever the stored bitmap reference
 * changes. purgeCache drops the cached image for the same URL.
 */
package MilaRo.Weather.Data;

import $Delegate_com.ralridor.weather$$;
import $Delegate_com.ralridor.weather$$arg0$_;

import MitaNex.Elements.RTL.BroadcastManager;
import MitaNex.Elements.RTL.DateTime;
import MitaNex.Elements.RTL.JsonNode;
import MitaNex.Elements.RTL.JsonStringValue;

import android.graphics.Bitmap;

import java.util.Calendar;

public class RadarForecastData extends WeatherData
{
	private String radarForecast150;
	private Bitmap radarForecast150Image;

	private Double windSpeedKmh;
	private Double windDirectionAngle;
	private Calendar radarDate;
	private Long interval;

	public RadarForecastData()
	{
		super();
	}

	public RadarForecastData(JsonNode json)
	{
		// requireJson is called inside the super call, so a null node fails with
		// IllegalArgumentException before the field reads below could dereference it.
		super(requireJson(json));

		JsonNode value;
		// Each key is optional: an absent key leaves its field null, so the getters may return
		// null.
		if ((value = json.getItem("Image150")) != null)
			this.radarForecast150 = value.getStringValue();

		if ((value = json.getItem("WindSpeedKmh")) != null)
			this.windSpeedKmh = Double.valueOf(value.getFloatValue());

		if ((value = json.getItem("WindDirection")) != null)
			this.windDirectionAngle = Double.valueOf(value.getFloatValue());

		value = json.getItem("RadarDate");
		String date = value != null ? value.getStringValue() : null;
		// The date is parsed even when RadarDate is absent, in which case null is passed as the
		// text.
		this.radarDate = DateTime_Parse____format__timeZone(date, "yyyyMMdd-HHmmss", null);

		if ((value = json.getItem("Interval")) != null)
			this.interval = Long.valueOf(value.getIntegerValue());
	}

	/* rejects a missing json node before the base constructor runs */
	private static JsonNode requireJson(JsonNode json)
	{
		if (json == null)
			throw new IllegalArgumentException("json");
		return json;
	}

	@Override
	public JsonNode ToJson()
	{
		JsonNode  result = super.ToJson();

		String url = this.getRadarForecast150();
		// Only Image150 is skipped when empty; the remaining keys are always written, even when
		// their values are null.
		if (url != null)
			result.setItem("Image150", JsonStringValue.op_Implicit(new JsonStringValue(url)));
		result.setItem("WindSpeedKmh", JsonNode.Create(this.getWindSpeedKmh()));
		result.setItem("WindDirection", JsonNode.Create(this.getWindDirectionAngle()));
		Calendar date = this.getRadarDate();
		// Uses the same pattern the constructor parses, so a written RadarDate can be read back.
		result.setItem("RadarDate", JsonStringValue.op_Implicit(JsonNode.Create(date != null ? DateTime.ToString__$mapped____(date, "yyyyMMdd-HHmmss", null) : null)));
		result.setItem("Interval", JsonNode.Create(this.getInterval()));

		return result;
	}

	public Long getInterval()
	{
		return this.interval;
	}

	public Calendar getRadarDate()
	{
		return this.radarDate;
	}

	public String getRadarForecast150()
	{
		return this.radarForecast150;
	}

	public Bitmap getRadarForecast150Image()
	{
		return this.radarForecast150Image;
	}

	/* getter for WindDirectionAngle */
	public Double getWindDirectionAngle()
	{
		return this.windDirectionAngle;
	}

	/* getter for WindSpeedKmh */
	public Double getWindSpeedKmh()
	{
		return this.windSpeedKmh;
	}

	void purgeCache()
	{
		ImageManager.purgeCachedImage__url(this.getRadarForecast150());
	}

	public void setInterval(Long value)
	{
		this.interval = value;
	}

	public void setRadarDate(Calendar value)
	{
		this.radarDate = value;
	}

	public void setRadarForecast150(String value)
	{
		this.radarForecast150 = value;
	}

	public void setRadarForecast150Image(Bitmap value)
	{
		Bitmap old = this.getRadarForecast150Image();
		this.radarForecast150Image = value;
		// This compares references, so setting the same bitmap object again sends no broadcast. A
		// different object, or a change to or from null, sends one.
		if (old != this.getRadarForecast150Image())
			BroadcastManager.submitBroadcast____object__data__syncToMainThread("com.ralridor.weather.overlay.images.updated", null, null, true);
	}

	/* setter for WindDirectionAngle */
	public void setWindDirectionAngle(Double value)
	{
		this.windDirectionAngle = value;
	}

	/* setter for WindSpeedKmh */
	public void setWindSpeedKmh(Double value)
	{
		this.windSpeedKmh = value;
	}

	void updateImages__callback(final weather$$ callback)
	{
		// The null check comes first because both branches below invoke the callback.
		if (callback == null)
			throw new IllegalArgumentException("callback");

		String image150URL = this.getRadarForecast150();
		if (image150URL != null)
		{
			// The current bitmap is passed along with the URL. On completion the inner callback
			// stores the image, which may broadcast, and then notifies the caller.
			ImageManager.downloadImage__url__unless__callback(image150URL, this.getRadarForecast150Image(), new weather$$arg0$_<Bitmap>()
			{
				@Override
				public final void Invoke(Bitmap image)
				{
					RadarForecastData.this.setRadarForecast150Image(image);
					callback.Invoke();
				}
			});
		}
		else
		{
			// With no URL the image is cleared, which broadcasts if one was set, and the caller is
			// notified at once.
			this.setRadarForecast150Image(null);
			callback.Invoke();
		}
	}
}
